/*
 * Makes app.upload.UploadResponse usable here under the name UploadRe.
 */
package com.lanmenia.app.sdk.file.struct

typealias UploadRe = app.upload.UploadResponse

/*
 * Makes app.carsharing.GetCarListResponse usable here under the name GetCarListRe.
 */
package com.lanmenia.app.sdk.carsharing.driver.struct

typealias GetCarListRe = app.carsharing.GetCarListResponse

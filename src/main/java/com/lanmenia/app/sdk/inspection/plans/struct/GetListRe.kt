/*
 * Makes inspection.GetListResponse usable here under the name GetListRe.
 */
package com.lanmenia.app.sdk.inspection.plans.struct

typealias GetListRe = inspection.GetListResponse

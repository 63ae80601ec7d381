/*
 * Makes models.DalsaNexSortResponse usable here under the name FilterSortRe.
 */
package com.lanmenia.app.sdk.cars.struct

typealias FilterSortRe = models.DalsaNexSortResponse

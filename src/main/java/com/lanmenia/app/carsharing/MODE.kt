/*
 * Names two modes, DEPOT and ADDRESS, as plain constants with no behavior.
 */
package com.lanmenia.app.carsharing

enum class MODE {
    DEPOT, ADDRESS
}

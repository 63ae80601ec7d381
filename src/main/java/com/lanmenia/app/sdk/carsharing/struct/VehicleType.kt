/*
 * Makes carsharing3.VehicleType usable in this package as VehicleType.
 */
package com.lanmenia.app.sdk.carsharing.struct

typealias VehicleType = carsharing3.VehicleType

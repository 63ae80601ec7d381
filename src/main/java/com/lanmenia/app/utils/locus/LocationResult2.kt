/*
 * Holds either a location or an error, built only through the two factories, so one field stays
 * null.
 */
package com.lanmenia.app.utils.locus

import android.location.Location

class LocationResult2 private constructor(val location: Location? = null, val error: Throwable? = null) {

		companion object {
				fun fromLocation(location: Location) = LocationResult2(location)

				fun fromError(error: Throwable) = LocationResult2(error = error)
		}
}

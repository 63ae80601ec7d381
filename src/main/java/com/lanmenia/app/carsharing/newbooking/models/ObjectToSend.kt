package com.lanmenia.app.carsharing.newbooking.models

import app.strings.translate
import java.util.Calendar
import stops.DestinationStopType

/**
 * Calendar is lenient, so overflowing fields roll over: at 10:45, minute 75 gives a start of 11:15
 * and an end of 12:15. Stops hold the start, stop 1 and a hidden third item.
 */
data class ObjectToSend(
	var calendarFrom: Calendar = Calendar.getInstance().apply { // Now with 30 minutes added to current time
		set(Calendar.MINUTE, get(Calendar.MINUTE)+30)
	},
	var calendarTo: Calendar = Calendar.getInstance().apply { // Now with 1h 30minutes added to current time
		set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY)+1)
		set(Calendar.MINUTE, get(Calendar.MINUTE)+30)
	},
	var stops: List<DestinationStopItem> = mutableListOf(
		DestinationStopItem(placeholderText = translate("start_depot"), type = DestinationStopType.START), // Start of destination list
		DestinationStopItem(placeholderText = translate("stop_destination"), type = DestinationStopType.STOP, stopIndex = 1), // Stop number 1 of destination list
		DestinationStopItem(startDepotSelected = false)
	),
	var additionalInfo: AdditionalInfo = AdditionalInfo(),
	var selectedCar: CarItem? = null,
	var totalDistance: Int? = null,
	var totalDistanceFormatted: String? = null,
	var totalDuration: Int? = null,
	var overviewPolyline: String? = null
)

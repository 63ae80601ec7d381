/*
 * Holds the booking choices shared between screens: the stop list, whose first entry gets the
 * chosen depot, the chosen car, and the bounds of the picked time slot. Each setter replaces the
 * stored value with the one passed in.
 */
package com.lanmenia.app.carsharing.newbooking.available_times

import androidx.lifecycle.ViewModel
import app.analytics.toCalendar
import app.strings.translate
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.search.models.AddressItem
import carsharing3.AvailabilitySlot
import java.util.Calendar
import stops.DestinationStopType

class ATUserSelectsVM : ViewModel() {

    /**
     * Starts with three entries: a start placeholder, a stop numbered 1, and an entry flagged as
     * having no start depot. addDepot writes into index 0, so the start entry must stay first.
     */
    var stops: List<DestinationStopItem> = arrayListOf(
        DestinationStopItem(type = DestinationStopType.START, placeholderText = translate("start_depot")),
        DestinationStopItem(type = DestinationStopType.STOP, placeholderText = translate("stop_destination"), stopIndex = 1),
        DestinationStopItem(startDepotSelected = false)
    )
    var selectedCar: CarItem = CarItem()

    /**
     * Both hold the current time until addTime replaces them with the slot bounds.
     */
    var calendarFrom: Calendar = Calendar.getInstance()
    var calendarTo: Calendar = Calendar.getInstance()

    fun addCar(carItem: CarItem) {
        selectedCar = carItem
    }

    fun addDepot(item: AddressItem) {
        // The cast needs stops to still be the ArrayList built above. The finish stop made from
        // the same depot replaces any earlier one and is appended after all other entries.
        stops[0].item = item
        (stops as ArrayList<DestinationStopItem>).removeAll { it.type == DestinationStopType.FINISH }
        (stops as ArrayList<DestinationStopItem>).add(DestinationStopItem.newFinish(item))
    }

    fun addTime(availableSlot: AvailabilitySlot) {
        calendarFrom = availableSlot.from.toCalendar()
        calendarTo = availableSlot.to.toCalendar()
    }
}

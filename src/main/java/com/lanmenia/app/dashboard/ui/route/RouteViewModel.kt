/*
 * Holds the state of the driving log screen as LiveData for the fragment to observe: the chosen
 * date range, the loaded routes, the work and private totals, and the multi-select state. The date
 * range lives in companion calendars, so every instance shares and changes the same range. Every
 * range change ends in updateDateRange, whether it comes from the arrows, a picked range or
 * refresh. That method sets progress, rewrites the title and saves the range through the
 * repository. Routes arrive later through onRoutesLoaded, which clears progress and fills the list
 * and totals, and selection mode switches rows between the DISTANCE and MULTI_SELECT types.
 */
package com.lanmenia.app.dashboard.ui.route

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.routes.RoutesGetListResponse
import app.analytics.DateUtils
import app.analytics.formatMeters
import app.calendar.CalendarDateUtils
import app.model.Route
import app.repository.RouteRepository
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RouteViewModel(private val routeRepository: RouteRepository) : ViewModel() {

    companion object {
        /**
         * Start of the selected range. Only this class can reassign it, but the add() calls in
         * shiftSelectedDays change it in place.
         */
        var selectedStartCalendar = Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguage())
        )
            private set

        /**
         * Null means a single-day range, and both arrow handlers then step by one day.
         */
        var selectedEndCalendar: Calendar? = Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguage())
        )
            private set

        /**
         * Earliest date the previous arrow may reach; init sets it.
         */
        private var firstDateInCalendar = Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguage())
        )

        /**
         * updateTodayInRange resets this to the current time on each call.
         */
        private var todayInCalendar = Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.getLanguage())
        )
    }

    init {
        // This sets the shared lower bound to ten years before today, on the first of the month.
        // It runs again for every new instance.
        firstDateInCalendar.timeInMillis = System.currentTimeMillis()
        firstDateInCalendar.add(Calendar.YEAR, -10)
        firstDateInCalendar.set(Calendar.DAY_OF_MONTH, 1)
    }


    /**
     * The selection methods change this same list and set it again, so observers are notified.
     */
    val items = MutableLiveData<List<Route>>()
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    val dateRangeVisible = MutableLiveData<Boolean>()
    val emptyVisible = MutableLiveData<Boolean>()
    val contentVisible = MutableLiveData<Boolean>()

    /**
     * Result of CalendarDateUtils.isBeforeAdjusted for today against the range; it is also exposed
     * as nextEnabled.
     */
    val todayInRange = MutableLiveData<Boolean>()
    val previousEnabled = MutableLiveData<Boolean>()

    val selectionMode = MutableLiveData<Boolean>()

    // Date Range
    val dateRangeText = MutableLiveData<String>()

    // Selection Info
    val selectedCountText = MutableLiveData<String>()

    // Statistics
    var workCount = MutableLiveData<String>()
        private set
    var privateCount = MutableLiveData<String>()
        private set
    var workDistance = MutableLiveData<String>()
        private set
    var privateDistance = MutableLiveData<String>()
        private set

    // The names the driving log screen and its header read this state by.
    val selectVehicleVisible = MutableLiveData<Boolean>()
    val dateTitle get() = dateRangeText
    val listVisible get() = contentVisible
    val nextEnabled get() = todayInRange
    val changeMode get() = selectionMode
    val changeModeTitle get() = selectedCountText
    val headerTitle get() = workCount
    val headerSubtitle get() = privateCount
    val headerLeftValue get() = workDistance
    val headerRightValue get() = privateDistance
    fun exitChangeMode() = clearSelection()
    fun selectedCountChanged(selectedItems: List<Route>) = updateSelectedCount(selectedItems)
    fun toggleSelected(item: Route) = toggleItemSelection(item)

    /** Asks for the routes of the selected range again; a driver without a car may pick one. */
    fun refresh() {
        val login = App.instance.loginManager
        // The vehicle picker shows only for a driver with no car chosen (id -1) who is allowed to
        // change car.
        selectVehicleVisible.value = login.userType == AppPreferences.UserType.DRIVER && login.selectedCarId == -1 && login.isCanChangeCar()
        reapplyDateRange()
    }

    /**
     * Only DISTANCE rows count, so rows switched to MULTI_SELECT drop out of the totals, and each
     * counted row needs a non-null distance. Example: WORK rows of 1200 and 800 metres plus one
     * PRIVATE row of 500 give workCount "2", workDistance formatMeters(2000) and privateCount "1".
     */
    fun updateDistanceStats() {
        if (items.value == null) return

        val list = items.value!!

        workCount.value = list.count {
            it.routeType == Route.RouteType.WORK && it.type == Route.ItemType.DISTANCE
        }.toString()

        privateCount.value = list.count {
            it.routeType == Route.RouteType.PRIVATE && it.type == Route.ItemType.DISTANCE
        }.toString()

        workDistance.value = formatMeters(
            list.filter {
                it.routeType == Route.RouteType.WORK && it.type == Route.ItemType.DISTANCE
            }.sumOf( { it.distance!! })
        )
        privateDistance.value = formatMeters(
            list.filter {
                it.routeType == Route.RouteType.PRIVATE && it.type == Route.ItemType.DISTANCE
            }.sumOf( { it.distance!! })
        )
    }

    /**
     * Counts the rows flagged isSelected rather than the list size, and passes that count as a
     * string into the translated template.
     */
    fun updateSelectedCount(selectedItems: List<Route>) {
        val selectedCount = selectedItems.count { it.isSelected }

        selectedCountText.value = String.format(translate("selected"), selectedCount.toString())
    }

    /**
     * Returns every MULTI_SELECT row to DISTANCE and unselects it, then sets the same list again
     * so observers redraw.
     */
    fun clearSelection() {
        if (items.value == null) return

        val updated = items.value!!

        updated.forEach {
            if (it.type == Route.ItemType.MULTI_SELECT) {
                it.type = Route.ItemType.DISTANCE
                it.isSelected = false
            }
        }

        items.value = updated
        selectionMode.value = (false)
    }

    /**
     * Moves both ends of the shared range by the same number of days, then recomputes the previous
     * arrow and the title. The end is left out when it falls on the start's day, so the title
     * shows a single date.
     */
    private fun shiftSelectedDays(days: Int) {
        selectedStartCalendar.add(Calendar.DAY_OF_MONTH, days)
        selectedEndCalendar?.add(Calendar.DAY_OF_MONTH, days)

        updatePreviousEnabled(selectedStartCalendar, selectedEndCalendar)

        updateDateRange(
            selectedStartCalendar,
            selectedEndCalendar.takeIf {
                it != null && !CalendarDateUtils.isSameDay(it, selectedStartCalendar)
            }
        )
    }

    /**
     * Zero totals, shown whenever a load yields no DISTANCE rows.
     */
    fun resetStats() {
        workCount.value = "0"
        privateCount.value = "0"
        workDistance.value = formatMeters(0)
        privateDistance.value = formatMeters(0)
    }

    /**
     * Switches every DISTANCE row to MULTI_SELECT and marks the row with the same id as selected,
     * matching by id rather than by reference. Items must already be loaded.
     */
    fun toggleItemSelection(mitem: Route) {
        val updated = items.value!!

        updated.forEach {
            if (it.type == Route.ItemType.DISTANCE) {
                it.type = Route.ItemType.MULTI_SELECT
            }

            if (it.id == mitem.id) {
                it.isSelected = true
            }
        }

        items.setValue(updated)
        selectionMode.value = (true)

        updateSelectedCount(items.value!!)
    }

    /**
     * Reruns the title, progress and save steps for the current range without moving it.
     */
    fun reapplyDateRange() {
        if (selectedEndCalendar != null) {
            updateDateRange(selectedStartCalendar, selectedEndCalendar)
        } else {
            updateDateRange(selectedStartCalendar)
        }
    }

    /**
     * Steps forward by the length of the range in days, as DateUtils measures it. A zero
     * difference gives one day, and so does any exception, including a null end throwing at the
     * !!. Example: a difference of 6 moves both ends 6 days later.
     */
    fun onNextDayClick() {
        val daysToAdd = try {
            val diff =
                DateUtils.durationInUnit(
                    selectedStartCalendar.time.time,
                    selectedEndCalendar!!.time.time,
                    DateUtils.DurationUnit.DAYS
                )
            if (diff == 0) 1 else diff
        } catch (e: Exception) {
            1
        }

        shiftSelectedDays(daysToAdd)
    }

    /**
     * Works like onNextDayClick but steps by the negative amount.
     */
    fun onPreviousDayClick() {
        val diffDays = try {
            val diff =
                DateUtils.durationInUnit(
                    selectedStartCalendar.time.time,
                    selectedEndCalendar!!.time.time,
                    DateUtils.DurationUnit.DAYS
                )
            if (diff == 0) 1 else diff
        } catch (e: Exception) {
            1
        }

        shiftSelectedDays(-diffDays)
    }

    /**
     * Sets progress to true, and only onRoutesLoaded sets it back to false. The end date is
     * appended after " - " only when it falls on a different day, so a week shows "start - end"
     * and a single day shows one date.
     */
    private fun updateDateRange(startDateCalendar: Calendar, endDateCalendar: Calendar? = null) {

        progress.value = (true)

        updateTodayInRange(startDateCalendar, endDateCalendar)

        val rangeStr = buildString {
            append(
                DateUtils.formatDotDateOf(startDateCalendar)
            )
            if (endDateCalendar != null && !CalendarDateUtils.isSameDay(
                    endDateCalendar,
                    startDateCalendar
                )
            ) {
                append(" - ")
                append(
                    DateUtils.formatDotDateOf(endDateCalendar)
                )
            }
        }

        dateRangeText.value = (rangeStr)

        dateRangeVisible.value = (false)

        saveDateRange(startDateCalendar, endDateCalendar)
    }


    /**
     * todayInRange drives the next arrow.
     */
    private fun updateTodayInRange(startDateCalendar: Calendar, endDateCalendar: Calendar?) {
        todayInCalendar.timeInMillis = System.currentTimeMillis()
        todayInRange.value = CalendarDateUtils.isBeforeAdjusted(
            todayInCalendar,
            startDateCalendar,
            endDateCalendar
        )
    }

    /**
     * The arrow is disabled once the start reaches the first allowed date. Otherwise it follows
     * isAfterAdjusted for that date against the range.
     */
    private fun updatePreviousEnabled(startDateCalendar: Calendar, endDateCalendar: Calendar?) {

        if (CalendarDateUtils.isSameDay(firstDateInCalendar, startDateCalendar)) {
            previousEnabled.value = (false)
            return
        }

        previousEnabled.value = CalendarDateUtils.isAfterAdjusted(
            firstDateInCalendar,
            startDateCalendar,
            endDateCalendar
        )
    }

   private fun formatDate(cal: Calendar, fullDay: Boolean): String =
        DateUtils.formatDayBoundary(cal, fullDay)

    /**
     * A single day, meaning a null end or an end on the same day, is saved as that day's start
     * boundary and full-day boundary, so the repository always receives two bounds.
     */
    fun saveDateRange(startDateCalendar: Calendar, endDateCalendar: Calendar?) {
        if (endDateCalendar != null && !CalendarDateUtils.isSameDay(
                endDateCalendar,
                startDateCalendar
            )
        ) {
            routeRepository.saveDateRange(
                formatDate(startDateCalendar, false),
                formatDate(endDateCalendar, true)
            )
        } else {
            routeRepository.saveDateRange(
                formatDate(startDateCalendar, false),
                formatDate(startDateCalendar, true)
            )
        }
    }

    /**
     * Stores the caller's calendar objects themselves, so later arrow shifts change them too.
     * previousEnabled is computed before the title and save step.
     */
    fun selectDateRange(startDateCalendar: Calendar, endDateCalendar: Calendar?) {

        selectedStartCalendar = startDateCalendar
        selectedEndCalendar = endDateCalendar

        updatePreviousEnabled(selectedStartCalendar, selectedEndCalendar);
        updateDateRange(selectedStartCalendar, selectedEndCalendar);
    }

    /**
     * Three cases show the empty state: the response has no items, no routes are built from them,
     * or the routes contain no DISTANCE rows. Only the last branch replaces items and recomputes
     * the totals, and progress is cleared on every path.
     */
    fun onRoutesLoaded(body: RoutesGetListResponse) {
        if (body.items.size > 0) {

            val routes: List<Route> = Route.buildRoutes(body.items)

            if (routes.isEmpty()) {
                emptyVisible.value = (true)
                contentVisible.value = (false)
                resetStats()
            } else {
                val hasDistanceItems = routes.count { it.type == Route.ItemType.DISTANCE } != 0

                if (!hasDistanceItems) {
                    emptyVisible.value = (true)
                    contentVisible.value = (false)
                    resetStats()
                } else {
                    items.value = (routes)

                    emptyVisible.value = (false)
                    contentVisible.value = (true)

                    updateDistanceStats()
                }
            }

            progress.value = false

        } else {

            progress.value = (false)

            emptyVisible.value = (true)
            contentVisible.value = (false)

            resetStats()

        }
    }
}

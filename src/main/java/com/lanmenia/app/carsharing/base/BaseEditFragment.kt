/*
 * Builds a shared edit form for a booking, fills it with car, date/time, distance, notes and stop
 * data, and reports each user change to one OnEditListener. Subclasses call the init methods to
 * populate the view binding, and must call setEditListener first, because every click, picker
 * result and text change goes through it. Date and time rows open picker dialogs, and the picked
 * values go back into the row's Calendar before the listener hears of them. Stop edits flow
 * through a StopsAdapter, and a search screen's result replaces a stop in that adapter.
 */
package com.lanmenia.app.carsharing.base

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.IconResources
import app.analytics.formatDurationSeconds
import com.bumptech.glide.Glide
import app.databinding.FilterFormBinding3 as FilterFormBinding
import app.picker.DatePickerFragment
import app.picker.TimePickerFragment
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.carsharing.newbooking.fragments.destinationtime.StopsAdapter
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.search.SearchDestinationActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.RowFieldDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class BaseEditFragment : BaseFragment<FilterFormBinding>(), RowFieldDateTime.OnDateTimeClickListener, StopsAdapter.OnItemClickListener, StopsAdapter.OnDataChangedListener {
    override fun getViewBinding() = FilterFormBinding.inflate(layoutInflater)

    /**
     * lateinit, so any callback that fires before setEditListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editListener: OnEditListener

    fun setEditListener(editListener: OnEditListener) {
        this.editListener = editListener
    }

    fun initSaveB() {
        binding.saveButton.binding.button.applyStyle()
        binding.saveButton.binding.button.setText(translate("save"))
        binding.saveButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                editListener.onSave()
            }
        })
    }

    /**
     * Only reveals the save button, notes field and car picker. Nothing in this class hides them
     * again.
     */
    fun editModeOn() {
        binding.saveButton.visibility = View.VISIBLE
        binding.notesField.visibility = View.VISIBLE
        binding.pickerBinding.root.visibility = View.VISIBLE

        // Tapping the car row's leading icon asks the listener to change the car.
        binding.pickerBinding.leadingIcon.setOnClickListener {
            editListener.onCarEdit()
        }
    }


    /**
     * A thumbnail URL takes priority: it is loaded into the trailing icon inside the detail card.
     * Without one, a resource icon chosen from carIcon (which may be null) is shown instead.
     */
    fun initCar(carFullTitle: String, carThumbUrl: String? = null, carIcon: String? = null, driverName: String) {
        binding.pickerBinding.contentLayout.visibility = View.VISIBLE
        binding.pickerBinding.subtitleView.text = driverName
        binding.pickerBinding.titleView.text = carFullTitle

        if (carThumbUrl != null) {
            binding.pickerBinding.detailCard.visibility = View.VISIBLE
            binding.pickerBinding.actionIcon.visibility = View.GONE
            Glide.with(this)
                    .load(carThumbUrl)
                    .into(binding.pickerBinding.trailingIcon)
        } else {
            binding.pickerBinding.detailCard.visibility = View.GONE
            binding.pickerBinding.actionIcon.visibility = View.VISIBLE
            val resId = IconResources.getCarIconRes(carIcon)
            binding.pickerBinding.actionIcon.setImageResource(resId)
        }
    }

    /**
     * Both date and time rows for one end get the same millis, so the start pair and the end pair
     * each show one instant. Each row gets its own view id so onDateTimeClick can tell them apart.
     */
    fun initDateTimeViews(fromMillis: Long, toMillis: Long) {
        val tz = TimeZone.getDefault()
        val locale = Locale.getDefault()

        binding.startDate.configure(translate("from_date"), RowFieldDateTime.FieldType.Date, this, tz, locale, binding.startDate.id)
        binding.startDate.setTimeMillis(fromMillis)
        binding.endDate.configure(translate("to_date"), RowFieldDateTime.FieldType.Date, this, tz, locale, binding.endDate.id)
        binding.endDate.setTimeMillis(toMillis)

        binding.timeStart.configure(translate("from_time"), RowFieldDateTime.FieldType.Time, this, tz, locale, binding.timeStart.id)
        binding.timeStart.setTimeMillis(fromMillis)
        binding.timeEnd.configure(translate("to_time"), RowFieldDateTime.FieldType.Time, this, tz, locale, binding.timeEnd.id)
        binding.timeEnd.setTimeMillis(toMillis)
    }

    /**
     * The bar is hidden unless both values are present. For example, duration 600 with distance
     * null hides it, while 600 with "5 km" shows both texts.
     */
    fun initDistance(totalDuration: Int? = null, totalDistance: String? = null) {
        if (totalDuration == null || totalDistance == null) {
            binding.toolbarBinding.root.visibility = View.GONE
        } else {
            binding.toolbarBinding.distanceText.text = totalDistance
            binding.toolbarBinding.durationText.text = formatDurationSeconds(totalDuration)
            binding.toolbarBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches by the id each row was configured with. An id matching none of the four rows is
     * ignored.
     */
    override fun onDateTimeClick(type: RowFieldDateTime.FieldType, id: Int, calendar: Calendar) {
        if (id == binding.startDate.id) {
            setupDatePicker(binding.startDate, calendar)
        } else if (id == binding.endDate.id) {
            setupDatePicker(binding.endDate, calendar)
        } else if (id == binding.timeStart.id) {
            setupTimePicker(binding.timeStart, calendar)
        } else if (id == binding.timeEnd.id) {
            setupTimePicker(binding.timeEnd, calendar)
        }
    }

    /**
     * The picker starts at the row's current instant. Its callback changes only year, month and
     * day on the same Calendar, so the hour and minute already set are kept.
     */
    private fun setupDatePicker(rowFieldDateTime: RowFieldDateTime, calendar: Calendar) {
        val pickerF = DatePickerFragment.newInstance(calendar.timeInMillis, translate("ok"))
        pickerF.show(childFragmentManager, null)
        pickerF.setListener(object : DatePickerFragment.OnDatePickedListener {
            override fun onDatePicked(dayOfMonth: Int, month: Int, year: Int) {
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                rowFieldDateTime.setTimeMillis(calendar.timeInMillis)
                // Only the two date rows reach here, so any row other than the start date counts
                // as the end date.
                if (rowFieldDateTime.id == binding.startDate.id) {
                    editListener.onFromDateChange(year, month, dayOfMonth)
                } else {
                    editListener.onToDateChange(year, month, dayOfMonth)
                }
            }
        })
    }

    private fun setupTimePicker(rowFieldDateTime: RowFieldDateTime, calendar: Calendar) {
        val pickerF = TimePickerFragment.newInstance(calendar.timeInMillis, translate("ok"))
        pickerF.show(childFragmentManager, null)
        pickerF.setListener(object : TimePickerFragment.OnTimePickedListener {
            override fun onTimePicked(hourOfDay: Int, minute: Int) {
                // Only the hour and minute change, so the date part of the Calendar stays as it
                // was.
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                calendar[Calendar.MINUTE] = minute
                rowFieldDateTime.setTimeMillis(calendar.timeInMillis)
                if (rowFieldDateTime.id == binding.timeStart.id) {
                    editListener.onFromTimeChange(hourOfDay, minute)
                } else {
                    editListener.onToTimeChange(hourOfDay, minute)
                }
            }
        })
    }

    /**
     * A null or empty note leaves the field unset. The value is set before the text listener is
     * attached, so prefilled text is not reported through it.
     */
    fun initNotes(notes: String? = null) {
        binding.notesField.setLabel(translate("notes"))
        if (notes != null && notes.isNotEmpty()) {
            binding.notesField.setValue(notes)
        }

        // Empty text is reported as null rather than an empty string, so the listener can treat
        // "no notes" the same way in both cases.
        binding.notesField.setOnTextChanged { s ->
            if (s?.length!! > 0) {
                editListener.onNotesChange(s)
            } else {
                editListener.onNotesChange(null)
            }
        }
        binding.notesField.setupInput()
    }

    /**
     * Each call builds a new adapter and replaces any earlier one. This fragment serves as both
     * the item-click listener and the data-change listener.
     */
    fun initRecycler(items: List<DestinationStopItem>) {
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context)
        val adapter = StopsAdapter()
        adapter.setItems(items, this, this)
        binding.itemList.adapter = adapter
    }

    /**
     * The adapter reports its whole current list, which is passed on unchanged.
     */
    override fun onDataChanged(items: List<DestinationStopItem>) {
        editListener.onStopsChange(items)
    }

    override fun onItemClick(item: DestinationStopItem) {
        // open search activity and unpack result into correct stop object
        SearchDestinationActivity.open(requireContext(), this@BaseEditFragment, item)
    }

    /**
     * Only an OK result for request code 2101 is handled. The stop inside the "result_obj" extra
     * is handed to the adapter to replace its matching entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2101) {
            val newStop = data!!.getParcelableExtra("result_obj") as DestinationStopItem?
            if (binding.itemList.adapter != null) {
                (binding.itemList.adapter as StopsAdapter).updateItem(newStop!!)
            }
        }
    }

    /**
     * Adding is refused at exactly 10 stops. With 9 stops a tap adds a tenth, and the next tap
     * shows the limit message instead.
     */
    override fun onAddClick() {
        if (binding.itemList.adapter != null) {
            if ((binding.itemList.adapter as StopsAdapter).getStopsCount() == 10) {
                showSnackbar(binding.root, translate("stops_max_message"), true)
            } else (binding.itemList.adapter as StopsAdapter).addStop()
        }
    }

    /**
     * Removal is delegated to the adapter. If no adapter has been set yet, the tap does nothing.
     */
    override fun onRemove(item: DestinationStopItem) {
        if (binding.itemList.adapter != null) {
            (binding.itemList.adapter as StopsAdapter).removeItem(item)
        }
    }

    /**
     * The first five methods must be implemented. The last three have empty default bodies, so
     * implementers may ignore car edits, note changes and saves.
     */
    interface OnEditListener {
        // from: Date--Time, to: Date--Time
        fun onFromDateChange(year: Int, month: Int, dayOfMonth: Int)
        fun onFromTimeChange(hourOfDay: Int, minute: Int)
        fun onToDateChange(year: Int, month: Int, dayOfMonth: Int)
        fun onToTimeChange(hourOfDay: Int, minute: Int)
        fun onStopsChange(items: List<DestinationStopItem>)
        // optional actions
        fun onCarEdit() {}
        /**
         * s is null when the notes field has been cleared.
         */
        fun onNotesChange(s: String? = null) {}
        fun onSave() {}
    }
}

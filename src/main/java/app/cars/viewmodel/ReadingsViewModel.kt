/*
 * Loads readable values through the loader inside viewModelScope, keeps only CAN data entries,
 * maps a few parameter suffixes to SummaryItem rows and publishes them through two LiveData
 * fields: the row list and an emptiness flag. Failed or empty loads only set the flag, so
 * observers still hold the previous list.
 */
package app.cars.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import kotlinx.coroutines.launch
import models.CarsReadableValue
import models.CarsReadableValuesResponse

class ReadingsViewModel(
    private val repository: ReadableValuesLoader,
) : ViewModel() {
    private val values = MutableLiveData<List<SummaryItem>>()
    private val empty = MutableLiveData<Boolean>()

    fun getValues(): MutableLiveData<List<SummaryItem>> = values
    fun getEmpty(): MutableLiveData<Boolean> = empty

    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only ReadingsViewModel, each time with a new ReadableValuesLoader; any other
            // requested class throws.
            if (modelClass.isAssignableFrom(ReadingsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ReadingsViewModel(ReadableValuesLoader()) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private fun publishReadings(list: List<CarsReadableValue>) {
        val buff: MutableList<SummaryItem> = ArrayList()
        // Matching is case-insensitive, so a key such as "CAN_DATA_131" passes and yields suffix
        // "131".
        val canData = list.filter { it.keyId.lowercase().contains("can_data") }
        for (item in canData) {
            // CAN parameter id follows the "data_" prefix of the key
            val suffix = item.keyId.lowercase().substringAfter("data_")
            // AXES rows are skipped when the value is null, while TRAILER, TRUCK and TOTAL rows
            // are added even with a null value; other suffixes are dropped.
            when (suffix) {
                "131" -> item.value?.let { buff.add(SummaryItem(SummaryItem.Companion.ItemType.AXES, "1", it)) }
                "132" -> item.value?.let { buff.add(SummaryItem(SummaryItem.Companion.ItemType.AXES, "2", it)) }
                "133" -> item.value?.let { buff.add(SummaryItem(SummaryItem.Companion.ItemType.AXES, "3", it)) }
                "151" -> buff.add(SummaryItem(SummaryItem.Companion.ItemType.TRAILER, value = item.value))
                "202" -> buff.add(SummaryItem(SummaryItem.Companion.ItemType.TRUCK,   value = item.value))
                "201" -> buff.add(SummaryItem(SummaryItem.Companion.ItemType.TOTAL,   value = item.value))
            }
        }

        // If no suffix matched, values keeps its earlier list and only empty becomes true.
        if (buff.isNotEmpty()) {
            values.setValue(buff)
            empty.setValue(false)
        } else {
            empty.setValue(true)
        }
    }

    fun load() = loadReadings()

    fun loadReadings() {
        viewModelScope.launch {
            when (val result = repository.loadReadableValues()) {
                is ApiResult.Success<*> -> {
                    // A Success whose data is not a CarsReadableValuesResponse throws
                    // ClassCastException here.
                    val items = (result.data as CarsReadableValuesResponse).items
                    if (!items.isNullOrEmpty()) {
                        publishReadings(items)
                    } else {
                        empty.setValue(true)
                    }
                }

                else -> {
                    empty.setValue(true)
                }
            }
        }
    }
}

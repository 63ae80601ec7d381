package app.workstatus

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.places.PlaceItem
import app.planning.PlanningRepository
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.R
import kotlinx.coroutines.launch

/**
 * State of the work-status sheet of one route place: the statuses the server allows for it, and
 * the status the user taps, which is sent as RoutePlanning\Places__SetStatus. The host's first
 * LiveData is its progress flag (true while the change is sent); after a successful change the
 * chosen status is posted to the second, if any, and the sheet is dismissed.
 */
class ContentStore(private val repository: PlanningRepository) : ViewModel() {

    private var placeId = -1
    private var status: MutableLiveData<Any?>? = null
    private var state: MutableLiveData<Any?>? = null
    private val statuses = MutableLiveData<List<String>>()
    private val dismiss = MutableLiveData<Boolean>()

    fun availableStatuses(): LiveData<List<String>> = statuses

    fun dismissEvent(): LiveData<Boolean> = dismiss

    fun bindPlaceId(placeId: Int) {
        this.placeId = placeId
    }

    @Suppress("UNCHECKED_CAST")
    fun bindStatus(status: MutableLiveData<*>?) {
        this.status = status as MutableLiveData<Any?>?
    }

    @Suppress("UNCHECKED_CAST")
    fun bindState(state: MutableLiveData<*>?) {
        this.state = state as MutableLiveData<Any?>?
    }

    fun loadStatuses() {
        viewModelScope.launch {
            val result = repository.fetchPlace(placeId)
            if (result is ApiResult.Success) statuses.value = (result.data as PlaceItem).allowedStatusList
        }
    }

    fun onOptionClick(view: View) {
        val chosen = when (view.id) {
            R.id.optionFive -> "started"
            R.id.optionOne -> "completed"
            R.id.optionThree -> "loading"
            R.id.optionTwo -> "declined"
            R.id.optionFour -> "not_started"
            else -> null
        }
        if (chosen == null) {
            dismiss.value = true
            return
        }
        viewModelScope.launch {
            status?.value = true
            val result = ApiClient().setPlaceStatus(placeId, chosen)
            status?.value = false
            if (result is ApiResult.Success) {
                state?.value = chosen
                dismiss.value = true
            }
        }
    }
}

package app.worktime.edit

import app.worktime.activity.ActivitySubmitChangesResponse
import com.lanmenia.app.app.App
import com.lanmenia.app.database.worktime.ActivityEntity
import api.model.Date2
import api.model.Timezone
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import app.analytics.ConnectivityMonitor
import app.analytics.DateUtils
import java.util.Calendar

/**
 * Submits worktime activity operations (creation and change submission)
 */
class WorktimeSubmitter {

	/**
	 * Submits a new activity
	 * @param name Activity name (not used)
	 * @param typeId Activity type ID
	 * @param categoryId Activity category ID, -1 when not set
	 * @param startTime Start time
	 * @param endTime End time
	 * @param vehicleId Vehicle ID, -1 when not set
	 * @param driverId Driver ID, -1 when not set
	 */
	suspend fun submitActivity(
		name: String,
		typeId: Int,
		categoryId: Int,
		startTime: String,
		endTime: String,
		vehicleId: Int?,
		driverId: Int?
	): ApiResult<Any> {
		// A -1 means "not set": categoryId, vehicleId and driverId keep the entity's defaults. A
		// null vehicleId or driverId is written as null.
		val activityEntity = ActivityEntity().apply {
			this.typeId = typeId
			if (categoryId != -1) {
				this.categoryId = categoryId
			}
			this.startTime = startTime
			this.endTime = endTime
			if (vehicleId == null || vehicleId != -1) {
				this.vehicleId = vehicleId
			}
			if (driverId == null || driverId != -1) {
				this.driverId = driverId
			}
		}

		val activities = arrayListOf<ActivityEntity>()
		// The single activity is sent as a one-element batch.
		activities.add(activityEntity.prepareForSubmit())

		val context = App.getInstance().applicationContext
		// When offline, no request is made and the generic translated error is returned.
		if (!ConnectivityMonitor.isOnline(context)) {
			return ApiResult.Error(translate("something_went_wrong"))
		}

		val apiClient = ApiClient()
		// On success the payload is replaced by the fixed string "SUCCESS". Any other result is
		// passed through unchanged.
		return when (val result = apiClient.editActivities(activities)) {
			is ApiResult.Success -> ApiResult.Success("SUCCESS")
			else -> result
		}
	}

	/**
	 * Submits the changes of one activity the server already has: its status, notes, client and
	 * project, with the same offline and success handling as submitActivity.
	 */
	suspend fun submitEdit(item: ActivityEntity, notes: String): ApiResult<Any> {
		if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
			return ApiResult.Error(translate("something_went_wrong"))
		}
		return when (val result = ApiClient().editActivities(listOf(item.copy(description = notes)))) {
			is ApiResult.Success -> ApiResult.Success("SUCCESS")
			else -> result
		}
	}

	/**
	 * Submits changes to activities
	 * @param activities List of activities to submit
	 * @param date The day the activities are submitted for
	 * @return API result containing the submit response
	 */
	suspend fun submitChanges(
		activities: List<ActivityEntity>,
		date: Date2
	): ApiResult<ActivitySubmitChangesResponse> {
		// Uses the device's default time zone. Colons are stripped from the offset, so "+02:00"
		// would be sent as "+0200".
		val timezone = Timezone().apply {
			name = Calendar.getInstance().timeZone.id
			offset = DateUtils.getZoneOffset(Calendar.getInstance().timeZone.id).replace(":", "")
		}

		val apiClient = ApiClient()
		// Every non-success result becomes the same generic error, and the original error is
		// dropped. Success data of another type throws ClassCastException.
		return when (val submitResult = apiClient.submitActivityChanges(activities, date, timezone)) {
			is ApiResult.Success -> ApiResult.Success(submitResult.data as ActivitySubmitChangesResponse)
			else -> ApiResult.Error(translate("something_went_wrong"))
		}
	}
}

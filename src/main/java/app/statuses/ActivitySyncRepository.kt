/*
 * Records status changes as local activity rows in Room, fills the gaps between them with offline
 * rows and pushes unsent rows to the remote API. startActivity and stopActivity first close the
 * active row through finishActivity, then insert the new row (a start goes through
 * reconcileActivity to add gap rows), then call syncActivities. syncActivities sends unsent
 * non-offline rows when online; markSynced flags the rows the server echoed back and then prunes
 * old or stopped rows. downloadActivities separately replaces the cached status list with the
 * server's list, falling back to the cached rows when offline or on failure.
 */
package app.statuses

import api.model.GeoPoint
import app.analytics.ConnectivityMonitor
import app.analytics.DateUtils
import app.analytics.isNotToday
import app.remote.ApiClient
import app.remote.ApiResult
import app.status.StatusEntity
import app.status.WorktimeStatusDao
import app.worktime.activity.ActivityItem
import app.worktime.activity.ActivityStoreResponse
import app.worktime3.WorktimeStatusItem
import app.worktime3.WorktimeStatusList
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.app.database.worktime.WorkTimeDao
import java.util.Calendar

class ActivitySyncRepository {
    private val activityRecordDao: WorktimeStatusDao = AppDatabase.getDatabase(App.getInstance().applicationContext).contactDao
    private val activityDao: WorkTimeDao = AppDatabase.getDatabase(App.getInstance().applicationContext).workTimeDao

    /**
     * Mark the local activities returned by the backend as synced
     */
    private suspend fun markSynced(remoteActivities: List<ActivityItem>?, pendingActivities: List<ActivityEntity>): ApiResult<*> {
        if (remoteActivities != null) {
            // Server items are matched to local rows by exact string equality of startAt, so a
            // local row whose start string differs from the returned gmt value stays unsynced and
            // is sent again on the next sync.
            val remoteIds = remoteActivities.map { it.startAt.gmt }
            val synced = pendingActivities.filter { it.startAt in remoteIds }

            synced.forEach {
                it.isSynced = true
                activityDao.update(it)
            }

        }
        // Cleanup runs even when the server returned no items, and the result is always
        // Success("").
        collectPendingActivities()
        return ApiResult.Success("")
    }

    /**
     * Collects synced activities whose start is not today
     * and stopped activities and hands them to [WorkTimeDao.deleteAll]
     */
    private suspend fun collectPendingActivities() {
        val unsynced = mutableListOf<ActivityEntity>()

        val localActivities = activityDao.getAll()
        val oldActivities = localActivities
            .filter { it.isSynced == true && it.startAt!!.isNotToday() }
        unsynced.addAll(oldActivities)

        val pendingActivities = localActivities
            .filter { it.status == ActivityEntity.ActivityStatus.STOP.id }
        unsynced.addAll(pendingActivities)

        // Avoids a deleteAll call with an empty list.
        if (unsynced.isEmpty()) return

        activityDao.deleteAll(unsynced)
    }

    /**
     * Create an offline activity
     * covering the gap from [start] to [end]
     */
    private fun createOfflineActivity(start: String, end: String): ActivityEntity {
        return ActivityEntity(
            startAt = start,
            endAt = end,
            type = "offline_time",
            isWorking = false,
            status = ActivityEntity.ActivityStatus.OFFLINE.id,
            eventSource = App.getInstance().loginManager.eventSource,
            isSynced = true,
            isOffline = true
        )
    }

    /**
     * Load activity records from Room database
     */
    private suspend fun loadAllActivities():List<StatusEntity>{
        return activityRecordDao.getAll()
    }

    /**
     * Load the activities that are not yet sent to the backend
     */
    private suspend fun fetchActivities():List<ActivityEntity>{
        return activityDao.getUnsentOnStatusChange()
    }
    /**
     * Read all database activity records
     * and wrap them in [ApiResult.Success]
     */
    private suspend fun getAllActivities(): ApiResult<*> {
        val activityRecordList = loadAllActivities()
        return ApiResult.Success(activityRecordList)
    }

    /**
     * Check for gaps between [newActivity] and last activity in db
     * and store the offline gaps together with [newActivity]
     */
    private suspend fun reconcileActivity(newActivity: ActivityEntity): Boolean {
        return try {
            val offlineTime = mutableListOf<ActivityEntity>()

            val activities = activityDao.getAll().toMutableList()
            if (activities.isNotEmpty()) {
                // The first row returned by getAll is treated as the previous activity.
                val lastActivity = activities.first()

                // Previous activity was a stop
                // This is an offline time
                if ( lastActivity.status == ActivityEntity.ActivityStatus.STOP.id) {
                    // A stop row keeps its moment in startAt, so the gap runs from that moment to
                    // the new start.
                    val offline = createOfflineActivity(lastActivity.startAt!!, newActivity.startAt!!)
                    offlineTime.add(offline)
                }

                // previous activity has ended
                // before the current activity starts
                // This is an offline time
                if (lastActivity.status == ActivityEntity.ActivityStatus.START.id &&
                    !lastActivity.endAt.isNullOrEmpty()) {
                    // Example: previous row ended 10:05 and the new one starts 10:20, so an
                    // offline row 10:05–10:20 is added; equal times add nothing. When
                    // startActivity has just closed the active row, that row's endAt is taken
                    // after the new start time, so it is not earlier.
                    if (DateUtils.parseTimestamp(lastActivity.endAt)!! <
                        DateUtils.parseTimestamp(newActivity.startAt)!!) {
                        val offline = createOfflineActivity(lastActivity.endAt!!, newActivity.startAt!!)
                        offlineTime.add(offline)
                    }
                }
            }

            offlineTime.add(newActivity)
            // Gap rows come before the new row in the list and are written in a single insert
            // call.
            activityDao.insertAll(offlineTime)
            true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Finishes currently ongoing activity
     * and stores [newActivity] if given
     */
    private suspend fun finishActivity(newActivity: ActivityEntity? = null): Boolean {
        // getActive yields a single row or null.
        val activities = activityDao.getActive()
        if (activities != null) {
            // set active activity as ended
            activities.isActive = false
            // The closing time is the current time in server format.
            activities.endAt = DateUtils.formatServerTime(Calendar.getInstance().timeInMillis)
            activityDao.update(activities)
        }
        if(newActivity!=null)
        activityDao.insert(newActivity)
        // Returns true in every case.
        return true
    }

    /**
     * Send the unsent non-offline activities to the remote API when online
     * and mark the returned ones as synced
     */
    private suspend fun syncActivities(): ApiResult<*> {
        val activityEntities = fetchActivities()
            .filter { it.status != ActivityEntity.ActivityStatus.OFFLINE.id }
        val activityRecords = mutableListOf<ActivityItem>()

        if (activityEntities.isNotEmpty()) {
            // Rows are converted through a freshly built ActivityEntity instance.
            activityRecords.addAll(ActivityEntity().toActivityRecords(activityEntities))
        }else{
            // Having nothing to send gives the same Success message as being offline.
            return ApiResult.Success("Not Loaded to backend")
        }

        if (ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            val api = ApiClient()
            val result = api.storeActivities(activityRecords)
            return if (result is ApiResult.Success) {
                // Assumes a successful store returns an ActivityStoreResponse; any other type
                // throws ClassCastException to the caller.
                val response = (result.data as ActivityStoreResponse).items
                markSynced(response, activityEntities)
            } else {
                // On failure the rows stay unsynced and are picked up again by the next start or
                // stop.
                return result
            }
        }
        return ApiResult.Success("Not Loaded to backend")
    }

    /**
     * Save activityRecords into the database
     */
    private suspend fun saveActivityRecords(activitiesJson: List<WorktimeStatusItem>?): ApiResult<*> {
        if (activitiesJson == null) {
            return getAllActivities()
        }

        try {
            // The whole table is replaced; an exception part way is swallowed, so the caller gets
            // whatever rows remain.
            val activityList = activityRecordDao.getAll()
            activityRecordDao.deleteAll(activityList)
            val activityEntities = activitiesJson.map { StatusEntity().copyFrom(it) }
            activityRecordDao.insertAll(activityEntities)
        } catch (ignore: Exception) { }
        return getAllActivities()
    }


    suspend fun downloadActivities():ApiResult<*>{
        // Offline, the cached records are returned without touching the network.
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext))  return  getAllActivities()
        val api = ApiClient()
        val result = api.fetchStatusList()
        return if (result is ApiResult.Success) {
            val items  = result.data as WorktimeStatusList
            saveActivityRecords(items.items)
        } else {
            return getAllActivities()
        }
    }

    /**
     * Start new activity
     */
    suspend fun startActivity(statusName:String,statusId:Int, productive:Boolean, position:GeoPoint?): ApiResult<*> {
        // The start time is taken before finishActivity runs, so the closed row's endAt is not
        // earlier than this value.
        val now = DateUtils.formatServerTime(Calendar.getInstance().timeInMillis)
        val activity = ActivityEntity(
            type = statusName,
            startAt = now,
            timeInMins = statusId,
            isWorking = productive,
            latitude = position?.latitude,
            longitude = position?.longitude,
            isActive = true,
            status = ActivityEntity.ActivityStatus.START.id,
            eventSource = App.getInstance().loginManager.eventSource
        )

        // close current
        finishActivity()
        // insert on Room DB all gap records and the current activity.
        reconcileActivity(activity)

        return syncActivities()
    }

    /**
     * Stop current activity
     */
    suspend fun stopActivity(position:GeoPoint?): ApiResult<*> {
        // A stop row has no type; its startAt marks the stop moment and later becomes the start of
        // an offline gap.
        val activity = ActivityEntity(
            startAt = DateUtils.formatServerTime(Calendar.getInstance().timeInMillis),
            latitude = position?.latitude,
            longitude = position?.longitude,
            status = ActivityEntity.ActivityStatus.STOP.id,
            eventSource = App.getInstance().loginManager.eventSource
        )
        // Stops bypass reconcileActivity, so no gap rows are added before a stop.
        finishActivity(activity)
        return syncActivities()
    }
}

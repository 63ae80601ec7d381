/*
 * Keeps locally stored work activities in step with a remote API and builds today's activity
 * summary from the local database. `runSync` checks connectivity, uploads local rows, deletes
 * stale rows only after an upload result of Success, then pulls today's list from the server and
 * writes it into the database. `buildSyncSummary` reads three DAO queries through `awaitResult`
 * and turns today's rows into a `CurrentActive` with a productive-time total. Every read and write
 * goes through the one `activityDao`, and `markSynced` sets the `isModified` flag that
 * `pushModified` later uses to choose rows for deletion.
 */
package app.worktime.sync

import api.model.Timezone
import app.analytics.ConnectivityMonitor
import app.analytics.DateUtils
import app.analytics.isNotToday
import app.analytics.isToday
import app.shift.CurrentActive
import app.remote.ApiClient
import app.remote.ApiResult
import app.worktime.activity.ActivityDaySummary
import app.worktime.activity.ActivityItem
import app.worktime.activity.ActivityStoreResponse
import app.worktime.activity.DailyActivityListResponse
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.app.database.worktime.WorkTimeDao
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

class WorkTimeSyncManager {
    /**
     * Created once per instance from the application context, and shared by every method below.
     */
    private val activityDao: WorkTimeDao =
        AppDatabase.getDatabase(App.getInstance().applicationContext).workTimeDao()

    /**
     * Returns false when offline or when any step throws. The result of `fetchDailyList` is
     * ignored, so true means only that the steps finished without an exception.
     */
    suspend fun runSync(): Boolean = try {
        val ctx = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(ctx)) false
        else {
            // The order matters: `uploadPending` flags confirmed rows through `markSynced` before
            // `pushModified` deletes flagged rows from earlier days.
            uploadPending().also { if (it is ApiResult.Success<*>) pushModified() }
            fetchDailyList()
            true
        }
    } catch (e: Exception) { false }

    /**
     * The offset is sent with its colons removed, so an offset written as +05:30 becomes +0530.
     */
    private fun createSyncRequest(): Timezone = Timezone().apply {
        name = Calendar.getInstance().timeZone.id
        offset = DateUtils.getZoneOffset(Calendar.getInstance().timeZone.id).replace(":", "")
    }

    // Loads the active activity, the productive and the non-productive activities on the IO dispatcher.
    suspend fun awaitResult(): List<Any?> = suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            // The slots are filled in a fixed order: 0 is the active row, 1 is
            // `getProductive(true)` and 2 is `getProductive(false)`. Each `async` is awaited
            // before the next one starts, so the queries run one after another.
            val results = arrayOfNulls<Any>(3)
            results[0] = async { syncFromServer() }.await()
            results[1] = async { fetchAll() }.await()
            results[2] = async { fetchAll(false) }.await()
            continuation.resume(listOf(*results))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun buildSyncSummary(): ApiResult<*> = coroutineScope {
        val currentActive = CurrentActive()
        // The destructuring relies on the slot order set in `awaitResult`.
        val (active, todayLocal, historyLocal) = awaitResult()
        val activeEntity = active as? ActivityEntity
        // Rows with a null `startAt` are dropped, and so are rows that did not start today.
        val today = (todayLocal as List<ActivityEntity>).filter { it.startAt?.let { s -> isToday(s) } ?: false }
        val history = (historyLocal as List<ActivityEntity>).filter { it.startAt?.let { s -> isToday(s) } ?: false }

        val daySummary = ActivityDaySummary()
        if (activeEntity != null) currentActive.currentActivity = activeEntity.toItem()
        val productiveTime = sumDurationSeconds(today)
        daySummary.productiveTimeSec = productiveTime
        currentActive.summary = daySummary
        if (productiveTime == 0) ApiResult.Error("EMPTY")
        // This count includes open rows, but `appendDescriptions` lists only rows that have an end
        // time.
        currentActive.todayAllActivitiesCount = today.size + history.size

        // Today's rows are added before the history rows, so the list keeps that order.
        appendDescriptions(currentActive.todayActivities, today)
        appendDescriptions(currentActive.todayActivities, history)

        ApiResult.Success(currentActive)
    }

    private fun appendDescriptions(list: MutableList<ActivityItem>, items: List<ActivityEntity>?) {
        // A null or empty input leaves the list unchanged. Rows whose `endAt` is null or empty are
        // skipped.
        if (items.isNullOrEmpty()) return
        list.addAll(
            items.filter { !it.endAt.isNullOrEmpty() }.map { it.toItem() }
        )
    }

    private suspend fun uploadPending(): ApiResult<*> {
        val all = loadAllEntities()
        // Keeps every row whose status differs from the OFFLINE value. When none are left, it
        // reports Success, so `runSync` still goes on to `pushModified`.
        val unsynced = all.filter { it.status != ActivityEntity.ActivityStatus.OFFLINE.value }
        if (unsynced.isEmpty()) return ApiResult.Success("Not Loaded to backend")

        val submitItems = mutableListOf<ActivityEntity>().apply {
            addAll(ActivityEntity().toSubmitList(unsynced))
        }

        // Being offline also reports Success, with nothing sent.
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext))
            return ApiResult.Success("Not Loaded to backend")

        return ApiClient().storeActivities(submitItems)
            .let { response ->
                if (response !is ApiResult.Success<*>) return@let response
                // The items returned by the server are matched back against the rows that were
                // sent.
                val success = (response.data as ActivityStoreResponse).items
                markSynced(success, unsynced)
            }
    }

    // Removes synced entries from previous days and stopped activities.
    private suspend fun pushModified() {
        val stale = ArrayList<ActivityEntity>()
        val all = activityDao.getAll()
        stale.addAll(all.filter { it.isModified == true && isNotToday(it.startAt!!) })
        // A row that meets both conditions is added twice.
        stale.addAll(all.filter { it.status == ActivityEntity.ActivityStatus.STOP.value })
        if (stale.isEmpty()) return
        activityDao.deleteAll(stale)
    }

    private suspend fun importItems(items: List<ActivityItem>?): ApiResult<List<ActivityEntity>> {
        if (items != null) {
            try {
                // Server items are saved only if clearing the user's rows succeeded. Each item is
                // upserted by its start time.
                if (purgeDeleted()) {
                    items.forEach { item -> saveActivity(ActivityEntity().withItem(item)) }
                }
            } catch (e: Exception) {
                // Falls through to the locally stored list.
            }
        }
        // Always returns the locally stored list, even after the server items have been imported.
        return collectPending()
    }

    private fun sumDurationSeconds(items: List<ActivityEntity>?): Int =
        if (!items.isNullOrEmpty()) {
            // Example: a row from 09:00:00 to 09:30:00 adds 1800. An empty `endAt` measures up to
            // the current time, so a running activity counts up to now.
            items.sumOf { entity ->
                val startMs = DateUtils.parseServerTime(entity.startAt)!!
                val endMs = if (entity.endAt!!.isNotEmpty()) DateUtils.parseServerTime(entity.endAt)!!
                else Calendar.getInstance().timeInMillis
                DateUtils.durationBetween(startMs, endMs, DateUtils.DurationUnit.SECONDS).toInt()
            }
        } else 0

    private suspend fun syncFromServer() = activityDao.getActive(true)
    private suspend fun fetchAll(filterOnline: Boolean? = true) = activityDao.getProductive(filterOnline)

    suspend fun fetchDayReport(calendar: Calendar): ApiResult<*> {
        val ctx = App.getInstance().applicationContext
        // Offline gives an Error with an empty message, with no local fallback, unlike
        // `fetchDailyList`.
        if (!ConnectivityMonitor.isOnline(ctx)) return ApiResult.Error("")

        return ApiClient()
            .fetchDailyActivities(
                App.getInstance().loginManager.userId,
                DateUtils.toDateParts(calendar),
                createSyncRequest()
            )
            .let { response ->
                if (response is ApiResult.Success<*>) {
                    val data = response.data as DailyActivityListResponse
                    // Converts the server items into entities without storing them.
                    return ApiResult.Success(ActivityEntity.fromItems(data.items))
                }
                ApiResult.Error("")
            }
    }

    suspend fun fetchDailyList(): ApiResult<*> {
        val ctx = App.getInstance().applicationContext
        // Offline returns the locally stored list instead.
        if (!ConnectivityMonitor.isOnline(ctx)) return collectPending()

        return ApiClient()
            .fetchDailyActivities(App.getInstance().loginManager.userId, DateUtils.getToday(), createSyncRequest())
            .let { response ->
                if (response !is ApiResult.Success<*>) collectPending()
                else importItems((response.data as DailyActivityListResponse).items)
            }
    }

    private suspend fun loadActivities() = activityDao.getByType()

    private suspend fun loadAllEntities(): List<ActivityEntity> = activityDao.getUnsent()
    /**
     * An entity matches when its `startAt` equals a returned item's `startAt.gmt`. Matched
     * entities are flagged `isModified` and saved. The method returns Success whether or not
     * anything matched.
     */
    private suspend fun markSynced(items: List<ActivityItem>?, source: List<ActivityEntity>): ApiResult<*> {
        if (items != null) {
            source.filter { entity -> items.any { it.startAt.gmt == entity.startAt } }
                .forEach { it.isModified = true; activityDao.update(it) }
        }
        return ApiResult.Success("")
    }

    private suspend fun collectPending(): ApiResult<List<ActivityEntity>> =
        ArrayList<ActivityEntity>().let { combined ->
            loadActivities().forEach {
                // Keeps today's rows plus any row flagged `needsSync`, whatever its date.
                if ((it.startAt?.let { s -> isToday(s) } ?: false) || it.needsSync == true) combined.add(it)
            }
            // Sorted by `startAt` in ascending order, with null start times first.
            combined.sortedWith(comparator()).let { ApiResult.Success(it) }
        }

    private fun comparator() = compareBy<ActivityEntity> { it.startAt }
    private suspend fun saveActivity(entity: ActivityEntity): Boolean = try {
        // Upserts by start time. An existing row takes the new values through `updateFrom`, and
        // otherwise the entity is inserted. A failure returns false, which `importItems` ignores.
        val existing = activityDao.getByDate(entity.startAt!!)
        if (existing != null) {
            existing.updateFrom(entity)
            activityDao.update(existing)
        } else {
            activityDao.insert(entity)
        }
        true
    } catch (e: Exception) { false }

    private suspend fun purgeDeleted(): Boolean = try {
        // Returns true only if the delete finished without throwing.
        activityDao.deleteDataByUser()
        true
    } catch (e: Exception) { false }
}

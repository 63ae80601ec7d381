/*
 * Loads inspection templates and history from a repository and publishes them through LiveData
 * fields posted from viewModelScope coroutines. The history screen merges server history with
 * locally stored failed and in-progress inspections for the selected car. The view model also
 * uploads signatures, and it stores completed inspections in the local database and schedules a
 * background upload worker for each. getAllInspections fetches templates before it loads history,
 * and loadMoreHistoric continues from the page that the history load saved in backendHistoricData.
 * progress and error are shared by every loader, so the most recent post decides what observers
 * see.
 */
package com.lanmenia.app.dashboard.ui.inspections

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import app.obberex.signature.CustomFormRepository
import app.submission.InspectionPayload
import com.lanmenia.app.dashboard.ui.inspections.choose.models.ChooseInspectionItem
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.dashboard.ui.inspections.worker.InspectionUploadWorker
import com.lanmenia.app.database.AppDatabase
import app.inspection.InspectionEntity
import app.remote.ApiResult as Result
import inspection.GetFilledResponse
import com.lanmenia.app.sdk.inspection.plans.struct.GetListRe
import inspection.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionViewModel(val repository: InspectionRepository, val formRepository: CustomFormRepository) : ViewModel() {
    var error: MutableLiveData<Boolean> = MutableLiveData()
    var progress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only when more than three templates arrived and the caller did not ask for all
     * of them.
     */
    var viewAllInspectionsButton: MutableLiveData<Boolean> = MutableLiveData()
    var inspectionsList: MutableLiveData<List<ListItem>> = MutableLiveData()
    var newHistoryListItems = MutableLiveData<List<ChooseInspectionItem>>()
    var dailyInspectionItems: MutableLiveData<List<inspection.JobData>> = MutableLiveData()
    var showCarSelect: MutableLiveData<Boolean> = MutableLiveData()
    var inspectionListVisible: MutableLiveData<Boolean> = MutableLiveData()
    var inspectionTitle: MutableLiveData<String?> = MutableLiveData()
    var inspectionCarInfo: MutableLiveData<String?> = MutableLiveData()
    var clientSignValue: MutableLiveData<Int?> = MutableLiveData()
    var successfullySent: MutableLiveData<Boolean> = MutableLiveData()
    var historicDetailsObj: MutableLiveData<GetFilledResponse> = MutableLiveData()
    /**
     * Holds the signName given to the last successful uploadSignature call, and nothing else
     * assigns it.
     */
    var signatureName = ""
    /**
     * Keeps the last history page received, and loadMoreHistoric requests its page + 1 from this
     * value.
     */
    var backendHistoricData = GetListRe()

    var allInspectionsList: MutableLiveData<List<ChooseInspectionItem>> = MutableLiveData()
    var allInspectionsListVisible: MutableLiveData<Boolean> = MutableLiveData()
    var failedInspectionDeleted = MutableLiveData<Boolean>()

    /**
     * Blocks overlapping getInspectionsList calls, and both result branches set it back to false.
     */
    private var runningProcess = false

    /**
     * HasFailed and IsInProgress come from the repository status string. NotInProgress carries the
     * freshly loaded template that matches the checked item, and Default means reset or no usable
     * answer.
     */
    sealed class InspectionIsInProgressResult {
        object Default : InspectionIsInProgressResult()
        object IsInProgress : InspectionIsInProgressResult()
        object HasFailed : InspectionIsInProgressResult()
        data class NotInProgress(val item: ListItem) : InspectionIsInProgressResult()
    }
    /**
     * Starts at Default and is exposed only as read-only LiveData through isInspectionInProgress.
     */
    private val _isInspectionInProgress =
        MutableLiveData<InspectionIsInProgressResult>(InspectionIsInProgressResult.Default)
    fun isInspectionInProgress(): LiveData<InspectionIsInProgressResult> = _isInspectionInProgress

    /**
     * When more than three templates return, getAll is unwrapped with !!, so the caller must not
     * pass null in that case.
     */
    fun getInspectionsList(getAll: Boolean? = false) {
        if (!runningProcess) {
            runningProcess = true
            progress.postValue(true)
            this.viewModelScope.launch {
                val result = repository.getInspectionList()
                when (result) {
                    is Result.Success -> {
                        val inspections = result.data.items
                        // A null or empty template list counts as an error and hides the list.
                        if (!inspections.isNullOrEmpty()) {
                            // SAVE COUNT OF TEMPLATES
                            App.getInstance().loginManager.setInspectionDelayed(inspections.size)
                            // For example, with 5 templates and getAll false, the first 3 are
                            // posted and the button is shown. With getAll true all 5 are posted,
                            // and with 3 or fewer the button is always hidden.
                            if (inspections.count() > 3) {
                                if (!getAll!!) {
                                    inspectionsList.postValue(inspections.subList(0, 3))
                                    viewAllInspectionsButton.postValue(true)
                                } else {
                                    inspectionsList.postValue(inspections)
                                    viewAllInspectionsButton.postValue(false)
                                }
                            } else {
                                inspectionsList.postValue(inspections)
                                viewAllInspectionsButton.postValue(false)
                            }
                            // Visibility follows the login manager's section flag, not the list
                            // contents.
                            inspectionListVisible.postValue(App.getInstance().loginManager.isInspectionsSection())
                            error.postValue(false)
                        } else {
                            App.getInstance().loginManager.setInspectionDelayed(0)
                            inspectionListVisible.postValue(false)
                            error.postValue(true)
                        }
                        progress.postValue(false)
                        runningProcess = false
                    }
                    else -> {
                        progress.postValue(false)
                        error.postValue(true)
                        inspectionListVisible.postValue(false)
                        runningProcess = false
                    }
                }
            }
        }
    }

    /**
     * Runs the cleanup of sent inspections on the IO dispatcher and ignores its result.
     */
    private fun clearSentInspectionsWithExplicitDispatch() {
        this.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.clearSentInspectionsFromDb()
            }
        }
    }

    /**
     * Queries the DAO once and wraps the filtered snapshot in flowOf, so the flow emits a single
     * list and does not follow later database changes.
     */
    private suspend fun failedInspectionFlow(): Flow<List<InspectionEntity>> {
        val database =
            AppDatabase.getDatabase(App.getInstance().applicationContext).fleetDao
        return flowOf(database.getFailedInspections().filter {
            it.carId == App.getInstance().loginManager.selectedCarId
        })
    }

    /**
     * Uses the same single-snapshot pattern as failedInspectionFlow, with only entities whose
     * carId equals the selected car id kept.
     */
    private suspend fun inProgressInspectionFlow(): Flow<List<InspectionEntity>> {
        val database = AppDatabase.getDatabase(App.getInstance().applicationContext).fleetDao
        return flowOf(database.getInProgressInspections().filter {
            it.carId == App.getInstance().loginManager.selectedCarId
        })
    }

    /**
     * Performs the history request when called and emits that one result.
     */
    private suspend fun historyListFlow(): Flow<Result<GetListRe>>{
        return flowOf(repository.getHistoryList())
    }

    /**
     * Each of the three combined flows emits once, so combine produces exactly one list after all
     * three have produced a value. delayedList is unwrapped with !! later, so null must not be
     * passed.
     */
    private fun getHistoryList(delayedList: List<ListItem>? = arrayListOf()) {
        progress.postValue(true)
        this.viewModelScope.launch {
            historyListFlow()
                .combine(failedInspectionFlow()) { historyListResult, failedInspection ->
                    Pair(historyListResult, failedInspection)
                }
                .combine(inProgressInspectionFlow()) { pair, inProgressList ->
                    listOf(
                        pair.first,
                        pair.second,
                        inProgressList
                    )
                }
                .collect { list ->
                    if (list.first() is Result.Success<*>) {
                        // The combined list mixes types, so items are read by position: 0 is the
                        // history result, 1 the failed entities and 2 the in-progress entities.
                        val listResult = list.first() as Result.Success<GetListRe>
                        // Saved so that loadMoreHistoric can request the following page.
                        backendHistoricData = listResult.data
                        val failedInspections = list[1] as List<InspectionEntity>
                        val inProgressInspections = list[2] as List<InspectionEntity>
                        // A successful response must carry non-null items, otherwise this unwrap
                        // throws inside the collector.
                        val historyUserListData = listResult.data.items!!
                        val mappedList = ChooseInspectionItem.map(
                            failedInspections,
                            inProgressInspections,
                            delayedList!!,
                            historyUserListData
                        )
                        // If merging all four sources gives an empty list, it is reported as an
                        // error and the combined list is hidden.
                        if (!mappedList.isNullOrEmpty()) {
                            allInspectionsList.postValue(mappedList)
                            error.postValue(false)
                            allInspectionsListVisible.postValue(true)
                        } else {
                            error.postValue(true)
                            allInspectionsListVisible.postValue(false)
                        }
                        progress.postValue(false)
                    } else {
                        progress.postValue(false)
                        error.postValue(true)
                        allInspectionsListVisible.postValue(false)
                    }
                }
        }
    }

    /**
     * Reloads templates like getInspectionsList but without the runningProcess guard. It then
     * looks for the template matching item and reports it through _isInspectionInProgress, and
     * every branch posts a final state.
     */
    private fun renewInspectionsList(getAll: Boolean? = false, item: ListItem) {
        progress.postValue(true)
        this.viewModelScope.launch {
            val result = repository.getInspectionList()
            when (result) {
                is Result.Success -> {
                    val inspections = result.data.items
                    if (!inspections.isNullOrEmpty()) {
                        // SAVE COUNT OF TEMPLATES
                        App.getInstance().loginManager.setInspectionDelayed(inspections.size)
                        if (inspections.count() > 3) {
                            if (!getAll!!) {
                                inspectionsList.postValue(inspections.subList(0, 3))
                                viewAllInspectionsButton.postValue(true)
                            } else {
                                inspectionsList.postValue(inspections)
                                viewAllInspectionsButton.postValue(false)
                            }
                        } else {
                            inspectionsList.postValue(inspections)
                            viewAllInspectionsButton.postValue(false)
                        }
                        inspectionListVisible.postValue(App.getInstance().loginManager.isInspectionsSection())
                        error.postValue(false)
                        // A template matches when title, subtitle and templateData all compare
                        // equal, and the first match wins.
                        val resultItem = inspections.firstOrNull {
                            it.title == item.title &&
                                    it.subtitle == item.subtitle &&
                                    it.templateData == item.templateData
                        } ?: run {
                            _isInspectionInProgress.postValue(InspectionIsInProgressResult.Default)
                            null
                        }
                        if (resultItem != null)
                            _isInspectionInProgress.postValue(InspectionIsInProgressResult.NotInProgress(resultItem))
                    } else {
                        App.getInstance().loginManager.setInspectionDelayed(0)
                        inspectionListVisible.postValue(false)
                        error.postValue(true)
                        _isInspectionInProgress.postValue(InspectionIsInProgressResult.Default)
                    }
                    progress.postValue(false)
                }
                else -> {
                    progress.postValue(false)
                    error.postValue(true)
                    inspectionListVisible.postValue(false)
                    _isInspectionInProgress.postValue(InspectionIsInProgressResult.Default)
                }
            }
        }
    }

    /**
     * A null bitmap does nothing. A failed upload leaves clientSignValue and signatureName
     * unchanged, and a successful one with signName null throws at the unwrap.
     */
    fun uploadSignature(signature: Bitmap?, signName: String? = "", isInspection: Boolean? = false) {
        signature?.let {
            this.viewModelScope.launch {
                when(val result = formRepository.uploadSignature(signature, isInspection)) {
                    is Result.Success -> {
                        val res = result.data
                        signatureName = signName!!
                        // Observers receive the uploaded file id, not the name.
                        clientSignValue.postValue(res.file.id)
                    }
                    else -> {/* Do nothing */}
                }
            }
        }
    }

    fun checkIfInspectionIsInProgress(item: ListItem) {
        val scheduleId = item.scheduleId
        // The existing comment covers this case, where Default is posted at once without a
        // repository call.
        if (scheduleId == null) { // nothing to check for items without a schedule
            _isInspectionInProgress.postValue(InspectionIsInProgressResult.Default)
        } else {
            this.viewModelScope.launch {
                // A null answer leads to renewInspectionsList with getAll true, which posts the
                // full template list and then NotInProgress or Default for this item.
                val result =
                    repository.getInspectionInProgress(scheduleId) ?: return@launch run {
                        renewInspectionsList(true, item)
                    }
                // Status strings must match exactly: "failed" maps to HasFailed, "inprogress" to
                // IsInProgress, and any other value to Default.
                when (result.status) {
                    "failed" -> _isInspectionInProgress.postValue(
                        InspectionIsInProgressResult.HasFailed
                    )
                    "inprogress" -> _isInspectionInProgress.postValue(
                        InspectionIsInProgressResult.IsInProgress
                    )
                    else -> _isInspectionInProgress.postValue(
                        InspectionIsInProgressResult.Default
                    )
                }
            }
        }
    }

    /**
     * Posts true only for Result.Success. Lists already loaded are not refreshed, because the
     * local flows are one-time snapshots.
     */
    fun deleteFailedInspection(item: InspectionEntity) {
        viewModelScope.launch {
            val result = repository.deleteInspectionFromDb(item)
            failedInspectionDeleted.postValue(result is Result.Success)
        }
    }

    fun getAllInspections() {
        // The car picker is requested only for a driver with no car selected (-1) who is allowed
        // to change cars.
        showCarSelect.postValue(
            App.getInstance().loginManager.userType == AppPreferences.UserType.DRIVER &&
                    App.getInstance().loginManager.selectedCarId == -1 && App.getInstance().loginManager.isCanChangeCar()
        )
        progress.postValue(true)

        viewModelScope.launch {
            val inspectionList = repository.getInspectionList()
            // History is loaded in every branch. Templates are passed as delayedList only when the
            // request succeeds with a non-empty list, and otherwise the default empty list is
            // used.
            if (inspectionList is Result.Success) {
                val inspections = inspectionList.data.items
                if (!inspections.isNullOrEmpty()) {
                    App.getInstance().loginManager.setInspectionDelayed(inspections.size)
                    getHistoryList(inspections)
                } else {
                    App.getInstance().loginManager.setInspectionDelayed(0)
                    getHistoryList()
                }
            } else {
                getHistoryList()
            }

            // getHistoryList only launches its own coroutine, so this cleanup runs alongside the
            // history read with no set order between them.
            clearSentInspectionsWithExplicitDispatch()
        }
    }

    /**
     * Posts the detail object and clears error on success, and on failure sets error and leaves
     * the previous object in place.
     */
    fun getHistoricDetails(inspectionDataId: Int) {
        progress.postValue(true)
        this.viewModelScope.launch {
            val result = repository.getHistoric(inspectionDataId)
            when (result) {
                is Result.Success -> {
                    historicDetailsObj.postValue(result.data)
                    progress.postValue(false)
                    error.postValue(false)
                }
                else -> {
                    progress.postValue(false)
                    error.postValue(true)
                }
            }
        }
    }

    /**
     * A null or empty templateData leaves dailyInspectionItems unchanged, yet error is still
     * cleared.
     */
    fun getInspection(scheduleId: Int) {
        progress.postValue(true)
        this.viewModelScope.launch {
            val result = repository.getInspection(scheduleId)
            when (result) {
                is Result.Success -> {
                    result.data.templateData?.let { templateData ->
                        if (templateData.isNotEmpty()) {
                            dailyInspectionItems.postValue(templateData)
                        }
                    }
                    progress.postValue(false)
                    error.postValue(false)
                }
                else -> {
                    progress.postValue(false)
                    error.postValue(true)
                }
            }
        }
    }

    /**
     * Posts the title and car info before the template fetch starts, so observers can show them
     * while the fetch is in progress.
     */
    fun initInspection(scheduleId: Int, title: String?, carInfo: String?) {
        inspectionTitle.postValue(title)
        inspectionCarInfo.postValue(carInfo)
        getInspection(scheduleId)
    }

    /**
     * On success the saved page is replaced, so the next call moves forward. On failure it stays
     * the same, so a retry asks for the same page, and error is not touched. Only backend items
     * are mapped here, without local entities.
     */
    fun loadMoreHistoric() {
        progress.postValue(true)
        viewModelScope.launch {
            when (val result = repository.getHistoryList(backendHistoricData.page + 1)) {
                is Result.Success -> {
                    backendHistoricData = result.data
                    newHistoryListItems.postValue(
                        ChooseInspectionItem.map(
                            isPaginated = true,
                            backendData = backendHistoricData.items
                        )
                    )
                    progress.postValue(false)
                }
                else -> progress.postValue(false)
            }

        }
    }

    /**
     * Resets the in-progress state to Default.
     */
    fun makeIsInspectionInProgressDefault() {
        _isInspectionInProgress.postValue(InspectionIsInProgressResult.Default)
    }

    fun storeInspection(
        objectToSend: InspectionPayload,
        objectToSendWorker: ArrayList<JobItem>,
        inspectionTitle: String
    ) {
        this.viewModelScope.launch {
            val database =
                AppDatabase.getDatabase(App.getInstance().applicationContext).fleetDao
            // Odometer and engine-hours answers never count as failures, and pass is unwrapped
            // with !!, so every item needs a non-null pass. For example, with an odometer item
            // whose pass is false and two passing checks, the list is empty and the inspection is
            // stored as passed.
            val failedQuestions = objectToSend.jobData.filter {
                !it.pass!! && it.type != "odometer" && it.type != "engineHours"
            }
            // carId is stored as null when no car is selected (-1).
            val insertObject = InspectionEntity(
                jobItems = objectToSendWorker, scheduleId = objectToSend.scheduleId,
                inspectionDate = objectToSend.inspectionDate, performerName = objectToSend.performerName,
                pass = failedQuestions.isEmpty(), title = inspectionTitle,
                signatureImageId = objectToSend.signatureImageId,
                carId = if (App.getInstance().loginManager.selectedCarId != -1) App.getInstance().loginManager.selectedCarId else null)
            // The row id returned by the insert names the unique work "SendInspection<id>", and
            // APPEND queues behind any unfinished work already under that name.
            val id = database.insertInspection(insertObject)
            WorkManager.getInstance(App.getInstance().applicationContext)
                .beginUniqueWork("SendInspection${id}", ExistingWorkPolicy.APPEND,
                    InspectionUploadWorker.createWorker(id))
                .enqueue()
            // Posted as soon as the work is enqueued, so it means stored and scheduled, not
            // uploaded.
            successfullySent.postValue(true)
        }
    }

    /**
     * Builds the view model with new repository instances, and any other requested class throws
     * IllegalArgumentException.
     */
    class InspectionsVMFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(InspectionViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return InspectionViewModel(
                    InspectionRepository(),
                    CustomFormRepository()
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

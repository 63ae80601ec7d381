/*
 * Holds the planning screen's state. It loads route lists and single places from the repository,
 * uploads files and links them to a place, deletes files and marks them as read. Each request runs
 * in viewModelScope and reports through LiveData: progress goes true when a request starts and
 * false when it finishes, and success or error is set from the ApiResult. An upload has two steps.
 * onDocumentSelected or onFileSelected builds an AttachmentItem, uploadAttachment sends it, and
 * storePlaceFiles links the returned ids to the place. Progress is cleared only after that second
 * step.
 */
package com.lanmenia.app.dashboard.ui.planning

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.AttachmentUploader
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.chat.attachment.location.api.models.SendImageResponse
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.utils.ImagePicker
import app.destination.DestinationDataItem
import java.io.File
import kotlinx.coroutines.launch
import app.places.PlaceItem
import app.planning.PlanningRepository
import app.routeplanning3.Route as Item
import app.remote.ApiResult as Result
import app.analytics.TextFormatter

class PlanningViewModel(val repository: PlanningRepository, val uploadRepository: AttachmentUploader) :
    ViewModel() {

    /**
     * File operations put an exception here, while loads put the result's string form.
     */
    val error = MutableLiveData<Any>()
    val empty = MutableLiveData<Boolean>()
    val hasContent = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val uploadedIds = MutableLiveData<Boolean>()
    val routes = MutableLiveData<List<PlannedItem>>()
    val selectedPlace = MutableLiveData<PlaceItem>()
    val placeInfo = MutableLiveData<List<DestinationDataItem>>()
    val success = MutableLiveData<Boolean>()
    /**
     * Only loadRoutes writes this, because the setter is private.
     */
    var showCarSelect = MutableLiveData<Boolean>()
        private set

    /**
     * This is the second step of an upload and is only called from uploadAttachment. Progress is
     * cleared on either outcome.
     */
    private fun storePlaceFiles(placeId: Int, fileIds: List<Int>) {
        viewModelScope.launch {
            when (val o = repository.storePlaceFiles(placeId, fileIds)) {
                is Result.Success<*> -> {
                    success.value = true
                    progress.value = false
                }

                else -> {
                    // Any result that isn't Success is treated as an Error.
                    error.value = (o as Result.Error).exception
                    progress.value = false
                }
            }
        }
    }

    /**
     * Uploads one attachment. On success its returned ids go to storePlaceFiles under the same id.
     * Progress stays true through both steps.
     */
    private fun uploadAttachment(id: Int, attachmentItem: AttachmentItem) {
        progress.value = true
        // Wrapped in a one-element list because the uploader takes a list.
        val attachments = arrayListOf(attachmentItem)
        viewModelScope.launch {
            when (val r = uploadRepository.uploadAttachments(attachments, true)) {
                is Result.Success<*> -> {
                    // The success data is expected to be a SendImageResponse with a non-null data
                    // field.
                    val data = (r.data as SendImageResponse).data
                    // Progress is not cleared here, because storePlaceFiles clears it once the submit
                    // finishes.
                    storePlaceFiles(id, data!!.ids)
                }

                else -> {
                    error.value = (r as Result.Error).exception
                    progress.value = false
                }
            }
        }
    }

    /**
     * For a document picked by the picker, the attachment carries only a uri with no local File,
     * and its size is formatted from the picker's byte count.
     */
    fun onDocumentSelected(
        id: Int,
        fileInfo: ImagePicker.FileInfo
    ) {
        val attachment = AttachmentItem(
            type = AttachmentItem.TYPE.FILE,
            name = fileInfo.name,
            size = TextFormatter.formatFileSize(fileInfo.size),
            imageFile = null,
            uri = fileInfo.uri
        )
        uploadAttachment(id, attachment)
    }

    /**
     * For an image with a local file, the size is read from the file's length.
     */
    fun onFileSelected(
        id: Int,
        imageFile: File,
        uri: Uri
    ) {
        val attachment = AttachmentItem(
            type = AttachmentItem.TYPE.FILE,
            name = imageFile.name,
            size = TextFormatter.formatFileSize(imageFile.length()),
            imageFile = imageFile,
            uri = uri
        )
        uploadAttachment(id, attachment)
    }

    /**
     * Reports progress, success and error the same way storePlaceFiles does.
     */
    fun deleteFile(placeId: Int, fileId: Int) {
        progress.value = true
        viewModelScope.launch {
            when (val r = repository.deleteFile(placeId, fileId)) {
                is Result.Success<*> -> {
                    success.value = true
                    progress.value = false
                }

                else -> {
                    error.value = (r as Result.Error).exception
                    progress.value = false
                }
            }
        }
    }

    /**
     * completed may be passed as null in its type, but the fetch asserts it is non-null.
     */
    fun loadRoutes(completed: Boolean? = false) {
        // Only drivers without a selected car who are allowed to change it see the car selector
        showCarSelect.value = App.instance.loginManager.userType ===
                AppPreferences.UserType.DRIVER && App.instance.loginManager.selectedCarId == -1 &&
                App.instance.loginManager.isCanChangeCar
        progress.value = true
        viewModelScope.launch {
            when (val r = repository.fetchRoutes(completed!!)) {
                is Result.Success<*> -> {
                    val items = r.data as List<Item>
                    // On an empty list, routes keeps its old value, and only empty and hasContent
                    // change.
                    if (items.isEmpty()) {
                        empty.value = true
                        hasContent.value = false
                    } else {
                        // completed is passed on so buildList can shape the entries for the chosen
                        // list.
                        routes.value = PlannedItem.buildList(items, completed)
                        empty.value = false
                        hasContent.value = true
                    }
                    progress.value = false
                }

                else -> {
                    // The error carries the result's string form here, not an exception.
                    error.value = r.toString()
                    empty.value = true
                    progress.value = false
                    hasContent.value = false
                }
            }

        }
    }

    fun loadPlace(id: Int) {
        progress.value = true
        viewModelScope.launch {
            when (val it = repository.fetchPlace(id)) {
                is Result.Success<*> -> {
                    val r = it.data as PlaceItem
                    // placeInfo is set before selectedPlace, so its observers see the new data
                    // first. hasContent is left as it was on success.
                    placeInfo.value = DestinationDataItem.toDestinationItems(r)
                    empty.value = false
                    selectedPlace.value = r
                    progress.value = false
                }

                else -> {
                    error.value = it.toString()
                    empty.value = true
                    progress.value = false
                    hasContent.value = false
                }
            }
        }
    }

    /**
     * Reloads only when the event's place is the one shown. For example, (5, 5) reloads place 5,
     * while (5, 6) does nothing.
     */
    fun reloadPlaceIfMatches(id: Int, placeId: Int) {
        if (id == placeId)
            loadPlace(id)
    }

    /**
     * Events with command "read" are ignored, and so are updates made by the current user.
     * Otherwise the single fileId is marked read for this place, with no progress or result reported.
     */
    fun markFileRead(placeId: Int, fileId: Int, command: String?, updatedBy: Int) {
        // For example, command "update" from another user marks the file, while command "read" or
        // any update by this user is skipped.
        if (command != "read" &&
            updatedBy != App.instance.loginManager.userId
        )
            viewModelScope.launch {
                val ids = arrayListOf(fileId)
                // The result is ignored, so a failure changes no LiveData.
                repository.setFilesRead(placeId, ids)
            }
    }
}

package com.lanmenia.app.dashboard.ui.obberex.newform

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customform3.FormField
import app.customform3.FormItem
import api.model.File2
import app.customform2.FilledFormItem
import app.customform2.FilledFormValue
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.obberex.signature.CustomFormRepository
import app.strings.translate

/**
 * The form loads as soon as the model is created. isEdit chooses between the details request and
 * the summary request.
 */
class NewFormViewModel constructor(
    private val repository: CustomFormRepository,
    private val formId: Int,
    isEdit: Boolean
) : ViewModel() {

    val error = MutableLiveData<String>()
    val resultId = MutableLiveData<Int>()
    val signatureState = MutableLiveData<Int>()
    val progress = MutableLiveData<Boolean>()
    val formSaved = MutableLiveData<Boolean>()
    val attachments = MutableLiveData<ArrayList<FilledFormValue>>()

    private var signatureItem: FormField? = null
    var photoItem: FormField? = null
        private set
    var mode: Int = NewFormActivity.Step.FORM.index
    val submitted = MutableLiveData(false)
    private var overviewPending = false

    /** The id of the form as last stored; the overview and later stores use it. */
    fun getSavedFormId() = resultId
    fun isOverviewPending() = overviewPending
    fun setOverviewPending(pending: Boolean) { overviewPending = pending }
    fun getCurrentScreen() = mode
    fun setCurrentScreen(screen: Int) { mode = screen }
    /** How many signature pages the form adds after the overview. */
    fun getExtraScreens() = signatureState
    /** The uploaded signatures, as values to add to the form before it is submitted. */
    fun getInputs() = attachments
    fun getDriver() = photoItem

    /** The filled-in fields are stored, and the overview is opened once the stored id comes back. */
    fun setFormData(formData: FilledFormItem) {
        overviewPending = true
        saveForm(formData)
    }

    fun updateFormData(formData: FilledFormItem) = submitForm(formData)

    /** The signatures are uploaded first; getInputs then hands their values on for the submit. */
    fun submitForm(driverSign: Bitmap?, clientSign: Bitmap?, clientName: String, driverName: String) =
        uploadSignatures(driverSign, clientSign, clientName, driverName)

    init {
        loadForm(formId, isEdit)
    }

    private fun loadItemForEdit(itemId: Int) {
        viewModelScope.launch {
            // Failed loads are reported through error.
            val result = repository.fetchFilledForm(itemId)
            if (result is ApiResult.Success) {
                applyItemData(result.data)
            } else {
                error.value = result.toString()
            }
        }
    }

    private fun loadItemForCreate(itemId: Int) {
        viewModelScope.launch {
            val result = repository.fetchForm(itemId)
            if (result is ApiResult.Success) {
                applyItemData(result.data)
            } else {
                error.value = result.toString()
            }
        }
    }

    private fun loadForm(itemId: Int, edit: Boolean) {
        if (edit) {
            loadItemForEdit(itemId)
        } else {
            loadItemForCreate(itemId)
        }
    }

    fun applyItemData(data: FormItem) {
        // photoItem comes from driverSignature and signatureItem from clientSignature.
        photoItem = data.driverSignature
        signatureItem = data.clientSignature
        // 2: both signature fields present, 0: none, 1: only one of them
        val state =
            if (signatureItem != null && photoItem != null) 2 else
                if (signatureItem == null && photoItem == null) 0 else 1
        signatureState.setValue(state)
    }

    /**
     * Appends the uploaded signature to the list and publishes it through attachments.
     * signatureItem must be set whenever a bitmap is given. If uploading the bitmap fails, nothing is
     * published.
     */
    fun addSignatureAttachment(
        bitmap: Bitmap?,
        resultSignaturesValueList: ArrayList<FilledFormValue>,
        fileName: String?
    ) {
        if (bitmap != null) {
            viewModelScope.launch {
                val bitmapResult = repository.uploadSignature(bitmap)
                if (bitmapResult is ApiResult.Success) {
                    val signFile: File2 = bitmapResult.data.file
                    val uploadItem = FilledFormValue()
                    uploadItem.name = fileName
                    uploadItem.field = signatureItem!!.field
                    uploadItem.type = signatureItem!!.type
                    uploadItem.order = signatureItem!!.order
                    // The value holds the uploaded file's id as text.
                    uploadItem.value = signFile.id.toString()
                    resultSignaturesValueList.add(uploadItem)
                    attachments.setValue(resultSignaturesValueList)
                }
            }
        } else { // no signature bitmap to upload, publish the list as it is
            attachments.setValue(resultSignaturesValueList)
        }
    }

    /**
     * Runs the photo first, then the signature, so attachments is published once with the photo
     * entry first. If uploading the photo fails, the chain stops and nothing is published. photoItem
     * must be set whenever photoBitmap is given.
     */
    fun uploadSignatures(
        photoBitmap: Bitmap?,
        signatureBitmap: Bitmap?,
        signatureFileName: String?,
        photoFileName: String?
    ) {
        val uploadItems = arrayListOf<FilledFormValue>()
        if (photoBitmap != null) {
            viewModelScope.launch {
                val bitmapResult = repository.uploadSignature(photoBitmap)
                if (bitmapResult is ApiResult.Success) {
                    val photoFile: File2 = bitmapResult.data.file
                    val uploadItem = FilledFormValue()
                    uploadItem.name = photoFileName
                    uploadItem.field = photoItem!!.field
                    uploadItem.type = photoItem!!.type
                    uploadItem.order = photoItem!!.order
                    uploadItem.value = photoFile.id.toString()
                    uploadItems.add(uploadItem)
                    addSignatureAttachment(signatureBitmap, uploadItems, signatureFileName)
                }
            }
        } else { // no photo bitmap to upload, go on with the signature
            addSignatureAttachment(signatureBitmap, uploadItems, signatureFileName)
        }
    }

    /**
     * On success, only formSaved is set. On failure, resultId is -1 and the error text is the
     * result's own string form.
     */
    fun saveForm(formData: FilledFormItem) {
        progress.value = true
        viewModelScope.launch {
            val saveResult = repository.saveCustomForm(formData)
            if (saveResult is ApiResult.Success) {
                progress.value = false
                formSaved.value = true
                resultId.value = saveResult.data
            } else {
                resultId.value = -1
                error.value = saveResult.toString()
                progress.value = false
            }
        }
    }

    /**
     * On success, resultId carries the id returned by the save. -1 marks a failure, which is
     * reported with a translated message.
     */
    fun submitForm(formData: FilledFormItem) {
        progress.value = true
        viewModelScope.launch {
            val saveResult = repository.saveCustomForm(formData)
            if (saveResult is ApiResult.Success) {
                submitted.value = true
                resultId.value = saveResult.data
                progress.value = false
            } else {
                resultId.value = -1
                error.value = translate("error_form_not_filled")
                progress.value = false
            }
        }
    }
}

package app.form.attachment

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.customform2.FilledFormItem
import app.customform2.FilledFormValue
import app.fuel.model.FormItem
import app.remote.ApiResult
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.database.message.Attachment
import com.lanmenia.app.utils.ImagePicker
import kotlinx.coroutines.launch
import java.io.File

/**
 * A form being filled (its fields, or a filled form to edit, and the files attached to it) and the
 * attachment limit that the inspection and damage screens count against.
 */
class CheckboxViewModel(private val repository: FormRepository = FormRepository()) : ViewModel() {
    val error = MutableLiveData<String?>()
    val progress = MutableLiveData<Boolean>()
    /** Set once the limit is hit, for the screen's toast. */
    val maxAttachmentsReached = MutableLiveData<Boolean>()
    private val attachmentItems = MutableLiveData<List<FormItem>?>()
    private val filledForm = MutableLiveData<FilledFormItem>()
    private val submittedForm = MutableLiveData<FilledFormItem?>()
    private val formItems = MutableLiveData<List<FormItem>?>()
    private val formCompleted = MutableLiveData<Boolean>()

    private var max = 10
    private var count = 0
    private var pending = 0
    private var loaded = false
    private var formId = -1
    var filledId: Int? = null
    private var fields: List<app.customform3.FormField> = emptyList()
    private val attachments = mutableListOf<FormItem>()

    val maxAttachments: Int get() = max

    fun maxAttachments() = max
    fun setMaxAttachments(max: Int) {
        this.max = max
    }

    fun attachmentItems() = attachmentItems
    fun filledForm() = filledForm
    fun submittedForm() = submittedForm
    fun formItems() = formItems
    /** True when an attachment was refused because the limit is reached. */
    fun formCompleted() = formCompleted
    fun attachmentLimitReached() = maxAttachmentsReached

    fun isFormLoaded() = loaded

    /** The overview's names: a stored form loaded by its id, and the form once it is loaded. */
    fun loadResult(resultId: Int, formFilled: Boolean) = loadForm(resultId, formFilled)
    fun getOverview() = filledForm

    /** A filled form is loaded with its answers; otherwise the empty form's fields. */
    fun loadForm(formId: Int, formFilled: Boolean) {
        this.formId = formId
        progress.value = true
        viewModelScope.launch {
            if (formFilled) {
                when (val result = repository.fetchFilledForm(formId)) {
                    is ApiResult.Success -> result.data?.let {
                        filledId = it.id
                        this@CheckboxViewModel.formId = it.formId ?: formId
                        fields = it.form?.fields.orEmpty()
                        loaded = true
                        filledForm.value = it
                    }
                    is ApiResult.Error -> error.value = result.exception
                }
            } else {
                when (val result = repository.fetchForm(formId)) {
                    is ApiResult.Success -> result.data?.let {
                        fields = it.fields.orEmpty()
                        loaded = true
                        attachmentItems.value = FormItem.createForFields(fields)
                    }
                    is ApiResult.Error -> error.value = result.exception
                }
            }
            progress.value = false
        }
    }

    /**
     * The rows' values, attached files included, come in the order of the rows; a bare value
     * becomes the answer of the field at its index. completeForm 1 submits the form, 0 keeps it
     * as a draft.
     */
    fun submit(items: List<Any?>, completeForm: Int) {
        val values = items.mapIndexedNotNull { index, value ->
            when (value) {
                null -> null
                is FilledFormValue -> value
                else -> FilledFormValue().apply {
                    field = fields.getOrNull(index)?.field
                    type = fields.getOrNull(index)?.type
                    this.value = value.toString()
                }
            }
        }
        submittedForm.value = FilledFormItem().apply {
            id = filledId
            formId = this@CheckboxViewModel.formId
            statusId = completeForm
            this.values = ArrayList(values)
        }
    }

    /** Uploads a photo (imageFile) or a picked file and adds it to the form's attachments. */
    fun addAttachment(imageFile: File?, file: ImagePicker.FileInfo? = null, uri: Uri? = null) {
        if (isAttachmentLimitReached()) {
            formCompleted.value = true
            return
        }
        val item = AttachmentItem(
            name = file?.name ?: imageFile?.name.orEmpty(),
            imageFile = imageFile,
            uri = file?.uri ?: uri,
            mime = file?.mime ?: "image/jpeg"
        )
        progress.value = true
        pending++
        viewModelScope.launch {
            when (val result = repository.uploadFile(item, false)) {
                is ApiResult.Success -> result.data?.file?.let { uploaded ->
                    val attachment = Attachment(fileName = uploaded.name, id = uploaded.id, mime = uploaded.mime ?: item.mime,
                        name = uploaded.name, url = uploaded.url)
                    attachments.add(FormItem.createFromAttachment(attachment, FilledFormValue().apply {
                        type = "file"
                        name = uploaded.name
                        this.file = uploaded
                    }))
                    onAttachmentAdded()
                    formItems.value = attachments.toList()
                }
                is ApiResult.Error -> error.value = result.exception
            }
            pending--
            progress.value = false
        }
    }

    /** A removed attachment row: it is dropped from the form and frees a slot. */
    fun updateItem(item: FormItem) {
        if (attachments.remove(item)) onAttachmentRemoved()
    }

    fun isAttachmentLimitReached(): Boolean {
        val reached = count + pending >= max
        if (reached) maxAttachmentsReached.value = true
        return reached
    }

    fun isLimitReached() = isAttachmentLimitReached()

    fun onAttachmentAdded() {
        count++
    }

    fun refreshAttachments() = onAttachmentAdded()

    fun onAttachmentDeleted() {
        if (count > 0) count--
    }

    fun onAttachmentRemoved() = onAttachmentDeleted()

    /** The last row index of a list whose row 0 is its title, i.e. the number of attachments. */
    fun setCurrentPosition(position: Int) {
        count = position.coerceAtLeast(0)
    }

    fun setLastItemPosition(position: Int) = setCurrentPosition(position)
}

typealias NewFormStateViewModel = CheckboxViewModel
typealias EmptyStateUtils = CheckboxViewModelFactory

class CheckboxViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CheckboxViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CheckboxViewModel(FormRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

/*
 * Runs a form screen for creating or viewing one damage entry, made of a comment text and a list
 * of image or file attachments, and returns the result to the launching fragment through
 * startActivityForResult. onCreate reads the launch extras, builds the view model, attachment
 * dialog and picker, then initDamageFromIntent chooses between an editable form and a read-only
 * view of an existing damage. Picked files flow from ImagePicker callbacks into onNewAttachment,
 * which feeds both attachmentUris and the ImageAdapter, while recyclerData keeps a copy of the
 * adapter items that onResume restores from. Saving builds a Damage from the text, the current
 * time and the adapter's attachment rows.
 */
package com.lanmenia.app.dashboard.ui.inspections.damages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.DateUtils
import app.analytics.FileDownloader
import helpers.fileToAttachment
import app.analytics.showDialogFragment
import app.analytics.toDateTimeModel
import app.databinding.FormScreenBinding
import app.form.attachment.CheckboxViewModel
import app.form.attachment.CheckboxViewModelFactory
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.ImageAdapter
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment.Companion.TYPE
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import com.lanmenia.ui.Button
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the listener for the attachment dialog, the image picker, the file downloader and the
 * attachment list, so all their callbacks land in this one activity.
 */
class NewDamageActivity : BaseActivity<FormScreenBinding>(), AddAttachmentDialog.DialogListener, ImagePicker.ImageActionListener, FileDownloader.FileDownloadListener, ImageAdapter.OnItemClickListener {

    override fun getViewBinding(): FormScreenBinding {
        return FormScreenBinding.inflate(layoutInflater)
    }

    private lateinit var imageTakeHelper: ImagePicker
    private lateinit var attachmentDialog: AddAttachmentDialog

    /**
     * Damage passed in by openExistingDamage; stays null for a new damage, which keeps the form
     * fully editable.
     */
    private var damageIntent : Damage? = null
    /**
     * Copy of the adapter's items, refreshed by updateAttachmentsList and put back into an empty
     * adapter on resume.
     */
    private var recyclerData : ArrayList<ImageAttachment> = arrayListOf()
    /**
     * Holds only files picked on this screen; attachments of a passed-in damage are shown in the
     * list but never added here.
     */
    private var attachmentUris : MutableList<JobItem.AttachmentUri> = mutableListOf()
    private lateinit var viewModel: CheckboxViewModel

    /**
     * Tells a new-damage launch (INTENT_CODE) from an update launch (INTENT_UPDATE_CODE), and so
     * decides whether the result carries an item index.
     */
    private var intentCode:Int=INTENT_CODE;
    private var itemIndex : Long=0;

    companion object {
        const val INTENT_TITLE = "title"
        const val INTENT_RESULT = "result_obj"
        const val INTENT_CODE = 631
        const val INTENT_UPDATE_CODE = 632
        const val INTENT_REQUEST_CODE = "request_code"
        const val INTENT_DAMAGE_ITEM = "damage_item"
        const val INTENT_DAMAGE_ITEM_INDEX = "damage_item_index"


        /**
         * Starts an empty form; the result comes back to the fragment under INTENT_CODE and
         * carries no item index.
         */
        fun openNewDamage(context: Context, fragmentFrom:Fragment, title:String) {
            val intent = Intent(context, NewDamageActivity::class.java)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_REQUEST_CODE, INTENT_CODE)
            fragmentFrom.startActivityForResult(intent, INTENT_CODE)
        }

             /**
              * Passes the damage and the item's id as the index extra; the result comes back to
              * the fragment under INTENT_UPDATE_CODE.
              */
             fun openExistingDamage(context: Context, fragmentFrom:Fragment, title:String, item: InspectionFormData, itemIndex: Int) {
            val intent = Intent(context, NewDamageActivity::class.java)
            intent.putExtra(INTENT_DAMAGE_ITEM, item.damage)
            intent.putExtra(INTENT_DAMAGE_ITEM_INDEX, item.id)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_REQUEST_CODE, INTENT_UPDATE_CODE)
            fragmentFrom.startActivityForResult(intent, INTENT_UPDATE_CODE)
        }

    }

    /**
     * Read-only mode: hides both buttons and shows the passed-in title from hintText in the app
     * bar, replacing the title set by initAppbar.
     */
    private fun disableEdit() {
        binding.inputField.setEnabled(false)
        binding.inputField.setClickable(false)
        binding.actionButton.binding.button.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
        binding.appBar.setTitle(binding.hintText.text.toString())
    }

    /**
     * Changes only the look of the save button; its click listener stays attached whichever style
     * is shown.
     */
    private fun enableSaveButton(enable: Boolean) {
        if(enable){
        binding.actionButton.binding.button.setPrimaryStyle()
        } else
        {
            binding.actionButton.binding.button.setDisabledStyle()
        }
    }

    /**
     * Builds the result from the current text, the current local time turned into the server
     * format, and the attachment list.
     */
    private fun getDamageObject(): Damage {
        val text = binding.inputField.getText()

        // Get current date time in server format
        val mFormattedLocalDate: String = DateUtils.formatServerTime(
            Calendar.getInstance(Locale(App.instance.loginManager.language))
                .timeInMillis
        )!!
        // The non-null assertion on the formatted date means a null from formatServerTime crashes
        // the save instead of sending an empty date.
        val massageedApprovedMy = mFormattedLocalDate.toDateTimeModel()

        val inspectionFormUpdatedData = Damage(attachmentUris, title = text, gmt = massageedApprovedMy)
        // Title rows are display-only separators, so they are dropped and only real attachment
        // rows go into the Damage.
        val imageList = (binding.list.adapter as ImageAdapter).items.filter { it.type != TYPE.ATTACHMENTS_TITLE }
        inspectionFormUpdatedData.addAttachments(
            ArrayList(
                imageList
            )
        )

        return inspectionFormUpdatedData
    }

    private fun initAppbar() {
        binding.appBar.setTitle(translate("new_damage_title"))
            binding.appBar.closeButton.visibility = View.VISIBLE
            // Closing returns RESULT_CANCELED with no data, so nothing picked on the screen is
            // kept.
            binding.appBar.closeButton.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog.setIsInspectionAttachment()
        attachmentDialog.setTitle(translate("add_to_inspection"))
        attachmentDialog.setOnDialogItemClickListener(this)
    }


    /**
     * Wires the add-attachment button, the comment field and the save button; it runs only for
     * editable forms, so in read-only mode none of these listeners exist.
     */
    private fun initButtons() {
        binding.saveButton.text = translate("add_attachment")
        binding.saveButton.setPrimaryStyle()
        binding.saveButton.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.INSPECTIONS_ADD_IMAGE)
                // At the attachment limit the dialog is not opened; the warning toast comes from
                // the maxAttachmentsReached observer.
                if(!viewModel.isLimitReached())
                    showDialogFragment(this@NewDamageActivity, attachmentDialog, null)

            }
        })

        binding.inputField.showDefaultNumber = false
        binding.inputField.setRequiredHint(translate("add_comment"))

        // The length check falls back to 0 when the input is null, so a null or empty text gives
        // the disabled style.
        binding.inputField.onTextChanged = { input ->
            enableSaveButton(input?.length ?: 0 > 0)
        }

        binding.actionButton.binding.button.text = translate("save")
        binding.actionButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // The target class only labels the intent; it is handed to setResult and returned
                // to the caller, not started.
                val intent = Intent(this@NewDamageActivity, EditInspectionActivity::class.java)
                val itemObj = getDamageObject()
                intent.putExtra(
                    INTENT_RESULT,
                    itemObj
                )
                setResult(Activity.RESULT_OK, intent)
                // Only update launches attach itemIndex to the result intent, next to the Damage
                // under INTENT_RESULT.
                if(intentCode == INTENT_UPDATE_CODE) {
                    intent.putExtra(
                        INTENT_DAMAGE_ITEM_INDEX,
                        itemIndex
                    )
                }
                finish()
            }
        })
    }


    /**
     * With no damage passed in, only the buttons are set up. With a damage, its attachments become
     * one title row followed by one image row per uri, e.g. two uris give three rows.
     */
    private fun initDamageFromIntent() {
        if(damageIntent!=null) {
            var list = arrayListOf<ImageAttachment>()

            if(damageIntent!!.attachmentsUris!=null && damageIntent!!.attachmentsUris.isNotEmpty()) {
                list.add(
                    ImageAttachment(
                        TYPE.ATTACHMENTS_TITLE
                    )
                )
                var attachmentsUris = damageIntent!!.attachmentsUris

                list.addAll(attachmentsUris.map { ImageAttachment(TYPE.IMAGE, it.gFile) })

            }
            // NEW keeps the form editable; EXISTED switches to read-only and marks every row as
            // not deletable before showing it; any other type shows no list.
            when (damageIntent!!.type) {
                Damage.Companion.TYPE.NEW -> {
                    initRecyclerWithAttachments(list)
                    initButtons()
                }
                Damage.Companion.TYPE.EXISTED -> {
                    disableEdit()
                    list.map { it.canBeDeleted=false }

                    initRecyclerWithAttachments(list)
                }
                else -> {}
            }

            // The title is asserted non-null here, so a passed-in damage with a null title
            // crashes; an empty title hides the comment label and field.
            if(damageIntent!!.title!!.isNotEmpty()) {
                // setTextSilently sets the stored comment without going through the onTextChanged
                // handler used for typing.
                damageIntent!!.title?.let { binding.inputField.setTextSilently(it) }
            } else {
                binding.nameText.visibility = View.GONE
                binding.inputField.visibility=View.GONE
            }
        } else {
            initButtons()
        }
    }

    /**
     * Builds a fresh picker with this activity as its listener; onItemClick calls it again, so
     * each dialog choice replaces the previous picker.
     */
    private fun initImageChooser() {
        imageTakeHelper = ImagePicker(this)
        imageTakeHelper.listener = this
    }

    private fun initObservables() {
        // Shows the limit message, filled in with viewModel.maxAttachments, each time the view
        // model reports the limit as reached.
        viewModel.maxAttachmentsReached.observe(this, Observer { reached ->
            if(reached) Toast.makeText(this, String.format(
                translate("error_max_attachments"),viewModel.maxAttachments
            ), Toast.LENGTH_LONG).show()
        })

    }


    private fun initRecycler(data: List<ImageAttachment>) {
        binding.list.layoutManager = LinearLayoutManager(this)

        val imagesAdapter = ImageAdapter()

        imagesAdapter.setItems(data, this@NewDamageActivity)

        binding.list.adapter=imagesAdapter
    }

    /**
     * Reuses the adapter if one exists, otherwise builds the list, then takes a copy into
     * recyclerData and sets the current position to the last index (two rows give position 1; an
     * empty list gives -1).
     */
    private fun initRecyclerWithAttachments(imageAttachments:List<ImageAttachment>) {

            if (binding.list.adapter != null) {
                (binding.list.adapter as ImageAdapter).setItems(
                    imageAttachments,
                    this@NewDamageActivity
                )
            }
            else
                initRecycler(imageAttachments)
        updateAttachmentsList()

        viewModel.setCurrentPosition(imageAttachments.size-1);
    }

    /**
     * Only the three listed picker request codes are forwarded, and only with RESULT_OK; cancelled
     * results and other codes are dropped here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
                1002 -> imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
                1004 -> imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    override fun onContactSelected(contact: String) {
    }

    private lateinit var downloadHelper: FileDownloader

    /**
     * The file path is kept even when the file is null, so attachmentUris may hold an entry with a
     * null path.
     */
    private fun onNewAttachment(imageFile: File?) {
        attachmentUris.add(JobItem.AttachmentUri(imageFile?.path))
        var list : ArrayList<ImageAttachment> = arrayListOf()
        // An existing adapter gets just the new image row, while a first attachment builds the
        // list from a title row plus the image row.
        if(binding.list.adapter!=null) {
            (binding.list.adapter as ImageAdapter).addNewAttachment(
                ImageAttachment(
                    TYPE.IMAGE,
                    imageFile?.fileToAttachment()
                )
            )
            updateAttachmentsList()

        } else {
                list.add(
                    ImageAttachment(
                        TYPE.ATTACHMENTS_TITLE
                    )
                )
                list.add(
                    ImageAttachment(
                        TYPE.IMAGE,
                        imageFile?.fileToAttachment()
                    )
                )
                initRecycler(list)
            updateAttachmentsList()

        }
        scrollToBottom()
        // Lets the view model recount attachments, which feeds the limit checks done before the
        // dialog opens.
        viewModel.refreshAttachments()
    }

    /**
     * Scrolls to the bottom once layout has placed the new row; the listener fires on each layout
     * pass and is removed only 300 ms later, so every pass in that window scrolls again.
     */
    private fun scrollToBottom() {
        binding.secondaryScroll.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.secondaryScroll.smoothScrollTo(
                    0,
                    binding.secondaryScroll.getChildAt(0).height
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.secondaryScroll.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }, 300)
            }
        })
    }

    /**
     * On resume, an existing but empty adapter is refilled from recyclerData; with no adapter the
     * list is built from recyclerData, even when it is empty, which happens on the first resume of
     * a new form.
     */
    private fun storeAttachmentsToRecycler() {
        if(binding.list.adapter!=null) {
            if((binding.list.adapter as ImageAdapter).items==null || (binding.list.adapter as ImageAdapter).items.isEmpty()) {
                if(recyclerData.size>0) {
                    (binding.list.adapter as ImageAdapter).setItems(recyclerData, this)
                }
            }
        } else
        {
            initRecycler(recyclerData)
        }

        // Same position rule as initRecyclerWithAttachments: last index of recyclerData, or -1
        // when it is empty.
        viewModel.setCurrentPosition(recyclerData.size-1);
    }

    /**
     * Replaces recyclerData with a new list rather than clearing it, so the copy never shares its
     * list with the adapter.
     */
    private fun updateAttachmentsList() {
        if(binding.list.adapter!=null) {
            recyclerData = arrayListOf()
            recyclerData.addAll((binding.list.adapter as ImageAdapter).items)


        }
    }

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
    }

    /**
     * Maps each choice in the attachment dialog to one picker action; other values do nothing.
     */
    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        initImageChooser()
        when (type) {
            AddAttachmentViewModel.CLICKED.CAMERA -> {
                imageTakeHelper.launchCamera()
            }
            AddAttachmentViewModel.CLICKED.GALLERY -> {
                imageTakeHelper.openImageGallery()
            }
            AddAttachmentViewModel.CLICKED.FILE -> {
                imageTakeHelper.pickDocument()
            }
            AddAttachmentViewModel.CLICKED.SCANNER -> {
                imageTakeHelper.launchScanner()
            }
            else -> {}
        }
    }

    /**
     * Id of the last download started by the downloader, handed back to it through
     * getLastDownloadFileId.
     */
    private var lastDownloadFileId: Long? = null
    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun onPermissionError(error: String) {

    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun onFileDownloadCompleted(fileName: String) {}
    override fun failedToFindApp() {
        Toast.makeText(this@NewDamageActivity, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }


    /**
     * Hands downloader errors to the view model's error value.
     */
    override fun onError(error: String) {

        viewModel.error.value=error
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(this@NewDamageActivity, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    override fun showStoragePermissionRationale() {
    }

    /**
     * Url of the last tapped attachment, set in onAttachmentClick and handed to the image preview
     * by openImageAndroidQ.
     */
    private var imageUrl = ""

    override fun openImageAndroidQ() {
        val intent = Intent(this, CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrl,  imageUrl)
        intent.putExtra(CameraPreview.extraByUri,  false)
        startActivity(intent)
    }

    /**
     * Asserts that the row has a file and a url, so tapping a row without them, such as a title
     * row, crashes.
     */
    override fun onAttachmentClick(item: ImageAttachment) {
        val file = item.file!!
        imageUrl = file.url!!
        downloadHelper.downloadOrOpenFile(file.url, file.name, file.mime)
    }

    /**
     * Removes the row and its cached holder, lets the view model count the removal, then refreshes
     * recyclerData; the matching entry in attachmentUris stays.
     */
    override fun onAttachmentDelete(item: ImageAttachment, holder: ImageAdapter.ImageViewHolder?) {
        if(binding.list.adapter!=null) {
            (binding.list.adapter as ImageAdapter).deleteAttachment(item)
            (binding.list.adapter as ImageAdapter).deleteHashedHolder(holder)
            viewModel.onAttachmentRemoved()
            updateAttachmentsList()
        }
    }

    override fun onResume() {
        super.onResume()
        storeAttachmentsToRecycler();
    }

    /**
     * Dismisses the dialog when the screen leaves the foreground, so it does not stay open above a
     * paused screen.
     */
    override fun onPause() {
        super.onPause()
        if (attachmentDialog.isVisible) {
            attachmentDialog.dismiss()
        }
    }

    /**
     * The view model and extras must be ready before the init calls, since initObservables,
     * initButtons and initDamageFromIntent all read them; the title and extras are asserted
     * non-null, so both launchers must supply them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        viewModel = ViewModelProvider(this, CheckboxViewModelFactory())[CheckboxViewModel::class.java]

        downloadHelper = FileDownloader(this, this)
        // Caps the list at 30 attachments; isLimitReached and the limit message both rely on this
        // value.
        viewModel.setMaxAttachments(30)


        binding.hintText.text =  intent.getStringExtra(INTENT_TITLE)!!
        damageIntent = intent.extras!!.getParcelable(INTENT_DAMAGE_ITEM)

        intentCode = intent.extras!!.getInt(INTENT_REQUEST_CODE)
        // Read as a Long with 0 as default, so a new-damage launch, which sends no index, gets 0.
        itemIndex = intent.extras!!.getLong(INTENT_DAMAGE_ITEM_INDEX,0)


        initAppbar()
        initObservables()
        initAttachmentDialog()
        initImageChooser()
        initDamageFromIntent()
        // Starts the save button in the disabled style until the comment field reports text.
        binding.actionButton.binding.button.setDisabledStyle()
    }
}

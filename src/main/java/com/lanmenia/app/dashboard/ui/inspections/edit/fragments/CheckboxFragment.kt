/*
 * Hosts the editing screen for one inspection checklist item: a pass/fail switcher, a comment
 * field, and a RecyclerView that mixes image attachments with damage rows. Every change to the
 * adapter is mirrored into recyclerData by updateAttachmentsList, and getResultObj later builds
 * the outgoing JobItem from that mirror, so the mirror must be refreshed after each edit. Results
 * from other screens come back through onActivityResult: codes 1001, 1002 and 1004 go to
 * ImagePicker, 631 adds a new damage and 632 replaces an edited one. The item status is tri-state
 * in failed/passed, where both null means it is not yet decided, and each status change is
 * reported to the host through OnEditListener.onEdited.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.DateUtils
import app.analytics.FileDownloader
import helpers.fileToAttachment
import app.analytics.showChildDialogFragment
import app.databinding.FormBinding
import app.form.attachment.CheckboxViewModel
import app.form.attachment.CheckboxViewModelFactory
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.inspections.damages.IsFixedDamageDialog
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.InspectionFormAdapter
import com.lanmenia.app.dashboard.ui.inspections.edit.InstructionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import com.lanmenia.ui.Switcher
import java.io.File
import java.util.Calendar

class CheckboxFragment : Fragment(), AddAttachmentDialog.DialogListener, ImagePicker.ImageActionListener,
    FileDownloader.FileDownloadListener, InspectionFormAdapter.OnItemClickListener, Switcher.SwitcherListener {
    private lateinit var binding: FormBinding
    private lateinit var imageTakeHelper: ImagePicker
    private lateinit var viewModel: CheckboxViewModel
    private var bundleObj: Item = Item()
    private var resultObj: JobItem = JobItem()
    private lateinit var downloadHelper: FileDownloader
    private lateinit var attachmentDialog: AddAttachmentDialog
    private var failed: Boolean? = null
    private var passed: Boolean? = null
    private var lastDownloadFileId: Long? = null
    private var mTitle = ""
    private var mComment = ""
    private var recyclerData: ArrayList<InspectionFormData> = ArrayList()
    private var imageUrl: String = ""
    private var viewAlreadyInitialized = false
    private lateinit var mListener: OnEditListener
    private var formEdited: Boolean = false

    companion object {
        const val BUNDLE_OBJECT = "object_bundler"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.form, container, false)
        binding.lifecycleOwner = activity
        val factory = CheckboxViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(CheckboxViewModel::class.java)
        // Caps the item at 30 attachments; the view model keeps the count through
        // onAttachmentAdded and onAttachmentDeleted, and the limit toast formats this same number.
        viewModel.setMaxAttachments(30)
        downloadHelper = FileDownloader(requireActivity() as AppCompatActivity, this)
        bundleObj = requireArguments().getParcelable(BUNDLE_OBJECT)!!
        // viewAlreadyInitialized lives on the fragment instance, not the view, so when the view is
        // rebuilt the JobItem built earlier is kept rather than being rebuilt from the arguments.
        if (!viewAlreadyInitialized) resultObj = bundleObj.toJobItem()
        // mComment holds the last non-empty comment that getResultObj read, so a rebuilt view gets
        // back the text typed before.
        resultObj.note = mComment
        mTitle = bundleObj.title!!
        binding.titleTv.text = mTitle
        // mListener is lateinit, so setOnEditListener has to be called before the view is created.
        mListener!!.onTitleUpdated(mTitle)

        // The instruction button is shown only when the item has instruction text.
        if (bundleObj.instruction!!.isEmpty()) {
            binding.instructionBtn.visibility = View.GONE
        } else {
            binding.instructionBtn.visibility = View.VISIBLE
        }
        binding.instructionBtn.setOnClickListener {
            val intent =
                Intent(App.getInstance().applicationContext, InstructionActivity::class.java)
            intent.putExtra("title", bundleObj.title)
            intent.putExtra("description", bundleObj.instruction)
            startActivity(intent)
        }
        binding.addAttachmentsBtn.setText(translate("add_attachment"))
        binding.addAttachmentsBtn.setPrimaryStyle()
        binding.addAttachmentsBtn.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {

            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.INSPECTIONS_ADD_IMAGE)
                // The dialog opens only while the view model reports room for more attachments.
                if (!viewModel.isAttachmentLimitReached()) {
                    this@CheckboxFragment.showChildDialogFragment(attachmentDialog, null)
                }
            }
        })
        binding.addDamageBtn.setText(translate("add_new_damage"))
        binding.addDamageBtn.setActiveStyle()
        binding.addDamageBtn.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.INSPECTIONS_ADD_DAMAGE)
                // The outcome comes back to onActivityResult, where the new-damage branch handles
                // it.
                NewDamageActivity.openNewDamage(
                    requireContext(), this@CheckboxFragment, bundleObj.title!!
                )
            }
        })
        binding.commentField.setShowDefaultNumber(false)
        binding.commentField.setRequiredHint("${translate("add_comment")}")
        if (resultObj.note != null) binding.commentField.setTextSilently(resultObj.note!!)
        // These run on every view creation because each one binds to the new binding; initDamages
        // builds rows only the first time, since the flag is set just below.
        initAttachmentDialog()
        initImageChooser()
        initObservables()
        initSwitcher()
        initDamages(bundleObj.damages)
        viewAlreadyInitialized = true
        return binding.root
    }

    private fun scrollToBottom() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Scrolls so the bottom of the scroll view's content is in view after a new damage row
            // is laid out.
            override fun onGlobalLayout() {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
                val handler = Handler(Looper.getMainLooper()) // It takes some time to adjust the view
                // The listener stays registered for 300 ms, so the extra layout passes that happen
                // while the list settles also scroll down, and only then is it removed.
                handler.postDelayed({ binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this) }, 300)
            }
        })
    }

    private fun initObservables() {
        // The toast shows the formatted limit, for example the 30 set in onCreateView, and only
        // when the emitted value is true.
        viewModel.attachmentLimitReached().observe(viewLifecycleOwner, { newValue ->
            if (newValue) Toast.makeText(
                requireContext(), String.format(
                    translate("error_max_attachments"), viewModel.maxAttachments
                ), Toast.LENGTH_LONG
            ).show()
        })
    }

    private fun initSwitcher() {
        binding.statusSwitcher!!.setSubtitle(translate("pass"))
        binding.statusSwitcher!!.setTitle(translate("fail"))
        // Passing the stored flags restores a failed or passed state when the view is rebuilt;
        // null for both leaves the switcher unset.
        binding.statusSwitcher!!.setState(this, failed, passed)
    }

    private fun initImageChooser() {
        imageTakeHelper = ImagePicker(this)
        imageTakeHelper.listener = this
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog!!.setIsInspectionAttachment()
        attachmentDialog!!.setTitle(translate("add_to_inspection"))
        attachmentDialog!!.setOnDialogItemClickListener(this)
    }

    /**
     * Seeds the list with damage rows on the first view creation: a title row plus one row per
     * damage, or a single empty placeholder row. For example, two damages give three rows.
     */
    private fun initDamages(damages: List<Damage>? = null) {
        if (!viewAlreadyInitialized) {
            val uiList = ArrayList<InspectionFormData>()
            if (!damages.isNullOrEmpty()) {
                uiList.add(
                    InspectionFormData(
                        type = InspectionFormData.Companion.TYPE.DAMAGE_TITLE
                    )
                )
                uiList.addAll(damages.map {
                    InspectionFormData(
                        damage = it, type = InspectionFormData.Companion.TYPE.DAMAGE
                    )
                })
            } else {
                uiList.add(
                    InspectionFormData(
                        type = InspectionFormData.Companion.TYPE.DAMAGE_EMPTY
                    )
                )
            }

            // If an adapter already holds rows, the damage rows are appended to it; otherwise a
            // new adapter is created with just these rows.
            if (binding.photosRecycler.adapter != null) {
                (binding.photosRecycler.adapter as InspectionFormAdapter).addNewDamages(uiList)
            } else {
                initRecycler(uiList)
            }
            updateAttachmentsList()
        }
    }

    /**
     * Runs on resume; after the view is rebuilt the new RecyclerView has no adapter, so the rows
     * saved in recyclerData are put back in it.
     */
    private fun storeAttachmentsToRecycler() {
        if (binding.photosRecycler.adapter != null) {
            if ((binding.photosRecycler.adapter as InspectionFormAdapter).items.isNullOrEmpty() && recyclerData.size > 0) (binding.photosRecycler.adapter as InspectionFormAdapter).setItems(
                recyclerData, this
            )
        } else {
            initRecycler(recyclerData)
        }
        // With no rows this passes -1.
        viewModel.setLastItemPosition(recyclerData.size - 1)
    }

    override fun failedToFindApp() {
        Toast.makeText(requireContext(), translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT)
            .show()
    }

    private fun isPassed(): Boolean {
        return passed!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK and cancelled results are handled; other result codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // image picker results
                    1001, 1002, 1004 -> {
                        imageTakeHelper.onActivityResult(
                            requestCode, resultCode, data
                        )
                    }
                    // new damage
                    631 -> {
                        // Saving a new damage is what commits the failed status, because onFail
                        // only opens the damage screen.
                        fail()
                        val damage = data!!.getParcelableExtra<Damage>("result_obj")
                        if (binding.photosRecycler.adapter != null) {
                            (binding.photosRecycler.adapter as InspectionFormAdapter).addNewDamage(
                                InspectionFormData(
                                    damage = damage, type = InspectionFormData.Companion.TYPE.DAMAGE
                                )
                            )
                        } else {
                            // With no adapter yet, the list starts as a damage title row followed
                            // by the new damage.
                            val uiList = ArrayList<InspectionFormData>()
                            uiList.add(
                                InspectionFormData(
                                    type = InspectionFormData.Companion.TYPE.DAMAGE_TITLE
                                )
                            )
                            uiList.add(
                                InspectionFormData(
                                    damage = damage, type = InspectionFormData.Companion.TYPE.DAMAGE
                                )
                            )
                            initRecycler(uiList)
                        }

                        updateAttachmentsList()
                        scrollToBottom()
                        showSnackbar(
                            binding.root, translate("error_damage_added")
                        )

                    }
                    // edited damage
                    632 -> {
                        val damage = data!!.getParcelableExtra<Damage>("result_obj")
                        // Reads the row index sent out by onDamageClick; it is read as a Long with
                        // 0 as the default.
                        val damageIndex = data.getLongExtra("damage_item_index", 0)
                        if (binding.photosRecycler.adapter != null) {
                            (binding.photosRecycler.adapter as InspectionFormAdapter).updateDamage(
                                damage, damageIndex
                            )
                            updateAttachmentsList()
                        }
                    }
                }
            }
            // Leaving the new-damage screen while the item is not yet failed, for example after
            // tapping fail on the switcher, may undo that choice.
            Activity.RESULT_CANCELED -> if (requestCode == 631 && (failed == null || !failed!!)) {
                cancelFailed()
            }
        }
    }

    private fun cancelFailed() {
        // Counts damages with no id, meaning ones created in this session and stored by
        // getResultObj; the status is reset only when there are none.
        val newDamageSize = resultObj.damages?.filter {
            it.id == null
        }

        if (newDamageSize.isNullOrEmpty()) {
            failed = null
            passed = null
            binding.addDamageBtn.visibility = View.GONE
            binding.statusSwitcher!!.reset()
            // Tells the host the item is no longer edited.
            turnNextButtonOn(false)
        }
    }

    /**
     * Each call replaces the layout manager and the adapter, so any rows the old adapter held are
     * dropped.
     */
    fun initRecycler(data: List<InspectionFormData>) {
        binding.photosRecycler.layoutManager = LinearLayoutManager(context)
        val adapter = InspectionFormAdapter()
        adapter.setItems(data, this)
        binding.photosRecycler.adapter = adapter
    }

    override fun onContactSelected(contact: String) {}

    override fun onPermissionError(error: String) {}

    /**
     * Opens the preview screen with the URL saved by the last onAttachmentClick.
     */
    override fun openImageAndroidQ() {
        val intent = Intent(requireContext(), CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrl, imageUrl)
        intent.putExtra(CameraPreview.extraByUri, false)
        startActivity(intent)
    }

    override fun showStoragePermissionRationale() {
    }

    /**
     * Restores the rows, reports the current edited flag again and reapplies the failed look when
     * the item was already failed.
     */
    override fun onResume() {
        super.onResume()
        storeAttachmentsToRecycler()
        turnNextButtonOn()
        checkFailed()
    }

    override fun onError(error: String) {
        // Hands the picker's error to the view model's error LiveData.
        viewModel.error.value = error
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(requireContext(), translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onPass() {
        passed = true
        failed = false
        turnNextButtonOn(true)
    }

    private fun checkFailed() {
        failed?.let {
            if (it) fail()
        }
    }

    /**
     * Does not change the status itself; the status becomes failed only when the damage screen
     * returns a saved damage.
     */
    override fun onFail() {
        NewDamageActivity.openNewDamage(requireContext(), this, bundleObj.title!!)
    }

    /**
     * Marks the item failed, shows the add-damage button, sets the switcher to failed and reports
     * the form as edited.
     */
    private fun fail() {
        failed = true
        passed = false
        binding.addDamageBtn.visibility = View.VISIBLE
        binding.statusSwitcher!!.setFailed()
        turnNextButtonOn(true)
    }

    fun updateEditTime() {
        // Stamps the item with the current device time in the server's date format.
        resultObj.timestamp = DateUtils.formatServerTime(Calendar.getInstance().timeInMillis)
    }

    /**
     * Builds the item result from the recyclerData snapshot. Attachments are the IMAGE rows.
     * Damages are new DAMAGE rows with no id, plus any row whose damage has isFixed set; for
     * example, an existing damage with id 5 and isFixed null is left out, but with isFixed false
     * it is kept.
     */
    fun getResultObj(): JobItem {
        val images = recyclerData
            .filter { it.type == InspectionFormData.Companion.TYPE.IMAGE }

        val damages =
            recyclerData.filter {
                (it.type == InspectionFormData.Companion.TYPE.DAMAGE && it.damage?.id == null) || it.damage?.isFixed != null
            }

        if (recyclerData.isNotEmpty() && images.isNotEmpty()) {
            // The user of each attachment file is cleared before the list is sent.
            resultObj.attachments = images.map { it.file!! }.toList().onEach {
                it.user = null
            }
        } else {
            resultObj.attachments = ArrayList()
        }

        if (recyclerData.isNotEmpty() && damages.isNotEmpty()) {
            resultObj.damages = damages.map { it.damage!! }
            // Also clears the user on every file attached to a damage.
            resultObj.damages!!.forEach {
                it.attachmentsUris.forEach { damageAttachmentUri ->
                    damageAttachmentUri.gFile?.let { damageFile ->
                        damageFile.user = null
                    }
                }
            }
        } else {
            resultObj.damages = ArrayList()
        }

        // The note is overwritten only when the field is not empty, so clearing the field keeps
        // the previous note.
        if (binding.commentField.getText().isNotEmpty()) {
            resultObj.note = binding.commentField.getText()
            mComment = binding.commentField.getText()
        }

        resultObj.passed = isPassed()
        return resultObj
    }

    override fun onPause() {
        super.onPause()
        // Closes the attachment dialog when the fragment pauses so it is not left open over a
        // paused screen.
        if (attachmentDialog!!.isVisible) {
            attachmentDialog!!.dismiss()
        }
    }

    /**
     * Adds one image row; when there is no adapter yet, an attachments title row is put in front
     * of it. Then syncs recyclerData and bumps the view model's attachment count.
     */
    private fun onNewAttachment(imageFile: File?) {
        if (binding.photosRecycler.adapter != null) {
            (binding.photosRecycler.adapter as InspectionFormAdapter).addNewAttachment(
                InspectionFormData(
                    file = imageFile?.fileToAttachment(), type = InspectionFormData.Companion.TYPE.IMAGE
                )
            )
        } else {
            val uiList = ArrayList<InspectionFormData>()
            uiList.add(
                InspectionFormData(
                    type = InspectionFormData.Companion.TYPE.ATTACHMENTS_TITLE
                )
            )
            uiList.add(
                InspectionFormData(
                    file = imageFile?.fileToAttachment(), type = InspectionFormData.Companion.TYPE.IMAGE
                )
            )
            initRecycler(uiList)
        }
        updateAttachmentsList()
        viewModel.onAttachmentAdded()
    }

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
        // Also records the file path in the item's attachmentUris through a copy of the JobItem.
        resultObj =
            resultObj.copy(attachmentUris = resultObj.attachmentUris + JobItem.AttachmentUri(uri = imageFile?.path))
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        onNewAttachment(imageFile)
        resultObj =
            resultObj.copy(attachmentUris = resultObj.attachmentUris + JobItem.AttachmentUri(uri = imageFile?.path))
    }

    /**
     * FileDownloader reads this back; it holds the id of the last download started.
     */
    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun onFileDownloadCompleted(fileName: String) {}

    /**
     * Maps the attachment dialog choice to the matching picker action; any other choice does
     * nothing.
     */
    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        if (type == AddAttachmentViewModel.CLICKED.CAMERA) {
            imageTakeHelper.launchCamera()
        } else if (type == AddAttachmentViewModel.CLICKED.GALLERY) {
            imageTakeHelper.openImageGallery()
        } else if (type == AddAttachmentViewModel.CLICKED.FILE) {
            imageTakeHelper.pickDocument()
        } else if (type == AddAttachmentViewModel.CLICKED.SCANNER) {
            imageTakeHelper.launchScanner()
        }
    }

    override fun unableChange() {
        showSnackbar(binding.root, translate("error_unable_to_change"), error = true)
    }

    override fun onAttachmentClick(item: InspectionFormData) {
        // Keeps the URL so openImageAndroidQ can show the file in the preview screen.
        imageUrl = item.file!!.url!!
        downloadHelper!!.downloadOrOpenFile(item.file!!.url, item.file!!.name, item.file!!.mime)
    }

    override fun onAttachmentDelete(
        item: InspectionFormData, holder: InspectionFormAdapter.ImageViewHolder?
    ) {
        // Removes the row and its cached holder, lowers the view model's count and resyncs
        // recyclerData; with no adapter nothing happens.
        if (binding.photosRecycler.adapter != null) {

            val adapter = (binding.photosRecycler.adapter as InspectionFormAdapter)
            adapter.deleteAttachment(item)
            adapter.deleteHashedHolder(holder)
            viewModel.onAttachmentDeleted()
            updateAttachmentsList()
        }
    }

    private fun updateAttachmentsList() {
        if (binding.photosRecycler.adapter != null) {
            // Swaps in a fresh copy of the adapter's items, so later changes to the adapter do not
            // show up in recyclerData until this runs again.
            recyclerData = ArrayList()
            recyclerData.addAll((binding.photosRecycler.adapter as InspectionFormAdapter).items!!)
        }
    }

    /**
     * The row index goes with the damage and comes back in the edited-damage result as
     * damage_item_index.
     */
    override fun onDamageClick(item: InspectionFormData, itemIndex: Int) {
        NewDamageActivity.openExistingDamage(
            context = requireContext(),
            fragmentFrom = this,
            title = bundleObj.title!!,
            item = item,
            itemIndex = itemIndex,
        )
    }

    override fun onDamageFixedClick(damageId: Int, isFixed: Boolean) {
        if (binding.photosRecycler.adapter != null) {
            // The dialog opens with the damage's current fixed state already chosen, and its OK
            // button writes the chosen state back to the adapter row.
            val rightClicked = isFixed
            val dialog = IsFixedDamageDialog()
            dialog.setOnFixedDialogClickListener(object : IsFixedDamageDialog.FixedDialogListener {
                override fun onOk(isFixed: Boolean) {
                    (binding.photosRecycler.adapter as InspectionFormAdapter).updateDamageStatus(
                        damageId = damageId, fixed = isFixed
                    )
                }
            }, rightClicked)
            showChildDialogFragment(dialog, null)
        }
    }

    /**
     * True when any damage row is present, whether it was loaded with the item or added during
     * this session.
     */
    fun isDamagesAdded(): Boolean {
        val damages = recyclerData
            .filter { it.type == InspectionFormData.Companion.TYPE.DAMAGE }
        return damages.isNotEmpty()
    }

    fun setOnEditListener(listener: OnEditListener) {
        this.mListener = listener
    }

    /**
     * Passing null keeps the last edited flag and only reports it again; true or false replaces it
     * first.
     */
    private fun turnNextButtonOn(edited: Boolean? = null) {
        if (edited != null) formEdited = edited
        mListener!!.onEdited(formEdited)
    }
}

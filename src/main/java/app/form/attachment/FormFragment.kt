/*
 * Shows a form as a RecyclerView of field and attachment rows, backed by a CheckboxViewModel
 * shared with the host activity. onCreateView reads form_id and form_filled, asks the view model
 * to load once, then observes its LiveData: loads rebuild the adapter, attachment lists refill it
 * and scroll down, and one-shot values are consumed and reset. Attachments come in through
 * AddAttachmentDialog and ImagePicker, whose callbacks add files to the view model. submitForm
 * collects each row holder's value for the view model, and the submitted form is returned through
 * the host's listener.
 */
package app.form.attachment

import android.app.Activity
import android.content.Context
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
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import app.analytics.AnalyticsTracker
import app.analytics.FileDownloader
import app.analytics.WindowInsetsHelper
import app.analytics.showChildDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.customform2.FilledFormItem
import app.databinding.ListScreenBase
import app.fuel.model.FormItem
import app.strings.translate
import java.io.File


/**
 * Implements four callback interfaces so that the adapter, the attachment dialog, the picker and
 * the downloader all report back to this fragment; the host activity must also implement
 * FormFragmentListener.
 */
class FormFragment : Fragment(),
    AttachmentsAdapter2.AttachmentClickListener,
    AddAttachmentDialog.DialogListener,
    ImagePicker.ImageActionListener,
    FileDownloader.FileDownloadListener
{
    private lateinit var binding: ListScreenBase
    // Scoped to the activity, so the loaded form and its state outlive this fragment's view and
    // are shared with other users of the same activity-scoped view model.
    private val viewModel: CheckboxViewModel by activityViewModels()
    // Replaced in onCreateView from the form_id argument; Bundle.getInt yields 0, not -1, when
    // that key is absent.
    private var formId = -1
    private var formFilled = false
    private lateinit var listener: FormFragmentListener
    private lateinit var attachmentDialog: AddAttachmentDialog
    private lateinit var imageTakeHelper: ImagePicker
    private lateinit var downloadHelper: FileDownloader

    // Set when a download starts and exposed through getLastDownloadFileId to FileDownloader.
    private var lastDownloadFileId: Long? = null
    override fun getLastDownloadFileId() = lastDownloadFileId

    // Always 0; used as bottom inset padding when the host is not a NewFormActivity.
    val bottomViewHeight: Int = 0

    // Registered in a property initializer so it exists before the fragment is created, as the
    // Activity Result API requires; onSpinnerOpened launches it.
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onClientChosenResult(result)
    }

    // Acts only when an adapter already exists; if data is present but lacks chosen_client_id the
    // id is -1, and if data is null the !! operators throw.
    private fun onClientChosenResult(result: ActivityResult) {
        // 885 is the result code returned when a client was chosen
        if(result.resultCode == 885){
            val name = result.data?.getStringExtra("chosen_client_name")
            val id = result.data?.getIntExtra("chosen_client_id", -1)
            if(binding.recyclerView.adapter != null) {
                (binding.recyclerView.adapter as AttachmentsAdapter2).setClient(name!!, id!!)
            }
        }
    }


    companion object

    // setListener casts the host activity to this type in onAttach.
    interface FormFragmentListener{
        fun onFormCompleted(filledForm: FilledFormItem)
    }

    /** The form screen's name for the listener: each completed form is its new form data. */
    interface FormListener : FormFragmentListener {
        fun onFormDataChanged(formData: FilledFormItem)
        override fun onFormCompleted(filledForm: FilledFormItem) = onFormDataChanged(filledForm)
    }

    /** The rows' values are collected; a required answer left empty throws. */
    fun validateForm() = submitForm()

    /** Once the form is stored, later submits edit the stored form. */
    fun updateForm(newFormId: Int, isFilled: Boolean) {
        setFormArguments(newFormId, isFilled)
        viewModel.filledId = newFormId
    }

    // Reads holders[i] for every adapter position; a multiple-select row adds all its values
    // flattened, so list positions need not match row positions (three rows with a two-value
    // multiple select give four items), and holders of other types add nothing. Passing null for
    // completeForm throws at the !!.
    fun submitForm(completeForm: Int? = 0){
        val items = mutableListOf<Any?>()
        val adapter = binding.recyclerView.adapter!!
        for(i in 0..adapter.itemCount - 1){
            val child = (adapter as AttachmentsAdapter2).holders[i]
            if(child is AttachmentsAdapter2.TextInputHolder){
                items.add(child.value)
            }
            else if(child is AttachmentsAdapter2.SpinnerHolder){
                items.add(child.value)
            }
            else if(child is AttachmentsAdapter2.CheckboxHolder){
                items.add(child.value)
            }
            else if(child is AttachmentsAdapter2.MultipleSelectHolder){
                items.addAll(child.value)
            }
            else if(child is AttachmentsAdapter2.ClientSpinnerHolder){
                items.add(child.value)
            }
            else if(child is AttachmentsAdapter2.FileHolder){
                items.add(child.value)
            }
            else if(child is AttachmentsAdapter2.ImageHolder){
                items.add(child.value)
            }
        }
        viewModel.submit(items, completeForm!!)
    }
    private fun requestFormLoad(){
        // The view model is activity-scoped, so recreating this view does not start a second load.
        if(!viewModel.isFormLoaded()){
            viewModel.loadForm(formId, formFilled)
        }
    }
    // The translated template is filled with the view model's maximum count via String.format.
    private fun showMaxAttachmentsError(){
        Toast.makeText(requireContext(),
            String.format(translate("error_max_attachments"), viewModel.maxAttachments()),
            Toast.LENGTH_LONG
        ).show()
    }
    private fun initAttachmentDialog(){
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog.setIsFormAttachment()
        attachmentDialog.setTitle(translate("add_to_form"))
        attachmentDialog.setOnDialogItemClickListener(this)
    }
    private fun initImageChooser(){
        imageTakeHelper = ImagePicker(this)
        imageTakeHelper.listener = this
    }
    private fun initObservables(){
        // Each emission builds a new adapter and holders, replacing the previous rows; a null list
        // throws.
        viewModel.attachmentItems().observe(viewLifecycleOwner) { items ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = AttachmentsAdapter2()
            adapter.setItems(items!!, this)
            binding.recyclerView.adapter = adapter
        }
        // Rows for a stored form are built from its fields with their saved values and client; a
        // null form.form throws.
        viewModel.filledForm().observe(viewLifecycleOwner){ form ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = AttachmentsAdapter2().apply{
                setItems(
                    FormItem.factory.createForFieldsWithValues(form.form!!.fields, form.values, form.client),
                    this@FormFragment
                )
            }
            binding.recyclerView.adapter = adapter
        }
        // Reset to null after forwarding so that re-observing, as after view recreation, does not
        // deliver the same form twice.
        viewModel.submittedForm().observe(viewLifecycleOwner){ form ->
            if(form != null){
                listener.onFormCompleted(form)
                viewModel.submittedForm().value = null
            }
        }
        viewModel.progress.observe(viewLifecycleOwner){
            binding.progressBar.visibility = if(it!!) View.VISIBLE else View.GONE
        }
        // With an existing adapter and a non-empty list, the attachment rows are removed and
        // re-added in list order before scrolling; null or empty lists change nothing.
        viewModel.formItems().observe(viewLifecycleOwner){ items ->
            if(binding.recyclerView.adapter != null && items != null && !items.isEmpty()) {
                (binding.recyclerView.adapter as AttachmentsAdapter2).let {
                    it.removeAttachments()
                    for(i in items){
                        it.addItem(item = i)
                    }
                }
                scrollToBottom()
            }
        }
        // A true value shows the maximum-attachments toast and is reset to false so it fires once.
        viewModel.formCompleted().observe(viewLifecycleOwner){
            if(it!!){
                showMaxAttachmentsError()
                viewModel.formCompleted().value = false
            }
        }
        // Picker errors arrive here too, through onError.
        viewModel.error.observe(viewLifecycleOwner){
            if(it != null){
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                viewModel.error.value = null
            }
        }
    }
    private fun scrollToBottom(){
        // Scrolls to the bottom on layout, then removes the listener after a short delay
        val vto: ViewTreeObserver = binding.scrollView.viewTreeObserver
        // During the 300 ms before removal, every layout pass scrolls to the content's full height
        // again, so rows laid out late still end at the bottom; each call adds its own listener.
        vto.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
                Handler(Looper.getMainLooper()).postDelayed({
                    removeListener(this)
                }, 300)
            }
        })
    }
    private fun removeListener(listener: ViewTreeObserver.OnGlobalLayoutListener){
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    private fun setListener(){
        // Throws ClassCastException if the host activity does not implement FormFragmentListener.
        listener = requireActivity() as FormFragmentListener
    }
    //** Adapter communication **//
    override fun onSpinnerOpened() {
        // The chosen client comes back through resultLauncher to onClientChosenResult.
        resultLauncher.launch(Intent(requireContext(), AddClientActivity::class.java))
    }
    //** AddAttachmentDialog delegate methods **//
    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        // Any other CLICKED value is ignored.
        when(type){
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
    //** ImagePicker.ImageActionListener delegate methods **//
    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        // The attachment limit is not checked here, unlike the gallery path; a null uri or file
        // throws.
        viewModel.addAttachment(imageFile!!, uri = uri!!)
    }
    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        if(viewModel.isAttachmentLimitReached()){
            showMaxAttachmentsError()
        }
        else{
            viewModel.addAttachment(imageFile!!, uri = uri!!)
        }
    }
    override fun onFileSelected(fileInfo: ImagePicker.FileInfo) {
        // Documents carry no File; the view model receives the FileInfo and its uri instead.
        viewModel.addAttachment(null, file = fileInfo, uri = fileInfo.uri)
    }
    override fun onError(error: String) {
        // Routed through the error LiveData so its observer shows the toast and clears it.
        viewModel.error.value = error
    }
    override fun onPermissionError(error: String) {
    }
    override fun failedToFindApp(){
        Toast.makeText(requireContext(), translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }
    override fun showStoragePermissionRationale() {
    }
    //** FileDownloader **//
    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }
    override fun onFileDownloadCompleted(fileName: String) {

    }
    override fun onNoActivityToResolveIntent() {
        Toast.makeText(requireContext(), translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }
    //** Lifecycle methods **//
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so the listener is set before any observer can call it.
        setListener()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_screen_base, container, false)
        // Bound LiveData expressions follow the activity's lifecycle rather than this view's.
        binding.lifecycleOwner = this.activity

        // Arguments are read before requestFormLoad, which uses them.
        formId = requireArguments().getInt("form_id")
        formFilled = requireArguments().getBoolean("form_filled")
        requestFormLoad()

        // Throws if the host is not an AppCompatActivity.
        downloadHelper = FileDownloader(requireActivity() as AppCompatActivity, this)
        initObservables()
        initAttachmentDialog()
        initImageChooser()
        binding.addButton.setOnClickListener { onAttachmentButtonClick(it) }

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachKeyboardListener(view)
    }
    override fun onContactSelected(contact: String) {
    }
    override fun onPause() {
        super.onPause()
        if(attachmentDialog.isVisible){
            attachmentDialog.dismiss()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only these four request codes are forwarded to the picker; other results are dropped.
        when (requestCode) {
            102 -> imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
            103 -> imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
            104 -> imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
            106 -> imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
        }
    }
    // Opens the image in CameraPreview
    private var cameraImagePath: String = ""
    // Previews the path last stored by onRemoveItem, passed as a plain path since extraByUri is
    // false.
    override fun openImageAndroidQ() {
        val photoPreview = Intent(requireContext(), CameraPreview::class.java)
        photoPreview.putExtra(CameraPreview.extraUrl, cameraImagePath)
        photoPreview.putExtra(CameraPreview.extraByUri, false)
        startActivity(photoPreview)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results never reach the picker; for the four codes, the matching analytics event
        // is logged before forwarding.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                1001 -> {
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_OPEN_CAMERA)
                    imageTakeHelper.onActivityResult(requestCode, resultCode, data)
                }
                1002 -> {
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_ADD_GALLERY)
                    imageTakeHelper.onActivityResult(requestCode, resultCode, data)
                }
                1004 -> {
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_ADD_FILE)
                    imageTakeHelper.onActivityResult(requestCode, resultCode, data)
                }
                1005 -> {
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_SCAN_DOCUMENT)
                    imageTakeHelper.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
    // Only stores the fields; requestFormLoad reads them, and onCreateView sets both from the
    // arguments before calling it.
    fun setFormArguments(newFormId: Int, isFilled: Boolean){
        this.formId = newFormId
        this.formFilled = isFilled
    }
    //** Click handler **//
    private fun onAttachmentButtonClick(view: View){
        // At the limit the button does nothing and no error is shown.
        if(!viewModel.isAttachmentLimitReached()) {
            showChildDialogFragment(attachmentDialog, null)
        }
    }
    //** Keyboard show handler **//
    fun attachKeyboardListener(view: View){
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View, insets: WindowInsetsCompat ->
            WindowInsetsHelper.applyInsetsPadding(insets,
                    true,
                    view,
                    this.activity?.let{
                        if(it is NewFormActivity){
                            // Bottom padding is NewFormActivity's navigationHeight; any other
                            // host, or no host, gets bottomViewHeight, which is 0.
                            it.navigationHeight
                        }
                        else{
                            bottomViewHeight
                        }
                    } ?:bottomViewHeight
            )
            insets
        }
    }
    //** ViewHolder callback **//
    override fun onRemoveItem(item: FormItem) {
        // This opens the attachment rather than removing it: its url is kept for
        // openImageAndroidQ, then downloaded or opened; a missing attachment or url throws.
        cameraImagePath = item.attachment!!.url!!
        downloadHelper.downloadOrOpenFile(item.attachment!!.url, item.attachment!!.name, item.attachment!!.mime)
    }
    override fun onFileSelected(item: FormItem, holder: AttachmentsAdapter2.FileHolder?) {
        // Takes the item out of the adapter, drops its file holder, then reports the item to the
        // view model; nothing happens without an adapter.
        if(binding.recyclerView.adapter != null){
            (binding.recyclerView.adapter as AttachmentsAdapter2).let{
                it.removeItem(item) // Remove item
                it.removeFileHolder(holder)
                viewModel.updateItem(item) // Notify view model
            }
        }
    }
    // Same steps as onFileSelected, dropping the image holder instead.
    override fun onImageSelected(item: FormItem, holder: AttachmentsAdapter2.ImageHolder?) {
        if(binding.recyclerView.adapter != null){
            (binding.recyclerView.adapter as AttachmentsAdapter2).let{
                it.removeItem(item) // Remove item
                it.removeImageHolder(holder)
                viewModel.updateItem(item) // Notify view model
            }
        }
    }
}

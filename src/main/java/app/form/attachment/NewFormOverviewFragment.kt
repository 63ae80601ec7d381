/*
 * Shows a read-only overview of a filled form. When the view is created it takes the result id
 * from the activity-scoped NewFormViewModel and has its own NewFormStateViewModel load that
 * result. It then observes the overview that model publishes, filling the header and rebuilding
 * the item list on each emission. Tapping an item passes the item's file to FileDownloader, which
 * reports back through the listener methods here. The fragment keeps the last download id and the
 * tapped file's url so those callbacks can answer and open the image.
 */
package app.form.attachment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import app.analytics.AnalyticsTracker
import app.analytics.FileDownloader
import client.Client
import app.customform2.FilledFormValue
import app.databinding.ScrollListBindingBase
import app.formview.FormViewTypes
import app.strings.translate
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormViewModel
import com.lanmenia.app.utils.CameraPreview
import app.form.attachment.FormItemAdapter as AttachmentAdapter

/**
 * Private accessors for CameraPreview's extra keys, used when openImageAndroidQ builds its intent.
 */
private fun CameraPreview.Companion.getExtraUrl() = extraUrl
private fun CameraPreview.Companion.getExtraByUri() = extraByUri

class NewFormOverviewFragment :
    Fragment(),
    AttachmentAdapter.OnItemClickListener,
    FileDownloader.FileDownloadListener {

    private var _binding: ScrollListBindingBase? = null
    /**
     * _binding is set in onCreateView, so this getter throws if it is read before then.
     */
    private val binding get() = _binding!!
    private val formViewModel: NewFormViewModel by activityViewModels()

    private lateinit var viewModel: NewFormStateViewModel
    private lateinit var downloadHelper: FileDownloader
    /**
     * Set in onFileDownloadStarted and returned to FileDownloader by getLastDownloadFileId; it
     * stays null until a download starts.
     */
    private var lastDownloadFileId: Long? = null
    /**
     * Holds the url of the last tapped item's file, which openImageAndroidQ passes to
     * CameraPreview; it stays empty until an item is tapped.
     */
    private var currentFileName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.scroll_list_binding_base, container, false)
        binding.setActivity(activity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewFactory = EmptyStateUtils()
        viewModel = ViewModelProvider(this, viewFactory)[NewFormStateViewModel::class.java]
        // A missing result id falls back to -1, which is passed to loadResult unchanged.
        val resultId = formViewModel.resultId.value ?: -1
        viewModel.loadResult(resultId, true)

        downloadHelper = FileDownloader(requireActivity() as AppCompatActivity, this)

        // The creator must be non-null. A creator type equal to vehicle, ignoring case, gets the
        // car icon, and any other type gets the driver icon.
        viewModel.getOverview().observe(viewLifecycleOwner) { formOverview ->

            binding.overviewName.text = formOverview.creator!!.title
            binding.overviewSubtutle.text = formOverview.creator!!.type.translate()
            binding.creatorIcon.setImageResource(if (formOverview.creator!!.type.equals("vehicle", true)) app.R.drawable.ic_car_24 else app.R.drawable.ic_driver_solid_24)
            binding.formName.text = formOverview.formName
            renderItems(formOverview.values, formOverview.attachments, formOverview.client, formOverview.driverSignature, formOverview.clientSignature)
        }

        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_OVERVIEW)
    }




    private fun renderItems(items: List<FilledFormValue>, attachments: List<FilledFormValue>?, client: Client?, driverSignature: FilledFormValue?, clientSignature: FilledFormValue?) {

        val filteredItems: ArrayList<FilledFormValue> = ArrayList()

        if (client != null) {
            // The client's name overwrites the value of the first item whose field is client,
            // ignoring case. Such an item must exist whenever a client is given, because find
            // returns null otherwise and the !! throws.
            items.find { it.field.equals("client", true) }!!.value = client.name
        }

        filteredItems.addAll(items)

        if (!attachments.isNullOrEmpty()) {
            // Add a title for the attachments
            val attachmentsTitle = FilledFormValue()
            // This field-only row marks where the attachments begin. It is added only when there
            // is at least one attachment.
            attachmentsTitle.field = FormViewTypes.ViewType.ATTACHMENTS_TITLE.typeName()
            filteredItems.add(attachmentsTitle)

            // Add the actual attachments
            filteredItems.addAll(attachments)
        }

        // Signatures go last, driver before client, and a null signature adds nothing. For
        // example, 3 values, 2 attachments and both signatures give 3 + 1 + 2 + 2 = 8 rows.
        driverSignature.takeIf { it != null }?.let { filteredItems.add(it!!) }
        clientSignature.takeIf { it != null }?.let { filteredItems.add(it!!) }


        val recyclerView = binding.mainListView
        // A new layout manager and adapter are set on every call, so each overview emission
        // redraws the whole list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = AttachmentAdapter()
        adapter.submitItems(filteredItems, this)
        recyclerView.adapter = adapter
    }



    // OnImageItemClick
    override fun onItemClick(item: FilledFormValue) {
        // The item must carry a file with a url. That url is kept for openImageAndroidQ before the
        // download or open is requested.
        currentFileName = item.file!!.url!!
        downloadHelper.downloadOrOpenFile(item.file!!.url, item.file!!.name, item.file!!.mime)
    }

    override fun onFileDownloadCompleted(fileName: String) {

    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(requireContext(), "error_file_no_app_to_open".translate(), Toast.LENGTH_SHORT).show()
    }

    override fun failedToFindApp() {
        Toast.makeText(requireContext(), "error_file_no_app_to_open".translate(), Toast.LENGTH_SHORT).show()
    }

    override fun showStoragePermissionRationale() {

    }

    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun openImageAndroidQ() {
        val pictureIntent = Intent(requireContext(), CameraPreview::class.java).apply {
            // Opens the stored url with the by-uri flag set to false.
            putExtra(CameraPreview.getExtraUrl(), currentFileName!!)
            putExtra(CameraPreview.getExtraByUri(), false)
        }

        startActivity(pictureIntent)
    }
}

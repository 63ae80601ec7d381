/*
 * Shows a read-only summary of an inspection, either the draft held by EditInspectionActivity
 * (objectToSend plus objects) or a past record (historicDetails), chosen by the BUNDLE_HISTORIC
 * argument. onCreateView gathers title, car info, odometer, engine hours, date, performer and
 * items from whichever source applies, keeps only the wanted items, then hands everything to
 * initUI, which binds the fields and fills the list. Tapped images store their url in imageUrl
 * before FileDownloader downloads or opens them. The downloader calls back into this fragment, and
 * openImageAndroidQ then reads that stored url.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.models.OverviewItem
import com.lanmenia.app.dashboard.ui.inspections.edit.models.OverviewItem.Companion.TYPE
import com.lanmenia.app.utils.CameraPreview
import app.databinding.InspectionOverviewBinding
import app.analytics.DateUtils
import app.analytics.FileDownloader
import app.analytics.formatMeters
import app.analytics.formatMetersLong
import app.analytics.getDistanceUnitLabel as unitSuffix
import api.model.File2
import app.submission.InspectionPayload
import app.strings.translate

/** The odometer's number alone, in km as the form takes it; the caller adds the unit. */
private fun Long.formatMetersLong(removeZeros: Boolean, space: Boolean) = formatMetersLong(this, addLabel = false, convertKilometer = false)
/**
 * Used only for the historic odometer, where no unit suffix is appended afterwards.
 */
private fun Long.formatMeters() = formatMetersLong(this, convertKilometer = false)

class OverviewFragment  : Fragment(), OverviewAdapter.OnImageClickListener, FileDownloader.FileDownloadListener {

    companion object {
        /**
         * When the argument is absent the flag reads false, so the draft path is taken.
         */
        const val BUNDLE_HISTORIC = "is_historic"
    }

    private lateinit var binding: InspectionOverviewBinding

    // Built in onCreateView, which requires the host activity to be an AppCompatActivity.
    private lateinit var downloadHelper: FileDownloader
    // Null until onFileDownloadStarted runs; the downloader reads it back through
    // getLastDownloadFileId.
    private var lastDownloadFileId: Long? = null
    // Url of the last tapped image, read later by openImageAndroidQ; empty until a click.
    private var imageUrl = ""

    // Expects binding to be inflated already; onCreateView calls this only after inflating.
    private fun initUI(
        inspectionTitle: String,
        inspectionCarInfo: String,
        odometer: String,
        engineHours:String,
        inspectionDate: String,
        performerName: String,
        items: List<OverviewItem>,
        signature : String? = null
        ) {
        binding.emptyText.text = inspectionTitle
        binding.titleText.text = inspectionCarInfo

        // An empty string means the entry was missing or failed to format, so the row's visibility
        // is left as the layout sets it.
        if (odometer.isNotEmpty()) {
            binding.odometerField.valueText.text = odometer
            binding.odometerField.root.visibility = View.VISIBLE
        }

        if (engineHours.isNotEmpty()) {
            binding.engineHoursField.valueText.text = engineHours
            binding.engineHoursField.root.visibility = View.VISIBLE
        }


        binding.dateField.valueText.text = DateUtils.formatServerDateTime(inspectionDate)
        binding.performedByField.valueText.text = performerName

        with(binding.itemsList) {
            // A fresh adapter gets its items and this fragment as image click listener before it
            // is attached.
            layoutManager = LinearLayoutManager(App.instance.applicationContext)
            val adapter = OverviewAdapter()
            adapter.setItems(items, this@OverviewFragment)
            setAdapter(adapter)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because initUI and the return value both use it; the hosting activity
        // becomes the lifecycle owner.
        binding = DataBindingUtil.inflate(inflater, R.layout.inspection_overview, container, false)
        binding.lifecycleOwner = this.activity
        downloadHelper = FileDownloader(requireActivity() as AppCompatActivity, this)

        val isHistoric = requireArguments().getBoolean(BUNDLE_HISTORIC, false)

        var inspectionCarInfo: String
        var inspectionTitle: String
        var odometer : String = "";
        var engineHours : String = "";
        var inspectionDate: String
        var performerName: String

        val items: ArrayList<OverviewItem>
        ;
        // Both paths cast the activity to EditInspectionActivity, so any other host throws
        // ClassCastException.
        if (!isHistoric) {
            val objectToSend: InspectionPayload = (activity as EditInspectionActivity).objectToSend
            val objects = (activity as EditInspectionActivity).objects
            inspectionTitle = (activity as EditInspectionActivity).getInspectionTitle()
            inspectionCarInfo = (activity as EditInspectionActivity).inspectionCarInfo
            // If jobData has no odometer entry, firstOrNull gives null and the !! throws. The
            // catch swallows this, so odometer stays "" and its row is not shown.
            try {
                val firstOrNull =
                    objectToSend.jobData.firstOrNull() { it.type == "odometer" }
                // Yields the bare number, a space, then the distance unit label.
                odometer = "${firstOrNull!!.value!!
                    .formatMetersLong(
                        removeZeros = false,
                        space = false
                    )} ${unitSuffix()}"
            } catch (e: Exception) {
            }

            try {
                val firstOrNull =
                    objectToSend.jobData.firstOrNull(){ it.type == "engineHours" }
                // Same fallback as the odometer: a missing entry leaves engineHours empty;
                // otherwise the value is followed by the translated hour word.
                engineHours = "${firstOrNull!!.value.toString()} ${translate("hour")}"
            } catch (e: Exception) {
            }


            // Not inside a try, so a null draft date throws here and the view is never created.
            inspectionDate = objectToSend.inspectionDate!!
            performerName = objectToSend.performerName

            // The cast requires map to return an ArrayList at runtime; any other list type throws
            // ClassCastException.
            items = OverviewItem.map(objectToSend.jobData, objects) as ArrayList<OverviewItem>
        } else {

            val objectToSend = (activity as EditInspectionActivity).historicDetails

            inspectionTitle = objectToSend.inspectionPlanTitle
            inspectionCarInfo = objectToSend.subtitle

            try {
                val firstOrNull =
                    objectToSend.data.firstOrNull() { it.type == "odometer" }

                // No unit is appended here, unlike the draft path.
                odometer = firstOrNull!!.value!!.formatMeters()
            } catch (e: Exception) {
            }
            try {
                val firstOrNull =
                    objectToSend.data.firstOrNull(){ it.type == "engineHours" }
                engineHours = "${firstOrNull!!.value.toString()} ${translate("hour")}"
            } catch (e: Exception) {
            }

            inspectionDate = objectToSend.inspectionDate
            performerName = objectToSend.inspectorFullName

            items = OverviewItem.map(objectToSend.data) as ArrayList<OverviewItem>


            // The signature is added last with type "inspection", so the filter below keeps it.
            val objs  = objectToSend.signatureImage
            if (objs != null) {
                items.add(OverviewItem(type = "inspection", itemType = TYPE.SIGNATURE, signatureUrl = objs.url))

            }


        }

        // Keeps items typed "inspection" or with itemType DAMAGE, in their original order. For
        // example, [odometer, inspection, damage] becomes [inspection, damage].
        val itemsFiltered = mutableListOf<OverviewItem>()
        for (item in items) {
            if (item.type == "inspection" || item.itemType==TYPE.DAMAGE) {
                itemsFiltered.add(item)
            }
        }

        initUI(
            inspectionTitle,
            inspectionCarInfo,
            odometer,
            engineHours,
            inspectionDate,
            performerName,
            itemsFiltered
            )

        return binding.root
    }

    // The url is stored before the download call, so openImageAndroidQ can read it if the
    // downloader calls back. A null url throws here.
    override fun onImageClicked(attachment: AttachmentItem) {
        imageUrl = attachment.url!!
        downloadHelper.downloadOrOpenFile(attachment.url, attachment.name, attachment.mime)
    }

    // Remembered so the downloader can ask for the id of the download it started.
    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        lastDownloadFileId = fileId
    }

    override fun onFileDownloadCompleted(fileName: String) {
        // Empty implementation
    }

    // Shows the same translated toast as failedToFindApp.
    override fun onNoActivityToResolveIntent() {
        Toast.makeText(
            requireContext(),
            translate("error_file_no_app_to_open"),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showStoragePermissionRationale() {
    }

    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun failedToFindApp() {
        Toast.makeText(requireContext(), translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    // Opens CameraPreview on the url saved by the last image or damage click, with extraByUri set
    // to false.
    override fun openImageAndroidQ() {
        val intent = Intent(requireContext(), CameraPreview::class.java)

        intent.putExtra(CameraPreview.extraUrl, imageUrl)
        intent.putExtra(CameraPreview.extraByUri, false)

        startActivity(intent)
    }

    // Same flow as onImageClicked, but for a damage file's url, name and mime.
    override fun onDamageImageClicked(file: File2) {
        imageUrl = file.url!!
        downloadHelper.downloadOrOpenFile(file.url, file.name, file.mime)
    }
}

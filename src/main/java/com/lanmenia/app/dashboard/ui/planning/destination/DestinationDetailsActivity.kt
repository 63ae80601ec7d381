/*
 * Shows one planned destination: a map with a single marker, a sliding panel with address,
 * coordinates, distance and duration, a list of attached files, and a work-status button. At
 * creation it reads destination_id from the intent and asks PlanningViewModel to load that place.
 * Observers then push placeInfo into the list, and selectedPlace into the text fields, the map and
 * the status button. Coordinates are held as strings that stay empty until selectedPlace arrives,
 * and whichever of onMapReady and selectedPlace comes second draws the marker. Attachments flow
 * from the dialog choice through ImagePicker and its result callbacks into view-model uploads,
 * while place events from the app event hub trigger reloads for this destination.
 */
package com.lanmenia.app.dashboard.ui.planning.destination

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.FileDownloader
import app.analytics.MarkerBitmapFactory
import app.analytics.applyDarkModeSetting
import app.analytics.formatMeters as formatDistanceMeters
import app.analytics.formatDurationSeconds
import app.analytics.makeStatusBarTransparent
import app.analytics.observeNonNull
import app.analytics.openMaps
import app.analytics.showDialogFragment
import app.databinding.SlidingPanelBinding
import app.planning.PlanningViewModelFactory
import app.repository.getEventHub
import app.places.PlaceItemDirection
import app.strings.translate
import app.workstatus.WorkStatusBottomSheet
import api.model.Address2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.custom.ButtonRectangle
import com.lanmenia.app.dashboard.ui.planning.PlanningViewModel
import com.lanmenia.app.database.message.Attachment
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import com.lanmenia.ui.Button
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.File

/**
 * Acts as the callback target for the map, the sliding panel, the attachment list, the attachment
 * dialog, the image picker and the file downloader, so each library reports straight back into
 * this activity.
 */
class DestinationDetailsActivity : BaseActivity<SlidingPanelBinding>(), OnMapReadyCallback,
    SlidingUpPanelLayout.PanelSlideListener,
    DestinationAdapter.ItemClickListener, AddAttachmentDialog.DialogListener, ImagePicker.ImageActionListener,
    FileDownloader.FileDownloadListener {

    private lateinit var attachmentDialog: AddAttachmentDialog
    private lateinit var imageTakeHelper: ImagePicker
    private lateinit var downloadHelper: FileDownloader
    /**
     * Set in onFileDownloadStarted and handed back to FileDownloader through
     * getLastDownloadFileId; null until a download has started.
     */
    private var lastDownloadFileId: Long? = null
    /**
     * Null until onMapReady runs; showLocation draws nothing while it is null.
     */
    private var map: GoogleMap? = null
    private var clipboardManager: ClipboardManager? = null
    private lateinit var viewModel: PlanningViewModel
    /**
     * Stays -1 when the intent carries no destination_id; the value is passed unchanged to every
     * view-model call and to the status bottom sheet.
     */
    private var destinationId: Int = -1
    /**
     * Last status string from selectedPlace, kept so the button can return to it when the
     * uploadedIds observer reports false.
     */
    private var status: String = ""
    /**
     * Filled from Address2.point with toString; an empty string means no place has been delivered
     * yet.
     */
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * hash and address are only passed on to openMaps when navigation starts.
     */
    private var hash: String = ""
    private var address: String = ""
    /**
     * URL of the last tapped attachment, read by openImageAndroidQ; it stays empty if nothing has
     * been tapped.
     */
    private var attachmentName: String = ""

    override fun getViewBinding() = SlidingPanelBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the layout draw behind a transparent status bar
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        makeStatusBarTransparent()
        setContentView(binding.root)
        // The view model is scoped to this activity, so it survives configuration changes and
        // keeps its LiveData values.
        viewModel = ViewModelProvider(this, PlanningViewModelFactory()).get(PlanningViewModel::class.java)

        destinationId = intent.getIntExtra("destination_id", -1)

        // The service is cast as nullable so that the copy button's safe call simply skips copying
        // when no clipboard is returned.
        clipboardManager = App.instance.applicationContext.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager?

        binding.card.setOnClickListener { finish() }
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later, so the map may arrive before or after the place data.
        mapFragment.getMapAsync(this)

        binding.card.setOnClickListener { finish() }
        binding.destinationInfo.apply {
            copyCoordinatesButton.requestFocus()
            copyCoordinatesButton.setOnClickListener {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.PLANNED_ROUTES_DETAILS_COPY_COORDINATES)
                // Copies whatever coordinatesText currently shows, e.g. "52.37,4.89" once
                // showAddressDetails has run.
                clipboardManager?.setPrimaryClip(
                    ClipData.newPlainText(
                        "text",
                        binding.destinationInfo.coordinatesText.text
                    )
                )
                Toast.makeText(this@DestinationDetailsActivity, translate("copied"), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.startNavigation.setPrimaryStyle()
        binding.startNavigation.setText(translate("start_navigation"))
        binding.startNavigation.setIcon(R.drawable.ic_navigation)
        binding.startNavigation.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(
                    AnalyticsTracker.Events.Event.PLANNED_ROUTES_DETAILS_START_NAVIGATION
                )
                if (latitude.isEmpty() || longitude.isEmpty()) return
                openMaps(this@DestinationDetailsActivity, latitude.toDouble(), longitude.toDouble(), address, hash)
            }
        })

        binding.button.apply {
            requestFocus()
            setOnClickListener {
                // Hands the bottom sheet the uploadedIds LiveData object itself rather than its
                // current value.
                val data = viewModel.uploadedIds
                showDialogFragment(
                    this@DestinationDetailsActivity,
                    WorkStatusBottomSheet(destinationId, data, null),
                    null
                )
            }
            // The button shows PROGRESS until updateStatusButton receives a known status.
            setState(ButtonRectangle.Companion.ButtonState.PROGRESS)
        }

        binding.slidingPanel.apply {
            // With an anchor point of 1.0 the anchored position is the fully expanded one, so the
            // panel opens at full height.
            anchorPoint = 1.0f
            panelState = SlidingUpPanelLayout.PanelState.ANCHORED
            addPanelSlideListener(this@DestinationDetailsActivity)
        }

        // These setup calls must run before the fab listener or onPause can touch the lateinit
        // dialog and picker, and the observers are registered before loadPlace is called.
        downloadHelper = FileDownloader(this, this)
        initAttachmentDialog()
        initImageChooser()
        initObservables()
        binding.fab.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.PLANNED_ROUTES_DETAILS_ADD_ATTACHMENT)
            showDialogFragment(this@DestinationDetailsActivity, attachmentDialog, null)
        }


        viewModel.loadPlace(destinationId)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.PLANNED_ROUTES_DETAILS_OPEN_VIEW)
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
    }

    override fun onPanelStateChanged(
        panel: View?,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {

    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.applyDarkModeSetting()
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            showLocation(latitude.toFloat(), longitude.toFloat())
        }
    }

    private fun showLocation(lattitude: Float, longitude: Float) {
        // The map arrives asynchronously through onMapReady. If the selected place is delivered
        // before that, no marker is drawn here and onMapReady draws it once the map arrives.
        if (map != null) {
            // The bounds builder holds only this one point; the camera is positioned from the
            // LatLng alone.
            val builder = LatLngBounds.builder()
            val location = LatLng(lattitude.toDouble(), longitude.toDouble())
            builder.include(location)
            val marker = MarkerOptions().position(location)
                .icon(MarkerBitmapFactory(this).createLabelMarker())
            map!!.addMarker(marker)
            moveCamera(builder, location)
        }
    }


    private fun moveCamera(builder: LatLngBounds.Builder, latlng: LatLng) {
        // Centres on the point at zoom 8 with an animated move.
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 8.0f))
    }

    /**
     * Copies the selected place into the fields read by navigation, copying and the map, and
     * formats its values for display. For example, lat 52.37 and lng 4.89 give the coordinates
     * text "52.37,4.89". Distance and duration are converted with toInt before their formatters
     * run.
     */
    fun showAddressDetails(address: Address2, direction: PlaceItemDirection, hash: String) {
        binding.destinationInfo.addressText.setText(address.name)
        latitude = address.point.lat.toString()
        longitude = address.point.lng.toString()
        // A null address name throws here, after addressText has already been set.
        this@DestinationDetailsActivity.address = address.name!!
        this@DestinationDetailsActivity.hash = hash
        binding.destinationInfo.coordinatesText.setText("$latitude,$longitude")
        binding.destinationInfo.distanceText.setText(formatDistanceMeters(direction.distanceTo.toInt()))
        binding.destinationInfo.durationText.setText(formatDurationSeconds(direction.durationTo.toInt()))

        // Passes the numeric point directly, so the marker is drawn now if the map is ready;
        // otherwise onMapReady reads the string fields later.
        showLocation(address.point.lat, address.point.lng)
    }

    fun initObservables() {
        viewModel.placeInfo.observe(this) { data ->
            binding.list.apply {
                // Each placeInfo emission builds a new layout manager and adapter, so the list is
                // replaced wholesale rather than updated; a null value throws at the !! below.
                layoutManager = (LinearLayoutManager(this@DestinationDetailsActivity))
                val adapter =
                    DestinationAdapter()
                adapter.setItems(data!!, this@DestinationDetailsActivity)
                setAdapter(adapter)
            }
        }
        viewModel.selectedPlace.observe(this) { data ->
            showAddressDetails(data.address, data.direction, data.hash)
            // status is saved before the button update so the uploadedIds observer can later
            // restore this state.
            status = data.status
            updateStatusButton(data.status)
        }
        viewModel.progress.observe(this) { data ->
            binding.progress.visibility = if (data!!) View.VISIBLE else View.GONE
        }
        // true puts the button into PROGRESS; false returns it to the last saved place status.
        viewModel.uploadedIds.observe(this) { data ->
            if (data!!) {
                binding.button.setState(ButtonRectangle.Companion.ButtonState.PROGRESS)
            } else {
                updateStatusButton(status)
            }
        }

        // Five event-hub streams all forward their placeId; the view model compares it with
        // destinationId and reloads only on a match.
        observeNonNull(this, App.instance.getEventHub().getPlaceEvents().getRouteInfoEvents()) { data ->
            viewModel.reloadPlaceIfMatches(destinationId, data.placeId)
        }
        observeNonNull(this, App.instance.getEventHub().getPlaceEvents().getPlaceAlertEvents()) { data ->
            viewModel.reloadPlaceIfMatches(destinationId, data.placeId)
        }
        observeNonNull(this, App.instance.getEventHub().getPlaceEvents().getPlaceChangedEvents()) { data ->
            viewModel.reloadPlaceIfMatches(destinationId, data.placeId)
        }
        observeNonNull(this, App.instance.getEventHub().getPlaceEvents().getPlaceRemovedEvents()) { data ->
            viewModel.reloadPlaceIfMatches(destinationId, data.placeId)
        }
        observeNonNull(this, App.instance.getEventHub().getPlaceEvents().getPlaceUpdateEvents()) { data ->
            viewModel.reloadPlaceIfMatches(destinationId, data.placeId)
        }
        // A true success value reloads the place, which refreshes the list and the details through
        // the observers above.
        viewModel.success.observe(this) { data ->
            if (data!!) viewModel.loadPlace(destinationId)
        }
    }


    private fun initImageChooser() {
        imageTakeHelper = ImagePicker(this)
        imageTakeHelper.listener = this
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog().apply {
            setIsFormAttachment()
            setTitle(translate("attachment"))
            setOnDialogItemClickListener(this@DestinationDetailsActivity)
        }
    }

    /**
     * Strings outside the five handled values leave the button unchanged, e.g. it stays in
     * PROGRESS if the first status is unknown.
     */
    fun updateStatusButton(status: String) {
        when (status) {
            "started" -> binding.button.setState(ButtonRectangle.Companion.ButtonState.STARTED)
            "completed" -> binding.button.setState(ButtonRectangle.Companion.ButtonState.DONE)
            "loading" -> binding.button.setState(ButtonRectangle.Companion.ButtonState.LOADING)
            "declined" -> binding.button.setState(ButtonRectangle.Companion.ButtonState.DECLINED)
            "not_started" -> binding.button.setState(ButtonRectangle.Companion.ButtonState.START)
        }
    }

    override fun onContactSelected(contact: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before any analytics event is logged.
        if (resultCode != RESULT_OK) return
        // Each of the four handled request codes logs its own event and then forwards the same
        // arguments to the picker; any other code is ignored.
        when (requestCode) {
            1001 -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_OPEN_CAMERA)
                imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }

            1002 -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_ADD_GALLERY)
                imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }

            1005 -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_SCAN_DOCUMENT)
                imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }

            1004 -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_ADD_FILE)
                imageTakeHelper.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // Only these four request codes are forwarded to the picker; permission results for
            // any other code are ignored.
            102, 103, 104, 106 ->
                imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
        }
    }


    override fun onFileDownloadCompleted(fileName: String) {
    }

    override fun onPermissionError(error: String) {
    }

    override fun onError(error: String) {
        // Downloader errors are routed into the view model's error LiveData; setValue must be
        // called on the main thread.
        viewModel.error.setValue(error)
    }

    override fun failedToFindApp() {
        Toast.makeText(
            this@DestinationDetailsActivity,
            translate("error_file_no_app_to_open"),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(
            this@DestinationDetailsActivity,
            translate("error_file_no_app_to_open"),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        // Remembered so FileDownloader can ask for it later through getLastDownloadFileId.
        lastDownloadFileId = fileId
    }

    override fun onImageSelectedFromGallery(picUri: Uri?, tempFile: File?) {
        // Both the camera and the gallery path upload through onFileSelected; a null URI or file
        // throws at the !!.
        viewModel.onFileSelected(destinationId, tempFile!!, picUri!!)
    }

    override fun onImageTakenFromCamera(picUri: Uri?, tempFile: File?) {
        viewModel.onFileSelected(destinationId, tempFile!!, picUri!!)
    }

    override fun showStoragePermissionRationale() {
    }

    override fun openImageAndroidQ() {
        // Opens the preview for the URL of the last tapped attachment, not the URL of a new
        // capture.
        var intent = Intent(this, CameraPreview::class.java)
        intent.putExtra(CameraPreview.extraUrl, attachmentName)
        intent.putExtra(CameraPreview.extraByUri, false)
        startActivity(intent)
    }

    override fun onFileSelected(file: ImagePicker.FileInfo) {
        viewModel.onDocumentSelected(destinationId, file)
    }

    /**
     * Marks the file as read, records its URL for openImageAndroidQ, then lets the downloader
     * either fetch or open it; a null URL throws before any download starts.
     */
    override fun onMessageClick(attachment: Attachment, fileId: Int, status: String, senderId: Int) {
        viewModel.markFileRead(destinationId, fileId, status, senderId)
        attachmentName = attachment.url!!
        downloadHelper.downloadOrOpenFile(attachment.url, attachment.name, attachment.mime)
    }

    override fun onRemoveClick(fileId: Int) {
        viewModel.deleteFile(destinationId, fileId)
    }

    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    /**
     * Maps each dialog choice to the matching picker action; any other choice does nothing.
     */
    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        when (type) {
            AddAttachmentViewModel.CLICKED.CAMERA -> imageTakeHelper.launchCamera()
            AddAttachmentViewModel.CLICKED.GALLERY -> imageTakeHelper.openGallery()
            AddAttachmentViewModel.CLICKED.FILE -> imageTakeHelper.pickDocument()
            AddAttachmentViewModel.CLICKED.SCANNER -> imageTakeHelper.launchScanner()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the dialog while the activity is still active, so it is not left showing when
        // the user returns.
        if (attachmentDialog.isVisible) {
            attachmentDialog.dismiss()
        }
    }

    companion object
}

/*
 * Shows one trip passed in the intent as a RouteDetail: a stats block, a map with the recorded
 * track, start and end markers and a dashed shortest route, an editable field list, and a work or
 * private toggle with a save button. onCreate reads the extra, creates three activity-scoped view
 * models and hands the trip to ChangeTypeViewModel. It then binds the details, registers every
 * LiveData observer and requests the map asynchronously. Route lists from the socket repository
 * feed RouteViewModel, and its shortestRoute output draws the dashed line and reloads the
 * DistanceViewModel options. Edits switch the save button to primary style, saving submits the
 * mode and fields, and the screen finishes when saveResult emits true.
 */
package com.lanmenia.app.dashboard.ui.route.details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.MarkerIconFactory
import app.analytics.applyDarkModeSetting
import app.analytics.formatDefaultValue
import app.analytics.formatDistanceSmart
import app.analytics.formatDistanceValue
import app.analytics.formatMetersLong
import app.analytics.makeStatusBarTransparent
import app.analytics.openMaps
import app.analytics.showDialogFragment
import app.databinding.DashboardBaseBinding
import app.dashboard.changetype.ChangeTypeViewModel
import app.dashboard.changetype.RouteViewModelFactory as ChangeTypeViewModelFactory
import app.dashboard.model.RouteField
import app.dashboard.route.RouteViewModel
import app.dashboard.route.RouteViewModelFactory
import app.geo.PolylineDecoder
import app.model.Route
import app.model.RouteDetail
import app.strings.translate
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.custom.DashboardTripMode
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.app.dashboard.ui.route.changetype.RouteFieldAdapter
import com.lanmenia.app.dashboard.ui.route.distance.DChangeTypeActivity
import com.lanmenia.ui.Button
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.PatternItem
import route.changetype.DistanceViewModel
import route.changetype.DistanceViewModelFactory

/**
 * Implements the map callback, the field list, panel, trip mode and coordinates dialog listeners
 * itself, so each of those components calls back into this activity.
 */
class RouteDetailsActivity : BaseActivity<DashboardBaseBinding>(),
    OnMapReadyCallback,
    RouteFieldAdapter.FieldActionListener,
    SlidingUpPanelLayout.PanelSlideListener,
    DashboardTripMode.TripModeListener,
    CoordinatesDialogFragment.CoordinatesListener {

    private lateinit var viewModel: RouteViewModel
    private lateinit var changeTypeViewModel: ChangeTypeViewModel
    private lateinit var dChangeTypeViewModel: DistanceViewModel
    /**
     * Stays null until onMapReady. Every drawing step checks it, and onMapReady does not redraw,
     * so route data that arrives before the map is ready is not drawn by this class.
     */
    private var googleMap: GoogleMap? = null
    /**
     * onActivityResult tells the two sub-screens apart by these request codes, so the two values
     * must stay distinct.
     */
    private val addFieldRequestCode = 876
    private val distanceRequestCode = 877
    /**
     * Holds the dashed shortest-route line so it can be removed before a new one is drawn, or when
     * a custom or tracked distance is selected. It is unset until the first shortest route is
     * drawn on a ready map.
     */
    lateinit var googlePolyline: Polyline

    override fun getViewBinding(): DashboardBaseBinding {
        return DashboardBaseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the translucent flag and enabling system bar background drawing lets
        // statusBarColor take effect. The layout-fullscreen flag lets the content, including the
        // map, extend under the status bar.
        val w: Window = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        w.statusBarColor = Color.TRANSPARENT

        makeStatusBarTransparent()

        // Android 13 added the typed getParcelableExtra, and older versions use the deprecated
        // untyped form with a safe cast. Either way the trailing !! throws if "details_obj" is
        // missing or is not a RouteDetail.
        val details: RouteDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("details_obj", RouteDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("details_obj") as? RouteDetail
        }!!

        // Each view model comes from its own factory and is scoped to this activity through
        // ViewModelProvider, so it survives configuration changes.
        viewModel = ViewModelProvider(this, RouteViewModelFactory()).get(RouteViewModel::class.java)
        changeTypeViewModel = ViewModelProvider(this, ChangeTypeViewModelFactory()).get(ChangeTypeViewModel::class.java)
        dChangeTypeViewModel = ViewModelProvider(this, DistanceViewModelFactory()).get(DistanceViewModel::class.java)

        // ChangeTypeViewModel receives the trip before any observer is registered and before
        // RouteViewModel is given the details.
        changeTypeViewModel.addRoute(details)

        bindRouteDetail(details)

        // The cast throws if R.id.map is not a SupportMapFragment. getMapAsync delivers the map
        // later through onMapReady.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.cardView.setOnClickListener { finish() }

        // A trip mode tap counts as an edit, so the save button leaves its disabled style.
        binding.tripMode.workButton.setOnClickListener {
            binding.tripMode.setTripMode(DashboardTripMode.TripMode.WORK)
            resetSaveButton()
        }

        binding.tripMode.privateButton.setOnClickListener {
            binding.tripMode.setTripMode(DashboardTripMode.TripMode.PRIVATE)
            resetSaveButton()
        }

        binding.button.binding.button.text = translate("save")
        // The button starts in disabled style. Only resetSaveButton switches it to primary, after
        // a trip mode tap, a cleared field, or a field returned from AddAutocompleteActivity.
        binding.button.binding.button.setDisabledStyle()
        binding.button.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Sends the currently selected mode and the adapter's current items. The cast
                // needs filteredFields to have already set an adapter.
                changeTypeViewModel.submitRoute(binding.tripMode.selected, (binding.list.adapter as RouteFieldAdapter).items)
            }
        })

        // An anchor point of 1 makes the anchored state equal to fully expanded, so the panel
        // starts fully open.
        binding.slidingPanel.setAnchorPoint(1F)
        binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
        binding.slidingPanel.addPanelSlideListener(this)

        // Passes the trip id and the current values of speed, fuel and distance as the GPS
        // distance, GPS measurement and Google distance extras. A value is null if its LiveData
        // has not emitted yet.
        binding.includedPanel.editButton.setOnClickListener {
            val intent = Intent(this, DChangeTypeActivity::class.java)

            intent.putExtra("route_id_for_distance", viewModel.tripId)
            intent.putExtra("route_gps_distance", viewModel.speed.value)
            intent.putExtra("route_gps_measurement", viewModel.fuel.value)
            intent.putExtra("route_google_distance", viewModel.distance.value)

            startActivityForResult(intent, distanceRequestCode)
        }
    }

    /**
     * Only keeps the map and applies the dark mode setting. The track, markers and dashed line are
     * drawn by observers when their data arrives.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        if (googleMap != null) {
            googleMap!!.applyDarkModeSetting()
        }
    }

    /**
     * The edited field comes back in onActivityResult under addFieldRequestCode, where its name
     * and text update the adapter.
     */
    override fun onFieldClicked(item: RouteField) {
        AnalyticsTracker().logRouteHistoryEditType(item.type)

        val intent = Intent(this, AddAutocompleteActivity::class.java)
        intent.putExtra("route_field", item)
        startActivityForResult(intent, addFieldRequestCode)

    }

    /**
     * Empties the field's text, looked up by its field name, and treats that as an edit. Nothing
     * happens while the list has no adapter.
     */
    override fun onFieldCleared(item: RouteField) {
        if (binding.list.adapter != null) {
            (binding.list.adapter as RouteFieldAdapter).updateFieldText(item.fieldName, "")
            resetSaveButton()
        }
    }

    private fun resetSaveButton() {
        binding.button.binding.button.setPrimaryStyle()
    }

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {

    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {

    }

    /**
     * Work and private each log their own event. Any other mode logs nothing but is still passed
     * to selectTripMode.
     */
    override fun onTripModeChanged(selected: DashboardTripMode.TripMode) {
        if (selected == DashboardTripMode.TripMode.WORK) {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_EDIT_TYPE_WORK)
        } else if (selected == DashboardTripMode.TripMode.PRIVATE) {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_EDIT_TYPE_PRIVATE)
        }

        viewModel.selectTripMode(selected)
    }

    /**
     * The static parts are shown first, then the observers are registered, and only then does
     * RouteViewModel receive the trip, so the observers are in place when it publishes the trip's
     * values.
     */
    private fun bindRouteDetail(details: RouteDetail) {

        showRouteDetail(details)

        initObservables()

        viewModel.bindTripDetails(details)

        // Throws if the detail has no isPrivate value.
        val isPrivate = details.isPrivate!!
        onRouteTypeBound(isPrivate, details.type)
    }

    private fun onRouteTypeBound(isPrivate: Boolean, type: Route.RouteType?) {
    }

    @SuppressLint("SetTextI18n")
    private fun showRouteDetail(route: RouteDetail) {
        binding.statsBlock.firstPoint.footerDivider.visibility = View.INVISIBLE
        binding.statsBlock.firstPoint.divider.visibility = View.INVISIBLE
        binding.statsBlock.firstPoint.valueText.text = "1"

        if (route.prevTime != null && route.prevTime!!.isEmpty()) {
            binding.statsBlock.firstPoint.root.visibility = View.GONE
        } else {
            binding.statsBlock.firstPoint.root.visibility = View.VISIBLE
        }

        // Throws if isActive is null.
        if (!route.isActive!!) {
            binding.statsBlock.secondPoint.footerDivider.visibility = View.INVISIBLE
            binding.statsBlock.secondPoint.divider.visibility = View.INVISIBLE
            binding.statsBlock.secondPoint.valueText.text = if (route.prevTime == null || route.prevTime!!.isNotEmpty()) "2" else "1"
        } else {
            binding.statsBlock.secondPoint.root.visibility = View.GONE
        }
    }


    /**
     * Every observer is bound to this activity's lifecycle, so updates reach the views only while
     * it is started, and the observers are dropped when it is destroyed.
     */
    private fun initObservables() {

        viewModel.vehicleName.observe(
            this,
            Observer { binding.statsBlock.firstPoint.titleText.text = it }
        )

        viewModel.tripStart.observe(
            this,
            Observer { binding.statsBlock.firstPoint.footerText.text = it }
        )

        viewModel.tripEnd.observe(
            this,
            Observer { binding.statsBlock.secondPoint.titleText.text = it }
        )

        viewModel.duration.observe(
            this,
            Observer { binding.statsBlock.secondPoint.footerText.text = it }
        )

        viewModel.driverName.observe(
            this,
            Observer {
                binding.tripStats.driverText.text = it
            }
        )

        viewModel.speed.observe(
            this,
            Observer {
                // The same speed value fills the panel value through formatDistanceValue and the
                // distance title through formatDistanceSmart. The !! throws if it emits null.
                binding.includedPanel.tripInfo.valueText.text = it!!.toFloat().formatDistanceValue()
                binding.statsBlock.distance.title.text = formatDistanceSmart(it.toFloat(), true)
            }
        )

        viewModel.lastUpdate.observe(
            this,
            Observer { binding.statsBlock.distance.badgeText.text = it }
        )

        viewModel.odometer.observe(
            this,
            Observer {
                binding.statsBlock.distance.setHandler(it)
            }
        )

        viewModel.fuel.observe(
            this,
            Observer {
                binding.includedPanel.tripInfo.label.text = it
            }
        )

        viewModel.routePoints.observe(
            this,
            Observer {
                // Null or empty lists are skipped, so the track and markers are drawn only when
                // points exist.
                if (!it.isNullOrEmpty()) {
                    drawRouteFromList(it)
                }
            }
        )

        changeTypeViewModel.selectedMode.observe(
            this,
            Observer {
                // EMPTY is shown as WORK, so the toggle always has one mode highlighted.
                binding.tripMode.setTripMode(if (it == DashboardTripMode.TripMode.EMPTY) DashboardTripMode.TripMode.WORK else it)
            }
        )

        changeTypeViewModel.tripModeLive.observe(
            this,
            Observer {
                // Both this observer and the update-availability observer below set the toggle's
                // visibility, so whichever emits last decides it.
                binding.tripMode.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        App.instance.appUpdater.isUpdateAvailable.observe(
            this,
            Observer {
                binding.tripMode.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        changeTypeViewModel.filteredFields.observe(
            this,
            Observer {
                // Each emission builds a new layout manager and adapter, so text that was only
                // edited in the previous adapter is replaced by the new list.
                binding.list.layoutManager = LinearLayoutManager(this)
                val adapter = RouteFieldAdapter()
                adapter.updateItems(it, this)
                binding.list.adapter = adapter
            }
        )

        viewModel.shortestRoute.observe(
            this,
            Observer {

                // The previous polyline may not have been drawn yet
                try {
                    googlePolyline.remove()
                } catch (e: Exception) { }

                // The pattern repeats a 10-pixel gap and a dot, drawing a dotted line that differs
                // from the solid recorded track.
                val pattern: MutableList<PatternItem> = ArrayList()
                val dashedPartWidth = 10
                pattern.add(Gap(dashedPartWidth.toFloat()))
                pattern.add(Dot())

                // overviewPolyline is decoded into LatLng points with the same encoded-polyline
                // format the directions response uses.
                val points = PolylineDecoder.decode(it.overviewPolyline)

                val etOpt = PolylineOptions()
                etOpt.pattern(pattern)
                etOpt.width(12F)
                etOpt.color(ContextCompat.getColor(this, R.color.color_23b540))
                etOpt.addAll(points)
                // Nothing is drawn while the map is not ready yet.
                googleMap?.let { googlePolyline = it.addPolyline(etOpt) }

                // Distance options are reloaded for every new shortest route, with the trip id,
                // the current speed value and the route's total distance. The distance is
                // truncated to Long before formatMetersLong.
                dChangeTypeViewModel.loadRoute(
                    viewModel.tripId,
                    viewModel.speed.value,
                    formatMetersLong(it.totalDistance.toLong(), false),
                    false
                )

                // The edit button is made clickable here, once a shortest route has arrived.
                binding.includedPanel.editButton.setClickable(true)
            }
        )

        changeTypeViewModel.saveResult.observe(
            this,
            Observer {

                // Only true finishes the screen; false leaves it open for another attempt.
                if (it) {
                    finish()
                }
            }
        )

        App.instance.socketManager.routeRepository.routesLive.observe(
            this,
            Observer {
                // Each route list from the repository updates the route points and requests
                // shortest directions. The !! throws if the repository posts null.
                viewModel.updateRoutePoints(it!!)
                viewModel.requestShortestDirections(it)
            }
        )

        dChangeTypeViewModel.items.observe(this, Observer { list ->
            val selected = list!!.firstOrNull { it.isChecked!! }!!
            // Any non-tracked option shows the source panel. A custom one shows its own distance,
            // for example "1500" formatted as 1500f, or a blank if unset, and hides the dashed
            // line. A Google one shows viewModel.distance on a card in the same color as the
            // dashed line.
            if (selected.type != "tracked") {
                binding.includedPanel.sourcePanel.root.visibility = View.VISIBLE
                binding.includedPanel.sourcePanel.icon.visibility = View.VISIBLE
                binding.includedPanel.sourcePanel.label.text = formatDefaultValue()
                if (selected.isCustom!!) {
                    binding.includedPanel.sourcePanel.valueText.text =
                        if (!selected.distanceInMeters.isNullOrEmpty()) {
                            selected.distanceInMeters!!.toFloat().formatDistanceValue()
                        } else ""
                    // The isInitialized check avoids an UninitializedPropertyAccessException when
                    // no shortest route has been drawn yet.
                    if (::googlePolyline.isInitialized) googlePolyline.remove()
                    binding.includedPanel.sourcePanel.sourceLabel.text = translate("distance_other")
                    binding.includedPanel.sourcePanel.card.setCardBackgroundColor(App.instance.resources.getColor(R.color.colorSecondaryBackground, null))
                } else {
                    binding.includedPanel.sourcePanel.valueText.text = viewModel.distance.value!!.toFloat().formatDistanceValue()
                    binding.includedPanel.sourcePanel.sourceLabel.text = translate("by_google")
                    binding.includedPanel.sourcePanel.card.setCardBackgroundColor(App.instance.resources.getColor(R.color.color_23b540, null))
                }
            } else {
                // The tracked option hides the source panel and removes the dashed line, leaving
                // only the recorded track.
                if (::googlePolyline.isInitialized) googlePolyline.remove()
                binding.includedPanel.sourcePanel.root.visibility = View.GONE
            }
        })
    }

    /**
     * Draws the solid track, adds start and end markers, and moves the camera. The camera bounds
     * are built from only the first and last points.
     */
    private fun drawRouteFromList(routePoints: List<LatLng>) {
        if (routePoints.isNotEmpty() && googleMap != null) {
            val boundsBuilder = LatLngBounds.builder()
            drawPolyline(googleMap!!, routePoints as ArrayList<LatLng>)

            val startCoord = routePoints[0]
            val endCoord = routePoints[routePoints.size - 1]
            boundsBuilder.include(startCoord)
            boundsBuilder.include(endCoord)

            val markersMap = HashMap<String, Marker>()

            val markerIconFactory = MarkerIconFactory(this)

            val options1 = MarkerOptions().position(startCoord)
            var startMarker: Marker? = null
            startMarker = googleMap!!.addMarker(options1)
            startMarker?.let {
                // The start marker gets icon 1 and the end marker icon 2, matching the "1" and "2"
                // point labels in the stats block.
                it.setIcon(markerIconFactory.createMarker(1))
                markersMap[""] = it
            }

            val options2 = MarkerOptions().position(endCoord)
            var endMarker: Marker? = null
            endMarker = googleMap!!.addMarker(options2)
            endMarker?.let {
                it.setIcon(markerIconFactory.createMarker(2))
                markersMap[""] = it
            }

            animateToBounds(boundsBuilder)

            // Returning true consumes the click, so the map's default info window and camera move
            // do not happen. Each call replaces any earlier click listener.
            googleMap?.setOnMarkerClickListener { marker ->
                if (marker == startMarker) {
                    showMarkerDialog(marker, startCoord)
                } else if (marker == endMarker) {
                    showMarkerDialog(marker, endCoord)
                }
                true
            }
        }
    }

    /**
     * Draws a solid line with the default width. The returned Polyline is not kept, so only the
     * dashed line can be removed later.
     */
    private fun drawPolyline(googleMap: GoogleMap?, coords: ArrayList<LatLng>) {
        if (coords.isNotEmpty()) {
            if (googleMap != null) {
                val etOpt = PolylineOptions()
                etOpt.addAll(coords)
                etOpt.color(ContextCompat.getColor(this, R.color.color_334781))

                googleMap.addPolyline(etOpt)
            }
        }
    }

    /**
     * The coordinates go to the dialog as Double.toString strings with an empty title. The dialog
     * reports a confirmation back through onConfirm.
     */
    fun showMarkerDialog(marker: Marker, coordinate: LatLng) {
        val dialog = CoordinatesDialogFragment()
        dialog.setCoordinates(this, coordinate.latitude.toString(), coordinate.longitude.toString(), "")
        showDialogFragment(dialog, null)
    }

    private fun animateToBounds(builder: LatLngBounds.Builder) {

        // Padding by margin_large_2x keeps the markers away from the screen edges after the camera
        // animates.
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), resources.getDimensionPixelSize(R.dimen.margin_large_2x)))

    }

    override fun onConfirm(lat: String, lon: String, title: String) {
        // The strings set in showMarkerDialog are Double.toString output, so they parse back to
        // Double here.
        openMaps(this, lat.toDouble(), lon.toDouble(), title)
    }

    /**
     * Results with any code other than RESULT_OK are ignored for both request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == addFieldRequestCode) {
            if (resultCode == RESULT_OK) {
                // Both extras must be present on an OK result, because the !! on each throws
                // otherwise.
                val fieldName: String? = data!!.getStringExtra(ChangeTypeActivity.extraKeys.fieldNameKey)
                val fieldText: String? = data.getStringExtra(ChangeTypeActivity.extraKeys.fieldTextKey)

                if (binding.list.adapter != null) {
                    (binding.list.adapter as RouteFieldAdapter).updateFieldText(fieldName!!, fieldText!!)
                    resetSaveButton()
                }
            }
        } else if (requestCode == distanceRequestCode) {
            if (resultCode == RESULT_OK) {
                // The trip is reloaded first, then its fields (which the save sends) and the
                // distance options, with the trip's GPS distance and the kept shortest distance.
                viewModel.loadTrip(viewModel.tripId)
                changeTypeViewModel.loadFields(true)

                // The distance options reuse the shortest distance kept by DistanceViewModel
                // instead of waiting for a new shortest route.
                val routeForDistance = viewModel.tripId
                dChangeTypeViewModel.loadRoute(
                    routeForDistance,
                    viewModel.speed.value,
                    dChangeTypeViewModel.shortestDistance,
                    false
                )
            }
        }

    }

}

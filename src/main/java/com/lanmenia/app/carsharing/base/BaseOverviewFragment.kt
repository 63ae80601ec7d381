package com.lanmenia.app.carsharing.base

import app.analytics.IconResources
import app.analytics.MarkerBitmapFactory
import app.analytics.applyDarkModeSetting
import app.analytics.formatDurationSeconds
import app.databinding.OverviewFragmentBindingBase
import app.geo.PolylineDecoder
import app.strings.translate
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.carsharing.newbooking.fragments.overview.StopsAdapter
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Shared base for the booking overview screens.
 * Holds the common state and helpers for polyline / map markers / dates / header / stop list.
 *
 * @property overviewPolyline encoded polyline drawn over the map (nullable)
 * @property legPoints leg coordinates placed as markers and used to centre the map (nullable)
 * @property map map handle, set by [onMapReady]
 */
abstract class BaseOverviewFragment : BaseFragment<OverviewFragmentBindingBase>() ,
    OnMapReadyCallback {

    /**
     * Route data is kept here between initMap and onMapReady, because addPolyline reads these
     * fields rather than taking arguments.
     */
    private var overviewPolyline: String? = null
    private var legPoints: List<LatLng>? = null

    private var map: GoogleMap? = null

    override fun getViewBinding() = OverviewFragmentBindingBase.inflate(layoutInflater)

    /**
     * Draws the decoded [overviewPolyline], drops start/stop markers on [legPoints]
     * and moves the camera to them. Markers are skipped if no points are present.
     */
    private fun addPolyline() {
        overviewPolyline?.let {
            // A null polyline is skipped by let, and an empty string is skipped here, so decoding
            // only runs on non-empty input.
            if (it.isNotEmpty()) {
                val list = PolylineDecoder.decode(it)
                drawPolyline(map!!, list as ArrayList<LatLng>)
            }
        }
        // LatLngBounds.Builder.build() throws IllegalStateException when no point was included, so
        // this guard also protects animateToBounds.
        if (!legPoints.isNullOrEmpty() && map != null) {
            val latLngBuilder: LatLngBounds.Builder = LatLngBounds.builder()
            legPoints!!.forEachIndexed { index, point ->
                latLngBuilder.include(point)

                // Only the first point gets the start icon; every later one gets the stop icon.
                // For example, three points give one start marker and two stop markers.
                if (index == 0) {
                    map!!.addMarker(
                        MarkerOptions().position(point)
                            .icon(MarkerBitmapFactory(requireContext()).startIcon())
                    )
                } else {
                    map!!.addMarker(
                        MarkerOptions().position(point)
                            .icon(MarkerBitmapFactory(requireContext()).stopIcon())
                    )
                }
            }

            // This runs after the loop so the bounds include every point before the centre is
            // taken.
            animateToBounds(latLngBuilder)
        }
    }

    /**
     * Moves the camera to the centre of the built [bounds] at zoom level 8.
     */
    private fun animateToBounds(bounds: LatLngBounds.Builder) {
        // Only the centre is used and zoom stays at 8, so the size of the bounds never changes the
        // zoom. For example, points (0,0) and (2,4) centre on (1,2).
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().center, 8f))
    }

    /**
     * Draw a polyline through [latLngs] using the app's blue colour. No-op if list is empty
     * or no map handle is available.
     */
    private fun drawPolyline(map: GoogleMap?, latLngs: ArrayList<LatLng>) {
        if (latLngs.isNotEmpty() && map != null) {
            map.addPolyline(
                PolylineOptions()
                    .addAll(latLngs)
                    .color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue
                        )
                    )
            )
        }
    }

    /**
     * Render the start and end date + time rows.
     * @param millisFrom start instant in millis.
     * @param millisTo end instant in millis.
     */
    fun initDates(millisFrom: Long, millisTo: Long) {
        binding.dateTimeFrom.bind(millisFrom, "date_from".translate())
        binding.dateTimeTo.bind(millisTo, "date_to".translate())
    }

    /**
     * Show/hide the distance block. Hides it if [totalDuration] or
     * [totalDistance] is null.
     */
    fun initDistance(totalDuration: Int? = null, totalDistance: String? = null) {
        // Both values are required; passing only one hides the block.
        if (totalDuration != null && totalDistance != null) {
            binding.distance.distanceText.text = totalDistance
            binding.distance.durationText.text = formatDurationSeconds(totalDuration)
            binding.distance.root.visibility = View.VISIBLE
        } else {
            binding.distance.root.visibility = View.GONE
        }
    }

    /**
     * Render the car header area. Loads [carThumbUrl] with Glide; falls
     * back to the icon for [carIcon] via [IconResources].
     */
    fun initHeader(carFullTitle: String, carThumbUrl: String? = null, carIcon: String? = null) {
        binding.carHeader.statusText.text = "as_driver".translate()
        binding.carHeader.nameText.text = carFullTitle
        // A thumbnail URL wins even when carIcon is also given. Both views are toggled each time,
        // so a later call can switch between thumbnail and icon.
        carThumbUrl?.let {
            binding.carHeader.thumbImage.visibility = View.VISIBLE
            binding.carHeader.avatar.visibility = View.GONE
            // With the application context, Glide ties this request to the application's
            // lifecycle, not to this fragment's.
            Glide.with(App.instance.applicationContext).load(it).into(binding.carHeader.thumbImage)
        } ?: let {
            binding.carHeader.thumbImage.visibility = View.GONE
            binding.carHeader.avatar.visibility = View.VISIBLE
            binding.carHeader.avatar.setImageResource(
                IconResources.iconRes(carIcon)
            )
        }
    }

    /**
     * Store the route data and request the map from the layout's map fragment;
     * the route is drawn once the map is ready.
     * @param overviewPolyline optional encoded polyline string.
     * @param points optional list of locations to mark.
     */
    fun initMap(overviewPolyline: String? = null, points: List<LatLng>? = null) {
        // These are stored before the map call so that addPolyline finds them once onMapReady
        // runs.
        this.overviewPolyline = overviewPolyline
        this.legPoints = points
        // The as cast throws if R.id.map is missing or is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this@BaseOverviewFragment)
    }

    /**
     * Populate the stops RecyclerView with a linear list and the provided [items].
     * @param items destination stops.
     */
    fun initRecycler(items: List<DestinationStopItem>) {
        with(binding.stopsRecycler) {
            // Each call builds a new layout manager and adapter, replacing the previous list.
            layoutManager = LinearLayoutManager(context)
            adapter = StopsAdapter().apply {
                setItems(
                    items
                )
            }
        }
    }

    /**
     *  Called once the map is ready; applies the dark mode setting and adds
     *  the assigned polyline / markers on top.
     */
    override fun onMapReady(map: GoogleMap) {
        // This must be assigned before addPolyline, which reads the field and not the parameter.
        this.map = map
        map?.applyDarkModeSetting()
        addPolyline()
    }

}

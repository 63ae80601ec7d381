/*
 * Shows one car-sharing booking that arrives as a parcelable extra: the car's number in the
 * toolbar, the address, the driver, a thumbnail or vehicle icon, call and message actions, and a
 * map. open() packs the BookingItem into the intent, and onCreate reads it back before any init
 * step, because all of them read bookingObj. The map arrives later in onMapReady. That method adds
 * a dot at the device location once LocusTracker answers, marks the START stop and the car, and
 * fits the camera to both. It also asks the view model for the car's position, and
 * carCurrentPosition then drives the time-away label.
 */
package com.lanmenia.app.carsharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.analytics.IconResources
import app.analytics.MarkerBitmapFactory
import analytics.PhoneCallHelper
import app.analytics.applyDarkModeSetting
import app.analytics.toLatLng
import app.databinding.TripListItemBinding
import app.strings.translate
import api.model.GeoPoint
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.NewBookingVMFactory
import com.lanmenia.app.utils.locus.LocusTracker
import com.lanmenia.ui.util.ButtonAction
import stops.DestinationStopType

/**
 * Acts as its own button-action listener and map-ready callback, so onAction and onMapReady both
 * work straight from bookingObj.
 */
class CarSharingPlaceActivity : BaseActivity<TripListItemBinding>(), ButtonAction.ActionListener, OnMapReadyCallback {
    companion object {
        /**
         * Starts this screen for one booking; the receiving onCreate needs the extra to be
         * present.
         */
        fun open(context: Context, item: BookingItem) {
            val intent = Intent(context, CarSharingPlaceActivity::class.java)
            intent.apply {
                putExtra(INTENT_OBJ, item)
            }
            context.startActivity(intent)
        }

        /**
         * Key shared by open and onCreate; both must use it for the booking to arrive.
         */
        private const val INTENT_OBJ =
            "booking_obj"
    }

    /**
     * Holds the map from this instance's onMapReady.
     */
    private var map: GoogleMap? = null

    /**
     * Set on each onCreate.
     */
    private lateinit var viewModel: NewBookingVM

    /**
     * Assigned in onCreate before any init step runs; every later method reads it.
     */
    private lateinit var bookingObj: BookingItem

    override fun getViewBinding(): TripListItemBinding {
        return TripListItemBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel =
            ViewModelProvider(this, NewBookingVMFactory()).get(NewBookingVM::class.java)
        // If the extra is missing, !! throws, so the screen cannot open without a booking.
        bookingObj = intent.extras?.getParcelable<BookingItem>(INTENT_OBJ)!!

        initAppbar()
        initActions()
        // Only requests the map; markers and the car-location request happen later in onMapReady.
        initMap()
        initInfo()
        // Both branches make the label visible: with a timeAway it shows the formatted
        // some_time_away text, otherwise the no_time text, including when the emitted position
        // itself is null.
        viewModel.carCurrentPosition.observe(this, androidx.lifecycle.Observer { it ->
            if (it != null && it.timeAway != null) {
                binding.timeAway.text = String.format(
                    translate("some_time_away"),
                    it.timeAway?.formatted
                )
                binding.timeAway.visibility = View.VISIBLE
            } else {
                binding.timeAway.text = translate("no_time")
                binding.timeAway.visibility = View.VISIBLE
            }
        })
    }

    private fun initAppbar() {
        // Calling toString on a null car number gives the text null as the title.
        binding.toolbar.setTitle(bookingObj?.car?.carNumber.toString())
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { finish() }
    }

    private fun initActions() {
        // The call button shows when either phone is non-empty and hides only when both are null
        // or empty; the message button is wired in every case.
        if (bookingObj.car?.driverPhone.isNullOrEmpty()) {
            if (bookingObj.car?.carPhone.isNullOrEmpty()) binding.callAction.visibility = View.GONE
            else {
                binding.callAction.visibility = View.VISIBLE
                binding.callAction.setOnActionButtonClick(this)
            }
        } else {
            binding.callAction.visibility = View.VISIBLE
            binding.callAction.setOnActionButtonClick(this)
        }

        binding.messageAction.setOnActionButtonClick(this)

    }


    override fun onAction(type: ButtonAction.ButtonType) {
        when (type) {
            ButtonAction.ButtonType.CALL -> {
                // Prefer the driver's phone, fall back to the car's phone
                val phone = bookingObj.car?.driverPhone.isNullOrEmpty().let {
                    if (it) bookingObj.car?.carPhone
                    else bookingObj.car?.driverPhone
                }
                // The !! relies on initActions hiding the call button when both phones are empty,
                // so CALL comes only with one of them set.
                PhoneCallHelper.call(
                    phone!!,
                    activity = this
                )
            }
            // MESSAGE only shows a short toast.
            ButtonAction.ButtonType.MESSAGE -> Toast.makeText(this, "MESSAGE", Toast.LENGTH_SHORT)
                .show()
            else -> {}
        }
    }

    private fun initInfo() {
        // A blank address falls back too, whereas driverName below falls back only on null, so an
        // empty name is shown as it is.
        binding.address.text = if (bookingObj.car?.address.isNullOrBlank()) {
            translate("no_address")
        } else bookingObj.car?.address

        binding.driverName.text = if (bookingObj.car?.driverName != null) {
            bookingObj.car?.driverName
        } else translate("no_driver_info")

        // A non-null thumbUrl shows the Glide-loaded thumbnail and hides the icon; otherwise the
        // icon is chosen from the car's icon value.
        if (bookingObj.car?.thumbUrl != null) {
            binding.thumbnailContainer.visibility = View.VISIBLE
            binding.carIcon.visibility = View.GONE
            Glide.with(binding.root.context).load(bookingObj.car?.thumbUrl).into(binding.thumbnail)
        } else {
            binding.thumbnailContainer.visibility = View.GONE
            binding.carIcon.visibility = View.VISIBLE
            binding.carIcon.setImageResource(IconResources.mapper.vehicleIconRes(bookingObj.car?.icon))
        }
    }

    fun initMap() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Once the map is ready, it is delivered to onMapReady on this activity.
        mapFragment.getMapAsync(this@CarSharingPlaceActivity)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // The location comes back in a callback, so the dot marker may be added after the route
        // markers below; only a result that carries a location adds one.
        LocusTracker.requestLocation(this) { result ->
            result.location?.let {
                val point = LatLng(it.latitude, it.longitude)
                map!!.addMarker(
                    MarkerOptions()
                        .position(point)
                        .icon(MarkerBitmapFactory(this).createDotMarker())
                )
            }
            result.error?.let { err ->
            }
        }

        // The booking must contain a START stop, or !! throws here before anything else is drawn.
        val startLoc = bookingObj?.stops?.firstOrNull { it.type == DestinationStopType.START }!!.point
        val carLoc = bookingObj?.car?.location

        val startPoints = mutableListOf<GeoPoint>()
        startPoints.add(bookingObj?.stops?.firstOrNull { it.type == DestinationStopType.START }!!.point!!)

        // The answer reaches the time-away label through the observer set up in onCreate.
        viewModel!!.getCarCurrentLocation(bookingObj.id!!)
        // A missing start point, car location or car number throws inside this block and is
        // caught, so no route markers or camera move appear, but the dark-mode setting below still
        // runs.
        try {


            val startLatLng = startLoc!!.toLatLng()
            val carLatLng =
                carLoc!!.toLatLng()

            addPolyline(startLatLng, carLatLng, bookingObj.car?.carNumber!!)


        } catch (e: Exception) {
        }


        map?.let {
            it.applyDarkModeSetting()
        }
    }


    /**
     * Puts a label marker at placeA and a text marker showing carNumber at placeB, adds both to
     * the bounds and animates to them; with no map nothing happens. For example, with the start
     * and the car at opposite corners, the camera fits both with space_45 padding.
     */
    private fun addPolyline(placeA: LatLng, placeB: LatLng, carNumber: String) {
        if (map != null) {
            val latLngBuilder: LatLngBounds.Builder = LatLngBounds.builder()

            val location1 = placeA
            latLngBuilder.include(location1)
            map!!.addMarker(
                MarkerOptions().position(location1).icon(
                    MarkerBitmapFactory(
                        context = this
                    ).createLabelMarker()
                )
            )

            val location2 = placeB
            latLngBuilder.include(location2)
            map!!.addMarker(
                MarkerOptions().position(location2).icon(
                    MarkerBitmapFactory(
                        context = this
                    ).createTextMarker(
                        carNumber
                    )
                )
            )

            animateToBounds(latLngBuilder)
        }
    }

    private fun animateToBounds(latLngBuilder: LatLngBounds.Builder) {
        val bounds = latLngBuilder.build()
        // The padding, in pixels from the space_45 dimension, keeps the markers off the map edge.
        val padding = resources.getDimensionPixelSize(R.dimen.space_45)
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        map!!.animateCamera(cu)
    }
}

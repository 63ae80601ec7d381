/*
 * Lets the user pick a point on a Google map and return its name and coordinates to the calling
 * screen as an activity result. onCreate restores saved state, builds the view model and requests
 * the map, and onMapReady then wires the camera and tap listeners and centres on the device or
 * restored position. Each time the camera comes to rest, its target is written into
 * lastKnownLocation, reverse-geocoded on a worker thread and sent to the view model for nearby
 * places, whose LiveData fills the list and labels. Picks from the list, the autocomplete box or
 * the view model's current location all go through onNearbyPlaceClick, which moves that same
 * shared Location. Tapping listContainer packs that point into the result intent and finishes.
 */
package com.lanmenia.app.chat.attachment.location

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.LocationPermissionHelper2
import app.analytics.applyDarkModeSetting
import app.databinding.MainContentBinding
import logging.Logger2
import app.strings.translate
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.ChatActivity
import com.lanmenia.app.chat.attachment.location.api.SendLocationViewModelFactory
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import java.io.IOException

class SendLocationActivity : BaseActivity<MainContentBinding>(), OnMapReadyCallback,
    NearbyPlacesAdapter.OnItemClickListener {
    private var map: GoogleMap? = null
    /**
     * The currently chosen point, not only the device fix; it is mutated in place by camera moves
     * and place picks and stays null until a device fix, restored state or a pick provides one.
     */
    private var lastKnownLocation: Location? = null
    private var cameraPosition: CameraPosition? = null
    /**
     * Used only when the last-location task fails, with the camera moved there at DEFAULT_ZOOM.
     */
    private val defaultLocation = LatLng(0.0, 0.0)

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var viewModel: SendLocationViewModel

    /**
     * Filled from the view model's observer and sent as the result name; it stays empty until that
     * LiveData emits.
     */
    private var lastKnownLocationName: String = ""

    override fun getViewBinding(): MainContentBinding {
        return MainContentBinding.inflate(layoutInflater)
    }

    /**
     * Blocking geocoder call that asks for at most one match; it returns null when the list is
     * null or empty or an IOException is caught, so callers must run it off the UI thread.
     */
    private fun getAddress(lnt: LatLng): Address? {
        var addressList: List<Address>? = null
        var address: Address? = null

        val geocoder = Geocoder(this@SendLocationActivity)
        try {
            addressList = geocoder.getFromLocation(
                lnt.latitude,
                lnt.longitude,
                1
            )

            if (!addressList.isNullOrEmpty()) {
                address = addressList[0]
            }
        } catch (e: IOException) {
            Logger2.logSink.error(e.localizedMessage)
        }

        return address
    }

    /**
     * Looks up the address off the main thread and passes it to the view model, unless another
     * point was chosen meanwhile, whose own lookup then shows it.
     */
    private fun updateChoosedLocationAsync(lnt: LatLng) {
        // A new thread per call with no cancellation, so stale answers are filtered on the UI
        // thread rather than stopped.
        Thread {
            val address = getAddress(lnt)
            runOnUiThread {
                if (lastKnownLocation?.latitude == lnt.latitude && lastKnownLocation?.longitude == lnt.longitude) {
                    viewModel.updateChoosedLocationInfo(address, lnt)
                }
            }
        }.start()
    }

    /**
     * Gets the current location of the device, and positions the map's camera.
     */
    private fun getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        try {
            // The last-location request is made only when isLoggedIn returns true; otherwise this
            // method does nothing.
            if (App.getInstance().loginManager.isLoggedIn()) {
                val locationResult = fusedLocationProviderClient.lastLocation
                // Passing the activity scopes the listener to it, so the listener is removed when
                // the activity stops.
                locationResult.addOnCompleteListener(
                    this
                ) { task ->
                    if (task.isSuccessful) {

                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.result
                        // A successful fix replaces any point the user had chosen.
                        if (lastKnownLocation != null) {
                            val lnt = LatLng(
                                lastKnownLocation!!.latitude,
                                lastKnownLocation!!.longitude
                            )

                            updateChoosedLocationAsync(lnt)
                            // When this animation ends, the camera idle listener fires and repeats
                            // the lookup and the nearby-places request for the target.
                            map?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    lnt, DEFAULT_ZOOM
                                )
                            )
                        } else {
                            // A null last location leaves the camera where it is; addButton can
                            // request it again.
                            Logger2.logSink.debug(TAG, "Last location is null.")
                        }

                    } else {
                        Logger2.logSink.debug(TAG, "Current location is null. Using defaults.")
                        Logger2.logSink.error(TAG, "Exception: %s", task.exception)
                        // moveCamera jumps without animation to (0, 0) at zoom 15, and the
                        // my-location button is hidden.
                        map?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                defaultLocation, DEFAULT_ZOOM
                            )
                        )
                        map?.uiSettings?.isMyLocationButtonEnabled = false
                    }
                }
            }

        } catch (e: SecurityException) {
            // Raised when location permission is not granted.
            Logger2.logSink.error("Exception: %s", e.message)
        }
    }

    /**
     * Prompts the user for permission to use the device location.
     */
    private fun getLocationPermission() {
        LocationPermissionHelper2.ensureFineLocation(this)
    }

    private fun initAppbar() {
        binding.appBar.setTitle("send_location_title")
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initAutocomplete() {
        // The cast throws if the layout lacks this fragment or holds a different type.
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // LOCATION must stay in this list because onPlaceSelected dereferences place.location with
        // !!.
        autocompleteFragment.setPlaceFields(listOf<Place.Field>(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION))
        autocompleteFragment.setHint(translate("search"))

        // Reaches the widget's inner input through its library view id; the calls are skipped if
        // the fragment view is not yet created.
        val searchEdit = autocompleteFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)
        searchEdit?.setTextColor(ContextCompat.getColor(this, R.color.black_s1))
        searchEdit?.setHintTextColor(ContextCompat.getColor(this, R.color.black_s70))

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // Converting to a Spot sends autocomplete picks down the same path as list clicks.
                onNearbyPlaceClick(Spot(place.displayName, lat = place.location!!.latitude, lng = place.location!!.longitude))
            }

            override fun onError(status: Status) {
                Log.d(TAG, "An error occurred: $status")
            }

        })
    }

    private fun initObservables() {
        // Each emission builds a fresh layout manager and adapter; reverseLayout with stackFromEnd
        // shows the first item at the bottom.
        viewModel.nearbyList.observe(this) {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.reverseLayout = true
            linearLayoutManager.stackFromEnd = true

            with(binding.itemList) {
                layoutManager = linearLayoutManager
                adapter = NearbyPlacesAdapter().apply {
                    setItems(it, this@SendLocationActivity)
                }
            }
        }
        viewModel.showNearbyPlaceList.observe(this) {
            binding.itemList.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The view model's current location is handled exactly like a user pick.
        viewModel.currentLocationTosend.observe(this) {
            onNearbyPlaceClick(Spot(it.name, lat = it.lat, lng = it.lng))
        }
        // The place name goes to subtitleText and the description to titleText.
        viewModel.choosedPlaceName.observe(this) {
            binding.subtitleText.text = it
        }
        viewModel.choosedPlaceDescription.observe(this) {
            binding.titleText.text = it
        }
        viewModel.lastKnownLocationName.observe(this) {
            lastKnownLocationName = it
        }
        viewModel.placeDescriptionVisibility.observe(this) {
            binding.titleText.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The offline banner is shown whenever the connectivity LiveData reports false.
        App.getInstance().connectivityManager.isConnected.observe(this) {
            binding.appBar.offlineBanner.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * Uses map!!, so it must run only after onMapReady has assigned map.
     */
    private fun initPinOnMove() {
        map!!.setOnCameraIdleListener {
            // Idle events before any point exists are ignored, so the first point comes from a
            // device fix, restored state or a pick.
            if (lastKnownLocation != null) {
                // Writes the camera target into the shared Location, which the result intent later
                // reads.
                lastKnownLocation!!.latitude = map!!.cameraPosition.target.latitude
                lastKnownLocation!!.longitude = map!!.cameraPosition.target.longitude

                val lnt = LatLng(
                    lastKnownLocation!!.latitude,
                    lastKnownLocation!!.longitude
                )

                updateChoosedLocationAsync(lnt)

                // Coordinates go to the view model as strings, together with the mutated Location
                // object.
                viewModel.getNearbyPlaces(lnt.latitude.toString(), lnt.longitude.toString(), lastKnownLocation!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState, so a recreated activity keeps its
            // point and camera.
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
        }
        setContentView(binding.root)

        viewModel = ViewModelProvider(
            this,
            SendLocationViewModelFactory()
        )[SendLocationViewModel::class.java]

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // Map setup continues in onMapReady once the map is available.
        mapFragment.getMapAsync(this)

        binding.addButton.setOnClickListener {
            getDeviceLocation()
        }
        // With no chosen point, lastKnownLocation!! throws and the catch below runs instead of
        // returning a result.
        binding.listContainer.setOnClickListener {
            try {
                val resultIntent = Intent(this, ChatActivity::class.java)
                resultIntent.putExtra(INTENT_CHOOSED_LOC_NAME, lastKnownLocationName)
                resultIntent.putExtra(INTENT_CHOOSED_LOC_LAT, lastKnownLocation!!.latitude)
                resultIntent.putExtra(INTENT_CHOOSED_LOC_LNG, lastKnownLocation!!.longitude)

                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } catch (e: Exception) {
                // If the user is not logged in, the location permission is requested; otherwise a
                // generic error toast is shown.
                if (!App.getInstance().loginManager.isLoggedIn()) {
                    getLocationPermission()
                } else {
                    Toast.makeText(this, translate("something_went_wrong"), Toast.LENGTH_SHORT).show()
                }
            }
        }

        initAppbar()
        initAutocomplete()
        initObservables()
    }

    /**
     * Saves the camera position and the last known location.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // State is saved only once the map exists; the literal keys match KEY_CAMERA_POSITION and
        // KEY_LOCATION.
        map?.let { m ->
            outState.putParcelable("camera_position", m.cameraPosition)
            outState.putParcelable("location", lastKnownLocation)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Sets up the map once it is ready: styling, location permission, camera listeners
     * and the device location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.applyDarkModeSetting()

        // Permission is requested before updateLocationUI enables the location layer.
        getLocationPermission()

        initPinOnMove()

        updateLocationUI()

        // With a restored point, the saved camera is reapplied instead of asking for a device fix;
        // the idle listener then refreshes the labels.
        if (lastKnownLocation == null) {
            getDeviceLocation()
        } else {
            cameraPosition?.let { map?.moveCamera(CameraUpdateFactory.newCameraPosition(it)) }
        }

        // A tap only moves the camera; the idle listener then makes the tapped point the chosen
        // one.
        map!!.setOnMapClickListener {
            map!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it, DEFAULT_ZOOM
                )
            )
        }
    }

    override fun onNearbyPlaceClick(item: Spot) {
        if (lastKnownLocation == null) {
            // A provider-less Location lets picks work before any device fix exists.
            lastKnownLocation = Location("noProvider")
        }

        // lat!! and lng!! throw if the Spot has no coordinates.
        lastKnownLocation!!.latitude = item.lat!!
        lastKnownLocation!!.longitude = item.lng!!

        val lnt = LatLng(
            lastKnownLocation!!.latitude,
            lastKnownLocation!!.longitude
        )

        // The camera idle event after this animation triggers a second lookup for the same point,
        // and both pass the equality check.
        updateChoosedLocationAsync(lnt)
        map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                lnt, DEFAULT_ZOOM
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The requested flag is reset before the helper handles the result, and then the UI and
        // device location are refreshed.
        App.getInstance().loginManager.setPermissionRequested(false)
        LocationPermissionHelper2.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
        updateLocationUI()
        getDeviceLocation()
    }

    private fun updateLocationUI() {
        // Returns early because permission results can arrive before onMapReady.
        if (map == null) {
            return
        }

        try {
            if (App.getInstance().loginManager.isLoggedIn()) {
                // The blue location dot is shown but the built-in button stays hidden, leaving
                // addButton to re-centre.
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = false
            }
        } catch (e: SecurityException) {
            Logger2.logSink.error("Exception: %s", e.message)
        }
    }

    companion object {
        private val TAG = SendLocationActivity::class.java.simpleName
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        /**
         * Zoom used for every camera move in this activity.
         */
        private const val DEFAULT_ZOOM = 15f
        private const val KEY_CAMERA_POSITION = "camera_position"
        private const val KEY_LOCATION = "location"
        private const val M_MAX_ENTRIES = 5

        /**
         * Extra keys under which the chosen point is returned to the caller.
         */
        const val INTENT_CHOOSED_LOC_NAME = "location_name"
        const val INTENT_CHOOSED_LOC_LAT = "location_lat"
        const val INTENT_CHOOSED_LOC_LNG = "location_lng"
        const val REQUEST_CHOOSED_LOCATION = 2001
    }
}

/*
 * Holds the LiveData state for the send-location screen and fills it from SendLocationRepository.
 * getNearbyPlaces runs the nearby search in viewModelScope and publishes either the list with a
 * show flag, or an error text with the list hidden. updateChoosedLocationInfo sets the chosen
 * place's title, subtitle and stored name from a geocoded Address, falling back to a "lat, lng"
 * text. Views observe these fields; the view model only writes them.
 */
package com.lanmenia.app.chat.attachment.location

import android.location.Address
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import kotlinx.coroutines.launch
import app.remote.ApiResult

class SendLocationViewModel(val sendLocationRepository: SendLocationRepository) : ViewModel() {

    val error = MutableLiveData<String>()

    val nearbyList = MutableLiveData<List<Spot>>()
    val showNearbyPlaceList = MutableLiveData<Boolean>()
    val currentLocationTosend = MutableLiveData<Spot>()

    val choosedPlaceName = MutableLiveData<String>()
    val choosedPlaceDescription = MutableLiveData<String>()
    val placeDescriptionVisibility = MutableLiveData<Boolean>()
    val lastKnownLocationName = MutableLiveData<String>()

    fun getNearbyPlaces(lat: String, lng: String, currentLocation: Location) {
        viewModelScope.launch {
            val response = sendLocationRepository.getNearbyPlaces("$lat,$lng", currentLocation)
            if (response is ApiResult.Success) {
                // The cast relies on the repository returning the result of toMutableList, which
                // is an ArrayList.
                val list = response.data as ArrayList<Spot>
                if (list.size > 0) {
                    nearbyList.value = list
                    showNearbyPlaceList.value = true
                } else {
                    // An empty result hides the list but leaves nearbyList holding whatever it
                    // held before.
                    showNearbyPlaceList.value = false
                }
            } else {
                // The error text is the toString of the whole non-success result.
                error.value = response.toString()
                showNearbyPlaceList.value = false
            }
        }
    }

    fun updateChoosedLocationInfo(address: Address?, latLng: LatLng) {

        if (address != null) {
            // The address line is used only when both street parts exist and the line is not an
            // unnamed road.
            if (address.thoroughfare != null && address.subThoroughfare != null) {
                val addressName = address.getAddressLine(0)
                if (!addressName.contains("unnamed road", true)) {
                    // Splits at the first comma: "12 Main St, Springfield" gives name "12 Main St"
                    // and description " Springfield", leading space kept. With no comma, both
                    // calls return the whole line.
                    choosedPlaceName.value = addressName.substringBefore(",")
                    choosedPlaceDescription.value = addressName.substringAfter(",")  // subtitle
                    lastKnownLocationName.value = address.getAddressLine(0)
                    placeDescriptionVisibility.value = true
                    return
                }
            }
            // The fallback uses the Address's own coordinates when it exists, and latLng only when
            // the address is null.
            choosedPlaceName.value = "${address.latitude}, ${address.longitude}"
            choosedPlaceDescription.value = ""
            lastKnownLocationName.value = choosedPlaceName.value
            placeDescriptionVisibility.value = false
        } else {
            choosedPlaceName.value = "${latLng.latitude}, ${latLng.longitude}"
            choosedPlaceDescription.value = ""
            lastKnownLocationName.value = choosedPlaceName.value
            placeDescriptionVisibility.value = false
        }
    }
}

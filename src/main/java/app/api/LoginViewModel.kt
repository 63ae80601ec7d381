/*
 * Drives a login screen: it signs a user in through ApiFacade, copies the returned user data into
 * App.instance.loginManager, and reports each outcome through separate LiveData values that the
 * screen observes. login stores the session, then fetches a Firebase push token and registers it
 * before loginSuccess is set. loginWithId logs in with a vehicle id and sets loginSuccess at once.
 * searchVehicles and search load vehicles by number into a list, and the terms and notifications
 * switches together decide submitEnabled. All LiveData writes happen on the main thread, inside
 * viewModelScope coroutines or the Firebase completion listener.
 */
package app.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import app.dalsanex.model.DalsaNexItem
import app.remote.ApiResult
import kotlinx.coroutines.launch

class LoginViewModel(private val repository: ApiFacade) : ViewModel() {
    /**
     * Derived by updateSubmitEnabled; nothing else in this class writes it.
     */
    private val submitEnabled = MutableLiveData<Boolean>()
    private val loginSuccess = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<Boolean>()
    private val noAssignedDriver = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val termsAccepted = MutableLiveData<Boolean>()
    private val notificationsEnabled = MutableLiveData<Boolean>()
    private val vehicleAuthNeeded = MutableLiveData<Boolean>()
    /**
     * Holds the search result, exposed by getVehicleAuthNeeded, while the vehicleAuthNeeded flag
     * is exposed by getVehicles.
     */
    private val vehicles = MutableLiveData<List<DalsaNexItem?>>()
    private val rememberMe = MutableLiveData<Boolean>(false)
    val rememberMeState: LiveData<Boolean> get() = rememberMe

    /**
     * Blocks a second login call while one is running; loginWithId does not check it.
     */
    private var loginInProgress = false

    /**
     * Query that searchVehicles sends; it is set only through search.
     */
    private var searchText = ""

    private fun notifyNoAssignedDriver() {
        noAssignedDriver.value = true
    }

    private fun updateSubmitEnabled() {
        // Submit is enabled only when both flags are true. A value that is still unset counts
        // as false.
        submitEnabled.value = termsAccepted.value == true && notificationsEnabled.value == true
    }
    fun setRememberMe(value: Boolean) {
        rememberMe.value = value
    }
    /**
     * Recomputes submitEnabled after each change.
     */
    fun setNotificationsEnabled(value: Boolean) {
        notificationsEnabled.value = value
        updateSubmitEnabled()
    }

    /**
     * Stores the session the same way login does, but it also sends the vehicle id, leaves company
     * timezone and id untouched, and sets loginSuccess directly without registering a push token.
     */
    fun loginWithId(user: String, pass: String,id:Int) {
        loading.value = true
        viewModelScope.launch {
            when (val result = repository.loginAsVehicle(user, pass,id)) {
                is ApiResult.Success -> {
                    val userResponse = result.data
                    val prefs = App.instance.loginManager
                    // The key is kept only when it is non-empty and not the text "false", so a
                    // null key, "" or "false" are all stored as "".
                    prefs.keyPref = userResponse.key?.takeIf { it.isNotEmpty() && it != "false" } ?: ""
                    prefs.userId = userResponse.user.id.toInt()
                    // Car type id, or 0 when the user has no vehicleTypeCar.
                    prefs.vehicleTypeId = (if (userResponse.user.vehicleTypeCar != null) userResponse.user.vehicleTypeCar!!.id else 0)!!.toInt()
                    prefs.userName = prefs.formatFullName(userResponse.user.name, userResponse.user.surname)
                    prefs.setUserEmail(userResponse.user.email)
                    prefs.setUserType(userResponse.user.type)
                    // Vehicle users get their car's icon and others get "". If the car or its icon
                    // is null, the !! throws before setUserIcon runs, the exception is swallowed
                    // and the stored icon is left as it was.
                    try {
                        prefs.setUserIcon(
                            (if (prefs.getUserType() == AppPreferences.UserType.VEHICLE)
                                userResponse.user.vehicleTypeCar!!.icon
                            else "")!!
                        )
                    }catch (e:Exception){

                    }

                    // Example: user company 5 with car company 7 gives true, and both 5 gives
                    // false.
                    if (prefs.getUserType() == AppPreferences.UserType.VEHICLE) {
                        // A missing company or car gives a null id for the comparison.
                        prefs.setAdditionalCar(userResponse.user.company?.id != userResponse.user.vehicleTypeCar?.company?.id)
                    }
                    // Proceed to next step
                    loginSuccess.value = true
                    loading.value = false
                }

                else -> {
                    // Every non-Success result is treated as ApiResult.Error. Its exception text
                    // picks which LiveData fires, and unknown codes fall back to errorMessage.
                    when((result as ApiResult.Error).exception){
                        "assigned_driver_deleted_or_blocked" -> notifyNoAssignedDriver()
                        "no_assigned_driver" -> notifyNoAssignedDriver()
                        "vehicle_auth_needed" -> notifyVehicleAuthNeeded()
                        else -> errorMessage.value = true
                    }
                    loading.value = false
                }
            }
        }
    }

    fun login(username: String, password: String) {
        // Skipped while a login is running or a key is already stored, so a repeated tap does
        // nothing.
        if (!loginInProgress && !App.instance.loginManager.isKeyPresent()) {
            loginInProgress = true
            loading.value = true
            viewModelScope.launch {
                when (val result = repository.login(username, password)) {
                    is ApiResult.Success -> {
                        val userResponse = result.data
                        val prefs = App.instance.loginManager
                        // Same key rule as in loginWithId.
                        prefs.keyPref = userResponse.key?.takeIf { it.isNotEmpty() && it != "false" } ?: ""
                        prefs.userId = userResponse.user.id.toInt()
                        prefs.vehicleTypeId = (if (userResponse.user.vehicleTypeCar != null) userResponse.user.vehicleTypeCar!!.id else 0)!!.toInt()
                        prefs.userName = prefs.formatFullName(userResponse.user.name, userResponse.user.surname)
                        prefs.setUserEmail(userResponse.user.email)
                        prefs.setUserType(userResponse.user.type)
                        try {
                            prefs.setUserIcon(
                                (if (prefs.getUserType() == AppPreferences.UserType.VEHICLE)
                                    userResponse.user.vehicleTypeCar!!.icon
                                else "")!!
                            )
                        }catch (e:Exception){

                        }

                        if (prefs.getUserType() == AppPreferences.UserType.VEHICLE) {
                            prefs.setAdditionalCar( userResponse.user.company?.id != userResponse.user.vehicleTypeCar?.company?.id)
                        }

                        // Without a company the timezone is null and companyId becomes -1.
                        prefs.companyTimezone = userResponse.user.company?.timezone?.name
                        prefs.companyId = userResponse.user.company?.id ?: -1

                        // Proceed to next step
                        fetchPushToken()

                        // Cleared as soon as fetchPushToken starts, before its listener has run.
                        loginInProgress = false
                    }

                    else -> {
                        when((result as ApiResult.Error).exception){
                            "assigned_driver_deleted_or_blocked" -> notifyNoAssignedDriver()
                            "no_assigned_driver" -> notifyNoAssignedDriver()
                            "vehicle_auth_needed" -> notifyVehicleAuthNeeded()
                            else -> errorMessage.value = true
                        }
                        loading.value = false
                        loginInProgress = false

                    }
                }
            }
        }
    }
    /**
     * Returns the vehicle list that searchVehicles fills.
     */
    fun getVehicleAuthNeeded(): MutableLiveData<List<DalsaNexItem?>> = vehicles

    fun getNoAssignedDriver(): MutableLiveData<Boolean> = noAssignedDriver

    /**
     * Both a null item list and an error publish an empty list, so observers get a new value after
     * every search.
     */
    fun searchVehicles(user: String, pass: String) {
        loading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchCarByNumber(user, pass, getSearchText())) {
                is ApiResult.Success -> {
                    val group = result.data
                    val newItems: List<DalsaNexItem?> = group.items ?: emptyList()
                    getVehicleAuthNeeded().setValue(newItems )
                    loading.value = false
                }

                is ApiResult.Error -> {
                    getVehicleAuthNeeded().setValue(emptyList<DalsaNexItem?>())
                    loading.value = false
                }
            }
        }
    }
    fun getSubmitEnabled(): MutableLiveData<Boolean> = submitEnabled

    /**
     * Returns the flag set when login reports "vehicle_auth_needed".
     */
    fun getVehicles(): MutableLiveData<Boolean> = vehicleAuthNeeded

    fun getSearchText(): String = searchText

    fun getErrorMessage(): MutableLiveData<Boolean> = errorMessage
    fun loadMore() {
    }

    fun getLoading(): MutableLiveData<Boolean> = loading

    fun getLoginSuccess(): MutableLiveData<Boolean> = loginSuccess

    fun getTermsAccepted(): MutableLiveData<Boolean> = termsAccepted

    fun getNotificationsEnabled(): MutableLiveData<Boolean> = notificationsEnabled

    /**
     * The query is stored first because searchVehicles reads it from the field, not from a
     * parameter.
     */
    fun search(user: String, pass: String, searchText: String){
        this.searchText = searchText
        searchVehicles(user,pass)
    }

    /**
     * Any failure to get the token, including a thrown exception, still sets loginSuccess, so
     * login proceeds without registering a token.
     */
    fun fetchPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task->
                try {
                    if (task.isComplete && task.isSuccessful) {
                        // task.result is cast to String; a failed cast is caught below.
                        registerPushToken((task.result as String).toString())
                    } else {
                        loginSuccess.value = true
                    }
                }catch (e:Exception){
                    loginSuccess.value = true
                }
            }
    }

    fun registerPushToken(token: String) {
        viewModelScope.launch {
            // Only a successful registration sets loginSuccess. Failure ends the session with an error.
            when(repository.storePushToken(token)){
                is ApiResult.Success -> loginSuccess.value = true
                else -> {
                    App.instance.loginManager.clearSession()
                    errorMessage.value = true
                    loading.value = false
                }
            }
        }
    }

    /**
     * Recomputes submitEnabled after each change, like setNotificationsEnabled.
     */
    fun setTermsAccepted(value: Boolean) {
        termsAccepted.value = value
        updateSubmitEnabled()
    }

    private fun notifyVehicleAuthNeeded() {
        vehicleAuthNeeded.value = true
    }
}

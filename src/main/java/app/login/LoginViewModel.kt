/*
 * Runs a code-based sign-in and the profile load that follows it. login() sends the entered code
 * to the repository and publishes either a token or an error message through LiveData.
 * loadUserProfile() fetches the profile, copies its fields into the app's login manager, then asks
 * Firebase for a push token and sends it to the server before LoginSuccess or ErrorEvent goes out
 * on eventFlow. One-shot outcomes travel on a SharedFlow with no replay, so an event emitted while
 * nothing collects is dropped.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.strings.translate
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    private val repository = LoginRepository()

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Written by updateCode and read once per login() call.
     */
    private val codeInput = MutableLiveData("")
    val code: LiveData<String> = codeInput

    private val mutableError = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableError

    private val mutableToken = MutableLiveData<String>()
    val token: LiveData<String> = mutableToken

    private val events = MutableSharedFlow<LoginEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * LiveData re-delivers its last value to new observers, so clearing stops a shown error from
     * appearing again.
     */
    fun clearError() {
        mutableError.value = null
    }

    fun clearToken() {
        mutableToken.value = null
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            val result = repository.login()
            if (result is ApiResult.Success) {
                // The temporary SSO key is cleared on both the success and error paths, so it
                // serves a single profile request.
                App.getInstance().loginManager.setSsoTempKeyValue(null)
                val user = result.data
                val loginManager = App.getInstance().loginManager

                val key = user.key
                // Null, "" and "false" are all stored as "", so "false" becomes "" while any other
                // key is kept as is.
                loginManager.setKeyPref(if (key == null || (key == "") || key == "false") "" else key)

                loginManager.setUserId(user.user.id.toInt())
                // Users without a vehicleTypeCar get vehicle type id 0.
                loginManager.setVehicleTypeId((if (user.user.vehicleTypeCar != null) user.user.vehicleTypeCar!!.id else 0)!!.toInt())
                loginManager.setUserName(
                    loginManager.formatFullName(
                        user.user.name,
                        user.user.surname
                    )
                )
                loginManager.setUserEmail(user.user.email)
                loginManager.setUserType(user.user.type)

                try {
                    // Only VEHICLE users take their icon from vehicleTypeCar, and others get "".
                    // If this throws, setUserIcon is not called.
                    val icon = if (loginManager.userType == AppPreferences.UserType.VEHICLE) {
                        user.user.vehicleTypeCar!!.icon
                    } else {
                        ("")
                    }
                    loginManager.setUserIcon(icon)
                } catch (e: Exception) {
                }

                if (loginManager.userType == AppPreferences.UserType.VEHICLE) {
                    // True when the user's company id differs from the vehicle's company id. Two
                    // null ids compare equal and give false.
                    loginManager.setAdditionalCar(user.user.company?.id != user.user.vehicleTypeCar?.company?.id)
                }

                loginManager.setCompanyTimezone(user.user.company?.timezone?.name)
                // -1 marks a user without a company.
                loginManager.companyId = user.user.company?.id ?: -1
                // Runs only after the profile is stored; the token is stored once it
                // arrives.
                requestPushToken()
            } else if (result is ApiResult.Error) {
                App.getInstance().loginManager.setSsoTempKeyValue(null)
                events.emit(LoginEvent.ErrorEvent(result.exception))
            }
        }
    }

    sealed class LoginEvent {
        data object LoginSuccess : LoginEvent()
        /**
         * message is only another name for error.
         */
        class ErrorEvent(val error: String) : LoginEvent() { val message get() = error }
        class CodeEvent(val code: String) : LoginEvent()
    }

    /**
     * push notifications
     */

    private fun requestPushToken() {
        // The listener runs once the Firebase task finishes, whether it succeeded or not.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onPushTokenReceived(task) }
    }

    private fun loginWithPushToken(token: String) {
        viewModelScope.launch {
            val result = repository.storePushToken(token)
            if (result is ApiResult.Success) {
                events.emit(LoginEvent.LoginSuccess)
            } else {
                // The session is cleared before the error is emitted, so the profile stored by
                // loadUserProfile does not outlive a refused push token.
                App.getInstance().loginManager.clearSession()
                events.emit(LoginEvent.ErrorEvent(translate("something_went_wrong")))
            }
        }
    }

    private fun onPushTokenReceived(task: Task<String>) {
        try {
            // An incomplete task emits no event; an unsuccessful one, or an exception thrown here,
            // ends in LoginSuccess, and then without storing a push token.
            if (task.isComplete) {
                if (task.isSuccessful) {
                    // The result is sent to the server, and LoginSuccess follows only if storing
                    // it succeeds.
                    loginWithPushToken(task.result.toString())
                } else {
                    viewModelScope.launch {
                        events.emit(LoginEvent.LoginSuccess)
                    }
                }
            }
        } catch (e: Exception) {
            viewModelScope.launch {
                events.emit(LoginEvent.LoginSuccess)
            }
        }
    }


    /**
     * emit suspends, so it runs in viewModelScope rather than in the caller.
     */
    fun emitCode(code: String) {
        viewModelScope.launch {
            events.emit(LoginEvent.CodeEvent(code))
        }
    }

    /** Login **/

    fun login() {
        // Loading is set before the coroutine starts, so observers see it at once. Both result
        // branches reset it to false.
        mutableLoading.value = true
        viewModelScope.launch {
            // An unset code is sent as "".
            val codeValue = code.value ?: ""
            when (val result = repository.getSsoUrl(codeValue)) {
                is ApiResult.Success -> {
                    // The data returned by getSsoUrl becomes the published token.
                    mutableToken.value = result.data as String
                    mutableLoading.value = false
                }
                is ApiResult.Error -> {
                    mutableLoading.value = false
                    mutableError.value = result.exception
                }
            }
        }
    }

    fun updateCode(newCode: String, shouldLogin: Boolean) {
        // The code is assigned before login() runs, so that call reads the new value.
        codeInput.value = newCode
        if (shouldLogin) {
            login()
        }
    }

}

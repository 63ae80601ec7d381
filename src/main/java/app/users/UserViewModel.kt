/*
 * Drives a user picker: on creation it fetches the dashboard, takes its car's driver as the
 * selected user, then searches users and publishes them sorted by title with that driver left out.
 * Each search text change starts a new search, and results for outdated text are dropped.
 * Selecting or clearing a user calls the server and updates the driver name and id kept on the
 * login manager. Every failure writes the result's string form to error.
 */
package app.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.User
import app.driver.dto.GetDashboardResponse
import app.remote.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import users.UsersGetArrayResponse
import java.util.Locale

class UserViewModel(private val repository: UserRepository) : ViewModel() {

    // LiveData exposed to the view
    val users = MutableLiveData<List<User>>()
    val error = MutableLiveData<String>()
    val progress = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val hasItems = MutableLiveData<Boolean>()
    val selectedUserLive = MutableLiveData<User?>()
    val saved = MutableLiveData<Boolean>()
    lateinit var selectedUser: User
    /**
     * Holds the text of the latest search; loadUsers compares against it to drop responses for
     * older text.
     */
    private var searchText = ""

    fun getRepository(): UserRepository {
        return repository
    }

    init {
        initialize()
    }

    fun initialize() {
        // Fetch data when ViewModel is created
        progress.value = true
        loadSelectedUser()
    }

    fun loadSelectedUser() {
        viewModelScope.launch {
            when (val response = repository.fetchDashboard()) {
                is ApiResult.Success -> {
                    // Success data must be a GetDashboardResponse here, or the cast throws
                    // ClassCastException.
                    val data = response.data as GetDashboardResponse
                    // Null when the dashboard has no car or the car has no driver, so no user is
                    // filtered out below.
                    selectedUserLive.value = data.dashboard.car?.driver

                    // Users load only after the selected user is set, so the filter below can use
                    // it.
                    loadUsers()
                }

                else -> {
                    error.value = response.toString()
                    progress.value = false
                }
            }
        }
    }

    fun loadUsers() {
        viewModelScope.launch {
            val query = searchText
            val response = repository.searchUsers(query)
            // With "a" then "ab" typed, a late "a" response is discarded here and leaves every
            // LiveData untouched.
            if (query != searchText) return@launch
            when (response) {
                is ApiResult.Success -> {
                    // Sorting lowercases titles with the default locale, so "bob" and "Alice" end
                    // up as Alice, bob.
                    val responseData = response.data as UsersGetArrayResponse
                    // The currently selected driver is left out of the list
                    users.value = (selectedUserLive.value?.let { selectedDriver ->
                        responseData.items.values.filter { it.id != selectedDriver.id }
                    } ?: responseData.items.values.toList())
                        .sortedWith(Comparator { o1, o2 ->
                            return@Comparator o1.title.lowercase(Locale.getDefault())
                                .compareTo(o2.title.lowercase(Locale.getDefault()))
                        })
                    progress.value = false
                    // On success, empty and hasItems are always opposites.
                    empty.value = users.value.isNullOrEmpty()
                    hasItems.value = users.value.isNullOrEmpty().not()
                }

                else -> {
                    error.value = response.toString()
                    progress.value = false
                    // Users keeps its previous list here; only the flags report nothing to show.
                    empty.value = true
                    hasItems.value = false
                }
            }
        }
    }

    /**
     * Each call starts a new load without cancelling earlier ones; only a load for the current
     * search text sets users.
     */
    fun setSearchText(searchStr: String) {
        this.searchText = searchStr
        loadUsers()
    }

    fun selectUser(user: User) {
        viewModelScope.launch {
            val result = repository.setActiveUser(user.id)
            if (result is ApiResult.Success) {
                App.getInstance().loginManager.apply {
                    carDriverName = user.title
                    carDriverId = user.id
                }
                saved.value = true
            } else {
                App.getInstance().loginManager.apply {
                    carDriverName = ""
                    carDriverId = -1
                }
                error.value = result.toString()
            }
        }
    }

    fun resetSelection() {
        viewModelScope.launch {
            val result = repository.clearActiveUser()
            if (result is ApiResult.Success) {
                // Reruns the dashboard and user loads with progress shown; they finish after the
                // login manager fields below are cleared.
                initialize()
                App.getInstance().loginManager.apply {
                    carDriverName = ""
                    carDriverId = -1
                }
            } else {
                error.value = result.toString()
            }
        }
    }
}

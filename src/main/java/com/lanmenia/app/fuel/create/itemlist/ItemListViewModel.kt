/*
 * Loads the selectable values for one fuel-form field and publishes them through LiveData for a
 * list screen, along with loading, empty and error flags. The constructor runs configure, which
 * uses itemType to pick a repository and a first loader. Single-page loaders fill items. The
 * client, project and car loaders also record page info, which loadMore and onSearchTextChanged
 * then read. Follow-up pages go to newItems instead of items, and their job is kept so that a new
 * search can cancel a page load still in flight.
 */
package com.lanmenia.app.fuel.create.itemlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fuel.FuelCarArrayResponse
import clientapi.ClientRepository
import com.lanmenia.app.fuel.create.form.FuelFormBuilder
import app.fuel.repository.FuelFormRepository
import app.zentador.ZentaDorItem
import app.fuel.types.FuelTypeArrayResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import titledvalues.TitledValueRecord
import app.items.ItemRepository
import app.project.ProjectItem
import app.remote.ApiResult
import api.fuel.RefuellingTankListResponse

/**
 * ViewModel for the item picker list of the fuel form.
 * Loads the selectable values for the form field given by [itemType].
 */
class ItemListViewModel(
    private val itemType: String,       // form field whose values are listed
    private val receiptType: String,
    private val pageSize: Int,
    private val searchKey: String?,
    private val formatter: FuelItemObj?
) : ViewModel() {

    // ── state ─────────────────────────────────────────────────────────────────
    private var pendingId: Int? = null
    /**
     * The page last loaded. setPageInfo sets it from the server's reply, a new search resets it to
     * 1, and the next-page loaders request currentPage + 1.
     */
    var currentPage = 1; private set
    /**
     * Gets the third argument of setPageInfo, which every caller fills with the reply's total.
     * pendingId likewise receives the reply's limit or perPage.
     */
    private var pendingPage: Int? = null
    /**
     * Only the next-page loaders store their job here, so cancelling it stops a page load but not
     * a first-page or single-page load.
     */
    private var pageJob: Job? = null
    /**
     * -1 means the page count is unknown. The client and project loaders always store -1; only car
     * replies supply a real count, which loadMore compares with currentPage.
     */
    private var totalPages = -1
    /**
     * loadNextCars reads this when loadMore fetches further car pages. onSearchTextChanged does
     * not write it.
     */
    var searchText = ""

    /**
     * Only the fuel card, payment type, currency and project-creation paths write a message here.
     */
    val error    = MutableLiveData<String?>()
    /**
     * The whole list from a first-page or single-page load, replacing what was shown.
     */
    val items    = MutableLiveData<List<FuelItemObj>>()
    /**
     * Only the next-page loaders publish here, and only with the newly fetched page.
     */
    val newItems = MutableLiveData<List<FuelItemObj>>()
    val progress = MutableLiveData<Boolean>()
    /**
     * Set true for an unhandled field type and whenever a load fails; each successful load sets it
     * false.
     */
    val empty    = MutableLiveData<Boolean>()
    val selectedProject = MutableLiveData<Boolean>()
    /**
     * Holds the project returned by addProject.
     */
    val selectedItem    = MutableLiveData<ProjectItem?>()
    /** The project just created, as the item list observes it (only ever set non-null). */
    @Suppress("UNCHECKED_CAST")
    val scrollFlow get() = selectedItem as LiveData<ProjectItem>

    /**
     * configure creates only the repository that matches itemType. Calling a loader or public
     * method meant for another type reads an uninitialised lateinit and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fuelFormRepository: FuelFormRepository
    private lateinit var projectRepository: ItemRepository
    private lateinit var clientRepository: ClientRepository

    /**
     * Starts the first load during construction. It must stay below the property declarations,
     * because Kotlin runs initialisers in order and configure uses the LiveData fields.
     */
    init {
        configure(itemType, searchKey)
    }

    // ── paging ────────────────────────────────────────────────────────────────

    private fun setPageInfo(pendingId: Int?, currentPage: Int, pendingPage: Int?, totalPages: Int) {
        this.pendingId = pendingId
        this.currentPage = currentPage
        this.pendingPage = pendingPage
        this.totalPages = totalPages
    }

    // ── dispatch to specific loader ───────────────────────────────────────────

    private fun configure(itemType: String, searchKey: String?) {
        // Types not in FuelFormBuilder.summaryFieldNames get no repository and no load; they only
        // show the empty state.
        if (FuelFormBuilder.summaryFieldNames().contains(itemType)) {
            // Every type that has a loader below first shows progress, which its loader clears. A
            // summary field without a loader is shown as empty.
            when (itemType) {
                "client", "project" -> progress.value = true
                "paymentType", "refillFromCarId", "carId",
                "total", "zentaDor", "fuelType" -> progress.value = true
                else -> empty.value = true
            }
            // Each branch creates the repository its loader needs before calling it. Only
            // refillFromCarId receives the constructor's searchKey; the others start with an empty
            // search or none.
            when (itemType) {
                "client" -> { 
                    clientRepository = ClientRepository()
                    loadClients("")
                }
                "project" -> { 
                    projectRepository = ItemRepository()
                    searchProjects("")
                }
                "paymentType" -> { fuelFormRepository = FuelFormRepository(); loadPaymentTypes() }
                "refillFromCarId" -> { fuelFormRepository = FuelFormRepository(); loadRefuellingTanks(searchKey ?: "") }
                "carId" -> { fuelFormRepository = FuelFormRepository(); loadCars("") }
                "total" -> { fuelFormRepository = FuelFormRepository(); loadTotals() }
                "zentaDor" -> { fuelFormRepository = FuelFormRepository(); loadFuelCards("") }
                "fuelType" -> { fuelFormRepository = FuelFormRepository(); loadFuelTypes() }
            }
        } else {
            empty.value = true
        }
    }

    // ── paging loaders ────────────────────────────────────────────────────────

    private fun loadNextClients() {
        pageJob = viewModelScope.launch {
            val result = clientRepository.fetchClientsPage(page = currentPage + 1)
            // The fetch suspends. If onSearchTextChanged cancelled pageJob meanwhile, ensureActive
            // throws CancellationException here, so an old page is not published after the search
            // results.
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    val page = result.data
                    // An empty page leaves the page info untouched. For example, after page 2, an
                    // empty reply for page 3 keeps currentPage at 2, so the next loadMore asks for
                    // page 3 again.
                    if (page.items.isNotEmpty()) setPageInfo(page.limit, page.page, page.total, -1)
                    newItems.value = FuelItemObj.mapFuelTypeRecords(page.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    /**
     * Public, but it needs projectRepository, so it works only when itemType is "project".
     */
    fun loadNextProjects() {
        pageJob = viewModelScope.launch {
            val result = projectRepository.fetchItems(page = currentPage + 1)
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    val page = result.data
                    // Same empty-page rule as for clients, with the page number converted by toInt
                    // for this reply type.
                    if (page.items.isNotEmpty()) setPageInfo(page.limit, page.page.toInt(), page.total, -1)
                    newItems.value = FuelItemObj.mapItemRecords(page.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadNextCars(search: String) {
        pageJob = viewModelScope.launch {
            // Next car pages come from getCarsOrdered, while the first car page comes from
            // getCars.
            val result = fuelFormRepository.getCarsOrdered(receiptType, search, currentPage + 1)
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    val body = result.data as FuelCarArrayResponse
                    if (body.items.isNotEmpty()) {
                        val p = body.pagination
                        // Car replies carry a real page count, stored as totalPages so that
                        // loadMore can stop at the last page.
                        setPageInfo(p.perPage, p.currentPage.toInt(), p.total, p.totalPages.toInt())
                    }
                    newItems.value = FuelItemObj.mapCarRecords(body.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    // ── single-page loaders ───────────────────────────────────────────────────

    private fun loadFuelCards(search: String) {
        // Single-page loaders fill items and never touch the page fields; loadMore does nothing
        // for these types.
        viewModelScope.launch {
            // Only this loader passes pageSize, which bounds the fuel cards returned by its single
            // request.
            when (val result = fuelFormRepository.getFuelCards(search, pageSize)) {
                is ApiResult.Success -> {
                    items.value = FuelItemObj.mapPaymentCardRecords(result.data as List<ZentaDorItem>, formatter)
                    progress.value = false
                    empty.value = false
                }
                is ApiResult.Error -> { error.value = result.exception; empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadFuelTypes() {
        viewModelScope.launch {
            when (val result = fuelFormRepository.getFuelTypes(receiptType)) {
                is ApiResult.Success -> {
                    // Casts to the expected reply type; any other type throws ClassCastException
                    // inside the coroutine.
                    val body = result.data as FuelTypeArrayResponse
                    items.value = FuelItemObj.mapAddressRecords(body.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadPaymentTypes() {
        viewModelScope.launch {
            when (val result = fuelFormRepository.getPaymentTypes()) {
                is ApiResult.Success -> {
                    items.value = FuelItemObj.mapTitledValueRecords(result.data as List<TitledValueRecord>, formatter)
                    progress.value = false
                    empty.value = false
                }
                is ApiResult.Error -> { error.value = result.exception; empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadRefuellingTanks(search: String) {
        viewModelScope.launch {
            // Loaded once, filtered by the search passed from searchKey, and mapped with the same
            // mapper as cars.
            when (val result = fuelFormRepository.getRefuellingTanks(search)) {
                is ApiResult.Success -> {
                    val body = result.data as RefuellingTankListResponse
                    items.value = FuelItemObj.mapCarRecords(body.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadCars(search: String) {
        viewModelScope.launch {
            // Requests currentPage, which is 1 at start and after a search. Unlike the next-page
            // loaders, it stores the page info even when the list is empty.
            when (val result = fuelFormRepository.getCars(receiptType, search, currentPage)) {
                is ApiResult.Success -> {
                    val body = result.data as FuelCarArrayResponse
                    val p = body.pagination
                    setPageInfo(p.perPage, p.currentPage.toInt(), p.total, p.totalPages.toInt())
                    items.value = FuelItemObj.mapCarRecords(body.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    private fun loadTotals() {
        viewModelScope.launch {
            when (val result = fuelFormRepository.getCurrencies()) {
                is ApiResult.Success -> {
                    items.value = FuelItemObj.mapTitles(result.data as List<String>, formatter)
                    progress.value = false
                    empty.value = false
                }
                is ApiResult.Error -> { error.value = result.exception; empty.value = true; progress.value = false }
            }
        }
    }

    // ── clients ───────────────────────────────────────────────────────────────

    fun loadClients(search: String = "") {
        viewModelScope.launch {
            when (val result = clientRepository.fetchClients(search = search)) {
                is ApiResult.Success -> {
                    val page = result.data
                    // Stores the page info whether or not the list is empty. totalPages is -1
                    // because client replies give no page count.
                    setPageInfo(page.limit, page.page, page.total, -1)
                    items.value = FuelItemObj.mapFuelTypeRecords(page.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    // ── projects ──────────────────────────────────────────────────────────────

    fun searchProjects(search: String = "") {
        viewModelScope.launch {
            // fetchPage takes only the search text, and the reply's page number becomes
            // currentPage.
            when (val result = projectRepository.fetchPage(search)) {
                is ApiResult.Success -> {
                    val page = result.data
                    setPageInfo(page.limit, page.page.toInt(), page.total, -1)
                    items.value = FuelItemObj.mapItemRecords(page.items, formatter)
                    progress.value = false
                    empty.value = false
                }
                else -> { empty.value = true; progress.value = false }
            }
        }
    }

    fun addProject(text: String) {
        viewModelScope.launch {
            // Needs projectRepository, so it works only when itemType is "project".
            when (val result = projectRepository.createProject(text)) {
                is ApiResult.Success -> {
                    // selectedProject is set before selectedItem, so observers of the flag are
                    // notified before the project arrives.
                    selectedProject.value = true
                    selectedItem.value = result.data
                }
                else -> {
                    error.value = (result as ApiResult.Error).exception
                    // LiveData setValue notifies active observers synchronously. They receive the
                    // message once, and an observer that attaches later finds null instead of an
                    // old error.
                    error.value = null // reset
                }
            }
        }
    }

    // ── search and paging ─────────────────────────────────────────────────────

    fun onSearchTextChanged(text: String) {
        progress.value = true
        // Cancels only a pending next-page job; a first-page load already running keeps going.
        pageJob?.cancel()
        // Paging restarts from page 1. totalPages keeps its last value until a car reply replaces
        // it.
        pendingId = null; currentPage = 1; pendingPage = null
        // Only these four types start a new load when the search text changes.
        when (itemType) {
            "client"   -> loadClients(text)
            "project"  -> searchProjects(text)
            "carId"    -> loadCars(text)
            "zentaDor" -> loadFuelCards(text)
        }
    }

    fun loadMore() {
        progress.value = true
        // Clients and projects request the next page with no upper bound. Cars request it only
        // while totalPages exceeds currentPage; for example, totalPages 3 with currentPage 3
        // clears progress without a request, and so does -1 before any car reply. Other types
        // clear progress at once.
        when (itemType) {
            "client" -> loadNextClients()
            "project" -> loadNextProjects()
            "carId" -> if (totalPages > currentPage) loadNextCars(searchText) else progress.value = false
            else -> progress.value = false
        }
    }
}

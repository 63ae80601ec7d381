/*
 * Shows a selectable list of items for one field of a fuel form, picked by the navigation argument
 * viewType, and hands the chosen item to the activity-scoped form view model before popping the
 * back stack. The fragment-scoped list view model is built from the form's current state and feeds
 * the recycler through LiveData: a full list, appended pages, progress, empty and error flags.
 * Search text comes from the form view model's refreshState. It filters the adapter locally, then
 * either queries Places autocomplete for "address" or asks the list view model to search. For
 * "project", an inline header lets the user type and save a new project title.
 */
package com.lanmenia.app.fuel.create.itemlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.EndlessListBinding
import app.fuel.navigation.ItemListFragmentArgs
import app.fuel.navigation.ItemViewModelFactory
import app.strings.translate
import app.ui.snackbar.LoadMoreListener
import app.ui.snackbar.setViewMargins
import app.ui.snackbar.showSnackbar
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.fuel.create.FuelFormViewModel
import com.lanmenia.app.fuel.create.form.FormRow
import com.lanmenia.ui.Button
import com.lanmenia.app.fuel.create.itemlist.FuelItemAdapter as FuelItemListAdapter

/**
 * Serves as the recycler's load-more listener and as the adapter's click listener, so paging and
 * selection both call back into this fragment.
 */
class FuelItemListFragment : BaseFragment<EndlessListBinding>(), LoadMoreListener,
    FuelItemListAdapter.OnItemClickListener {

    private val args by navArgs<ItemListFragmentArgs>()
    private val formViewModel: FuelFormViewModel by activityViewModels()
    /**
     * Set only by editModeOn and exitEditMode; the header text watcher cleans text and toggles the
     * save button only while it is true.
     */
    private var editMode = false
    /**
     * The factory runs on first access and reads the form state at that moment. The car id comes
     * from the first form row keyed "carId" when it is an ActionRow with an item; otherwise it is
     * -1, for example when the form has no car row yet.
     */
    private val itemListViewModel: ItemListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            ItemViewModelFactory(
                args.viewType,
                formViewModel.formType,
                formViewModel.formItems.value?.firstOrNull { it.key == "carId" }
                    ?.let { it as? FormRow.ActionRow }?.item?.id ?: -1,
                formViewModel.fuelTypeCode,
                formViewModel.findItemByKey(args.viewType)
            )
        }
    )
    /**
     * Initialized in onViewCreated only for viewType "address", and read only on the address
     * search and address click paths.
     */
    private lateinit var placesClient: PlacesClient
    /**
     * Created on the first autocomplete request and reused for every later prediction request from
     * this fragment.
     */
    private val sessionToken: AutocompleteSessionToken by lazy { AutocompleteSessionToken.newInstance() }
    /**
     * Shared by autocomplete requests and cancelled on item click, so a late prediction
     * result cannot replace the list after a choice is made. A cancelled source stays cancelled,
     * so a fresh one is created for later requests.
     */
    private var taskGroup = CancellationTokenSource()

    override fun getViewBinding() = EndlessListBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing the animation's "No Receipts" text layer with the
        // translated empty-search message.
        binding.lottieView.applyLottieTextDelegate(
            "No Receipts",
            "search_no_results".translate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (args.viewType) {
            "project" -> setupProjectForm()
            "carId" -> binding.recyclerView.setViewMargins(top = 8f)
            "address" -> {
                // Only the address list queries Google Places, so other list types never create a
                // client.
                placesClient = Places.createClient(requireContext())
            }
        }

        initObservables()
    }

    private fun initObservables() {
        itemListViewModel.items.observe(viewLifecycleOwner) {
            // The first emission builds and wires the adapter; later emissions, including Places
            // predictions, only replace its items.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.apply {

                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(requireContext())

                    val fuelItemAdapter = FuelItemListAdapter()
                    fuelItemAdapter.setItemsWithListener(it, this@FuelItemListFragment)

                    adapter = fuelItemAdapter

                    // The "total" list never pages, so it gets no load-more listener here.
                    if (args.viewType != "total") {
                        setOnLoadMoreListener(this@FuelItemListFragment)
                    }
                    setLoading(false)
                    setLifecycle(this@FuelItemListFragment.lifecycle)
                    binding.recyclerView.setListener(this@FuelItemListFragment)
                }
            } else {
                val adapter = binding.recyclerView.adapter as FuelItemListAdapter
                adapter.setItems(it)
            }
        }

        // Appends one loaded page, then clears the loading flag so the recycler may request the
        // next page. A page that arrives before the adapter exists is dropped.
        itemListViewModel.newItems.observe(viewLifecycleOwner) {
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as FuelItemListAdapter
                adapter.addItems(it)
                binding.recyclerView.setLoading(false)
            }
        }

        itemListViewModel.progress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Swaps the empty-state animation and the list. The "choose_projects" title appears only
        // for the project list when it has items.
        itemListViewModel.empty.observe(viewLifecycleOwner) {
            binding.lottieView.visibility = if (it) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE

            if (it) {
                binding.titleView.visibility = View.GONE
            } else {
                if (args.viewType == "project") {
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = "choose_projects".translate()
                }
            }
        }

        // Any non-null error leaves project edit mode, which also clears the header text and hides
        // the keyboard.
        itemListViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                exitEditMode()
            }
        }

        // Each emitted record is converted and selected right away, which closes this screen.
        itemListViewModel.scrollFlow.observe(viewLifecycleOwner) {
            selectItem(FuelItemObj.Factory.fromItemRecord(it))
        }

        formViewModel.refreshState.observe(viewLifecycleOwner) { searchText ->
            if (searchText != null) {
                // LiveData redelivers its last value to a new observer, and the list view model
                // outlives the view. This check stops the same text from being filtered and
                // searched again.
                if (itemListViewModel.searchText == searchText) return@observe
                itemListViewModel.searchText = searchText

                // While a search is active the load-more listener is removed so pages do not mix
                // with filtered results; clearing the search restores it and resets the loading
                // flag.
                if (searchText.isNotEmpty()) {
                    binding.recyclerView.clearListener()
                } else {
                    binding.recyclerView.setListener(this@FuelItemListFragment)
                    binding.recyclerView.setLoading(false)
                }
                if (binding.recyclerView.adapter != null) {
                    val adapter = binding.recyclerView.adapter as FuelItemListAdapter
                    adapter.filter.filter(searchText)
                }

                // "address" searches Places; the four listed types also search through the view
                // model; any other type relies only on the local adapter filter.
                if (args.viewType == "address") {
                    searchPlaces(searchText)
                } else if (args.viewType == "carId" ||
                    args.viewType == "client" ||
                    args.viewType == "project" ||
                    args.viewType == "zentaDor"
                ) {
                    itemListViewModel.onSearchTextChanged(searchText)
                }
            }
        }

        binding.lottieView.applyLottieFontDelegate()
    }

    override fun onLoadMore() {
        // These list types never page, even if the recycler reaches its end.
        if (args.viewType != "total" && args.viewType != "refillFromCarId" && args.viewType != "fuelType"
            && args.viewType != "paymentType" && args.viewType != "zentaDor"
        ) itemListViewModel.loadMore()
    }

    override fun onItemClicked(item: FuelItemObj) {
        // Cancels any pending autocomplete request so it cannot overwrite the list, then makes a
        // new source for later searches.
        taskGroup.cancel()
        taskGroup = CancellationTokenSource()

        WindowInsetsHelper.hideKeyboard(requireActivity())

        if (args.viewType == "address") {
            // Only the id and location are requested, since selection needs just the coordinates.
            val fetchPlaceRequest = FetchPlaceRequest.newInstance(
                item.placeId, listOf(
                    Place.Field.ID,
                    Place.Field.LOCATION
                )
            )

            placesClient.fetchPlace(fetchPlaceRequest)
                .addOnSuccessListener {
                    // Callbacks may arrive after the fragment is detached; returning early keeps
                    // them from touching the view or navigation.
                    if (!isAdded) return@addOnSuccessListener
                    // The prediction has no coordinates, so the fetched location is copied onto
                    // the item before it is handed to the form.
                    item.latLng = it.place.location
                    selectItem(item)
                }
                .addOnFailureListener {
                    if (!isAdded) return@addOnFailureListener
                    showSnackbar(binding.root, translate("something_went_wrong"), true)
                }
        } else {
            selectItem(item)
        }
    }

    private fun setupProjectForm() {
        binding.container.visibility = View.VISIBLE
        binding.button.setPrimaryStyle()

        binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                editModeOn()
            }
        })

        binding.header.cancelButton.setOnClickListener {
            exitEditMode()
        }

        binding.header.editText.hint = "project_title".translate()
        binding.header.titleLabel.text = "project_title".translate()
        binding.header.titleLabel.visibility = View.GONE

        binding.header.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Detached while the text is rewritten so setText does not re-enter this watcher
                binding.header.editText.removeTextChangedListener(this)
                if (editMode) {
                    var newText = s.toString()
                    // Only an all-whitespace text is rewritten. "  \n" becomes "", so save is
                    // disabled; "a b" is kept as typed.
                    if (newText.trim().isEmpty()) {
                        newText = s.toString().replace(" ".toRegex(), "")
                        newText = newText.replace("\n".toRegex(), "")
                        binding.header.editText.setText(newText)
                    }
                    setSaveActive(newText.isNotEmpty())
                }

                binding.header.editText.addTextChangedListener(this)
                // Runs outside edit mode too, so clearing the text in exitEditMode resets the
                // counter to "0/50".
                binding.header.counterText.text = binding.header.editText.length().toString() + "/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.buttonView.binding.button.text = "save".translate()
        binding.buttonView.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Sends the header text as it stands; the watcher has already emptied any
                // all-whitespace input.
                itemListViewModel.addProject(binding.header.editText.text.toString())
            }
        })
    }

    private fun selectItem(item: FuelItemObj) {
        // Tags the item with this list's viewType so the form view model knows which field it
        // fills.
        item.key = args.viewType
        formViewModel.onItemSelected(item)
        findNavController().popBackStack()
    }

    fun setSaveActive(activate: Boolean) {
        // The title label above the input shows only while there is text to save.
        binding.header.titleLabel.visibility = if (activate) View.VISIBLE else View.GONE

        if (activate) binding.buttonView.binding.button.setPrimaryStyle()
        else binding.buttonView.binding.button.setDisabledStyle()
    }

    fun exitEditMode() {
        binding.header.titleLabel.visibility = View.GONE
        // Cleared before setText("") below, so the watcher skips its edit-mode branch and only
        // updates the counter.
        editMode = false
        binding.button.visibility = View.VISIBLE
        binding.header.root.visibility = View.GONE
        binding.buttonView.visibility = View.GONE
        binding.header.editText.setText("")

        WindowInsetsHelper.hideKeyboard(requireActivity())
    }

    fun editModeOn() {
        editMode = true
        // Save starts disabled until the watcher sees non-empty text.
        binding.buttonView.binding.button.setDisabledStyle()
        binding.button.visibility = View.GONE
        binding.header.root.visibility = View.VISIBLE
        binding.buttonView.visibility = View.VISIBLE
    }

    private fun searchPlaces(query: String) {
        // A blank query shows the empty state at once without calling Places.
        if (query.isBlank()) {
            itemListViewModel.empty.setValue(true)
            itemListViewModel.progress.setValue(false)
            return
        }

        val findAutocompletePredictions =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(sessionToken)
                .setQuery(query)
                .setCancellationToken(taskGroup.token)
                .build()

        placesClient.findAutocompletePredictions(findAutocompletePredictions)
            .addOnSuccessListener {
                if (!isAdded) return@addOnSuccessListener

                // Replaces the whole list with predictions, passing through the items observer
                // like any other full list.
                itemListViewModel.items.setValue(it.autocompletePredictions.map { pred ->
                    FuelItemObj(
                        address = pred.getFullText(
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bgSearchHighlightCLight
                                )
                            )
                        ).toString(),
                        placeId = pred.placeId,
                        itemType = FuelItemObj.Factory.ItemType.Address,
                        isSelected = if (formViewModel.findItemByKey(args.viewType) != null)
                            formViewModel.findItemByKey(args.viewType)?.placeId == pred.placeId
                        else false
                    )
                })

                itemListViewModel.empty.setValue(false)
                itemListViewModel.progress.setValue(false)
            }
            .addOnFailureListener {
                // On failure, progress is hidden and the empty state is shown in place of stale
                // results.
                itemListViewModel.progress.setValue(false)
                itemListViewModel.empty.setValue(true)
                itemListViewModel.progress.setValue(false)
            }
    }
}

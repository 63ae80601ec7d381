/*
 * Lets the user pick a trip destination and returns the choice to the caller as an activity
 * result. The choice is either a depot from the view model's search results or an address from
 * Places autocomplete. The caller's DestinationStopItem arrives in the intent, and its type picks
 * the mode, which sets the title, whether the sort button is shown and how results are listed.
 * Typing feeds the view model's search, and each items emission rebuilds the list; in address mode
 * it also appends Places predictions. A tapped item is written into that same DestinationStopItem,
 * after a place lookup for Places entries, and sent back with RESULT_OK.
 */
package com.lanmenia.app.carsharing.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.MODE
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.search.models.AddressItem
import app.databinding.ListScreenBinding5 as ListScreenBinding
import app.ui.snackbar.showSnackbar
import stops.DestinationStopType
import app.strings.translate

class SearchDestinationActivity : BaseActivity<ListScreenBinding>(), SearchAdapter.OnItemClickListener {

    lateinit var placesClient: PlacesClient
    /**
     * Created on first use and then reused, so every autocomplete request made by this screen
     * shares one session token.
     */
    private val token by lazy { AutocompleteSessionToken.newInstance() }
    private lateinit var viewModel: SearchVM
    /**
     * The caller's stop, read in onCreate; it must be set before any observer runs, because the
     * items observer reads its item to mark the selection, and it is the object sent back as the
     * result.
     */
    private lateinit var resultObj: DestinationStopItem
    private lateinit var mode: MODE
    /**
     * Direction for the next sort; it starts true, so the first tap sorts ascending, and it then
     * alternates.
     */
    private var filterAscending: Boolean = true

    override fun getViewBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    private fun initObservables() {
        viewModel.progress.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each emission builds a new adapter instead of updating the old one, then applies the
        // current query as a filter and marks the selected item.
        viewModel.items.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.recycler.visibility = View.VISIBLE
                binding.noVehiclesL.visibility = View.GONE
                binding.recycler.layoutManager =
                    LinearLayoutManager(this)
                val adapter = SearchAdapter()
                adapter.setItems(it, this)
                adapter.filter.filter(viewModel.searchString)
                adapter.updateSelected(resultObj.item)
                binding.recycler.adapter = adapter
            } else {
                if (mode == MODE.DEPOT) {
                    binding.emptyText.text = translate("search_no_results")
                    binding.recycler.visibility = View.GONE
                    binding.noVehiclesL.visibility = View.VISIBLE
                }
            }
            // Runs after every emission, so predictions are appended to whichever adapter was just
            // set; if no adapter was ever set, showSuggestions drops them.
            if (mode == MODE.ADDRESS) {
                showSuggestions(viewModel.searchString!!)
            }
        }
        viewModel.error.observe(this) {
            it?.let {
                showSnackbar(binding.root, it, true)
                // Cleared after it is shown, so the same message is not shown again when the
                // observer attaches again.
                viewModel.error.value = null
            }
        }
    }


    private fun initSearch() {
        binding.searchBar.searchInput.hint = translate("search")
        binding.searchBar.clearButton.setOnClickListener {
            binding.searchBar.searchInput.setText("")
        }
        // The saved query is restored before the watcher is added, so restoring it does not start
        // a new search.
        binding.searchBar.searchInput.setText(viewModel.searchString)
        binding.searchBar.backButton.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so "  ab " and "ab" run the same search; the clear button's visibility
                // still depends on the untrimmed text.
                val query = s?.toString()?.trim()
                viewModel.startSearch(query)
                if (s!!.isNotEmpty()) binding.searchBar.clearButton.visibility =
                    View.VISIBLE else binding.searchBar.clearButton.visibility = View.INVISIBLE
            }
        })


    }

    /**
     * The chosen item replaces the stop's item, and the whole DestinationStopItem is returned
     * under INTENT_RESULT_OBJ before this screen closes.
     */
    fun provideResult(item: AddressItem) {
        resultObj.item = item
        val intent = Intent(this, CarSharingCreateActivity::class.java)
        intent.putExtra(INTENT_RESULT_OBJ, resultObj)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showSuggestions(query: String) {
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val stops = response.autocompletePredictions.map {
                    // Each prediction becomes a LOCATION AddressItem holding only the place ID and
                    // primary text; its coordinates are fetched later in onItemClick.
                    AddressItem(
                        it.placeId,
                        it.getPrimaryText(
                            BackgroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    R.color.black
                                )
                            )
                        ).toString(),
                        type = AddressItem.Companion.TYPE.LOCATION
                    )
                }
                if (binding.recycler.adapter != null) {
                    val adapter: SearchAdapter =
                        binding.recycler.adapter as SearchAdapter
                    adapter.addStops(stops)
                }
            }.addOnFailureListener { }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        resultObj =
            intent.getParcelableExtra<Parcelable>(INTENT_RESULT_OBJ) as DestinationStopItem
        // Only a START stop searches depots; every other stop type searches addresses.
        mode = if (resultObj.type == DestinationStopType.START) MODE.DEPOT else MODE.ADDRESS
        binding.imageView.visibility = if (mode == MODE.DEPOT) View.VISIBLE else View.GONE

        viewModel = ViewModelProvider(this, SearchVMFactory())[SearchVM::class.java]
        // Each click flips the sort direction of the list
        binding.imageView.setOnClickListener {
            if (binding.recycler.adapter != null) {
                val adapter: SearchAdapter =
                    binding.recycler.adapter as SearchAdapter
                adapter.sort(filterAscending)
                filterAscending = !filterAscending
            }
        }
        when (mode) {
            MODE.DEPOT -> binding.titleView.text = translate("depot")
            MODE.ADDRESS -> binding.titleView.text = translate("addresses")
            else -> {}
        }
        // Created before the observers are registered, because the items observer calls
        // showSuggestions, which uses this client.
        placesClient = Places.createClient(this)
        initObservables()
        initSearch()
    }

    companion object {
        const val INTENT_RESULT_OBJ = "result_obj"
        /**
         * Request code that both open variants use to start this screen.
         */
        const val INTENT_CODE = 2101
        /**
         * Both open overloads store the item under INTENT_RESULT_OBJ, which onCreate reads back as
         * a DestinationStopItem; this overload sends the result to the given fragment.
         */
        fun open(
            context: Context,
            fragmentFrom: Fragment,
            item: DestinationStopItem
        ) {
            val intent = Intent(context, SearchDestinationActivity::class.java)
            intent.putExtra(
                INTENT_RESULT_OBJ, item
            )
            fragmentFrom.startActivityForResult(intent, INTENT_CODE)
        }

        fun open(
            activity: AppCompatActivity,
            item: DestinationStopItem
        ) {
            val intent = Intent(activity, SearchDestinationActivity::class.java)
            intent.putExtra(
                INTENT_RESULT_OBJ, item
            )
            activity.startActivityForResult(intent, INTENT_CODE)
        }
    }

    override fun onItemClick(item: AddressItem) {
        // Places predictions carry no coordinates, so their location is fetched first, and the
        // result is returned only if that lookup succeeds; on failure the screen stays open and
        // shows a message. Items of any other type are returned at once.
        if (item.type == AddressItem.Companion.TYPE.LOCATION) {
            val placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.LOCATION)
            val request = FetchPlaceRequest.newInstance(item.placeId, placeFields)
            placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                item.latLng =
                    place.location
                provideResult(item)
            }
                .addOnFailureListener {
                    showSnackbar(binding.root, translate("something_went_wrong"), true)
                }
        } else {
            provideResult(item)
        }
    }

}

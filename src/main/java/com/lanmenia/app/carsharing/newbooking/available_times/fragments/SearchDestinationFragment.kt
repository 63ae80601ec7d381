/*
 * Lets the user search addresses and pick a depot for the booking. Typed text goes to SearchVM,
 * and its items, progress and error live data redraw this screen. Tapping a result stores the
 * depot in the activity-scoped ATUserSelectsVM and pops back to the vehicle select destination.
 * onCreateView must assign viewModel before initObservables and initSearch use it.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingListBinding2
import app.navigation.NavBackUtils
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.available_times.ATUserSelectsVM
import com.lanmenia.app.carsharing.search.SearchAdapter
import com.lanmenia.app.carsharing.search.SearchVM
import com.lanmenia.app.carsharing.search.SearchVMFactory
import com.lanmenia.app.carsharing.search.models.AddressItem

class SearchDestinationFragment : Fragment(), SearchAdapter.OnItemClickListener {

    private lateinit var binding: LoadingListBinding2
    private lateinit var viewModel: SearchVM
    /**
     * Direction for the next sort. It flips after each sort, so clicks alternate, starting with
     * ascending.
     */
    private var filterAscending = true

    /**
     * Scoped to the activity, so the depot stored here is visible to other fragments that request
     * the same view model by activityViewModels.
     */
    private val userSelectsViewModel: ATUserSelectsVM by activityViewModels()

    private fun initObservables() {
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each non-empty result builds a fresh adapter, so any earlier sort order is lost. The
        // current search string is applied as a filter before the adapter is attached.
        viewModel.items.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                binding.recycler.visibility = View.VISIBLE
                binding.noVehiclesL.visibility = View.GONE
                binding.recycler.layoutManager = LinearLayoutManager(requireContext())
                val adapter = SearchAdapter()
                adapter.setItems(it, this)

                adapter.filter.filter(viewModel.searchString)

                binding.recycler.adapter = adapter
            } else {
                binding.emptyText.text = translate("search_no_results")
                binding.recycler.visibility = View.GONE
                binding.noVehiclesL.visibility = View.VISIBLE
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                showSnackbar(binding.root, it, true)
                // Cleared after showing, so the same error is not shown again when a new observer
                // receives the stored value.
                viewModel.error.value = null
            }
        }
    }

    private fun initSearch() {
        binding.searchBar.searchInput.hint = translate("search")
        binding.searchBar.clearButton.setOnClickListener {
            binding.searchBar.searchInput.setText("")
        }
        // The stored text is restored before the watcher is added, so restoring it does not start
        // a new search.
        binding.searchBar.searchInput.setText(viewModel.searchString)
        binding.searchBar.backButton.setOnClickListener { requireActivity().finish() }
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button depends on the raw length, not the trimmed text, so a field
                // holding only spaces still shows it.
                viewModel.startSearch(s?.toString()?.trim())
                if (s!!.length > 0) {
                    binding.searchBar.clearButton.visibility = View.VISIBLE
                } else {
                    binding.searchBar.clearButton.visibility = View.INVISIBLE
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_at, container, false)
        binding.lifecycleOwner = activity
        viewModel =
            ViewModelProvider(this, SearchVMFactory()).get(SearchVM::class.java)

        // toggles the sort direction of the shown results on each click
        binding.refreshButton.setOnClickListener {
            // Until results arrive there is no adapter, so clicks do nothing and the direction
            // does not flip.
            if (binding.recycler.adapter != null) {
                (binding.recycler.adapter as SearchAdapter).sort(filterAscending)
                filterAscending = !filterAscending
            }
        }
        binding.message.text = translate("depot")
        initObservables()
        initSearch()
        return binding.root
    }

    override fun onItemClick(item: AddressItem) {
        userSelectsViewModel.addDepot(item)
        NavBackUtils.popBackStackForFragment(this, R.id.vehicleSelectFragment_AT)
    }

}

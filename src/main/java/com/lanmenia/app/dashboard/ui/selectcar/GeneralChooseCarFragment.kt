package com.lanmenia.app.dashboard.ui.selectcar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dailyshiftreport.DailyShiftReportActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import app.databinding.ChatScreenBinding2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.vehicles.GeneralChooseCarFragmentArgs
import app.navigation.NavBackUtils
import app.ui.snackbar.showSnackbar
import app.strings.translate
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection as Car
import com.lanmenia.app.dashboard.ui.selectcar.CarSelectionAdapter as CarsAdapter

class GeneralChooseCarFragment : BaseFragment<ChatScreenBinding2>() , CarsAdapter.OnItemClickListener {
    
    private val args : GeneralChooseCarFragmentArgs by navArgs<GeneralChooseCarFragmentArgs>()
    override fun getViewBinding(): ChatScreenBinding2 = ChatScreenBinding2.inflate(layoutInflater)
    private val viewModel: CarSelectionViewModel by viewModels<CarSelectionViewModel> { CarSelectionViewModel.CarSelectionViewModelFactory() }
    
    override fun onResume() {
        super.onResume()
        // Replaces the animation's "No routes" text layer with the translated string each time the
        // fragment resumes.
        binding.emptyData.applyLottieTextDelegate("No routes", translate("dashboard_no_vehicles"))
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initAppbar()
        initSearch()
        
        viewModel.loadCars()
        
        // Search mode hides the app bar and shows the search field. Leaving search mode reverses
        // this.
        viewModel.selectable.observe(viewLifecycleOwner) { selectable ->
            binding.appBar.root.visibility = if (selectable) View.GONE else View.VISIBLE
            binding.emptyState.root.visibility = if (selectable) View.VISIBLE else View.GONE
        }
        
        viewModel.cars.observe(viewLifecycleOwner) { cars ->
            if (cars != null) {
                // Marks the car whose id matches the navigation argument so the list shows it as
                // selected. If no car matches, nothing is marked.
                val selectedCar = cars.find { car -> car.id == args.selectedCarId }
                selectedCar?.isSelected = true
                binding.recyclerView.visibility = View.VISIBLE
                val currentAdapter = binding.recyclerView.adapter
                // The first list creates the adapter and registers this fragment for clicks. Later
                // lists replace the items and reapply the current search text, so an active query
                // stays filtered after a reload.
                if (currentAdapter == null) {
                    binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
                    val adapter = CarsAdapter()
                    adapter.setItems(cars , this)
                    binding.recyclerView.adapter = adapter
                } else {
                    val adapter = binding.recyclerView.adapter as CarsAdapter
                    adapter.updateItems(cars, binding.emptyState.searchInput.text.toString())
                    adapter.filter.filter(binding.emptyState.searchInput.text)
                }
            } else {
                binding.emptyData.visibility = View.VISIBLE
            }
        }
        
        viewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            val adapter = binding.recyclerView.adapter as? CarsAdapter
            binding.emptyData.visibility = if (adapter == null || adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        
        viewModel.selection.observe(viewLifecycleOwner) { selection ->
            if (selection) {
                val activity = activity
                if (activity is com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity) {
                    // Resetting the flag stops a redelivered true from popping the back stack a
                    // second time.
                    NavBackUtils.popBackStackForFragment(this, R.id.navigation_driver_shift_form)
                    viewModel.selection.value = false
                } else if (activity is BackNavigationHandler) {
                    activity.handleBackNavigation()
                } else {
                    activity?.finish()
                }
            }
        }
        
        viewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progress.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.visibility = View.GONE
            } else {
                binding.progress.visibility = View.GONE
                val cars = viewModel.cars.value
                if (!cars.isNullOrEmpty()) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.emptyData.visibility = View.VISIBLE
                }
            }
        }
        
        App.instance.appState.isBottomVisible.observe(viewLifecycleOwner) { isBottomVisible ->
            binding.appBar.indicator.visibility = if (isBottomVisible) View.GONE else View.VISIBLE
        }
        
        // LiveData also delivers the current value on registration, so an already connected state
        // triggers another load here.
        App.instance.appState.isConnected.observe(viewLifecycleOwner) { isConnected ->
            if(isConnected){
                viewModel.loadCars()
            }
        }
        
        viewModel.hasCars.observe(viewLifecycleOwner) { hasCars ->
            binding.recyclerView.visibility = if (hasCars) View.VISIBLE else View.GONE
        }
        
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            if(error == translate("error_no_internet")){
                viewModel.clearErrors()
                return@observe
            }
            if (!error.isNullOrBlank()) {
                binding.root.showSnackbar(error, true)
                // Clearing prevents the same message from being shown again when LiveData
                // redelivers its last value to a new observer.
                viewModel.clearErrors()
            }
        }
        
        
        binding.emptyData.applyLottieFontDelegate()
    }
    
    override fun onItemClick(car: Car) {
        val activity = activity
        if (activity is com.lanmenia.app.dailyshiftreport.DailyShiftReportActivity) {
            // A null id becomes -1 and a null name becomes an empty string. The cast that follows
            // requires DailyShiftReportActivity to implement BackNavigationHandler.
            activity.onCarSelected(car.id ?: -1, car.name ?: "")
            (activity as BackNavigationHandler).handleBackNavigation()
        } else if (activity is BackNavigationHandler) {
            activity.handleBackNavigation()
        } else {
            activity?.finish()
        }
    }
    
    private fun initAppbar(){
        binding.appBar.iconBack.isVisible = true
        binding.appBar.title.text = translate("dashboard_select_vehicle")
        binding.appBar.iconBack.setOnClickListener(::onBackButtonClick)
    }
    
    private fun initSearch() {
        binding.emptyState.searchInput.hint =translate("search")
        
        binding.appBar.searchButton.visibility = View.VISIBLE
        binding.appBar.searchButton.setOnClickListener(::onSearchButtonClick)
        
        binding.emptyState.clearButton.setOnClickListener(::onClearButtonClick)
        
        binding.emptyState.searchInput.addTextChangedListener(object : TextWatcher {
            private var filterJob: Job? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Debounce: restart the delayed filtering on every change
                filterJob?.cancel()
                // Each edit cancels the pending job, so filtering runs only after 500 ms without
                // typing. The job is tied to the view lifecycle and is cancelled when the view is
                // destroyed.
                filterJob = viewLifecycleOwner.lifecycleScope.launch {
                    kotlinx.coroutines.delay(500)
                    if (binding.recyclerView.adapter != null) {
                        val adapter = binding.recyclerView.adapter as CarsAdapter
                        adapter.filter.filter(editable)
                    }
                    // The adapter filters locally first, and the view model search runs afterwards
                    // with the same text.
                    viewModel.search(editable.toString())
                }
            }
        })
    }
    
    private fun onBackButtonClick(view: View) {
        val activity = activity ?: return
        if (activity is BackNavigationHandler) {
            activity.handleBackNavigation()
        } else {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController. In that case, or when nothing was popped, the activity is closed.
            try {
                val navController = findNavController()
                val didPop = navController.popBackStack()
                if (!didPop) {
                    activity.finish()
                }
            } catch (e: IllegalStateException) {
                activity.finish()
            }
        }
    }
    
    private fun onSearchButtonClick(view: View) {
        viewModel.setSelectable(true)
    }
    
    private fun onClearButtonClick(view: View) {
        viewModel.setSelectable(false)
        // Clearing the text also fires the TextWatcher, so the full list returns after the
        // debounce delay.
        binding.emptyState.searchInput.setText("")
        WindowInsetsHelper.hideKeyboard(requireActivity())
    }
    
    interface BackNavigationHandler {
        fun handleBackNavigation()
    }
}

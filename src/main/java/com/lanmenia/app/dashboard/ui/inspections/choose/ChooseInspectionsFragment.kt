/*
 * Shows the user's inspections and lets them start one, open a historic one, delete a failed one
 * or retry its upload. Whenever the stored fleet ids change while the screen is started, and on
 * every resume, loadData asks InspectionViewModel to refetch the list. LiveData observers then
 * toggle the progress, empty and list views and fill ChooseInspectionAdapter. Scrolling to the end
 * calls loadMoreHistoric, and the new items are appended. Tapping an item first asks the view
 * model whether an inspection is in progress, and the answer decides between a snackbar and
 * opening DailyActivity.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel.InspectionIsInProgressResult
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel.InspectionsVMFactory
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.worker.InspectionUploadWorker
import com.lanmenia.ui.Button
import app.databinding.EndlessListBinding2 as EndlessListBinding
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.analytics.showChildDialogFragment
import inspection.ListItem
import kotlinx.coroutines.launch
import app.navigation.NavBackUtils
import app.ui.snackbar.LoadMoreListener
import app.ui.snackbar.showSnackbar
import app.inspection.InspectionEntity
import app.strings.translate

/**
 * Receives item clicks from ChooseInspectionAdapter and end-of-list callbacks from the recycler
 * view.
 */
class ChooseInspectionsFragment : BaseFragment<EndlessListBinding>(), ChooseInspectionAdapter.OnItemClickListener,
    LoadMoreListener {

    override fun getViewBinding(): EndlessListBinding = EndlessListBinding.inflate(layoutInflater)

    private val viewModel: InspectionViewModel by viewModels { InspectionsVMFactory() }
    /**
     * Assigned in onViewCreated before initObservables runs, because the allInspectionsList
     * observer uses it and reading it earlier would throw.
     */
    private lateinit var inspectionAdapter: ChooseInspectionAdapter
    /**
     * One dialog instance is reused, and each delete click swaps in a new listener, so confirming
     * always deletes the item most recently clicked.
     */
    private val deleteInspectionDialog = DeleteInspectionDialog()

    private fun initAppbar() {
        binding.appBar.title = "inspection_title"
        binding.appBar.backButton.visibility = View.VISIBLE
        // Finishes the hosting activity as a whole rather than popping a fragment.
        binding.appBar.backButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarted when it starts, so
            // every fleet id emission during a visible session triggers a reload.
            this@ChooseInspectionsFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val fleet = AppDatabase.getDatabase(App.getInstance().applicationContext).getFleetItemDao()
                fleet.observeAllIds().collect {
                    loadData()
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // The error flag drives the empty-state view, not a separate error message.
            binding.emptyState.empty.isVisible = it
        }
        viewModel.showCarSelect.observe(viewLifecycleOwner) {
            binding.emptyState.actionButton.isVisible = it
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.progress.isVisible = it
        }
        viewModel.allInspectionsListVisible.observe(viewLifecycleOwner) {
            binding.recyclerView.isVisible = it
        }
        // Each full list replaces the adapter items and re-attaches the recycler view's lifecycle
        // and listeners; clearing the loading flag lets the next page be requested.
        viewModel.allInspectionsList.observe(viewLifecycleOwner) { allInspectionsList ->
            inspectionAdapter.setItems(allInspectionsList, this)
            binding.recyclerView.setLifecycle(lifecycle)
            binding.recyclerView.setListener(this)
            binding.recyclerView.onLoadMoreListener = this
            binding.recyclerView.setLoading(false)
        }
        viewModel.newHistoryListItems.observe(viewLifecycleOwner) {
            // Pages are appended only once an adapter is attached; resetting loading allows the
            // following onLoadMore call.
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ChooseInspectionAdapter
                adapter.addItems(it)
                binding.recyclerView.setLoading(false)
            }
        }
        // Removing a failed inspection triggers a full refetch instead of removing a single row.
        viewModel.failedInspectionDeleted.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted) viewModel.getAllInspections()
        }
        // Each handled result is set back to Default, so a re-delivered latest value, for example
        // after the view is recreated, does not show the snackbar again or start a second
        // inspection.
        viewModel.isInspectionInProgress().observe(viewLifecycleOwner) { result ->
            when (result) {
                InspectionIsInProgressResult.IsInProgress -> {
                    showSnackbar(binding.root, "error_inspection_inprogress".translate(), true)
                    viewModel.makeIsInspectionInProgressDefault()
                }

                InspectionIsInProgressResult.HasFailed -> {
                    showSnackbar(binding.root, "error_inspection_failed".translate(), true)
                    viewModel.makeIsInspectionInProgressDefault()
                }

                is InspectionIsInProgressResult.NotInProgress -> {
                    startInspection(result)
                    viewModel.makeIsInspectionInProgressDefault()
                }
                // Default is the resting state after handling, so nothing is done.
                InspectionIsInProgressResult.Default -> {}
            }
        }
    }

    private fun loadData() {
        viewModel.getAllInspections()
        // Replaces the text "No inspections available" in the empty-state animation with the
        // translated message.
        binding.emptyState.empty.applyLottieTextDelegate(
            "No inspections available",
            "inspection_empty".translate()
        )
    }

    private fun startInspection(result: InspectionIsInProgressResult.NotInProgress) {
        context?.let {
            val intent = Intent(it, DailyActivity::class.java)
            intent.putExtra("title", result.item.title)
            intent.putExtra("subtitle", result.item.subtitle)
            // The schedule id is narrowed to Int before being passed, and the activity is started
            // with request code 654 so a result can come back.
            intent.putExtra("schedule_id", result.item.scheduleId.toInt())
            startActivityForResult(intent, 654)
        }
    }

    override fun onDelayedClick(item: ListItem) {
        // The tap does not open anything directly, and the outcome arrives through the
        // isInspectionInProgress observer.
        viewModel.checkIfInspectionIsInProgress(item)
    }

    override fun onDeleteClick(item: InspectionEntity) {
        // Delete with dialog
        deleteInspectionDialog.setOnDeleteDialogListener(object :
            DeleteInspectionDialog.DeleteInspectionDialogListener {
            override fun onDelete() {
                viewModel.deleteFailedInspection(item)
            }
        })
        showChildDialogFragment(this, deleteInspectionDialog, null)
    }

    override fun onHistoricClick(item: ListItem) {
        context?.let {
            val intent = Intent(it, EditInspectionActivity::class.java)
            intent.putExtra("title", item.title)
            // Historic items must carry filledData, otherwise the !! throws; its itemId is sent as
            // an Int.
            intent.putExtra("insp_historic_id", item.filledData!!.itemId.toInt())
            startActivity(intent)
        }
    }

    override fun onLoadMore() {
        viewModel.loadMoreHistoric()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onRetryClick(item: InspectionEntity) {
        // The unique name is per inspection, for example id 42 gives "SendInspection42", and
        // REPLACE cancels any pending upload of that same inspection before enqueueing the new
        // worker.
        WorkManager.getInstance(App.getInstance().applicationContext).beginUniqueWork(
            "SendInspection${item.id}",
            ExistingWorkPolicy.REPLACE,
            InspectionUploadWorker.createWorker(item.id)
        ).enqueue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyState.actionButton.setPrimaryStyle()
        binding.emptyState.actionButton.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Navigates to vehicle selection, which is offered when the showCarSelect flag
                // makes this button visible.
                val navDirections = ChooseInspectionsFragmentDirections.actionChooseInspectionsFragmentToVehicleSelectFragment(
                    false
                )
                NavBackUtils.navigateFromFragment(this@ChooseInspectionsFragment, navDirections)
            }
        })

        inspectionAdapter = ChooseInspectionAdapter()
        // The layout manager and adapter are set here once, while items arrive later through the
        // observers.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setAdapter(inspectionAdapter)
        binding.recyclerView.onLoadMoreListener = this
        // Sets up the font of the empty-state animation once; its text is set on each loadData.
        binding.emptyState.empty.applyLottieFontDelegate()
        initAppbar()
        initObservables()
    }
}

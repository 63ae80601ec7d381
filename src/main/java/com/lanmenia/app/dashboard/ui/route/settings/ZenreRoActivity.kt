/*
 * Shows a list of work periods and a toolbar switch for auto-routing. The list and the switch
 * state both come from the view model's LiveData. The day list is fetched again on every resume,
 * so the list is reloaded whenever the screen returns to the front. Tapping a row opens
 * WorkPeriodsActivity for the selected CategoryFilter.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBaseBinding
import app.files.RouteSettingsViewModelFactory
import app.strings.translate
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import com.lanmenia.app.app.BaseActivity

class ZenreRoActivity : BaseActivity<ListBaseBinding>(), WorkPeriodAdapter2.ItemClickListener {
    override fun getViewBinding(): ListBaseBinding = ListBaseBinding.inflate(layoutInflater)

    private lateinit var viewModel: WorkPeriodViewModel

    companion object {
        /**
         * Starts the screen with no extras, so all of its data comes from the view model.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ZenreRoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel = ViewModelProvider(
            this,
            RouteSettingsViewModelFactory()
        ).get(WorkPeriodViewModel::class.java)

        // A click listener is used instead of a checked-change listener, so setting isChecked from
        // the workDate observer below does not trigger another save.
        binding.toolbar.switchView.setOnClickListener {
            viewModel.saveAutoRouting(binding.toolbar.switchView.isChecked)
        }

        initAppbar()

        initObservables()
    }

    private fun initAppbar() {
        binding.appBar.setTitle(translate("driving_log_title"))
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initObservables() {
        // Each emission builds a new layout manager and adapter that replace the old ones. The
        // activity is passed as the click listener, so row taps reach onItemSelected.
        viewModel.totalHours.observe(this) { workHour ->
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            val adapter = WorkPeriodAdapter2()
            adapter.setItems(workHour, this)
            binding.recyclerView.adapter = adapter
        }

        viewModel.workDate.observe(this) {
            binding.toolbar.switchView.isChecked = it
        }
    }

    override fun onResume() {
        super.onResume()

        // Running in onResume rather than onCreate refreshes the data after coming back from
        // WorkPeriodsActivity.
        viewModel.fetchDayList()
    }

    /**
     * Opens the detail screen for the filter of the tapped row.
     */
    override fun onItemSelected(item: CategoryFilter) {
        WorkPeriodsActivity.start(
            this,
            item
        )
    }
}

/*
 * Hosts the navigation graph for filling in a daily shift report and turns draft view-model events
 * into an activity result. onCreate must set the lateinit viewModel and navController before
 * initObservables and registerBackHandler run, since both use them. Back presses move up the
 * navigation stack; at its root they open a confirm dialog whose outcome either deletes or saves
 * the draft. Each save, submit or delete event then finishes the activity with its own result
 * code.
 */
package com.lanmenia.app.dailyshiftreport

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectcar.GeneralChooseCarFragment
import com.lanmenia.ui.ConfirmDialogFragment
import app.mivevel.DraftViewModel
import app.databinding.FragmentHostBinding
import app.analytics.AnalyticsTracker
import app.analytics.showConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.strings.translate

class DailyShiftReportActivity : BaseActivity<FragmentHostBinding>(), GeneralChooseCarFragment.BackNavigationHandler {

    private lateinit var viewModel: DraftViewModel
    private lateinit var navController: NavController

    override fun getViewBinding() = FragmentHostBinding.inflate(layoutInflater)

    private fun registerBackHandler() {
        // Created enabled, so every back press goes through handleBackNavigation instead of
        // closing the activity directly.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Request code 142 is the value the confirmationCode observer matches before deleting the
     * draft.
     */
    private fun showDiscardDialog() = showConfirmDialog(
        this,
        translate("delete_draft_msg"),
        translate("discard_all"),
        translate("save_as_draft"),
        isCancelable = true,
        showPositive = true,
        showNegative = true,
        requestCode = 142,
    )

    private fun initObservables() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return; collectLatest cancels work
            // on an earlier event when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        DraftViewModel.DraftEvent.CreateSuccessEvent -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.DAILY_SHIFT_REPORT_SUBMIT)
                            // Submit returns RESULT_OK, a saved draft returns 152, and a deleted
                            // draft finishes without setting a result here.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        DraftViewModel.DraftEvent.DraftSavedEvent -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.DAILY_SHIFT_REPORT_DRAFT)
                            setResult(152)
                            finish()
                        }
                        DraftViewModel.DraftEvent.DraftDeletedEvent -> finish()
                        else -> {}
                    }
                }
            }
        }

        with(ConfirmDialogFragment.Companion) {
            // Only code 142, the one showDiscardDialog passes, triggers deletion; any other code
            // is ignored.
            confirmationCode.observe(
                this@DailyShiftReportActivity,
            ) { data ->
                if (data == 142) {
                    viewModel.deleteDraft() // confirmed deletion
                }
            }
            // Not filtered by request code, so any true cancel value saves the draft.
            cancelEvent.observe(
                this@DailyShiftReportActivity,
            ) { doCancel ->
                if (doCancel) {
                    viewModel.saveDraft() // cancelled deletion (saved draft instead)
                }
            }
        }
    }

    fun onCarSelected(carId: Int, carNumber: String) {
        viewModel.setCar(carId, carNumber)
    }

    /**
     * navigateUp returns false at the graph's start destination, which is when the discard dialog
     * is shown instead of leaving.
     */
    override fun handleBackNavigation() {
        if (!navController.navigateUp())
            showDiscardDialog() // Ask what to do if no sub-fragments to navigate back to
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.DAILY_SHIFT_REPORT_OPEN_VIEW)

        // Must run before initObservables, which reads the lateinit viewModel.
        val factory = DraftViewModel.DraftViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[DraftViewModel::class.java]

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        initObservables()
        registerBackHandler()
    }

    companion object
}

/*
 * Runs a remote tachograph download flow inside one navigation host, driving a single bottom
 * button whose action depends on the view model's button state. onCreate inflates the navigation
 * graph and stores the controller before observers are registered, because the timestamps observer
 * and navigateTo both reuse them. Destination changes push NEXT or START_DOWNLOAD into the view
 * model, and the click handler reads that state back to navigate, start a download, reset or open
 * the dashboard. View model events and an intent extra read in onResume can also move the user to
 * the status screen.
 */
package com.lanmenia.app.tachograph

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.ui.Button
import app.databinding.DialogContentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.DownloadStatus
import app.strings.translate

class TachographDownloadActivity : BaseActivity<DialogContentBinding>() {

    /**
     * The viewModels delegate scopes the view model to this activity, so its state outlives
     * configuration changes while these fields are rebuilt.
     */
    private val viewModel by viewModels<TachographViewModel>()
    /**
     * These three are assigned in onCreate before initObservables runs; touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private lateinit var inflater: NavInflater
    private lateinit var graph: NavGraph

    override fun getViewBinding() = DialogContentBinding.inflate(layoutInflater)

    private fun initAppbar() {
        binding.header.title.text = "remote_download".translate()
        binding.header.iconBack.visibility = View.VISIBLE
        binding.header.iconBack.setOnClickListener { onBackButtonClicked(it) }
    }

    private fun initObservables() {
        // Loading swaps the progress bar against both the fragment container and the button, so
        // the button cannot be pressed while loading.
        viewModel.loading.observe(this) { loading ->
            val visibility = if (loading) View.VISIBLE else View.GONE
            binding.progressBar.visibility = visibility
            binding.fragmentContainer.visibility = if (loading) View.GONE else View.VISIBLE
            binding.button.visibility = if (loading) View.GONE else View.VISIBLE
        }

        viewModel.buttonState.observe(this) { state ->
            state ?: return@observe

            with(binding) {
                // Each state first hides the save button and restores the primary style, so only
                // START_DOWNLOAD ends up showing the secondary button.
                button.binding.saveButton.visibility = View.GONE
                button.binding.button.setPrimaryStyle()

                when (state) {
                    TachographViewModel.ButtonState.NEXT -> {
                        button.binding.button.text = "next".translate()
                    }
                    TachographViewModel.ButtonState.START_DOWNLOAD -> {
                        button.binding.button.text = "start_download".translate()
                        button.binding.saveButton.visibility = View.VISIBLE
                    }
                    // This state shows the same text as OPEN_DASHBOARD, but the click handler has
                    // no branch for it, so a press falls into the empty else branch.
                    TachographViewModel.ButtonState.OPEN_DASHBOARD_INACTIVE -> {
                        button.binding.button.text = "open_dashboard".translate()
                    }
                    TachographViewModel.ButtonState.OPEN_DASHBOARD -> {
                        button.binding.button.text = "open_dashboard".translate()
                    }
                    TachographViewModel.ButtonState.RETRY_DOWNLOAD -> {
                        button.binding.button.text = "retry_download".translate()
                    }
                    TachographViewModel.ButtonState.CONTINUE -> {
                        button.binding.button.text = "continue".translate()
                    }
                }
            }
        }

        // The emitted value is ignored; every emission resets the graph to start at
        // tachograph_info and sets it again, which rebuilds the back stack from the info screen.
        viewModel.timestamps.observe(this) {
            graph.setStartDestination(R.id.tachograph_info)
            navController.setGraph(graph,Bundle())
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop; collectLatest cancels an unfinished handler when a newer event arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collectLatest { event ->
                    when (event) {
                        TachographViewModel.OpenEvent.OPEN_STATUS -> navigateTo(R.id.tachograph_status)
                        TachographViewModel.OpenEvent.OPEN_CONFIG -> navigateTo(R.id.tachograph_info)
                    }
                }
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    /**
     * Back finishes the activity instead of popping the navigation back stack, matching the header
     * back icon.
     */
    private fun registerBackHandler() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only these two destinations set a state; on the status screen the button state is left
        // to the view model.
        when (destination.id) {
            R.id.tachograph_info -> {
                viewModel.setButtonState(TachographViewModel.ButtonState.NEXT)
            }
            R.id.tachograph_download -> {
                viewModel.setButtonState(TachographViewModel.ButtonState.START_DOWNLOAD)
            }
        }
    }

    /**
     * The save button is visible only in START_DOWNLOAD, where it returns to the info screen and
     * resets the button to NEXT.
     */
    private fun onInstructionsBackClicked(view: View) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_INSTRUCTIONS_BACK)
        navigateTo(R.id.tachograph_info)
        viewModel.setButtonState(TachographViewModel.ButtonState.NEXT)
    }

    private fun navigateTo(id: Int) {
        try {
            // Skipping navigation to the current destination avoids stacking a second copy of the
            // same screen.
            if (navController.currentDestination?.id != id) {
                navController.navigate(id)
            }
        }
        catch (e: IllegalStateException) {
            // Navigation failed, so restart the graph at the requested destination
            graph.setStartDestination(id)
            navController.setGraph(graph, Bundle())
        }
    }

    fun showStatus(statusTo: String) {
        // Only the exact string "FAILED" yields a Failed status with a translated message; any
        // other value, such as "DONE", becomes Idle.
        viewModel.setStatus(if (statusTo== "FAILED") {
            DownloadStatus.Failed("tacho_download_failed_msg".translate())
        } else DownloadStatus.Idle)
        navigateTo(R.id.tachograph_status)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes fragmentContainer holds a NavHostFragment; the inflated graph is given
        // to the controller only through the setGraph calls in the timestamps observer and
        // navigateTo.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
        inflater = navController.navInflater
        graph = inflater.inflate(R.navigation.tachograph_remote_download)

        initAppbar()
        registerBackHandler()
        initObservables()

        // NavController calls a newly added listener at once for the current destination if one
        // exists, so the button state is set even without a later navigation.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }

        binding.button.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                lifecycleScope.launch {
                    // The state is read after the 200 ms delay, so a change made during that
                    // window decides which branch runs.
                    delay(200)
                    when (viewModel.buttonState.value) {
                        TachographViewModel.ButtonState.NEXT -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_FILE_TYPE_NEXT)
                            navigateTo(R.id.tachograph_download)
                        }
                        TachographViewModel.ButtonState.START_DOWNLOAD -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_INSTRUCTIONS_START_DOWNLOAD)
                            navigateTo(R.id.tachograph_status)
                            // Downloading is set before startDownload so the status screen already
                            // shows progress when the download begins.
                            viewModel.setStatus(DownloadStatus.Downloading)
                            viewModel.startDownload()
                        }
                        TachographViewModel.ButtonState.OPEN_DASHBOARD -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOADING_OPEN_DASHBOARD)
                            val intent = Intent(this@TachographDownloadActivity, DashboardActivity::class.java)
                            // NEW_TASK with CLEAR_TASK removes the existing task so the dashboard
                            // becomes its root, and finish also ends this activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                        }
                        TachographViewModel.ButtonState.RETRY_DOWNLOAD -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOAD_FAILED_RETRY_DOWNLOAD)
                            navigateTo(R.id.tachograph_download)
                        }
                        TachographViewModel.ButtonState.CONTINUE -> {
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOAD_COMPLETE_CONTINUE)
                            // Resetting before navigating lets the info screen start from a
                            // cleared view model state.
                            viewModel.reset()
                            navigateTo(R.id.tachograph_info)
                        }
                        else -> { }
                    }
                }
            }
        })

        binding.button.binding.saveButton.setOnClickListener { onInstructionsBackClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground; for example, a first resume with extra
        // "FAILED" sets inProgress and shows the failed status, while a later resume finds
        // inProgress true and calls checkDownloadState instead.
        val intentStatus = intent.getStringExtra("intent_start_nav")
        if (intentStatus != null && !viewModel.inProgress) {
            viewModel.allowDownload = false
            viewModel.inProgress = true
            showStatus(intentStatus)
        } else {
            viewModel.checkDownloadState()
        }
    }

    companion object
}

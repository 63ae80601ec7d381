/*
 * Lets the user pick a driver from users loaded through UserViewModel, or continue without one.
 * onCreate builds the view model first, then wires the app bar, the search footer and the LiveData
 * observers; the adapter is created on the first non-null user list and refreshed in place
 * afterwards. Typed search text goes both to the view model and to the adapter's local filter.
 * Tapping a row stores that user as the pending choice and opens a confirmation dialog, and an
 * accepted confirmation applies it. While the GPS tracker service reports running, changing or
 * removing the driver is refused with a toast.
 */
package com.lanmenia.app.dashboard.ui.selectdriver

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialogFragment
import api.model.User
import app.strings.translate
import app.users.UserViewModel
import app.users.UserViewModelFactory
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate

class SelectDriverActivity : BaseActivity<ListScreenBinding>(), DriversAdapter.ItemClickListener {
    private lateinit var viewModel: UserViewModel
    /**
     * Set only in onDriverClick and replaced on each tap that gets past the tracking check.
     */
    private var confirmDialog: ConfirmDialogFragment? = null

    override fun getViewBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    private fun initAppbar() {
        binding.appBar.setTitle("select_driver_title")
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    /**
     * The app bar and the search footer take turns being visible: the search button swaps to the
     * footer, the clear button swaps back.
     */
    private fun initSearch() {
        val searchString = "search".translate()
        binding.footerBinding.searchInput.hint = searchString
        binding.appBar.searchButton.visibility = View.VISIBLE
        binding.appBar.searchButton.setOnClickListener {
            binding.appBar.root.visibility = View.GONE
            binding.footerBinding.root.visibility = View.VISIBLE
        }
        binding.footerBinding.clearButton.setOnClickListener {
            // Clearing the text fires afterTextChanged with "", so the view model gets an empty
            // query and the adapter shows every driver again.
            binding.footerBinding.searchInput.setText("")
            WindowInsetsHelper.hideKeyboard(this)
            binding.footerBinding.root.visibility = View.GONE
            binding.appBar.root.visibility = View.VISIBLE
        }
        binding.footerBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val enteredText = s.toString()
                viewModel.setSearchText(enteredText)
                // The adapter is null until the first user list arrives; text typed before then
                // reaches only the view model.
                if (binding.recyclerView.adapter != null) {
                    val adapter = binding.recyclerView.adapter as DriversAdapter
                    adapter.getFilter().filter(s)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // viewModel is lateinit and read by the search watcher and every observer, so it is
        // created before initSearch and the observers.
        viewModel = ViewModelProvider(this, UserViewModelFactory())
            .get(
                UserViewModel::class.java
            )
        initAppbar()
        initSearch()
        binding.actionButton.setPrimaryStyle()
        // Null lists are ignored. The first non-null list creates the adapter with this activity
        // as click listener; later lists go through updateDrivers, which keeps the listener but
        // resets the shown rows to the full list.
        viewModel.users.observe(this) { checklists: List<User>? ->
            if (checklists != null) {
                binding.emptyLabel.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(this@SelectDriverActivity)
                    val adapter = DriversAdapter()
                    adapter.setDrivers(checklists, this@SelectDriverActivity)
                    binding.recyclerView.adapter = adapter
                } else {
                    val adapter = binding.recyclerView.adapter as DriversAdapter
                    adapter.updateDrivers(checklists)
                }
            }
        }
        // While loading, the empty states, list and action button are hidden; when loading ends
        // only the progress bar is hidden, and the other views are restored by the users, empty,
        // hasItems and selectedUserLive observers.
        viewModel.progress.observe(this) { visible: Boolean ->
            if (visible) {
                binding.progressBar.visibility = View.VISIBLE
                binding.emptyData.visibility = View.GONE
                binding.emptyLabel.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
            } else binding.progressBar.visibility = View.GONE
        }
        viewModel.empty.observe(this) { empty: Boolean ->
            binding.emptyData.visibility = if (empty) View.VISIBLE else View.GONE
        }
        App.getInstance().connectivityManager.getConnected().observe(this) { connected: Boolean -> binding.appBar.offlineBanner.visibility = if (connected) View.GONE else View.VISIBLE }
        // A reconnection reloads the user list.
        App.getInstance().connectivityManager.getReconnected().observe(this) { value: Boolean ->
            if (value) viewModel.loadUsers()
        }
        viewModel.hasItems.observe(this) { isVisible: Boolean ->
            binding.recyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Closes the screen once the view model reports the selection as saved.
        viewModel.saved.observe(this) { hasItems: Boolean ->
            if (hasItems) finish()
        }
        // With no selected user, the body is hidden and the action button lets the user leave
        // without a driver; with a user, the body shows that user's title and a remove button.
        viewModel.selectedUserLive.observe(this) { user: User? ->
            if (user == null) {
                binding.bodyLayout.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.text = "continue_without_driver".translate()
                binding.actionButton.setOnClickListener(object : Button.ClickListener {
                    override fun onClick() {
                        finish()
                    }
                })
            } else {
                binding.actionButton.visibility = View.GONE
                binding.bodyLayout.visibility = View.VISIBLE
                binding.toolbarBinding.setFirstLine("person")
                binding.toolbarBinding.nameText.text = user.title
                binding.toolbarBinding.subtitleText.visibility = View.GONE
                binding.toolbarBinding.actionButton.setActiveStyle()
                binding.toolbarBinding.actionButton.text = "remove_driver".translate()
                binding.toolbarBinding.actionButton.setOnClickListener(object : Button.ClickListener {
                    override fun onClick() {
                        // Tracking counts as running only when the service's LiveData value is
                        // exactly true; a null value is treated as not running.
                        val trackingIsRunning =
                            GpsTrackerService.isServiceRunning().value != null && java.lang.Boolean.TRUE == GpsTrackerService.isServiceRunning().value
                        if (trackingIsRunning) {
                            Toast.makeText(this@SelectDriverActivity, "Unable to remove a driver while tracking is enabled", Toast.LENGTH_SHORT).show()
                        } else viewModel.resetSelection()
                    }
                })
            }
        }
        // An accepted confirmation applies viewModel.selectedUser, the pending user stored by
        // onDriverClick before the dialog was shown.
        ConfirmDialogFragment.confirmEvent.observe(this) { confirmAccepted ->
            if (confirmAccepted) {
                viewModel.selectUser(viewModel.selectedUser)
            }
        }
        binding.emptyData.applyLottieFontDelegate()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the "No drivers" text layer of the empty-state animation with the translated
        // message.
        binding.emptyData.applyLottieTextDelegate("No drivers", "no_drivers_found".translate())
    }

    override fun onDriverClick(user: User) {
        val trackingIsRunning =
            GpsTrackerService.isServiceRunning().value != null && java.lang.Boolean.TRUE == GpsTrackerService.isServiceRunning().value
        if (trackingIsRunning) {
            Toast.makeText(this, "Unable to change a driver while tracking is enabled", Toast.LENGTH_SHORT).show()
        } else {
            // The choice is only stored here; it takes effect when confirmEvent reports
            // acceptance.
            viewModel.selectedUser = user
            val title = "select_driver".translate()
            val message = "change_driver_alert_msg".translate()
            val okLabel = "ok".translate()
            val cancelLabel = "cancel".translate()
            confirmDialog = ConfirmDialogFragment.newInstance(title, okLabel, cancelLabel, false, true, message)
            try {
                confirmDialog?.show(
                    supportFragmentManager,
                    null
                )
            } catch (e: IllegalStateException) {
                // ignored: the fragment manager may already have saved its state
            }
        }
    }
}

/*
 * Lets the user edit automatic vehicle removal: an on/off toggle plus a timeout in minutes from a
 * seek bar. LogoffViewModel loads the stored values and publishes them as LiveData, and the
 * observers copy them into the toggle and the seek bar. The save button sends both back through
 * saveLogoff; a true success value logs an analytics event and closes the screen. The save button
 * keeps its disabled style until the user first changes something.
 */
package com.lanmenia.app.dashboard.ui.menu.settings

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button
import app.databinding.SeekBarSettingsBinding
import zendarix.LogoffViewModel
import zendarix.LogoffViewModelFactory
import app.strings.translate

class VehicleRemovalActivity : BaseActivity<SeekBarSettingsBinding>() {
    private lateinit var viewModel: LogoffViewModel
    /**
     * Set once by requestSave and never cleared, so the button style switches at most once per
     * screen instance.
     */
    private var saveStarted = false

    override fun getViewBinding(): SeekBarSettingsBinding
        = SeekBarSettingsBinding.inflate(getLayoutInflater())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, LogoffViewModelFactory()).get(
            LogoffViewModel::class.java
        )
        viewModel.loadItem()
        binding.appbarLayout.backButton.setVisibility(View.VISIBLE)
        binding.appbarLayout.backButton.setOnClickListener(this@VehicleRemovalActivity::onBackButtonClick)
        binding.saveButton.getBinding().button.setDisabledStyle()
        binding.saveButton.getBinding().button.setText(translate("save"))
        binding.saveButton.getBinding().button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                viewModel.saveLogoff(
                    binding.toggle.isChecked(),
                    binding.seekBar.getProgress()
                )
            }
        })
        // Placeholder label until the loaded timeout arrives; the seek bar listener replaces it on
        // every progress change.
        binding.title.setText("1 " + translate("min"))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Also runs when the timeout observer calls setProgress, so a loaded value of 15 shows
            // "15 min" without marking the form as changed.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                binding.title.setText(progress.toString() + " " + translate("min"))
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            // Only the end of a drag counts as a user change; moving the bar in code does not call
            // this.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                requestSave()
            }
        })
        viewModel.progress.observe(this) { progress: Boolean? -> }
        viewModel.enabled.observe(this) { toggleOn: Boolean? ->
            binding.toggle.setChecked(
                toggleOn!!
            )
        }
        viewModel.timeout.observe(this) { minutes: Int? ->
            binding.seekBar.setProgress(
                minutes!!
            )
        }
        viewModel.success.observe(this) { success: Boolean? ->
            if (success!!) {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE)
                finish()
            }
        }
        binding.toggle.setOnClickListener(this@VehicleRemovalActivity::onToggleClick)
    }

    private fun onToggleClick(view: View) {
        requestSave()
    }

    // Enables the save button once the user has changed a value
    private fun requestSave() {
        if (!saveStarted) {
            saveStarted = true
            binding.saveButton.getBinding().button.setPrimaryStyle()
        }
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }
}

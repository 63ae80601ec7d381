/*
 * Shows five measurement-unit rows, each opening a picker dialog when tapped, plus a save button,
 * all driven by MeasurementsViewModel's LiveData. onCreate wires the click listeners, sets
 * translated row titles, starts loading and then observes each unit key, rendering its translation
 * in the matching row. The save button starts disabled and is enabled by unitsChanged; a true
 * saved value logs an analytics event and closes the screen.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.analytics.showDialogFragment
import app.databinding.LoadingButtonBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button

class MeasurementsActivity : BaseActivity<LoadingButtonBinding>(), View.OnClickListener {

    /**
     * viewModels keeps this instance across configuration changes, and the same instance is handed
     * to every picker dialog.
     */
    private val viewModel: MeasurementsViewModel by viewModels { MeasurementsViewModel.Factory() }

    override fun getViewBinding(): LoadingButtonBinding {
        return LoadingButtonBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarInclude.backButton.visibility = View.VISIBLE
        binding.toolbarInclude.backButton.setOnClickListener {
            finish()
        }
        // All five rows share this activity as their listener; onClick tells them apart by view
        // id.
        binding.badgeIcon.root.setOnClickListener(this)
        binding.leftIcon.root.setOnClickListener(this)
        binding.rightIcon.root.setOnClickListener(this)
        binding.topLabel.root.setOnClickListener(this)
        binding.bottomLabel.root.setOnClickListener(this)
        binding.leftIcon.titleText.text = translate("distance_unit_title")
        binding.bottomLabel.titleText.text = translate("volume_unit_title")
        binding.topLabel.titleText.text = translate("temp_unit_title")
        binding.badgeIcon.titleText.text = translate("weight_unit_title")
        binding.rightIcon.titleText.text = translate("fuel_cons_title")
        // Stays disabled until unitsChanged emits true; nothing here disables it again.
        binding.actionButton.binding.button.disable()
        binding.actionButton.binding.button.text = translate("save")
        binding.actionButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                viewModel.saveMeasurements()
            }
        })
        // Observers are attached after loading starts, but LiveData hands each new observer its
        // latest value, so an early result still reaches the rows.
        viewModel.loadMeasurements()
        viewModel.consumption.observe(this) {
            // Each value is a unit key that is translated before display; a null value would throw
            // on the !!.
            binding.rightIcon.valueText.text = translate(it!!)
        }
        viewModel.distance.observe(this) {
            binding.leftIcon.valueText.text = translate(it!!)
        }
        viewModel.temperature.observe(this) {
            binding.topLabel.valueText.text = translate(it!!)
        }
        viewModel.volume.observe(this) {
            binding.bottomLabel.valueText.text = translate(it!!)
        }
        viewModel.weight.observe(this) {
            binding.badgeIcon.valueText.text = translate(it!!)
        }
        viewModel.progress.observe(this) {
            binding.progressBar.visibility = if (it!!) View.VISIBLE else View.GONE
        }
        // Only true enables the button; false leaves it as it is.
        viewModel.unitsChanged.observe(this) {
            if (it!!) binding.actionButton.binding.button.enable()
        }
        // A false value keeps the screen open.
        viewModel.saved.observe(this) {
            if (it!!) {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.SETTINGS_MEASUREMENTS_SAVE)
                finish()
            }
        }
    }

    /**
     * Passes the untranslated title key, the unit category, the current key as selectedKey and the
     * view model.
     */
    fun showUnitPicker(title: String, type: MeasurementUnitDialog.Companion.MeasurementType, selectedKey: String) {
        showDialogFragment(this, MeasurementUnitDialog(title, type, selectedKey, viewModel), null)
    }

    /**
     * Each branch reads that row's current value with !!, so a tap before that value is loaded
     * throws; ids outside the five are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dist_unit -> showUnitPicker(
                "distance_unit_title",
                MeasurementUnitDialog.Companion.MeasurementType.DISTANCE,
                viewModel.distance.value!!
            )
            R.id.temp_unit -> showUnitPicker(
                "temp_unit_title",
                MeasurementUnitDialog.Companion.MeasurementType.TEMPERATURE,
                viewModel.temperature.value!!
            )
            R.id.weight_unit -> showUnitPicker(
                "weight_unit_title",
                MeasurementUnitDialog.Companion.MeasurementType.WEIGHT,
                viewModel.weight.value!!
            )
            R.id.vol_unit -> showUnitPicker(
                "volume_unit_title",
                MeasurementUnitDialog.Companion.MeasurementType.VOLUME,
                viewModel.volume.value!!
            )
            R.id.fuel_cons_unit -> showUnitPicker(
                "fuel_cons_title",
                MeasurementUnitDialog.Companion.MeasurementType.CONSUMPTION,
                viewModel.consumption.value!!
            )
        }
    }
}

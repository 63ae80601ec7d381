/*
 * Shows a dialog of radio buttons listing the units for one measurement type and reports the
 * chosen unit to a MeasurementsViewModel. onCreateView inflates the layout, sets the title, and
 * adds one button per unit key through addOptionsForType, addOptions and createOptionButton.
 * Checking a button sends its key to the view model's setUnit and closes the dialog. Without a
 * view model, as after the no-argument rebuild, no view is built and the dialog dismisses itself.
 */
package com.lanmenia.app.dashboard.ui.menu.measurements

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import app.databinding.RadioOptionsBinding
import app.databinding2.RadioButtonBinding
import app.strings.translate
import app.ui.snackbar.setCheckBoxTint

class MeasurementUnitDialog(
    private val title: String,
    private val type: MeasurementType,
    private val selectedKey: String,
    private val viewModel: MeasurementsViewModel?
) : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    /** The system's rebuild of the dialog, which has none of the arguments: it dismisses itself. */
    constructor() : this("", MeasurementType.DISTANCE, "", null)

    private lateinit var binding: RadioOptionsBinding

    enum class MeasurementType {
        DISTANCE, VOLUME, TEMPERATURE, WEIGHT, CONSUMPTION
    }

    companion object {
        /** The same type as the screen names it. */
        typealias MeasurementType = com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementUnitDialog.MeasurementType
    }

    /**
     * Each type maps to a fixed list of untranslated unit keys, and only these raw keys ever reach
     * the view model.
     */
    private fun addOptionsForType(type: MeasurementType, selectedKey: String) {
        when (type) {
            MeasurementType.DISTANCE -> addOptions(arrayOf("kilometer", "mile"), selectedKey)
            MeasurementType.VOLUME -> addOptions(
                arrayOf("imperial_gallon", "litre", "us_liquid_gallon"),
                selectedKey
            )

            MeasurementType.TEMPERATURE -> addOptions(arrayOf("celsius", "fahrenheit"), selectedKey)
            MeasurementType.WEIGHT -> addOptions(arrayOf("kilogram", "pound"), selectedKey)
            MeasurementType.CONSUMPTION -> addOptions(
                arrayOf("km_l", "l_100_km", "mpg_uk", "mpg_us"),
                selectedKey
            )
        }
    }

    private fun addOptions(keys: Array<String>, selectedKey: String) {
        // Button ids are the 1-based positions of the options
        var index = 0
        for (key: String in keys) {
            // The pre-increment makes the first key id 1, so for CONSUMPTION "mpg_uk" gets id 3.
            binding.radioGroup.addView(createOptionButton(key, key == selectedKey, ++index))
        }
    }

    private fun createOptionButton(
        value: String,
        isChecked: Boolean,
        index: Int
    ): RadioButton {
        val radioButtonBinding = RadioButtonBinding.inflate(layoutInflater)
        val radioButton = radioButtonBinding.radioButton

        radioButton.setCheckBoxTint(requireContext())
        // The label is translated for display, while the tag keeps the raw key that
        // onCheckedChanged reads back.
        radioButton.text = translate(value)
        radioButton.isChecked = isChecked
        radioButton.tag = value
        radioButton.id = index
        // The listener is attached only after isChecked is set, so marking the initial selection
        // neither calls setUnit nor dismisses the dialog.
        radioButton.setOnCheckedChangeListener(this)

        return radioButton
    }

    /**
     * Runs for unchecks as well as checks; only a check writes the unit, but every call dismisses
     * the dialog.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The view model is non-null here because onCreateView returns before adding any
            // buttons when it is null.
            viewModel!!.setUnit(type, buttonView!!.tag.toString())
        }

        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2132083068)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves binding uninitialized, and onViewCreated is only called for a
        // non-null view, so its dialog access is skipped in this case.
        if (viewModel == null) return null.also { dismissAllowingStateLoss() }
        binding = RadioOptionsBinding.inflate(inflater, container, false)

        binding.textView.text = title

        addOptionsForType(type, selectedKey)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = 2132083030
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

/*
 * Lets the user edit one numeric reading from the Item passed in the fragment arguments: an
 * odometer value or, otherwise, engine hours. onCreateView reads the Item, converts it to a
 * JobItem, sets the title, hint and unit label, and adds a watcher that groups the digits with
 * spaces. After each text change and on each resume, the fragment tells the OnEditListener whether
 * the field holds a non-zero number. setOnEditListener must be called before the view is created,
 * because onCreateView already calls the listener.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanmenia.app.R
import app.analytics.formatMeters
import app.analytics.formatMetersLong
import app.analytics.getDistanceUnitLabel
import app.databinding.DividerFormBinding
import app.strings.translate
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class EditFieldFragment: Fragment() {

    private lateinit var binding: DividerFormBinding
    private lateinit var mListener: OnEditListener
    private var bundleObj = Item()
    /**
     * Built from the argument Item in onCreateView; getResultObj overwrites only its value.
     */
    private var resultObj = JobItem()

    companion object{
        // Arguments key under which a non-null Item parcelable must be stored; otherwise the !! in
        // onCreateView throws.
        const val BUNDLE_OBJECT = "object_bundler"
    }

    /**
     * Strips the grouping spaces before parsing, so "12 345" yields 12345; an empty field makes
     * toLong throw NumberFormatException.
     */
    fun getResultObj(): JobItem{
        resultObj.value = binding.inputField.text.toString().replace(" ", "").toLong()

        return resultObj
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.divider_form, container, false)

        binding.lifecycleOwner = activity

        bundleObj = requireArguments().getParcelable(BUNDLE_OBJECT)!!
        resultObj = bundleObj.toJobItem()

        binding.errorText.text = translate(if(bundleObj.jobType == "odometer") "odometer_reading" else "engine_hours")
        mListener.onTitleUpdated(binding.errorText.text.toString())

        // Shows the current value as the hint: formatted without a unit label for odometer, and as
        // the raw number otherwise.
        binding.inputField.hint = if(bundleObj.jobType == "odometer") formatMetersLong(bundleObj.value!!, addLabel = false) else bundleObj.value!!.toString()
        binding.hintText.text = getDistanceUnitLabel(showHours = bundleObj.jobType == "engineHours")

        // A positive subvalue shows the bottom layout, formatted by formatMeters for odometer or
        // followed by the hours label otherwise; a null or zero subvalue shows the top layout
        // instead.
        if(bundleObj.subvalue!=null && bundleObj.subvalue!!>0){
            binding.bottomLayout.visibility = View.VISIBLE
            binding.labelText.text = if(bundleObj.jobType == "odometer") bundleObj.subvalue!!.formatMeters() else "${bundleObj.subvalue}${getDistanceUnitLabel(showHours = true)}"
        } else binding.topLayout.visibility = View.VISIBLE

        // Groups the typed digits with spaces as the user types
        binding.inputField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher is detached while the text is rewritten, because setText would
                // otherwise call this method again and recurse.
                binding.inputField.removeTextChangedListener(this)
                try {
                    val timeValue: Long = s.toString().replace(" ", "").toLong()
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    // With Locale.US this pattern groups thousands with commas, e.g. 1234567
                    // becomes "1,234,567", and the next line turns that into "1 234 567".
                    formatter.applyPattern("#,###,###,###")
                    val newTimeValue = formatter.format(timeValue).replace(",", " ")
                    binding.inputField.setText(newTimeValue)
                    // Keeps the cursor after the last digit once the text has been replaced.
                    binding.inputField.setSelection(binding.inputField.text!!.length)
                    mListener.onEdited(binding.inputField.text!!.toString().replace(" ", "").isNotEmpty() && binding.inputField.text!!.toString() != "0")
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    mListener.onEdited(false)
                }
                binding.inputField.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applies the same check as the text watcher, so "0" does not count as edited here.
        mListener.onEdited(binding.inputField.text!!.toString().replace(" ", "").isNotEmpty() && binding.inputField.text!!.toString() != "0")
    }


    fun setOnEditListener(listener: OnEditListener){
        mListener = listener
    }

}

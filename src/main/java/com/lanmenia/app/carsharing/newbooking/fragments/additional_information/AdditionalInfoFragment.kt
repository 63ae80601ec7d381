/*
 * Shows an optional booking-preferences form for seats, transmission, car type and notes, and
 * writes each choice into objectToSend.additionalInfo of the view model shared with the activity.
 * onViewCreated first gets the host listener, then sets each control from values already stored,
 * and only then attaches the change handlers. This lets the form show earlier choices when it is
 * opened again. The form always reports itself as filled to the host.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.additional_information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanmenia.app.R
import app.databinding.FilterFormBinding
import app.strings.translate
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.ToNextListener
import com.lanmenia.app.carsharing.newbooking.models.AdditionalInfo
import com.lanmenia.app.carsharing.newbooking.models.CarType
import com.lanmenia.ui.Spinner
import java.util.Locale

class AdditionalInfoFragment : Fragment(), CarTypeAdapter.OnItemClickListener {
    private lateinit var binding: FilterFormBinding
    /**
     * Filled while the fragment is constructed and holds 31 entries: index 0 is the translated
     * "any", then "1" to "30".
     */
    val values: ArrayList<String> = generateSeatsItems()
    private val viewModel: NewBookingVM by activityViewModels()
    private lateinit var listener: ToNextListener


    // First entry stands for "any number of seats", the rest are 1..30
    private fun generateSeatsItems(): ArrayList<String>{
        val items = ArrayList<String>()
        for (i in 0..30){
            if (i == 0){
                items.add(translate("any"))
            }
            else{
                items.add(i.toString())
            }
        }
        return items
    }

    private fun initCarTypeRecycler() {
        viewModel.vehicleTypes.observe(viewLifecycleOwner) {
            // Builds the list only on the first emission, so later vehicleTypes updates do not
            // refresh the adapter.
            if(binding.optionsList.adapter == null) {
                binding.optionsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                val adapter = CarTypeAdapter()
                (binding.optionsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter.setItems(it, this)
                binding.optionsList.adapter = adapter

                // Marks a car type chosen earlier so the selection shows again when the screen is
                // reopened.
                viewModel.objectToSend.additionalInfo.carType?.let {
                    (binding.optionsList.adapter as CarTypeAdapter).updateSelected(it)
                }
            }
        }
        viewModel.vehicleTypes
    }

    private fun initNotes(){
        binding.searchField.showDefaultNumber = false

        binding.searchField.setHint(translate("notes"))


        // The stored notes are put in before the change handler below is attached.
        if (viewModel.objectToSend.additionalInfo.notes != null){
            binding.searchField.setTextSilently(viewModel.objectToSend.additionalInfo.notes!!, true)
        }

        // An empty field is stored as null rather than as an empty string, so clearing the text
        // removes the notes.
        binding.searchField.setOnTextChanged { string ->
            if (string!!.length > 0){

                viewModel.objectToSend.additionalInfo.notes = string
            }
            else{
                viewModel.objectToSend.additionalInfo.notes = null
            }

        }
    }

    private fun initSeatsSpinner(){
        binding.seatsSpinner.setCleanable()
        binding.seatsSpinner.setType(Spinner.SpinnerType.DROPDOWN)
        binding.seatsSpinner.setHint(translate("seats"))
        binding.seatsSpinner.setOptions(values)

        // Sets the stored selection before the select listener is attached.
        if (viewModel.objectToSend.additionalInfo.seats != null)
        {
            binding.seatsSpinner.setSelectedValue(viewModel.objectToSend.additionalInfo.seats!!)
        }

        binding.seatsSpinner.setOnSelectListener {
            viewModel.objectToSend.additionalInfo.seats = it
        }
    }

    private fun initTransmission(){
        // The second button means automatic and the third means manual, and the checked-id mapping
        // in onViewCreated must keep the same order.
        binding.firstRadioButton.text = translate("any").uppercase(Locale.getDefault())
        binding.thirdRadioButton.text = translate("manual").uppercase(Locale.getDefault())
        binding.secondRadioButton.text = translate("automatic").uppercase(Locale.getDefault())

        // Both null and ANY select the first button.
        when(viewModel.objectToSend.additionalInfo.transmission){
            AdditionalInfo.TRANSMISSION.AUTOMATIC -> binding.secondRadioButton.isChecked = true
            AdditionalInfo.TRANSMISSION.MANUAL -> binding.thirdRadioButton.isChecked = true
            else -> binding.firstRadioButton.isChecked = true
        }
    }

    private fun setListener(){
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        listener = requireActivity() as CarSharingCreateActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.filter_form, container, false)
        binding.lifecycleOwner = activity
        return binding.root
    }

    override fun onItemClick(item: CarType) {
        // The stored car type is kept only while the item's selected flag is true, otherwise it is
        // cleared. A null flag throws here.
        viewModel.objectToSend.additionalInfo.carType = if(item.selected!!) item else null
        if(binding.optionsList.adapter != null) {
            (binding.optionsList.adapter as CarTypeAdapter).updateSelected(item)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener must be set before formFilled is called. The radio group handler is
        // attached after initTransmission, so restoring the checked button does not overwrite the
        // stored transmission.
        setListener()
        initSeatsSpinner()
        initTransmission()
        initCarTypeRecycler()
        initNotes()
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
               binding.firstRadioButton.id -> viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.ANY
               binding.thirdRadioButton.id -> viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.MANUAL
               binding.secondRadioButton.id -> viewModel.objectToSend.additionalInfo.transmission = AdditionalInfo.TRANSMISSION.AUTOMATIC
            }
        }

        listener.formFilled(true)
    }
}

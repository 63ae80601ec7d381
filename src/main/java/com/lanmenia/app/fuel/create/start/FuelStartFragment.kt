package com.lanmenia.app.fuel.create.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.databinding.ScrollFormBinding
import app.navigation.popBackStackForFragment
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.app.fuel.create.FuelFormViewModel

/**
 * Lets the user pick a refill type. Once the form items arrive, the activity's navigation is set
 * up and this screen is left.
 */
class FuelStartFragment : BaseFragment<ScrollFormBinding>(){

    private val viewModel: FuelFormViewModel by activityViewModels()

    override fun getViewBinding(): ScrollFormBinding = ScrollFormBinding.inflate(layoutInflater)

    private fun onTelsaRenClick(view: View) {
        viewModel.fetchMeasurements("telsaRen")
    }

    private fun onChargingClick(view: View) {
        viewModel.fetchMeasurements("charging")
    }

    private fun onRefuellingTankClick(view: View) {
        viewModel.fetchMeasurements("refuellingTank")
    }

    private fun observeLoading(){
        viewModel.loading.observe(viewLifecycleOwner){
            // A null loading value counts as not loading, so the type list stays visible.
            if(it == true){
                binding.progress.visibility = View.VISIBLE
                binding.llTypes.visibility = View.GONE
            }else{
                binding.progress.visibility = View.GONE
                binding.llTypes.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_RECEIPT_TYPE_OPEN_VIEW)
        // The cards are out of step with their labels' usual order: the first card is charging,
        // the second the fuel receipt.
        binding.secondItem.cardView.setOnClickListener { onTelsaRenClick(it) }
        binding.secondItem.textView.text = translate("fuel_receipt")

        binding.firstItem.cardView.setOnClickListener { onChargingClick(it) }
        binding.firstItem.textView.text = translate("charging")

        binding.thirdItem.cardView.setOnClickListener { onRefuellingTankClick(it) }
        binding.thirdItem.textView.text = translate("refill_from_unit")

        // LiveData replays its current value, so re-entering this screen with items already loaded
        // leaves it again at once. Null or empty items keep the user here.
        viewModel.formItems.observe(viewLifecycleOwner){
            if(!it.isNullOrEmpty()) {
                (requireActivity() as FuelCreateActivity).setupNavigation()
                popBackStackForFragment(R.id.fuelFragment)
            }
        }

        observeLoading()
    }
}

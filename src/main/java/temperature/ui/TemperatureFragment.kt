/*
 * Shows the temperature list for the active car and applies live sensor updates to it. The view
 * model is scoped to the parent fragment, so its data is shared with that parent. Four observers
 * tied to the view lifecycle feed in the list, single-sensor updates and the empty state, and pass
 * socket selections for the active car back into the view model.
 */
package temperature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import app.databinding.RecyclerListBinding
import com.lanmenia.app.app.App

class TemperatureFragment : Fragment() {
    private lateinit var binding: RecyclerListBinding
    private val viewModel: TemperatureViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list,
            container,
            false
        )
        // Binding updates follow the activity's lifecycle, while the observers below follow the
        // view's lifecycle.
        binding.lifecycleOwner = activity
        initObservables()
        return binding.getRoot()
    }

    private fun initObservables() {
        viewModel.getTemperatures()
            .observe(viewLifecycleOwner, Observer { items ->
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                val adapter = SensorsAdapter()
                adapter.setItems(items)
                binding.recyclerView.adapter = adapter
            })

        viewModel.getSelectedTemperature()
            .observe(viewLifecycleOwner, Observer { selectedSensor ->
                if (binding.recyclerView.adapter != null) {
                    (binding.recyclerView.adapter as SensorsAdapter).updateItem(selectedSensor)
                }
            })

        viewModel.getEmpty()
            .observe(viewLifecycleOwner, Observer { isEmpty ->
                binding.translatableText.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding.contentLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            })

        // Tied to this fragment's view lifecycle, so this stops receiving once the view is
        // gone. Each onCreateView adds one observer for its own view.
        App.getInstance().socketManager.events().sensorSelections()
            .observe(viewLifecycleOwner, Observer { sensorSelection ->
                val selectedCarId = App.getInstance().loginManager.activeCarId
                // A null carId never matches, so selections without a car are ignored.
                if (sensorSelection.carId != null && sensorSelection.carId == selectedCarId) {
                    viewModel.setSelectedSensor(sensorSelection)
                }
            })
    }
}

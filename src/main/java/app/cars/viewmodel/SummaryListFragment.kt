package app.cars.viewmodel

import com.lanmenia.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.TranslatableLinearBinding2
import app.ui.SummaryItemView
import com.lanmenia.app.app.App

class SummaryListFragment : Fragment() {
    /**
     * Scoped to the parent fragment so sibling fragments share one ReadingsViewModel. This throws
     * if the fragment is not nested.
     */
    private val viewModel: ReadingsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var binding: TranslatableLinearBinding2

    private fun renderItems(items: List<SummaryItem>) {
        // Both containers are cleared so each emission rebuilds the rows instead of appending to
        // them.
        binding.listLayout.removeAllViews()
        binding.headerLayout.removeAllViews()
        // An empty list gives 0..-1, so no rows are built.
        for ( i in 0.. items.size -1){
            val summaryView = SummaryItemView(App.getInstance().applicationContext, null, 0)
            summaryView.setData(items[i])
            // Weight 1 splits the space equally among views in the same container.
            summaryView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f, // layout_weight
            )
            // Indices 0 to 2 go to listLayout and the rest to headerLayout. Five items put three
            // in listLayout and two in headerLayout.
            if(i <= 2)binding.listLayout.addView(summaryView) else binding.headerLayout.addView(summaryView)
        }
    }

    private fun initObservables() {
        viewModel.values.observe( viewLifecycleOwner) { items ->
            renderItems(items)
        }

        viewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
            binding.titleView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.rootLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.translatable_linear,
            container,
            false,
        )
        binding.lifecycleOwner = activity
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObservables()
    }
}

/*
 * Shows a paged, searchable list of filled-in forms backed by FormViewModel. onCreateView inflates
 * the layout and observes the view model. isEmpty swaps the empty view with the list, and progress
 * drives the spinner. The first items emission builds the adapter, and later ones replace its
 * contents; newItems appends a further page. Every onResume reloads the forms, and typing in the
 * search field pauses paging, filters the adapter locally and sends the query to the view model.
 */
package com.lanmenia.app.dashboard.ui.obberex

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding4 as ListScreenBinding
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity
import app.customform2.FilledFormItem
import app.forms.FormViewModel
import app.forms.FormViewModelFactory
import app.ui.snackbar.LoadMoreListener
import app.strings.translate
import app.analytics.AnalyticsTracker
import app.analytics.WindowInsetsHelper as KeyboardUtils
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import com.lanmenia.app.dashboard.ui.obberex.GroupedFormAdapter as FormsListAdapter

/**
 * The fragment passes itself to the list as item-click, paging and load-more listener, so all list
 * callbacks land in this class.
 */
class FormsFragment : Fragment(), FormsListAdapter.ItemClickListener, LoadMoreListener {

    private lateinit var binding: ListScreenBinding
    private lateinit var viewModel: FormViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_screen,
            container,
            false
        )
        // Data-binding expressions follow the hosting activity's lifecycle rather than the
        // fragment view's.
        binding.lifecycleOwner = activity

        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(
            this,
            FormViewModelFactory()
        )[FormViewModel::class.java]

        // Both visibilities come from one flag, so exactly one of the empty view and the list is
        // shown.
        viewModel.isEmpty().observe(viewLifecycleOwner) {
            binding.empty.visibility = if (it) View.VISIBLE else View.GONE
            binding.listView.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Only the first emission creates and configures the adapter; every later emission
        // replaces the whole list through setItems.
        viewModel.items.observe(viewLifecycleOwner) { vehicles ->
            if (binding.listView.adapter == null) {
                binding.listView.setHasFixedSize(true)
                binding.listView.layoutManager = LinearLayoutManager(requireContext())
                val adapter = FormsListAdapter()
                adapter.setItemsWithListener(vehicles, this@FormsFragment)
                binding.listView.adapter = adapter
                binding.listView.setOnLoadMoreListener(this@FormsFragment)

                binding.listView.setLifecycle(lifecycle)
                binding.listView.setListener(this@FormsFragment)
                binding.listView.setOnLoadMoreListener(this)
                binding.listView.setLoading(false)

            } else {
                val adapter = binding.listView.adapter as FormsListAdapter
                adapter.setItems(vehicles)
            }
        }

        // A page that arrives before the adapter exists is dropped; otherwise it is appended and
        // the loading flag is cleared so another page can be requested.
        viewModel.newItems.observe(viewLifecycleOwner) { vehicles ->
            if (binding.listView.adapter == null) return@observe

            val adapter = binding.listView.adapter as FormsListAdapter
            adapter.addItems(vehicles)
            binding.listView.setLoading(false)
        }

        binding.addButton.setOnClickListener(::onAddFormClick)

        initSearch()


        binding.empty.applyLottieFontDelegate()

        return binding.root
    }

    /**
     * The requested page comes back through the newItems observer, not as a return value.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * Reloading on each resume also refreshes the list after returning from ChooseFormActivity or
     * NewFormActivity, and logs the view event every time.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadForms()
        // Replaces the animation's placeholder text with the translated empty-list message.
        binding.empty.applyLottieTextDelegate(
            "No routes available",
            translate("no_submitted_forms")
        )

        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_VIEW_COMPLETE_FORMS)
    }

    /**
     * Opens ChooseFormActivity, where a form type is picked before a new form is started.
     */
    private fun onAddFormClick(v: View) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM)
        val formsIntent = Intent(requireContext(), ChooseFormActivity::class.java)
        startActivity(formsIntent)
    }

    /**
     * The toolbar's search button reveals the search bar, and its clear button hides it again.
     */
    private fun initSearch() {
        val hint = translate("search")
        binding.emptyState.searchInput.hint = hint
        binding.toolbar.searchButton.visibility = View.VISIBLE
        binding.toolbar.searchButton.setOnClickListener(::onShowSearchClick)
        binding.emptyState.clearButton.setOnClickListener(::onCloseSearchClick)
        binding.emptyState.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Loading more pages is turned off while a search query is entered
                if (s.isNotEmpty()) {
                    binding.listView.clearListener()
                } else {
                    binding.listView.setListener(this@FormsFragment)
                    binding.listView.setLoading(false)
                }

                // The adapter filters what is already loaded, while the view model also receives
                // the query, so both the local and the model-side search run on each change.
                if (binding.listView.adapter != null) {
                    val adapter = binding.listView.adapter
                    (adapter as FormsListAdapter).filter.filter(s)
                }
                viewModel.search(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })
    }

    private fun onShowSearchClick(v: View) {
        binding.toolbar.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
    }

    /**
     * Setting empty text fires afterTextChanged, which restores paging and resets the search
     * before the bar is hidden.
     */
    private fun onCloseSearchClick(v: View) {
        binding.emptyState.searchInput.setText("")
        // Assumes the fragment is hosted by DashboardActivity.
        KeyboardUtils.hideKeyboard(activity as DashboardActivity)
        binding.emptyState.root.visibility = View.GONE
        binding.toolbar.root.visibility = View.VISIBLE
    }

    /**
     * Opens an existing form in NewFormActivity, marked as filled and carrying its id, status and
     * name.
     */
    override fun onItemClick(item: FilledFormItem) {
        val newFormIntent = Intent(requireContext(), NewFormActivity::class.java)
        newFormIntent.putExtra(NewFormActivity.FORM_DATA_KEY, item.id)
        newFormIntent.putExtra(NewFormActivity.FORM_FILLED_KEY, true)
        newFormIntent.putExtra(NewFormActivity.FORM_STATUS_KEY, item.statusId)
        newFormIntent.putExtra(NewFormActivity.FORM_TITLE_KEY, item.formName)
        startActivity(newFormIntent)
    }
}

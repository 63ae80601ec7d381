/*
 * Lists the forms a user can start from, loaded and paged by CustomFormListViewModel, and opens
 * NewFormActivity for the chosen one. The first items emission builds the adapter and sets up the
 * list. Later emissions replace its contents, newItems appends a loaded page, and isEmpty toggles
 * the empty-state animation. Typing in the search bar filters the adapter, pauses paging while the
 * query is non-empty and forwards the query to the view model. A RESULT_OK return from
 * NewFormActivity shows a completion snackbar.
 */
package com.lanmenia.app.dashboard.ui.obberex.choose

import app.analytics.AnalyticsTracker
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity
import app.databinding.ListScreenBinding8 as ListScreenBinding
import app.customform.list.CustomFormListViewModel
import app.customform.list.CustomFormViewModelFactory
import app.customform3.FormItem
import app.ui.snackbar.LoadMoreListener
import app.strings.translate
import com.lanmenia.app.dashboard.ui.obberex.choose.FormItemAdapter as ChooseFormAdapter

private val String.translate get() = translate()

class ChooseFormActivity : BaseActivity<ListScreenBinding>(),
    ChooseFormAdapter.OnItemClickListener,
    LoadMoreListener {

    override fun getViewBinding() = ListScreenBinding.inflate(layoutInflater)

    private lateinit var viewModel: CustomFormListViewModel

    // Passes the form's id and name as extras and starts NewFormActivity with its request code,
    // which onActivityResult checks before showing the snackbar.
    override fun onItemClick(form: FormItem) {
        val intent = Intent(this, NewFormActivity::class.java)
        intent.putExtra(NewFormActivity.formDataKey, form.id)
        intent.putExtra(NewFormActivity.formTitleKey, form.name)
        startActivityForResult(intent, NewFormActivity.requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NewFormActivity.requestCode && resultCode == RESULT_OK) {
            showFormCompletedSnackbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initViewModel runs before initSearch, but the search watcher still does nothing until
        // the first items emission has attached the adapter.
        initViewModel()
        initAppbar()
        initSearch()
    }

    private fun initViewModel() {
        val factory = CustomFormViewModelFactory()
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(CustomFormListViewModel::class.java)

        viewModel.items.observe(this) { forms ->
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@ChooseFormActivity)
                    adapter = ChooseFormAdapter().apply {
                        submitItems(forms!!, this@ChooseFormActivity)
                    }

                    setOnLoadMoreListener(this@ChooseFormActivity)
                    setLifecycle(this@ChooseFormActivity.lifecycle)
                    setListener(this@ChooseFormActivity)
                    setOnLoadMoreListener(this@ChooseFormActivity)
                    setLoading(false)
                }
            } else {
                (binding.recyclerView.adapter as ChooseFormAdapter).setItems(forms!!)
            }
        }

        viewModel.newItems.observe(this) { forms ->
            if (binding.recyclerView.adapter != null) {
                (binding.recyclerView.adapter as ChooseFormAdapter).addItems(forms!!)
                binding.recyclerView.setLoading(false)
            }
        }

        viewModel.isEmpty.observe(this) { visible ->
            binding.empty.visibility = if (visible!!) View.VISIBLE else View.GONE
        }

        binding.empty.applyLottieFontDelegate()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume rather than once in onCreate, so the empty-state texts are set
        // again each time the screen returns.
        binding.empty.applyLottieTextDelegate("No submitted forms", "no_data".translate())
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_OPEN_VIEW)
    }

    private fun initAppbar() {
        binding.appbar.title = "new_form"
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initSearch() {
        val hint = "search".translate()
        binding.searchBar.searchInput.setHint(hint)
        binding.appbar.searchButton.visibility = View.VISIBLE
        binding.appbar.searchButton.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.FORMS_NEW_FORM_SEARCH)
            // Swaps the app bar for the search bar; the clear button below swaps them back.
            binding.appbar.root.visibility = View.GONE
            binding.searchBar.root.visibility = View.VISIBLE
        }
        binding.searchBar.clearButton.setOnClickListener {
            // Setting empty text fires afterTextChanged with an empty value, which restores paging
            // and sends an empty search to the view model.
            binding.searchBar.searchInput.setText("")
            WindowInsetsHelper.hideKeyboard(this)
            binding.searchBar.root.visibility = View.GONE
            binding.appbar.root.visibility = View.VISIBLE
        }
        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (binding.recyclerView.adapter != null) {
                    (binding.recyclerView.adapter as ChooseFormAdapter).filter.filter(editable)

                    // Loading more pages is paused while a search query is entered
                    if (editable!!.isNotEmpty()) {
                        binding.recyclerView.clearListener()
                    } else {
                        // An empty query re-attaches the load-more listener and calls
                        // setLoading(false) so paging can resume.
                        binding.recyclerView.setListener(this@ChooseFormActivity)
                        binding.recyclerView.setLoading(false)
                    }

                    // Runs for every change, empty text included, in addition to the local adapter
                    // filter above.
                    viewModel.search(editable.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun showFormCompletedSnackbar() {
        // Shown only from onActivityResult, for a RESULT_OK return carrying NewFormActivity's
        // request code.
        val snackbar = Snackbar.make(binding.root, "form_completed".translate(), Snackbar.LENGTH_LONG)
        snackbar.show()
    }
}

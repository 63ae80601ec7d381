/*
 * Shows a searchable, paged list of clients and returns the one the user taps to the caller.
 * AddClientViewModel drives the screen through LiveData streams. The first full list builds the
 * adapter, and later lists replace its contents. New pages are appended, and the progress and
 * empty flags toggle views. Typing in the search box filters the loaded rows locally through the
 * adapter's Filter and also passes the text to the view model.
 */
package com.lanmenia.app.dashboard.ui.addclient

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import client.Client
import com.lanmenia.app.app.BaseActivity
import app.databinding.ListFragmentBinding
import app.ui.snackbar.LoadMoreListener
import app.strings.translate
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import viewmodel.AddClientViewModel
import viewmodel.AddClientViewModelFactory

class AddClientActivity : BaseActivity<ListFragmentBinding>(), AddClientAdapter.ItemClickListener, LoadMoreListener {
    private lateinit var viewModel: AddClientViewModel

    override fun getViewBinding(): ListFragmentBinding = ListFragmentBinding.inflate(layoutInflater)

    /**
     * Puts the tapped client's name and id in the result intent under result code 885, then
     * finishes so the caller receives them.
     */
    override fun onClientChosen(item: Client) {
        val intent = Intent()
        intent.putExtra("chosen_client_name", item.name)
        intent.putExtra("chosen_client_id", item.id)
        setResult(885, intent)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionButton.visibility = View.GONE
        initAppbar()
        initSearch()

        viewModel = ViewModelProvider(this, AddClientViewModelFactory())[AddClientViewModel::class.java]
        viewModel.items.observe(this, Observer { list ->
            list as List<Client>
            // Only the first list sets up the adapter, the layout manager and the recycler view's
            // paging hooks. Every later list just replaces the adapter's rows.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                val adapter = AddClientAdapter()
                adapter.submitItems(list, this)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.setOnLoadMoreListener(this)
                binding.recyclerView.setLifecycle(lifecycle)
                binding.recyclerView.setListener(this)
                binding.recyclerView.setOnLoadMoreListener(this)

                binding.recyclerView.isLoading = false
            } else {
                (binding.recyclerView.adapter as AddClientAdapter).setItems(list)
            }
        })

        // Appends a page of extra clients to the existing rows and clears isLoading. A page that
        // arrives before the first list is dropped, because no adapter exists yet.
        viewModel.newItems.observe(this, Observer { list ->
            list as List<Client>
            if (binding.recyclerView.adapter != null) {
                (binding.recyclerView.adapter as AddClientAdapter).addItems(list)
                binding.recyclerView.isLoading = false
            }
        })

        viewModel.progress.observe(this, Observer {
            binding.progressBar.visibility = if (it as Boolean) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        // An empty list swaps the list for the empty-state animation and hides the prompt text.
        // Otherwise the list and the prompt are shown.
        viewModel.emptyState.observe(this, Observer {
            binding.emptyClients.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
            binding.emptyText.visibility = if (!it) View.VISIBLE else View.GONE
        })

        binding.emptyText.text = "choose_clients"
        binding.emptyClients.applyLottieFontDelegate()
    }

    /**
     * Forwards the recycler view's load-more request to the view model.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * Reapplied on every resume, so the animation's "No clients" text is replaced with the
     * translated message.
     */
    override fun onResume() {
        super.onResume()
        binding.emptyClients.applyLottieTextDelegate("No clients", translate("no_clients"))
    }

    private fun initAppbar() {
        binding.appbar.setTitle(translate("select_client"))
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener { finish() }
    }

    /**
     * The search button hides the app bar and shows the search row. The clear button empties the
     * field, hides the keyboard and restores the bar.
     */
    private fun initSearch() {
        val hint = translate("search")
        binding.rowFieldEdit.searchInput.hint = hint
        binding.appbar.searchButton.visibility = View.VISIBLE
        binding.appbar.searchButton.setOnClickListener {
            binding.appbar.root.visibility = View.GONE
            binding.rowFieldEdit.root.visibility = View.VISIBLE
        }
        binding.rowFieldEdit.clearButton.setOnClickListener {
            binding.rowFieldEdit.searchInput.setText("")
            WindowInsetsHelper.hideKeyboard(this)
            binding.rowFieldEdit.root.visibility = View.GONE
            binding.appbar.root.visibility = View.VISIBLE
        }

        binding.rowFieldEdit.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // While the box has text, the recycler view's listener is cleared. An empty box
                // sets the activity back as listener and resets isLoading.
                if (editable.isNotEmpty()) {
                    binding.recyclerView.clearListener()
                } else {
                    binding.recyclerView.setListener(this@AddClientActivity)
                    binding.recyclerView.isLoading = false
                }

                // The adapter can only filter rows it already holds. Before the first list arrives
                // there is no adapter, so only the view model gets the text.
                if (binding.recyclerView.adapter != null) {
                    (binding.recyclerView.adapter as AddClientAdapter).filter.filter(editable)
                }
                viewModel.updateSearch(editable.toString())
            }
        })
    }

    companion object
}

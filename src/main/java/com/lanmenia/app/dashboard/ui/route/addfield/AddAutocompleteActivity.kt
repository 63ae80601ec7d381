/*
 * Lets the user pick an autocomplete entry for a route field, or add a new one, and hands the
 * chosen title and text back to the caller as an OK result. onCreate reads the RouteField extra,
 * seeds the view model query with the field name, starts loading and then wires LiveData
 * observers: the first items emission builds the adapter and paging, later emissions replace its
 * items, and newItems appends a loaded page. The add button switches into edit mode, where the
 * text box and save button appear; saving calls addEntry, and the entry that comes back through
 * addedItems is returned exactly like a tapped row. The search bar filters the adapter locally and
 * also passes the query to the view model.
 */
package com.lanmenia.app.dashboard.ui.route.addfield

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.WindowInsetsHelper as KeyboardUtils
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.dashboard.model.RouteField
import app.databinding.ListScreenBinding6 as ListScreenBinding
import app.strings.translate
import app.ui.snackbar.LoadMoreListener
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.ui.Button
import autocomplete.AutocompleteItem
import routes.autocomplete.AutocompleteViewModel
import routes.autocomplete.AutocompleteViewModelFactory
import com.lanmenia.app.dashboard.ui.route.addfield.AutocompleteAdapter as AddAutocompleteAdapter

class AddAutocompleteActivity : BaseActivity<ListScreenBinding>(),
    AddAutocompleteAdapter.ItemClickListener, LoadMoreListener {

    private var fieldId: Long = -1L
    private var editMode = false

    private lateinit var viewModel: AutocompleteViewModel

    /**
     * Puts the item's title and text under ChangeTypeActivity's extra keys, sets RESULT_OK and
     * closes; the intent only carries the result, no activity is started with it.
     */
    private fun returnItem(item: AutocompleteItem) {
        val intent = Intent(this, ChangeTypeActivity::class.java)
        intent.putExtra(ChangeTypeActivity.extraKeys.fieldNameKey, item.title)
        intent.putExtra(ChangeTypeActivity.extraKeys.fieldTextKey, item.text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onItemClick(item: AutocompleteItem) {
        returnItem(item)
    }

    override fun getViewBinding() = ListScreenBinding.inflate(layoutInflater)
    /**
     * Called by the list when it needs the next page; that page arrives through viewModel.newItems
     * and is appended there.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing the "No clients" text layer of the Lottie empty-state
        // animation with the translated no-results message.
        binding.empty.applyLottieTextDelegate("No clients", translate("search_no_results"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion means a launch without a "route_field" parcelable extra crashes
        // here.
        val item = intent.getParcelableExtra<RouteField>("route_field")!!
        fieldId = item.fieldId
        viewModel = ViewModelProvider(this, AutocompleteViewModelFactory()).get(AutocompleteViewModel::class.java)
        viewModel.query = item.fieldName
        // The query is set just before this call, so the first load is made with this field's
        // name.
        viewModel.loadItems()
        initAppbar(item.fieldName)
        initSearch()

        binding.emptyView.editText.hint = translate(item.fieldName)
        binding.emptyView.counterText.text = "0/100"

        // Caps input at 100 characters, the same limit the counter shows.
        binding.emptyView.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        binding.emptyView.titleLabel.text = translate(item.fieldName)
        binding.emptyView.titleLabel.visibility = View.GONE
        binding.submitButton.setPrimaryStyle()
        binding.submitButton.setText(translate("add"))
        binding.titleText.text = "choose"
        binding.submitButton.setOnClickListener(object : Button.OnClickListener{
            override fun onClick() {
                editModeOn()
            }
        })
        binding.emptyView.cancelButton.setOnClickListener {
            editModeOff()
        }

        binding.emptyView.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Detached while the text is replaced so the change does not re-enter this watcher
                binding.emptyView.editText.removeTextChangedListener(this)
                var text = s.toString()
                // For input that is blank after trimming, only spaces and newlines are stripped,
                // e.g. "  \n " becomes "" and the box is cleared; other whitespace such as a tab
                // stays in the text.
                if(text.trim().isEmpty()) {
                    text = text.replace(Regex(" "), "")
                    text = text.replace(Regex("\n"), "")
                    binding.emptyView.editText.setText(text)
                }
                // Save is styled active only when text remains after the cleanup, so typing only
                // spaces leaves it disabled.
                setEditActive(text.isNotEmpty())
                binding.emptyView.editText.addTextChangedListener(this)

                val counter = binding.emptyView.counterText
                // Shows the current length against the limit, e.g. 37 characters gives "37/100".
                counter.text = "${s!!.length}/100"
            }
        })

        binding.actionButton.binding.button.setText(translate("save"))
        binding.actionButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                // Saves the typed text under the field's name; the results come back through added
                // (leave edit mode), addedItems (return the entry) and addError (close the
                // screen).
                viewModel.addEntry(item.fieldName, binding.emptyView.editText.text.toString())
            }
        })

        viewModel.progress.observe(this) {
            // The spinner is visible only while progress is true.
            binding.progress.visibility = if (it!!) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(this) {
            // True shows the empty view and hides the list, false does the reverse.
            binding.empty.visibility = if (it!!) View.VISIBLE else View.GONE
            binding.list.visibility = if (!it) View.VISIBLE else View.GONE
        }
        viewModel.newItems.observe(this) {
            // A page that arrives before the adapter exists is dropped, since only the items
            // observer builds the adapter.
            if (binding.list.adapter != null) {
                (binding.list.adapter as AddAutocompleteAdapter).addItems(it!!)
                binding.list.setLoading(false)
            }
        }
        viewModel.items.observe(this) {
            // The adapter, layout manager and paging listeners are set up on the first emission
            // only; later emissions replace the contents through setItems.
            if (binding.list.adapter == null) {
                val list = binding.list
                list.setHasFixedSize(true)
                list.layoutManager = LinearLayoutManager(this)
                val autocompleteAdapter = AddAutocompleteAdapter()
                autocompleteAdapter.replaceItems(it!!, this)
                list.adapter = autocompleteAdapter
                list.setOnLoadMoreListener(this)
                binding.list.setLifecycle(lifecycle)
                binding.list.setListener(this)
                binding.list.setOnLoadMoreListener(this)
                binding.list.setLoading(false)
            } else {
                (binding.list.adapter as AddAutocompleteAdapter).setItems(it!!)
            }
        }
        viewModel.added.observe(this) {
            // Only a true value leaves edit mode; false is ignored.
            if(it!!)
                editModeOff()
        }
        viewModel.addedItems.observe(this) {
            returnItem(it!!)
        }
        viewModel.addError.observe(this) {
            if(it!!) finish()
        }

        binding.empty.applyLottieFontDelegate()
    }

    /**
     * Shows the title label above the box and switches the save button between primary and
     * disabled style.
     */
    fun setEditActive(active: Boolean) {
        binding.emptyView.titleLabel.visibility = if (active) View.VISIBLE else View.GONE

        if (active)
            binding.actionButton.binding.button.setPrimaryStyle()
        else
            binding.actionButton.binding.button.setDisabledStyle()
    }

    /**
     * Hides the add button and shows the input and save button, with save starting disabled
     * because the box is empty.
     */
    fun editModeOn() {
        editMode = true
        binding.submitButton.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.binding.button.setDisabledStyle()
    }

    /**
     * Clearing the text also runs the input watcher, which calls setEditActive(false) for the
     * now-empty box before the keyboard is hidden.
     */
    fun editModeOff() {
        binding.emptyView.titleLabel.visibility = View.GONE
        editMode = false
        binding.submitButton.visibility = View.VISIBLE
        binding.emptyView.root.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.emptyView.editText.setText("")

        KeyboardUtils.hideKeyboard(this)
    }


    private fun initAppbar(title: String) {
        binding.appBar.setTitle(title)
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { finish() }
    }

    /**
     * The search button swaps the app bar for the search toolbar, and the clear button swaps them
     * back.
     */
    private fun initSearch() {
        val hintTxt = translate("search")
        binding.toolbarLayout.searchInput.hint = hintTxt
        binding.appBar.searchButton.visibility = View.VISIBLE
        binding.appBar.searchButton.setOnClickListener {
            binding.appBar.root.visibility = View.GONE
            binding.toolbarLayout.root.visibility = View.VISIBLE
        }
        binding.toolbarLayout.clearButton.setOnClickListener {
            // Emptying the query runs the search watcher with "", which restores the load-more
            // listener and sends an empty search to the view model.
            binding.toolbarLayout.searchInput.setText("")
            KeyboardUtils.hideKeyboard(this)
            binding.toolbarLayout.root.visibility = View.GONE
            binding.appBar.root.visibility = View.VISIBLE
        }
        binding.toolbarLayout.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Paging is switched off while a query is typed; an empty query re-registers the
                // listener and resets the loading flag.
                if (s!!.isNotEmpty()) {
                    binding.list.clearListener()
                } else {
                    binding.list.setListener(this@AddAutocompleteActivity)
                    binding.list.setLoading(false)
                }
                // The current adapter is filtered locally at once, while viewModel.search below
                // also passes the query to the view model.
                if (binding.list.adapter != null) {
                    (binding.list.adapter as AddAutocompleteAdapter).filter.filter(s)
                }

                viewModel.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}

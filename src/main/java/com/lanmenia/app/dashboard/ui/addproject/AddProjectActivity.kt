/*
 * Lets the user pick a project from a paged, searchable list, or type a new project title and save
 * it, and hands the chosen project's name and id back as the activity result. onCreate wires the
 * views, registers observers on the ItemListViewModel's LiveData and then calls loadItem. The
 * first items emission builds the AddProjectAdapter, later emissions replace its list, and
 * newItems appends the pages requested through onLoadMore. A row click (onItemClicked) or a
 * selectedItem emission both end in returnResult, which sets the result and finishes. The editMode
 * flag, set by enterEditMode and cleared by editModeOff, decides whether typing in the title field
 * restyles the save button.
 */
package com.lanmenia.app.dashboard.ui.addproject

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.WindowInsetsHelper as KeyboardUtils
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.ListFragmentBinding
import app.items.ItemListViewModel
import app.items.ItemListViewModelFactory
import app.project.ProjectItem
import app.strings.translate
import app.ui.snackbar.LoadMoreListener
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button

class AddProjectActivity :
    BaseActivity<ListFragmentBinding>(),
    AddProjectAdapter.ItemClickListener,
    LoadMoreListener {
    /**
     * Set in onCreate; the listeners and observers registered there only read it later, on user
     * input or LiveData emissions.
     */
    private lateinit var viewModel: ItemListViewModel

    /**
     * True while the new-title row is shown. editModeOff clears it before emptying the field, so
     * the title watcher skips setLoadingState for that write.
     */
    private var editMode: Boolean = false

    companion object

    /**
     * Puts the name and id into the result intent under fixed keys, with result code 886, then
     * closes the screen.
     */
    private fun returnResult(
        chosenProjectName: String,
        chosenProjectId: Int,
    ) {
        val returnIntent = Intent()
        returnIntent.putExtra("chosen_project_name", chosenProjectName)
        returnIntent.putExtra("chosen_project_id", chosenProjectId)
        setResult(886, returnIntent)
        finish()
    }

    override fun getViewBinding() = ListFragmentBinding.inflate(layoutInflater)

    /**
     * A row click returns the item directly, without going through the view model.
     */
    override fun onItemClicked(item: ProjectItem) {
        returnResult(item.name, item.itemId)
    }

    private fun initAppbar() {
        binding.appbar.title = translate("select_project")
        binding.appbar.backButton.visibility = View.VISIBLE
        binding.appbar.backButton.setOnClickListener { finish() }
    }

    /**
     * The search button swaps the app bar for the search row. Clearing empties the input, which
     * fires the watcher below with empty text, then hides the keyboard and swaps the rows back.
     */
    private fun initSearch() {
        val s = translate("search")
        binding.rowFieldEdit.searchInput.hint = s
        binding.appbar.searchButton.visibility = View.VISIBLE
        binding.appbar.searchButton.setOnClickListener {
            binding.appbar.root.visibility = View.GONE
            binding.rowFieldEdit.root.visibility = View.VISIBLE
        }
        binding.rowFieldEdit.clearButton.setOnClickListener {
            binding.rowFieldEdit.searchInput.setText("")
            KeyboardUtils.hideKeyboard(this)
            binding.rowFieldEdit.root.visibility = View.GONE
            binding.appbar.root.visibility = View.VISIBLE
        }

        binding.rowFieldEdit.searchInput.addTextChangedListener(
            object : TextWatcher {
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

                // While a query is typed, the recycler's listener is removed so no further pages
                // are requested. Empty text reattaches it and resets the loading flag. The query
                // is filtered locally at once and is also passed to viewModel.search.
                override fun afterTextChanged(s: Editable?) {
                    if (s!!.isNotEmpty()) {
                        binding.recyclerView.clearListener()
                    } else {
                        binding.recyclerView.setListener(this@AddProjectActivity)
                        binding.recyclerView.setLoading(false)
                    }
                    // The adapter is null until the first items emission arrives.
                    if (binding.recyclerView.adapter != null) {
                        (binding.recyclerView.adapter as AddProjectAdapter).filter.filter(s)
                    }
                    viewModel.search(s.toString())
                }
            },
        )
    }

    /**
     * The save button is disabled only when the field is empty; otherwise it keeps the style it
     * last had.
     */
    fun enterEditMode() {
        editMode = true
        binding.actionButton.visibility = View.GONE
        binding.rowField.root.visibility = View.VISIBLE
        binding.bgButton.visibility = View.VISIBLE
        if (binding.rowField.editText.text.toString().isEmpty()) {
            binding.bgButton.binding.saveButton.setDisabledStyle()
        }
    }

    /**
     * The field is cleared after editMode is false, so the save style is left alone. The next
     * enterEditMode sees an empty field and disables it.
     */
    fun editModeOff() {
        binding.rowField.titleLabel.visibility = View.GONE
        editMode = false
        binding.actionButton.visibility = View.VISIBLE
        binding.rowField.root.visibility = View.GONE
        binding.bgButton.visibility = View.GONE
        binding.rowField.editText.setText("")
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * True means the title is non-empty: the label shows and save gets the primary style. False
     * hides the label and disables save. Typing "A" gives true; deleting back to "" gives false.
     */
    fun setLoadingState(state: Boolean) {
        binding.rowField.titleLabel.visibility =
            when (state) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        when (state) {
            true -> binding.bgButton.binding.saveButton.setPrimaryStyle()
            else -> binding.bgButton.binding.saveButton.setDisabledStyle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.actionButton.setPrimaryStyle()
        binding.actionButton.setOnClickListener(
            object : Button.OnClickListener {
                override fun onClick() {
                    enterEditMode()
                }
            },
        )
        binding.rowField.cancelButton.setOnClickListener {
            editModeOff()
        }
        binding.rowField.editText.hint = translate("project_title")
        binding.rowField.titleLabel.setText(translate("project_title"))
        binding.rowField.titleLabel.visibility = View.GONE

        initAppbar()
        initSearch()
        // The factory builds the view model, and ViewModelProvider keeps that instance for this
        // activity across configuration changes.
        viewModel = ViewModelProvider(this, ItemListViewModelFactory()).get(ItemListViewModel::class.java)
        binding.rowField.editText.addTextChangedListener(
            object : TextWatcher {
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

                // The watcher removes itself first, so its own setText does not re-enter this
                // method, and re-adds itself at the end. For input "  \n ", trim is empty, so
                // spaces and newlines are removed, the field becomes "" and save is disabled. For
                // input " a", the text is kept and save is enabled.
                override fun afterTextChanged(s: Editable?) {
                    binding.rowField.editText.removeTextChangedListener(this)
                    if (editMode) {
                        var finalStr = s.toString()
                        // Input made only of whitespace is stripped of spaces and line breaks
                        if (finalStr.trim().isEmpty()) {
                            finalStr = finalStr.replace(Regex(" "), "")
                            finalStr = finalStr.replace(Regex("\n"), "")
                            binding.rowField.editText.setText(finalStr)
                        }
                        setLoadingState(finalStr.isNotEmpty())
                    }
                    binding.rowField.editText.addTextChangedListener(this)
                    // Runs on every change, in or out of edit mode. "abc" shows "3/50".
                    binding.rowField.counterText.text = "${binding.rowField.editText.length()}/${50}"
                }
            },
        )
        binding.bgButton.binding.saveButton.text = translate("save")
        binding.bgButton.binding.saveButton.setDisabledStyle()
        binding.bgButton.binding.saveButton.setOnClickListener(
            object : Button.OnClickListener {
                override fun onClick() {
                    // Sends the field's raw text; edit mode is left only when hasMore later emits
                    // true.
                    viewModel.addProject(binding.rowField.editText.text.toString())
                }
            },
        )
        // The first emission creates the adapter and wires paging on the recycler: lifecycle,
        // listener, load-more callback and a cleared loading flag. Later emissions replace the
        // adapter's list, which also drops any local filter.
        viewModel.items.observe(
            this,
            Observer { items ->
                if (binding.recyclerView.adapter == null) {
                    with(binding.recyclerView) {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(this@AddProjectActivity)
                        val adapter = AddProjectAdapter()
                        adapter.setDataWithListener(items, this@AddProjectActivity)
                        this.adapter = adapter
                        setOnLoadMoreListener(this@AddProjectActivity)
                        binding.recyclerView.setLifecycle(this@AddProjectActivity.lifecycle)
                        binding.recyclerView.setListener(this@AddProjectActivity)
                        binding.recyclerView.setOnLoadMoreListener(this@AddProjectActivity)
                        binding.recyclerView.setLoading(false)
                    }
                } else {
                    val adapter =
                        binding.recyclerView.adapter as AddProjectAdapter
                    adapter.setItems(items)
                }
            },
        )
        // Appends a page and clears the loading flag so the next load-more can fire. Emissions
        // that arrive before the adapter exists are ignored.
        viewModel.newItems.observe(
            this,
            Observer { items ->
                if (binding.recyclerView.adapter != null) {
                    val adapter =
                        binding.recyclerView.adapter as AddProjectAdapter
                    adapter.addItems(items)
                    binding.recyclerView.setLoading(false)
                }
            },
        )
        viewModel.progress.observe(
            this,
            Observer { visible ->
                binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
            },
        )
        // True shows emptyClients and hides the list; emptyText always takes the opposite
        // visibility of emptyClients.
        viewModel.loading.observe(
            this,
            Observer { visible ->
                binding.emptyClients.visibility = if (visible) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (visible) View.GONE else View.VISIBLE
                binding.emptyText.visibility = if (!visible) View.VISIBLE else View.GONE
            },
        )
        // Only a true emission leaves edit mode; false is ignored.
        viewModel.hasMore.observe(
            this,
            Observer { close ->
                if (close) {
                    editModeOff()
                }
            },
        )
        // Null messages are skipped; otherwise the message is shown in a snackbar.
        viewModel.error.observe(
            this,
            Observer { errorMessage ->
                errorMessage?.let {
                    showSnackbar(binding.root, errorMessage, true)
                }
            },
        )
        // An item chosen by the view model is returned the same way as a clicked row.
        viewModel.selectedItem.observe(
            this,
            Observer { item ->
                returnResult(item.name, item.itemId)
            },
        )
        // Starts the first load, whose result arrives through the items observer above.
        viewModel.loadItem()
        binding.emptyText.setText("choose_projects")
        binding.emptyClients.applyLottieFontDelegate()
    }

    /**
     * Called by the recycler while this activity is its load-more listener; the new page arrives
     * through newItems.
     */
    override fun onLoadMore() {
        viewModel.loadMore()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the animation's text is applied again each time the screen returns.
        binding.emptyClients.applyLottieTextDelegate("No clients", translate("no_projects"))
    }
}

/*
 * Shows the cars that a set of login credentials can sign in with, and finishes the login with the
 * car the user picks. start() passes the user and password as extras; onCreate reads them back,
 * asks LoginViewModel for the vehicles, then wires the views and observers. Results, the loading
 * flag, the search bar toggle and the login outcome all come back as LiveData. Typing in the
 * search field, scrolling for more and tapping a car all call back into the same view model with
 * the stored credentials.
 */
package com.lanmenia.app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.dalsanex.model.DalsaNexItem
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import app.databinding.ListFragmentBinding2 as ListFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.snackbar.LoadMoreListener
import app.strings.TranslationRepository
import app.strings.translate
import app.analytics.WindowInsetsHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.api.LoginViewModel
import app.api.LoginViewModelFactory
import com.lanmenia.app.login.CarListAdapter as AdminCarsAdapter

/** The cars found for the search: getVehicleAuthNeeded() holds the list. */
private val LoginViewModel.vehicles get() = getVehicleAuthNeeded().map { it.filterNotNull() }

/**
 * Acts as its own car-click, empty-state and load-more listener, so the adapter and list call
 * straight back into this activity.
 */
class AdminCarSelectActivity : BaseActivity<ListFragmentBinding>(),
    AdminCarsAdapter.CarItemListener,
    LoadMoreListener {

    override fun getViewBinding(): ListFragmentBinding
        = ListFragmentBinding.inflate(layoutInflater)


    /**
     * Set once in onCreate and reused for every search, load and login call, so they must be
     * assigned before any observer or listener can fire.
     */
    private lateinit var user: String
    private lateinit var pass: String


    private lateinit var loginViewModel: LoginViewModel

    companion object {
        private const val EXTRA_USER = "intent_user"
        private const val EXTRA_PASS = "intent_pass"



        /**
         * onCreate reads the extras with !!, so launching this activity without an extras bundle
         * throws; a missing key only falls back to "".
         */
        fun start(context: Context, user: String, pass: String) {
            val intent = Intent(context, AdminCarSelectActivity::class.java).apply {
                putExtra(EXTRA_USER, user)
                putExtra(EXTRA_PASS, pass)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val factory = LoginViewModelFactory()
        loginViewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        user = intent.extras!!.getString(EXTRA_USER, "")
        pass = intent.extras!!.getString(EXTRA_PASS, "")

        // Runs before the observers are attached; LiveData still hands the latest value to each
        // observer once the activity is started, so early results are not lost.
        loginViewModel.searchVehicles(user, pass)

        initAppbar()
        initSearch()
        observeViewModel()
        binding.emptyData.applyLottieFontDelegate()
    }

    private fun observeViewModel() {

        // true shows the footer with the search field and hides the app bar; false does the
        // reverse. The delete icon sets it to true and the clear button sets it to false.
        loginViewModel.rememberMeState.observe(this) { isRememberMe ->
            binding.appBar.root.visibility = if (!isRememberMe) View.VISIBLE else View.GONE
            binding.footer.root.visibility = if (isRememberMe) View.VISIBLE else View.GONE
        }

        // The first non-empty list builds the adapter and wires the list. Later lists, such as
        // pages from onLoadMore or search results, go through updateItems. For example, 3 cars
        // build the adapter and a later list of 5 cars updates it.
        loginViewModel.vehicles.observe(this) { items ->

            if (items.isEmpty()) {
                updateEmptyState(true)
            } else {
                if (binding.recyclerView.adapter == null) {

                    updateEmptyState(false)

                    binding.recyclerView.apply {

                        adapter = this.adapter
                        layoutManager = LinearLayoutManager(this@AdminCarSelectActivity)

                        val adapter = AdminCarsAdapter().apply {
                            setItems(items, this@AdminCarSelectActivity)
                        }
                        setAdapter(adapter)
                        setOnLoadMoreListener(this@AdminCarSelectActivity)
                    }

                    binding.recyclerView.setLifecycle(lifecycle)
                    binding.recyclerView.setListener(this@AdminCarSelectActivity)
                    binding.recyclerView.setOnLoadMoreListener(this@AdminCarSelectActivity)
                    binding.recyclerView.setLoading(false)

                } else {
                    val adapter = binding.recyclerView.adapter as AdminCarsAdapter
                    // Passes the current query and re-runs the filter, so newly loaded items still
                    // match what is typed in the search field.
                    adapter.updateItems(items, binding.footer.searchInput.text.toString())
                    adapter.filter.filter(binding.footer.searchInput.text)
                }
            }
        }

        loginViewModel.loginSuccess.observe(this) { success ->
            if (success) {
                // The socket connect and translation refresh run in a coroutine, and the dashboard
                // opens 500 ms later whether or not that coroutine has finished.
                if (App.getInstance().loginManager.shouldSyncAfterLogin()) {
                    lifecycleScope.launch {
                        App.getInstance().socketManager.connect()
                        TranslationRepository().refreshTranslations()
                    }
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        openDashboard()
                    }, 500)
                } else {
                    openDashboard()
                }
            }
        }

        loginViewModel.loading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back from the dashboard does not return
     * to the login screens.
     */
    private fun openDashboard() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.emptyData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.emptyText.visibility = if (!isEmpty) View.VISIBLE else View.GONE
    }

    private fun initAppbar() {
        with(binding.appBar) {
            iconBack.visibility = View.VISIBLE
            iconBack.setOnClickListener {
                finish()
            }
            footerText.text = "dashboard_select_vehicle"
        }
    }

    private fun initSearch() {
        with(binding) {
            footer.apply {
                searchInput.hint = translate("search")
                appBar.iconDelete.visibility = View.VISIBLE
                appBar.iconDelete.setOnClickListener {
                    loginViewModel.setRememberMe(true)
                }
                // Clearing the text also fires the TextWatcher, so an empty-query search is sent
                // 500 ms later.
                clearButton.setOnClickListener {
                    loginViewModel.setRememberMe(false)
                    searchInput.setText("")
                    WindowInsetsHelper.hideKeyboard(this@AdminCarSelectActivity)
                }
                searchInput.addTextChangedListener(object : TextWatcher {
                    // Belongs to this single watcher and lives across keystrokes; it holds the
                    // pending delayed search.
                    private var job: Job? = null

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Debounces the search: a new keystroke cancels the pending query
                    override fun afterTextChanged(editable: Editable?) {
                        job?.cancel()
                        // Typing "ab" and then "abc" within 500 ms cancels the first job, so only
                        // one search, for "abc", reaches the view model.
                        job = lifecycleScope.launch {
                            delay(500)
                            loginViewModel.search(
                                user,
                                pass,
                                editable.toString()
                            )
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, after the font delegate from onCreate, and replaces the
        // animation's "No routes" text with the translated message.
        binding.emptyData.applyLottieTextDelegate("No routes", translate("dashboard_no_vehicles"))
    }

    override fun onItemClicked(car: DalsaNexItem) {
        // The result is reported through loginSuccess, which opens the dashboard.
        loginViewModel.loginWithId(user, pass, car.id.toInt())
    }

    override fun onEmptyStateChanged(isEmpty: Boolean) {
        // Sends the list's own empty or non-empty report to the same visibility switch the
        // vehicles observer uses.
        updateEmptyState(isEmpty)
    }

    override fun onLoadMore() {
        // Asks for more cars; they come back through the vehicles observer and are merged by
        // updateItems.
        loginViewModel.loadMore()
    }
}

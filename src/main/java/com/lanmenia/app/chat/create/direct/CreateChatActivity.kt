/*
 * Lists users that a direct conversation can be started with, loads further pages as the list
 * scrolls, and filters the loaded rows while search text is entered. ChatListViewModel drives the
 * screen through LiveData. The first items emission builds the adapter, later ones replace its
 * rows, and appendedItems adds a page. Tapping a user, or a hasMore emission, starts ChatActivity
 * in a new task and finishes this screen. Search text pauses paging, narrows the adapter through
 * its Filter and is copied to the view model.
 */
package com.lanmenia.app.chat.create.direct

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.ChatListViewModel
import app.chat2.ChatListViewModelFactory
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.ChatActivity
import app.messaging2.ApiSender as User
import app.databinding.LoadingListBinding
import app.analytics.WindowInsetsHelper as KeyboardUtil
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.ui.snackbar.LoadMoreListener
import app.strings.translate

class CreateChatActivity : BaseActivity<LoadingListBinding>(), CreateChatAdapter.ItemClickListener, LoadMoreListener {

    private lateinit var viewModel: ChatListViewModel

    override fun getViewBinding(): LoadingListBinding {
        return LoadingListBinding.inflate(layoutInflater)
    }

    override fun onItemClick(user: User) {
        val i = Intent(this, ChatActivity::class.java)
        // Sends -1 as conversationId together with the user's id; the hasMore path instead sends
        // that conversation's id and no userId.
        i.putExtra("conversationId", -1)
        i.putExtra("userId", user.id.toInt())
        i.putExtra("conversationTitle", user.title)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The factory builds the view model, and the provider keeps the same instance across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, ChatListViewModelFactory()).get(ChatListViewModel::class.java)

        binding.emptyLabel.text = "select_user"

        initObservables()
        initAppbar()
        initSearch()

        binding.emptyContacts.applyLottieFontDelegate()
    }

    private fun initAppbar() {
        binding.appBar.title = "direct_message_title"
        binding.appBar.backButton.isVisible = true
        binding.appBar.backButton.setOnClickListener { onBackClick() }
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    private fun initObservables() {
        viewModel.loading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.items.observe(this) { items ->
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@CreateChatActivity)
                    val adapter = CreateChatAdapter()
                    adapter.apply {
                        // setData keeps this list object itself, so later addItems calls append to
                        // the list the view model emitted. This call also sets the click listener,
                        // and the adapter needs it before any row binds.
                        setData(items as ArrayList, this@CreateChatActivity)
                        binding.recyclerView.apply {
                            setAdapter(adapter)
                            setOnLoadMoreListener(this@CreateChatActivity)
                        }
                    }
                    binding.recyclerView.apply {
                        setLifecycle(this@CreateChatActivity.lifecycle)
                        setLoading(false)
                        setOnLoadMoreListener(this@CreateChatActivity)
                    }
                }
            } else {
                (binding.recyclerView.adapter as CreateChatAdapter).apply {
                    setItems(items as ArrayList)
                }
            }
        }

        // An appended page is ignored until the first items emission has created the adapter.
        viewModel.appendedItems.observe(this) { appendedItems ->
            if (binding.recyclerView.adapter != null) {
                (binding.recyclerView.adapter as CreateChatAdapter).apply {
                    addItems(appendedItems)
                    binding.recyclerView.setLoading(false)
                }
            }
        }
        // The animation and the label swap visibility, so only one of them shows at a time.
        viewModel.empty.observe(this) { isEmpty ->
            binding.emptyContacts.isVisible = isEmpty
            binding.emptyLabel.isVisible = !isEmpty
        }

        val manager = App.getInstance().connectivityManager

        manager.isOnline.observe(this) { isOnline ->
            binding.appBar.offlineBanner.isVisible = !isOnline
        }

        // Only a true value triggers a refresh. The refreshed list comes back through items and
        // replaces the rows via setItems.
        manager.reconnected.observe(this) { isReconnected ->
            if (isReconnected) {
                viewModel.refresh()
            }
        }

        viewModel.hasItems.observe(this) { hasItems ->
            binding.recyclerView.isVisible = hasItems
        }

        // Any value hasMore emits is treated as a conversation and opened by its id, closing this
        // screen as a user tap does.
        viewModel.hasMore.observe(this) { conversation ->
            val i = Intent(this, ChatActivity::class.java)
            i.putExtra("conversationId", conversation.id.toInt())
            i.putExtra("conversationTitle", conversation.title)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
            finish()
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun initSearch() {
        val hint = translate("search")

        binding.searchBar.searchInput.hint = hint

        binding.appBar.searchButton.isVisible = true
        binding.appBar.searchButton.setOnClickListener { onSearchOpenClick() }
        binding.searchBar.clearButton.setOnClickListener { onSearchCloseClick() }

        binding.searchBar.searchInput.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, so each keystroke re-filters the adapter and overwrites the
            // view model's query.
            override fun afterTextChanged(editable: Editable?) {
                // Paging is paused while a search query is entered
                if (editable!!.isNotEmpty()) {
                    binding.recyclerView.clearListener()
                } else {
                    binding.recyclerView.setListener(this@CreateChatActivity)
                    binding.recyclerView.setLoading(false)
                }

                if (binding.recyclerView.adapter != null) {
                    (binding.recyclerView.adapter as CreateChatAdapter).apply {
                        // getFilter returns a new Filter on each call, with a fresh snapshot of
                        // the loaded rows, so the filter always searches the current list.
                        filter.filter(editable)
                    }
                }
                // This also runs while the adapter is still null, so the query is stored even
                // before the first list arrives.
                viewModel.searchQuery = editable.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    private fun onSearchOpenClick() {
        binding.appBar.root.isVisible = false
        binding.searchBar.root.isVisible = true
    }

    private fun onSearchCloseClick() {
        // Clearing the text fires afterTextChanged with an empty value. That restores paging and
        // shows the full list before the search bar is hidden.
        binding.searchBar.searchInput.setText("")
        KeyboardUtil.hideKeyboard(this)
        binding.searchBar.root.isVisible = false
        binding.appBar.root.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        // Sets the animation's text again on every resume, using the string translated at that
        // moment.
        binding.emptyContacts.applyLottieTextDelegate("No contacts", translate("error_no_contacts"))
    }
}

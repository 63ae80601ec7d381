/*
 * Shows a list of conversations and turns taps into navigation. A tap opens ChatActivity, a long
 * press opens MessageOptionsDialog, onConversationDelete opens ConversationOptionsDialog, and the
 * floating button opens NewMessageDialog, whose two choices start one of two creation activities.
 * All list data comes from ConversationViewModel: a full list rebuilds the adapter, while single
 * updates, additions and events patch the current one. Socket and connectivity LiveData from
 * App.instance feed the same view model. onCreateView must create the view model before
 * initObservables runs, and every observer is tied to viewLifecycleOwner so it stops when the view
 * is destroyed.
 */
package com.lanmenia.app.dashboard.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.analytics.showChildDialogFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.ChatActivity
import com.lanmenia.app.chat.create.direct.CreateChatActivity
import com.lanmenia.app.chat.create.workspace.WorkspacesActivity
import app.conversation.Conversation
import app.databinding.ChatScreenBinding
import app.viewmodel.ConversationViewModel
import app.viewmodel.DatabaseViewModelFactory
import com.lanmenia.app.dashboard.ui.message.ConversationAdapter as ConversationsAdapter

class MessageFragment : Fragment(), ConversationsAdapter.ItemClickListener,
    MessageOptionsDialog.OptionsDialogListener,
    ConversationOptionsDialog.OptionsDialogListener,
    NewMessageDialog.NewMessageDialogListener {

    private lateinit var viewModel: ConversationViewModel
    lateinit var binding: ChatScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_screen, container, false)

        // The view model is scoped to this fragment through the factory, so the same instance is
        // returned after a configuration change. It must exist before initObservables subscribes
        // to it.
        viewModel = ViewModelProvider(
            this,
            DatabaseViewModelFactory()
        ).get(ConversationViewModel::class.java)
        initObservables()

        binding.fab.setOnClickListener { onNewMessageClick(it) }

        binding.messagesEmpty.applyLottieFontDelegate()

        return binding.root
    }

    override fun onResume() {
        // This refreshes on every resume, not only on first creation, so returning from
        // ChatActivity or a creation screen reloads the list.
        viewModel.refresh()
        super.onResume()
        // The empty-state animation text is set again on each resume, after the font delegate
        // installed in onCreateView.
        binding.messagesEmpty.applyLottieTextDelegate("No clients", "")
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.MESSAGES_OPEN_VIEW)
    }

    private fun onNewMessageClick(it: View) {
        val messageFragment = NewMessageDialog()
        messageFragment.setListener(this)
        showChildDialogFragment(this, messageFragment, null)
    }

    override fun onItemClick(conversation: Conversation) {
        val intent = Intent(activity, ChatActivity::class.java)
        // The conversation fields are copied into string-keyed extras, so the receiving activity
        // gets plain values rather than the Conversation object.
        intent.putExtra("conversationId", conversation.conversationId)
        intent.putExtra("conversationTitle", conversation.conversationTitle)
        intent.putExtra("userId", conversation.userId)
        intent.putExtra("isGroup", conversation.isGroup)
        intent.putExtra("lastOnline", conversation.isOnlineUpdatedAt)
        intent.putExtra("isMemberOnline", conversation.isOnline)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onItemLongClick(conversation: Conversation) {
        val messageOptionsDialog = MessageOptionsDialog()
        messageOptionsDialog.setup(conversation, this)
        showChildDialogFragment(this, messageOptionsDialog, null)
    }

    /**
     * This is reached when ConversationOptionsDialog is confirmed after onConversationDelete
     * opened it, so a confirmed delete archives the conversation through the view model rather
     * than removing it here.
     */
    override fun onOptionSelected(conversation: Conversation) = viewModel.archiveConversation(conversation)

    override fun onConversationToggled(conversation: Conversation) {
        viewModel.toggleFavorite(conversation)
    }

    override fun onSendToSelected() {
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.logEvent(AnalyticsTracker.Events.Event.MESSAGES_OPEN_MESSAGE_TYPE_DIRECT)
        val intent = Intent(context, CreateChatActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onSendToAll() {
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.logEvent(AnalyticsTracker.Events.Event.MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE)
        val intent = Intent(context, WorkspacesActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onConversationDelete(conversation: Conversation) {
        val conversationOptionsDialog = ConversationOptionsDialog()
        conversationOptionsDialog.show(conversation, this)
        showChildDialogFragment(this, conversationOptionsDialog, null)
    }

    fun initObservables() {
        // Each full list emission creates a new layout manager and adapter and hands this fragment
        // to the adapter as the click listener. The patching observers below always act on
        // whichever adapter the latest emission installed.
        viewModel.conversations.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            val conversationAdapter = ConversationsAdapter()
            conversationAdapter.setItems(it, this)
            binding.recyclerView.adapter = conversationAdapter
        })

        viewModel.conversationUpdated.observe(viewLifecycleOwner, Observer {
            // Single updates that arrive before the first full list are dropped, because no
            // adapter exists yet. The cast relies on only ConversationsAdapter ever being set on
            // this RecyclerView.
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ConversationsAdapter
                adapter.updateConversation(it)
            }
        })

        // This uses the same guard as above: a new conversation that arrives before the first list
        // is ignored.
        viewModel.newConversation.observe(viewLifecycleOwner, Observer {
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ConversationsAdapter
                adapter.addItem(it)
            }
        })

        viewModel.events.observe(viewLifecycleOwner, Observer { event ->
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ConversationsAdapter
                adapter.applyEvent(event)
            }
        })

        // The empty animation and the title are shown and hidden together.
        viewModel.isEmptyState.observe(viewLifecycleOwner, Observer {
            binding.messagesEmpty.visibility = if (it) VISIBLE else GONE
            binding.titleText.visibility = if (it) VISIBLE else GONE
        })

        viewModel.conversationsVisible.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.visibility = if (it) VISIBLE else GONE
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = if (it) VISIBLE else GONE
        })

        // Banner is shown while the device is offline
        App.instance.connectivityManager.isOnline.observe(
            viewLifecycleOwner,
            Observer { isOnline ->
                binding.appBar.offlineBanner.visibility = if (isOnline) GONE else VISIBLE
            })

        // Socket events that affect the conversation list
        App.instance.socketManager.messaging.messageNewEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.conversationId?.let { viewModel.reloadConversation(it) }
            })

        // A created conversation is fetched by its id alone instead of refreshing the whole list.
        App.instance.socketManager.messaging.conversationCreatedEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.conversationId?.let { viewModel.fetchConversation(it) }
            })


        // Null and zero ids are skipped. For example, an event with conversationId 0 changes
        // nothing, while one with 42 passes 42 and the event's status straight to updateStatus.
        App.instance.socketManager.messaging.messageStatusEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.conversationId?.takeIf { it != 0 }?.let {
                    viewModel.updateStatus(it, event.status)
                }
            })

        // The id is only checked for being non-null and non-zero. The whole list is then
        // refreshed, not just that conversation.
        App.instance.socketManager.messaging.memberAddedEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.conversationId?.takeIf { it != 0 }?.let {
                    viewModel.refresh()
                }
            }
        )

        // A deleted message reloads only its own conversation, using the same zero filter.
        App.instance.socketManager.messaging.messageDeletedEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.conversationId?.takeIf { it != 0 }?.let {
                    viewModel.reloadConversation(it)
                }
            }
        )
    }
}

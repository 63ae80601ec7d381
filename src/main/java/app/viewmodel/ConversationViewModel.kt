package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation.Conversation
import app.remote.ApiResult
import kotlinx.coroutines.launch

/** A status change of one listed conversation, as the list's adapter applies it. */
typealias ConversationEvent = Conversation

/**
 * The conversation list: loaded through the repository (server, or the stored list offline) and
 * kept current by the socket's message events.
 */
class ConversationViewModel(private val repository: ConversationRepository) : ViewModel() {
    val conversations = MutableLiveData<List<Conversation>>()
    val conversationUpdated = MutableLiveData<Conversation>()
    val newConversation = MutableLiveData<Conversation>()
    val events = MutableLiveData<Conversation>()
    val isEmptyState = MutableLiveData<Boolean>()
    val conversationsVisible = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun refresh() {
        loading.value = true
        viewModelScope.launch {
            val list = when (val result = repository.loadAll()) {
                is ApiResult.Success -> result.data
                // A failed load still shows what is stored.
                else -> repository.loadMerged()
            }
            // The list screen's adapter keeps the list as an ArrayList.
            conversations.value = ArrayList(list)
            isEmptyState.value = list.isEmpty()
            conversationsVisible.value = list.isNotEmpty()
            loading.value = false
        }
    }

    fun reloadConversation(conversationId: Int) {
        viewModelScope.launch {
            val result = repository.loadConversation(conversationId)
            ((result as? ApiResult.Success)?.data as? Conversation)?.let { conversationUpdated.value = it }
        }
    }

    fun fetchConversation(conversationId: Int) {
        viewModelScope.launch {
            val result = repository.loadConversation(conversationId)
            ((result as? ApiResult.Success)?.data as? Conversation)?.let {
                newConversation.value = it
                isEmptyState.value = false
                conversationsVisible.value = true
            }
        }
    }

    fun updateStatus(conversationId: Int, status: String?) {
        events.value = Conversation().apply {
            this.conversationId = conversationId
            this.status = status
        }
    }

    /** Deletes the conversation (the one option its dialog confirms), then reloads the list. */
    fun archiveConversation(conversation: Conversation) {
        viewModelScope.launch {
            if (repository.archiveConversation(conversation) is ApiResult.Success) refresh()
        }
    }

    /** The options dialog has already flipped the flag; a refused change flips it back. */
    fun toggleFavorite(conversation: Conversation) {
        viewModelScope.launch {
            if (repository.setFavorite(conversation) is ApiResult.Success) {
                conversationUpdated.value = conversation
            } else {
                conversation.isFavorite = conversation.isFavorite != true
            }
        }
    }
}

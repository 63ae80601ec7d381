/*
 * Fetches one conversation's profile from ApiClient and maps it to a display State.
 * setConversationId must come first. Each refresh launches a fetch, and a success replaces the
 * state, while a failure leaves the state unchanged.
 */
package com.lanmenia.app.chat.profile

import app.analytics.DateUtils
import app.analytics.IconResources
import app.remote.ApiClient
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.StateViewModel
import profile.ProfileModel

class ProfileViewModel(private val apiBase: ApiClient): StateViewModel<ProfileViewModel.State>(State()) {

    data class State(
        val iconId: Int = R.drawable.ic_person,
        val name: String = "",
        val onlineStatus: String = "",
        val isMuted: Boolean = false,
        val mediaCount: Int = 0
    ): StateViewModel.UiState()
    /**
     * -1 means no id has been set, and loadProfile rejects it.
     */
    private var conversationId: Int = -1

    /**
     * When online, this gives the translated "online". Otherwise it gives the translated
     * "last_seen" followed by the relative time, or by the translated "never" when parseTimestamp
     * yields null.
     */
    private fun formatStatus(isOnline: Boolean, onlineUpdatedAt: String?): String {
        return if (isOnline) {
            translate("online")
        } else {
            val lastSeenRaw = onlineUpdatedAt
            val lastSeen = translate("last_seen")
            val timestamp = DateUtils.parseTimestamp(lastSeenRaw)
            val formatted = timestamp?.let { DateUtils.formatRelativeTime(it) } ?: translate("never")
            "$lastSeen $formatted"
        }
    }

    fun setConversationId(id: Int) {
        this.conversationId = id
    }

    fun refresh()
    {
        loadProfile()
    }

    private fun onSuccess(conversation: ProfileModel) {
        // All five State fields are overwritten here, so the copy keeps nothing from the previous
        // state.
        val updated = currentState.copy(
            iconId = IconResources.mapIcon(conversation.avatarIcon),
            name = conversation.name,
            onlineStatus = formatStatus(conversation.isOnline, conversation.isOnlineUpdatedAt),
            isMuted = conversation.isMuted,
            mediaCount = conversation.totalMediaCount
        )

        setState(updated)
    }

    private fun loadProfile() {
        // Any id of -1 or below throws before a fetch is launched.
        if (conversationId <= -1) throw Throwable("Call ProfileViewModel.setup() first")

        launchTask {
            apiBase.fetchProfile(conversationId).fold(
                onSuccess = ::onSuccess,
                onFailure = {}
            )
        }
    }
}

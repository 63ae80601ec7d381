/*
 * Shows a conversation's profile (avatar, name, online status and media count) and opens that
 * conversation's media on request. start puts the conversation id into the intent. onCreate hands
 * that id to ProfileViewModel, each onResume asks the model to refresh, and each state it emits
 * reaches bindState through renderState.
 */
package com.lanmenia.app.chat.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.chat.media.ConversationMediaFragment
import app.databinding.AppBarBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseBindingActivity
import com.lanmenia.app.app.StateViewModel

class ProfileActivity : BaseBindingActivity<ProfileViewModel>() {
    override lateinit var vm: ProfileViewModel

    companion object {
        const val EXTRA_ID = "conversation_id"

        fun start(context: Context, conversationId: Int) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(EXTRA_ID, conversationId)
            context.startActivity(intent)
        }
    }

    override fun createBinding() = AppBarBinding.inflate(layoutInflater)

    override fun setupViews() {
        (getBinding() as AppBarBinding).mediaLayout.setOnClickListener(::onMediaClick)
        (getBinding() as AppBarBinding).backButton.setOnClickListener(::onBackPressedClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0, which still passes the view model's check that rejects ids of
        // -1 and below. The id must be set here, before onResume triggers refresh.
        val id = intent.getIntExtra(EXTRA_ID, 0)
        vm.setConversationId(id)

        enableEdgeToEdge()
        // Once edge-to-edge drawing is enabled, the root is padded by the system bar insets so its
        // content stays clear of the bars.
        ViewCompat.setOnApplyWindowInsetsListener((getBinding() as AppBarBinding).root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )

            insets
        }
    }

    override fun onResume() {
        super.onResume()
        vm.refresh()
    }

    override fun renderState(state: StateViewModel.UiState) {
        // The cast expects the view model to emit only ProfileViewModel.State.
        bindState(state as ProfileViewModel.State)
    }

    private fun onBackPressedClick(view: View) {
        onBackPressed()
    }

    /**
     * A mediaCount of 5 shows as "5 " followed by the translated "items" text.
     */
    fun bindState(profile: ProfileViewModel.State) {
        (getBinding() as AppBarBinding).avatar.setImageResource(profile.iconId)
        (getBinding() as AppBarBinding).nameText.text = profile.name

        (getBinding() as AppBarBinding).statusText.text = profile.onlineStatus
        (getBinding() as AppBarBinding).mediaCountText.text = "${profile.mediaCount} ${translate("items")}"

    }

    private fun onMediaClick(view: View) {
        // Replaces the contents of mainContainer with the media fragment for the same conversation
        // id. Adding the transaction to the back stack lets back return to the profile.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, ConversationMediaFragment.newInstance(
                intent.getIntExtra(
                    EXTRA_ID, 0)))
            .addToBackStack(null)
            .commit()
    }
}

/*
 * Lets the user pick a workspace and then opens the chat for it. LiveData from ChatViewModel
 * drives the screen: loading toggles the progress bar, items fills a WorkspaceAdapter that has
 * this activity as its click listener, and empty swaps the empty-state animation and the label.
 * Choosing a row starts ChatActivity and closes this screen.
 */
package com.lanmenia.app.chat.create.workspace

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.ChatViewModelFactory
import app.databinding.LoadingListBinding
import app.strings.translate
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.ChatActivity
import model.Workspace

class WorkspacesActivity: BaseActivity<LoadingListBinding>(), WorkspaceAdapter.WorkspaceClickListener {

    private lateinit var viewModel: ChatViewModel

    override fun getViewBinding(): LoadingListBinding {
        return LoadingListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel = ViewModelProvider(
            this,
            ChatViewModelFactory()
        )[ChatViewModel::class.java]

        binding.emptyLabel.text = "select_workspace"

        // The observers read viewModel, so they are registered only after it is assigned.
        initObservables()
        initAppbar()

        binding.emptyWorkspace.applyLottieFontDelegate()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the text is applied again each time the screen returns.
        binding.emptyWorkspace.applyLottieTextDelegate("No workspaces", translate("error_no_workspace"))
    }

    private fun initAppbar() {
        binding.appBar.title = "workspace_title"
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) { finish() }

    private fun initObservables() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        viewModel.loading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE

        }
        viewModel.items.observe(this) { items ->
            binding.let {
                // The layout manager and adapter are created only while no adapter is attached,
                // and a null list is passed on as an empty one.
                if (it.recyclerView.adapter == null) {
                    it.recyclerView.layoutManager = LinearLayoutManager(this)
                    it.recyclerView.adapter = WorkspaceAdapter().apply {
                        setItems(items.orEmpty(), this@WorkspacesActivity)
                    }
                }

            }
        }

        viewModel.empty.observe(this) { showError ->
            binding.emptyWorkspace.visibility = if (showError) View.VISIBLE else View.GONE
            // The two views are exclusive: true shows the animation and hides the label, and false
            // does the reverse.
            binding.emptyLabel.visibility = if (showError) View.GONE else View.VISIBLE

        }
    }

    override fun onWorkspaceSelected(workspace: Workspace) {

        // The extras mark this as a workspace conversation, with the workspace id as
        // conversationId, a userId of -1 and the name as the title. Assigning flags replaces any
        // other flags with FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(this, ChatActivity::class.java).apply {
                    this.putExtra("isWorkspace", true)
                    this.putExtra("conversationId", workspace.id)
                    this.putExtra("userId", -1)
                    this.putExtra("conversationTitle", workspace.name)
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

        startActivity(intent)
        // Finishing removes the picker, so leaving the chat does not come back here.
        finish()
    }
}

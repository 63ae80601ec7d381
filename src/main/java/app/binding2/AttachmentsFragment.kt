/*
 * Shows the paged attachments of one conversation, either as a three-column grid of media or as a
 * list of files, chosen by the fragment_type argument. newInstance stores the conversation id and
 * type. setupViews passes them to the view model's filter and wires up the adapter. render pushes
 * each state's paging data into the adapter. Clicks go through FileDownloader, whose start
 * callback records the last file id.
 */
package app.binding2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.paging.PagingDataAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FileDownloader
import app.databinding.FragmentAttachmentsBinding
import app.injection.AttachmentsHost
import app.messaging3.ConversationFile
import app.strings.translate
import com.lanmenia.app.app.BaseStateFragment

/**
 * Reusable fragment that displays a list of images or files.
 */
class AttachmentsFragment : BaseStateFragment<PhotoListViewModel, PhotoListViewModel.State, FragmentAttachmentsBinding>(), AttachmentsHost, FileAdapter.FileClickListener, FileDownloader.FileDownloadListener
{
    // Set only by onFileDownloadStarted and read by hosts through getLastDownloadFileId; it stays
    // null until a download starts.
    private var lastDownloadFileId: Long? = null
        private set

    override fun getLastDownloadFileId() = lastDownloadFileId

    override fun showStoragePermissionRationale() {}

    // Must be assigned before the base class calls createViewModel, which returns this field as
    // is; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var vm: PhotoListViewModel

    // Created on first use from the arguments: "type_media" gives the grid MediaAdapter, while any
    // other value or a missing argument gives FileAdapter. The fragment itself is the click
    // listener for both.
    private val adapter: PagingDataAdapter<ConversationFile, *> by lazy {  if (arguments?.getString("fragment_type") == "type_media") MediaAdapter(this) else FileAdapter(this) }

    override fun createViewModel(): PhotoListViewModel = vm

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAttachmentsBinding 
    {
        return FragmentAttachmentsBinding.inflate(inflater, container, false)
    }

    override fun setupViews()
    {
        // A missing type defaults to "type_all". Every value except "type_media" gets the linear
        // layout, which matches the FileAdapter choice in the adapter field.
        val fragmentType = requireArguments().getString("fragment_type", "type_all")
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // getInt returns 0 for a missing conversation_id.
        vm.setFilter(requireArguments().getInt("conversation_id"), fragmentType)

        binding.recyclerView.run {
            layoutManager =
                if (fragmentType == "type_media") GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                else LinearLayoutManager(requireContext())
            adapter = this@AttachmentsFragment.adapter
        }

        // Re-checks emptiness on every load state change, so the empty view follows refreshes and
        // appends; collection stops with the view lifecycle.
        adapter.loadStateFlow.onEach {
            binding.emptyView.visibility = if (adapter.itemCount < 1) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun render(state: PhotoListViewModel.State)
    {
        // submitData suspends until a later submission replaces this one, so it runs in a launched
        // coroutine and render returns at once.
        lifecycleScope.launch(Dispatchers.Main) {  adapter.submitData(state.newImages) }
    }

    override fun onFileClick(image: ConversationFile) 
    {
        // A new FileDownloader is made on each click. This fragment receives its
        // onNoActivityToResolveIntent and onFileDownloadStarted callbacks.
        val f = FileDownloader(requireActivity(), this)
        f.downloadOrOpenFile(
            image.file.url,
            image.file.fileName,
            image.file.mime
        )
    }

    override fun onNoActivityToResolveIntent() 
    {
        Toast.makeText(
            requireContext(),
            translate("error_file_no_app_to_open"),
            Toast.LENGTH_SHORT).show()
    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long)
    {
        lastDownloadFileId = fileId
    }

    companion object 
    {
        // The keys written here are the ones setupViews and the adapter field read back.
        fun newInstance(conversationId: Int, type: String): AttachmentsFragment 
        {
            return AttachmentsFragment().apply {
                arguments = Bundle().apply {
                    putInt("conversation_id", conversationId)
                    putString("fragment_type", type)
                }
            }
        }
    }
}

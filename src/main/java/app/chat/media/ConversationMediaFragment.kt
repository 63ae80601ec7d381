/*
 * Shows a toolbar above three tabs, each an AttachmentsFragment filtered to one conversation.
 * newInstance stores the conversation id in the arguments, setupViews reads it back and hands it
 * to the pager adapter, and the adapter builds the child page for each tab. The view model is not
 * built here: `vm` has to be assigned before createViewModel is called. State changes are ignored,
 * so the screen is driven only by its arguments and the tab pages.
 */
package app.chat.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding2.AttachmentsFragment
import app.databinding.TabsLayoutBinding
import app.injection.AttachmentsHost
import app.strings.translate
import com.lanmenia.app.app.BaseStateFragment

class ConversationMediaFragment : BaseStateFragment<MediaViewModel, MediaViewModel.State, TabsLayoutBinding>(),
    AttachmentsHost {

    /**
     * Must be assigned before createViewModel runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: MediaViewModel

    override fun createViewModel(): MediaViewModel = vm

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            = TabsLayoutBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val viewPager = binding.viewPager

        // Safe: defaults to 0 if key is missing
        val conversationId = requireArguments().getInt(ARG_CONVERSATION_ID)
            // The childFragmentManager makes the tab pages children of this fragment, so their
            // lifecycle follows it.
            viewPager.adapter = ConversationPagerAdapter(
            childFragmentManager,
            conversationId
        )
        // Tab labels come from the adapter's getPageTitle, so the adapter must be attached first.
        binding.tabLayout.setupWithViewPager(viewPager)

        // Toolbar setup
        val toolbarInclude = binding.toolbarInclude
        toolbarInclude.titleText.text = translate("media_and_files_title")
        toolbarInclude.startIcon.visibility = View.VISIBLE
        toolbarInclude.startIcon.setOnClickListener { onBackClick(it) }
    }

    /**
     * The state is not rendered. Nothing on screen depends on MediaViewModel.State.
     */
    override fun renderState(state: MediaViewModel.State) = Unit

    // This method creates an instance of this fragment with arguments
    companion object {
        const val ARG_CONVERSATION_ID = "conversation_id"

        /**
         * Packs the id into arguments, which survive recreation, unlike constructor parameters.
         */
        fun newInstance(conversationId: Int): ConversationMediaFragment {
            val fragment = ConversationMediaFragment()
            val args = Bundle()
            args.putInt(ARG_CONVERSATION_ID, conversationId)
            fragment.arguments = args
            return fragment
        }
    }

    // View Pager feature

    private class ConversationPagerAdapter(
        fm: FragmentManager,
        private val conversationId: Int
    ) : FragmentPagerAdapter(fm) {
        /**
         * Positions 0 to 2 map to the media, files and all filters; any other position falls back
         * to the "type_all" filter, the same as 2.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> AttachmentsFragment.newInstance(conversationId, "type_media")
                1 -> AttachmentsFragment.newInstance(conversationId, "type_files")
                2 -> AttachmentsFragment.newInstance(conversationId, "type_all")
                else -> AttachmentsFragment.newInstance(conversationId, "type_all")
            }
        }

        /**
         * Must match the three titled positions in getItem and getPageTitle.
         */
        override fun getCount(): Int = 3

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> translate("media_title")
                1 -> translate("files_title")
                2 -> translate("all_title")
                else -> translate("all_title")
            }
        }
    }

    private fun onBackClick(view: View) {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.onBackPressed()
    }
}

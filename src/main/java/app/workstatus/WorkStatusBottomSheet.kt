/*
 * Shows a dialog of work status options and lets a ContentStore view model decide which options
 * appear and when the dialog closes. onCreateView passes the place id and the two live data
 * holders from the constructor to the view model, then calls loadStatuses. Each list emitted by
 * availableStatuses is handed to showStatuses, which sets the visibility of the five option rows.
 * Each dismissEvent emission closes the dialog. The lateinit viewModel must be assigned before
 * onCreateView runs.
 */
package app.workstatus

import com.lanmenia.app.R
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.analytics.observeNonNull
import app.databinding.GridItemBinding
import app.injection.AttachmentsHost
import app.strings.translate

class WorkStatusBottomSheet (
    private val placeId: Int,
    private val statusLiveData : MutableLiveData<*>?,
    private val stateLiveData : MutableLiveData<*>?

) : DialogFragment(),
    AttachmentsHost {

    private lateinit var binding: GridItemBinding

    lateinit var viewModel: ContentStore


    /**
     * Builds a fresh list of all five option rows on each call and sets every one to GONE.
     */
    private fun hideAllStatusViews() = binding.let {
        listOf(
            it.optionFive.root,
            it.optionThree.root,
            it.optionTwo.root,
            it.optionOne.root,
            it.optionFour.root
        )
    }.forEach { it.visibility = View.GONE }

    /**
     * Hiding everything first means a row left out of the new list does not stay visible from an
     * earlier emission. For example, ["completed", "started"] shows only optionOne and optionFive.
     * Strings that match no case map to null and are skipped.
     */
    private fun showStatuses(list: List<String>) {
        hideAllStatusViews()
        list.forEach {
            when (it) {
                "started" -> binding.optionFive.root
                "completed" -> binding.optionOne.root
                "loading" -> binding.optionThree.root
                "declined" -> binding.optionTwo.root
                "not_started" -> binding.optionFour.root
                else -> null
            }?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to true both when there is no arguments bundle and when the key is absent.
        val showFullScreen = arguments?.getBoolean("fullScreen", true) ?: true
        if (showFullScreen){
            setStyle(STYLE_NORMAL, com.google.android.material.R.style.ThemeOverlay_Material3_BottomSheetDialog)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GridItemBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // SRC_IN keeps each icon's shape but replaces its colour. The tint is skipped when there
        // is no context.
        context?.let {
            binding.optionFive.iconView.setColorFilter(
                PorterDuffColorFilter(it.getColor(R.color.green),
                    PorterDuff.Mode.SRC_IN))
            binding.optionFour.iconView.setColorFilter(
                PorterDuffColorFilter(it.getColor(R.color.gray500),
                    PorterDuff.Mode.SRC_IN))
        }
        observeNonNull(viewModel.dismissEvent()) {
            dismiss()
        }
        observeNonNull(viewModel.availableStatuses(), ::showStatuses)
        // The place id and the status and state holders are handed over before loadStatuses is
        // called.
        viewModel.bindPlaceId(placeId)
        viewModel.bindStatus(statusLiveData)
        viewModel.bindState(stateLiveData)
        viewModel.loadStatuses()
        //Listeners
        binding.includedBar.apply {
            title = translate("select_work_status")
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener {
                this@WorkStatusBottomSheet.dismiss()
            }
        }
        // Pads the root by the system bar insets and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
                view.setPadding(left, top, right, bottom)
            }
            windowInsets
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.window)?.attributes?.apply {
            windowAnimations = R.style.BottomSheetSlideAnimation
        }
    }
}

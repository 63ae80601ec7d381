/*
 * Shows a dialog card with a title, one button that closes it, and either an animation view or a
 * static image. newInstance stores the title, button text, optional image resource and optional
 * animation type in the fragment arguments, and onViewCreated reads them back once the view
 * binding exists. The private setters therefore only work between onCreateView and onDestroyView.
 * An animation type, when present, takes priority over the image.
 */
package com.lanmenia.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.LottieCardBinding

class AnimationDialogFragment : DialogFragment() {

    enum class AnimationType {
        SOS
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after it is gone; every !! access assumes the view exists.
     */
    private var binding: LottieCardBinding? = null


    private fun setButtonText(text: String) {
        binding!!.actionButton.text = text
    }

    private fun showAnimation(animation: AnimationType) {
        binding!!.imageView.visibility = View.GONE
        binding!!.animation.visibility = View.VISIBLE
    }

    private fun showImage(imageRes: Int) {
        binding!!.imageView.setImageResource(imageRes)
        binding!!.imageView.visibility = View.VISIBLE
        binding!!.animation.visibility = View.GONE
    }

    fun setTitle(title: String?) {
        if (title != null) {
            binding!!.titleText.text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LottieCardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.attributes.windowAnimations = R.style.windowAnimationStyle
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.background, null)))
        }

        setTitle(arguments?.getString("dialog_title", null))

        // The button text key is required, and newInstance always stores it.
        setButtonText(arguments?.getString("dialog_cancel")!!)

        // The animation wins over the image: for example, newInstance(t, R.drawable.x, c, SOS)
        // shows the animation view and hides the image view.
        val animation = arguments?.getSerializable("dialog_animation") as AnimationType?

        if (animation != null) {
            showAnimation(animation)
        } else {
            showImage(arguments?.getInt("dialog_image")!!)
        }

        binding!!.actionButton.setOnClickListener {
            dismiss()
        }
        binding!!.actionButton.setOutlineStyle()
    }

    companion object {
        /**
         * Null imageRes or animation leaves its key out of the bundle, which is how onViewCreated
         * tells the two modes apart.
         */
        fun newInstance(
            title: String,
            imageRes: Int?,
            cancel: String,
            animation: AnimationType?
        ): AnimationDialogFragment {
            val fragment = AnimationDialogFragment()

            val bundle = Bundle()
            bundle.putString("dialog_title", title)
            if (imageRes != null) {
                bundle.putInt("dialog_image", imageRes)
            }
            bundle.putString("dialog_cancel", cancel)
            if (animation != null) {
                bundle.putSerializable("dialog_animation", animation)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

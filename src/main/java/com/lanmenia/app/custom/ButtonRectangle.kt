/*
 * Shows one of eight action states in a single rectangular control, as either the progress view or
 * an icon with a title over a styled background. setState dispatches each ButtonState to its show
 * method. Each show method sets the visibilities, icon tint, title text and styles it uses, so the
 * view can move from one state to another. The two tint filters are built once in init and shared
 * by the states that need them.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.ProgressListBinding
import widget.ext.setColorRes as applyStyle
import widget.ext.setTextStyleRes as applyTextStyle

class ButtonRectangle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: ProgressListBinding
    /**
     * Tint used by the STOP and START icons; startedFilter is used only by STARTED.
     */
    private val activeFilter: PorterDuffColorFilter
    private val startedFilter: PorterDuffColorFilter

    init {
        binding = ProgressListBinding.inflate(LayoutInflater.from(context), this, true)
        activeFilter = PorterDuffColorFilter(context.getColor(2131100955), PorterDuff.Mode.SRC_IN)
        startedFilter = PorterDuffColorFilter(context.getColor(2131099727), PorterDuff.Mode.SRC_IN)
    }

    fun setState(type: ButtonState) {
        when (type) {
            ButtonState.STOP -> showStop()
            ButtonState.PROGRESS -> showProgress()
            ButtonState.CANCEL -> showCancel()
            ButtonState.START -> showStart()
            ButtonState.STARTED -> showStarted()
            ButtonState.DECLINED -> showDeclined()
            ButtonState.DONE -> showDone()
            ButtonState.LOADING -> showLoading()
        }
    }

    fun showStop() {
        binding.run {
            // Every show method except showProgress hides progress and shows container, which
            // undoes showProgress.
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            icon.setImageResource(2131231515)
            icon.colorFilter = activeFilter
            title.text = "stop"
            title.applyTextStyle(2132083536)
            rootL.applyStyle(2132083009)
        }
    }

    fun showStart() {
        binding.run {
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            icon.setImageResource(2131231617)
            icon.colorFilter = activeFilter
            title.text = "start"
            title.applyTextStyle(2132083536)
            rootL.applyStyle(2132083010)
        }
    }

    fun showStarted() {
        binding.run {
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            // STARTED reuses the START drawable and is told apart from it by startedFilter and by
            // different title and root styles.
            icon.setImageResource(2131231617)
            icon.colorFilter = startedFilter
            title.text = "started"
            title.applyTextStyle(2132083445)
            rootL.applyStyle(2132083011)
        }
    }

    fun showDeclined() {
        binding.run {
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            icon.setImageResource(2131231180)
            // The same icon view is reused across states, so states without a tint assign null to
            // clear any tint left by a previous state.
            icon.colorFilter = null
            title.text = "declined"
            title.applyTextStyle(2132083445)
            // STARTED, DECLINED, DONE and LOADING share these two styles and differ only in
            // drawable, tint and text.
            rootL.applyStyle(2132083011)
        }
    }

    fun showDone() {
        binding.run {
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            icon.setImageResource(2131231177)
            icon.colorFilter = null
            title.text = "done"
            title.applyTextStyle(2132083445)
            rootL.applyStyle(2132083011)
        }
    }

    fun showLoading() {
        binding.run {
            // LOADING keeps the progress view hidden and shows an icon; only PROGRESS shows the
            // progress view.
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            icon.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            icon.setImageResource(2131231194)
            icon.colorFilter = null
            title.text = "loading"
            title.applyTextStyle(2132083445)
            rootL.applyStyle(2132083011)
        }
    }

    fun showCancel() {
        binding.run {
            progress.visibility = View.GONE
            container.visibility = View.VISIBLE
            // Only CANCEL hides the icon, so the title shows on its own. The drawable from the
            // previous state stays set but hidden.
            icon.visibility = View.GONE
            title.visibility = View.VISIBLE
            icon.colorFilter = null
            title.text = "cancel"
            title.applyTextStyle(2132083445)
            rootL.applyStyle(2132083008)
        }
    }

    fun showProgress() {
        binding.run {
            progress.visibility = View.VISIBLE
            container.visibility = View.GONE
            // Icon and title visibility and text are not touched here; the next show method sets
            // them again. The root style matches CANCEL.
            icon.colorFilter = null
            rootL.applyStyle(2132083008)
        }
    }

    companion object {
        enum class ButtonState {
            STOP,
            PROGRESS,
            CANCEL,
            START,
            DECLINED,
            DONE,
            LOADING,
            STARTED,
        }
    }
}

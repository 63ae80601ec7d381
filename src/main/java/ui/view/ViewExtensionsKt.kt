package ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

/**
 * allViews yields this view itself as well as every descendant, so the whole subtree is reset,
 * including this view.
 */
fun View.resetViewTree() {
    for (child in allViews) {
        child.getOrCreateState().reset()
    }
}

/**
 * children covers only direct children; neither this group nor deeper descendants are reset.
 */
fun ViewGroup.resetChildren() {
    for (child in children) {
        child.getOrCreateState().reset()
    }
}

private val stateTagKey = TagKeys.stateTag
private val flagTagKey = TagKeys.flagTag

// Returns the state kept in the view's tag, creating and storing it on first access.
private fun View.getOrCreateState(): ViewState =
    (getTag(stateTagKey) as ViewState?) ?: ViewState().also { setTag(stateTagKey, it) }

fun View.setTagFlag(value: Boolean) {
    setTag(flagTagKey, value)
}

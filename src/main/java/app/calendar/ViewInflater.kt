/*
 * Inflates a layout with this group as parent without attaching it by default, as RecyclerView
 * holders require.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal fun ViewGroup.inflate(
    layoutRes: Int,
    attachToParent: Boolean = false
): View = LayoutInflater.from(context)
    .inflate(layoutRes, this, attachToParent)

package com.lanmenia.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drops the list's load-more listener when its screen is destroyed, so the list no longer holds
 * the screen.
 */
class ScrollListener(private val recyclerView: EndlessRecyclerView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = recyclerView.clearListener()
}

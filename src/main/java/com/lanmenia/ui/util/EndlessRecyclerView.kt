package com.lanmenia.ui.util

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.snackbar.LoadMoreListener

/**
 * A [RecyclerView] which notifies the set [LoadMoreListener] when the user wants to
 * load another data set.
 *
 * Set the [LoadMoreListener] by calling [setListener]. Disable the listener by
 * calling [clearListener].
 *
 * Increase [visibleThershold] to load data set with more recycler
 * view items left before the bottom.
 * Note: Try increasing [visibleThershold] if the default does not suit your needs.
 *
 * Set [endlessDisabled] to `true` if endless loading is not needed.
 */
class EndlessRecyclerView constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    var endlessDisabled = false
    var loading = false
    var totalItemCount = 0
    var lastVisibleItem = 0
    var visibleThershold = 2 // The minimum amount of items to have below your current scroll position before loading more.

    var onLoadMoreListener: LoadMoreListener? = null

    init {
        setupScrollListener()
    }

    /**
     * This initializer runs after the init block, so setupScrollListener must not touch
     * scrollListener.
     */
    private val scrollListener: ScrollListener = ScrollListener(this)

    private fun checkLoadMore() {
        totalItemCount = layoutManager?.itemCount ?: 0
        // An empty list never asks for more data.
        if (totalItemCount == 0) return
        // Any layout manager other than LinearLayoutManager makes this cast throw.
        lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // With 20 items and a threshold of 2, loading starts once lastVisibleItem reaches 18.
        if (!endlessDisabled && !loading && totalItemCount <= lastVisibleItem + visibleThershold) {
            // loading stays true until the caller resets it, so later scroll events do not repeat
            // the request.
            loading = true
            onLoadMoreListener?.onLoadMore()
        }
    }

    private fun setupScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event.
                checkLoadMore()
            }
        })
    }

    var isLoading
        get() = loading
        @JvmName("isLoadingValue") set(value) { loading = value }

    @JvmName("loadingOf") fun setLoading(value: Boolean) { loading = value }

    @JvmName("onLoadMoreListenerOf") fun setOnLoadMoreListener(listener: LoadMoreListener?) { onLoadMoreListener = listener }

    fun clearListener() {
        onLoadMoreListener = null
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(scrollListener)
    }

    fun setListener(listener: LoadMoreListener) {
        onLoadMoreListener = listener
    }
}

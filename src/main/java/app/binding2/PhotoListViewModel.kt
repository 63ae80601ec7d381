/*
 * Feeds a paged list of one conversation's files into the UI state. setFilter stores the
 * conversation id and filter, then builds a Pager over FilePagingSource whose PagingData, cached
 * in viewModelScope, is copied into State.newImages as it arrives. setFilter must run before any
 * flow is built, because the builder requires a chosen id.
 */
package app.binding2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.files.paging.FilePagingSource
import app.messaging3.ConversationFile
import com.lanmenia.app.app.StateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class PhotoListViewModel : StateViewModel<PhotoListViewModel.State>(State()) {
    data class State(
        val isEmpty: Boolean = true,
        val newImages: PagingData<ConversationFile> = PagingData.empty(),
    ) : UiState()

    private var selectedId = -1
    private var filterType: String = "type_all"


    private fun buildImagesFlow(filterType: String) = run {
        // Throws IllegalArgumentException until setFilter has stored a conversation id of 0 or more; -1
        // means no conversation chosen.
        require(selectedId > -1)
        Pager(
            PagingConfig(pageSize = 20, enablePlaceholders = false),
        ) {
            FilePagingSource(selectedId, filterType)
        }.flow.cachedIn(viewModelScope)
    }

    fun setFilter(conversationId: Int, filter: String) {
        selectedId = conversationId
        filterType = filter
        launchTask {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted,
            // and each setFilter call launches another collector.
            buildImagesFlow(filter).distinctUntilChanged().collectLatest {
                setState(state.copy(newImages = it))
            }
        }
    }
}

/*
 * Holds the media screen's state; currentPage defaults to 0.
 */
package app.chat.media

import com.lanmenia.app.app.StateViewModel

class MediaViewModel :
    StateViewModel<MediaViewModel.State>(State()) {

    data class State(
        val currentPage: Int = 0
    ) : UiState()
}

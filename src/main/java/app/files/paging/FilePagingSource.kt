/*
 * Loads a conversation's files 20 at a time for the Android Paging library, running each request
 * on the IO dispatcher. Each load builds one request with the conversation id, an optional media
 * or non-media filter, and a cursor taken from the previous page's key. The single API result is
 * checked to be a FilesResponse, then reduced either into a Page whose next key holds the page
 * number and last file id, or into an error. Refresh always restarts from the first page because
 * no refresh key is kept.
 */
package app.files.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.graph.fields.FileFields
import app.messaging2.GetConversationFilesRequest
import app.messaging3.ConversationFile
import app.messaging3.FilesResponse
import app.remote.ApiClient
import app.remote.ApiRequest
import app.remote.ApiResult
import logging.Logger2

class FilePagingSource(
    private val conversationId: Int,
    private val filterType: String?
) : PagingSource<FilePagingSource.PageKey, ConversationFile>() {

    private var isLoaded: Boolean = false
    fun isLoaded() = isLoaded

    override fun getRefreshKey(state: PagingState<PageKey, ConversationFile>): PageKey? {
        return null
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, ConversationFile> {
        return withContext(Dispatchers.IO) {
            val apiClient = ApiClient()

            val filesRequest = GetConversationFilesRequest()

            filesRequest.fields = FileFields().reset()
            filesRequest.conversationId = conversationId
            filesRequest.limit = 20
            // On the first load the key is null, so no cursor is sent.
            filesRequest.cursor = params.key?.lastFileId
            filesRequest.cursorDirection = "prev"
            // Only the two known filter strings map to a file type; any other value, including
            // null, sends no type filter.
            filesRequest.fileType = when (filterType) {
                "type_media" -> "media"
                "type_files" -> "nonMedia"
                else -> null
            }

            val result = when (val response = apiClient.executeRequests(listOf<ApiRequest>(filesRequest))) {
                is ApiResult.Success -> {
                    // Only one request was sent, so only the first response item is read.
                    val item = response.data[0]

                    if (item is FilesResponse) {
                        ApiResult.Success(item)
                    } else {
                        val message = "Error when casting $item"
                        Logger2.logger.log(message)
                        ApiResult.Error(message)
                    }
                }
                is ApiResult.Error -> ApiResult.Error(response.message)
            }

            // The first lambda turns the FilesResponse into a page; the second yields an error
            // result.
            return@withContext result
                .reduce(
                    { files ->
                        val page: Int = params.key?.let { key -> key.page + 1 } ?: 1
                        // Example with 45 files in total: page 1 gives 20 ≤ 45, page 2 gives 40 ≤
                        // 45, and page 3 gives 60 > 45, so it has no next key.
                        val loaded = page * 20
                        // A next page exists while the loaded count has not passed the total
                        val nextKey =
                            if (loaded <= files.totalCount.toInt()) PageKey(
                                page,
                                files.files.last().file.id.toInt()
                            ) else null

                        LoadResult.Page(
                            data = files.files, prevKey = null, nextKey = nextKey
                        )
                    },
                    { LoadResult.Error(Throwable("Empty list")) }
                )
        }
    }

    /**
     * page is the number of the page just loaded and lastFileId is the cursor for the following
     * request.
     */
    data class PageKey(val page: Int, val lastFileId: Int)

    companion object
}

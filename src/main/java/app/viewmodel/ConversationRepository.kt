/*
 * Wraps a local conversation table and the remote API so that callers get ApiResult values whether
 * or not the device is online. Each public call first checks connectivity. Offline reads return
 * the merged local list, and offline writes return an error. Online calls use a fresh ApiClient,
 * store successful responses in the table through updateAll, toEntity or storeFavorite before
 * answering, and pass remote errors through unchanged. toEntity both looks up and updates a
 * record, so the sync helpers rely on that side effect.
 */
package app.viewmodel

import app.analytics.ConnectivityMonitor
import app.conversation.Conversation
import app.conversation.TableDao
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App

class ConversationRepository(
    private val conversationDao: TableDao,
) {

    suspend fun loadAll(): ApiResult<List<Conversation>> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Success(loadMerged())
        }
        // Online, the remote list is synced into the table first and the answer is then read back
        // from the table, so the result comes from the table rather than straight from the
        // response.
        return ApiClient().fetchConversations().let { n ->
            when (n) {
                is ApiResult.Success -> {
                    updateAll(n.data.items)
                    return ApiResult.Success(loadMerged())
                }
                is ApiResult.Error -> return n
            }
        }
    }

    // Offline this yields the whole local list instead of a single entry.
    suspend fun loadFirst(id: Int): ApiResult<Any> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Success(loadMerged())
        }
        return ApiClient().fetchConversation(id).let { n ->
            when (n) {
                is ApiResult.Success -> {
                    // Only the first remote item is used, and toEntity refreshes its local record
                    // as a side effect; an empty item list yields a blank Conversation.
                    return ApiResult.Success(n.data.items.firstOrNull()?.let { toEntity(it) } ?: Conversation())
                }
                is ApiResult.Error -> return n
            }
        }
    }

    // Offline this yields the whole local list instead of a single entry.
    suspend fun loadConversation(id: Int): ApiResult<Any?> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Success(loadMerged())
        }
        return ApiClient().fetchConversation(id).let { n ->
            when (n) {
                is ApiResult.Success -> {
                    updateAll(n.data.items)
                    // Because syncing runs before this lookup, the returned record reflects the
                    // server copy when a local row exists, and it is null when none does.
                    return ApiResult.Success(getById(id))
                }
                is ApiResult.Error -> return n
            }
        }
    }

    // Inserts the rows that have no local record yet.
    suspend fun updateAll(list: List<app.messaging3.Conversation>) {
        list.forEach { row ->
            if (toEntity(row).conversationId == -1) {
                conversationDao.insert(Conversation.fromMessaging(row))
            }
        }
    }

    suspend fun setFavorite(item: Conversation): ApiResult<String> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error("")
        }
        // item.isFavorite must be non-null here, and the flag is sent before the id.
        return ApiClient().setFavorite( item.isFavorite!!, item.conversationId).let { n ->
            when (n) {
                is ApiResult.Success -> {
                    // The local flag is written only after the server accepts the change, so the
                    // table follows the remote state.
                    storeFavorite(item)
                    return ApiResult.Success("")
                }
                is ApiResult.Error -> return n
            }
        }
    }

    suspend fun archiveConversation(conversation: Conversation): ApiResult<String> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error("")
        }
        return ApiClient().archiveConversation(conversation.conversationId).let { n ->
            when (n) {
                is ApiResult.Success -> {
                    updateRecord(conversation)
                    return ApiResult.Success("")
                }
                is ApiResult.Error -> return n
            }
        }
    }

    suspend fun updateRecord(row: Conversation) {
        val existing = conversationDao.getById(row.conversationId)
        conversationDao.save(existing)
    }

    suspend fun storeFavorite(row: Conversation) {
        // Copies just the favourite flag onto the stored record and writes that record back.
        conversationDao.getById(row.conversationId).apply {
            isFavorite = row.isFavorite
            conversationDao.update(this)
        }
    }

    // Returns a blank entity unless a local record exists, in which case that record is refreshed from the row.
    suspend fun toEntity(row: app.messaging3.Conversation): Conversation {
        // The remote id is converted with toInt before the lookup.
        val existing = conversationDao.getById(row.id.toInt())
        var entity = Conversation()
        if (existing != null) {
            entity = Conversation.fromMessaging(row).apply {
                // Keeping the local primary key makes update overwrite the existing row instead of
                // describing a new one.
                id = existing.id
            }
            conversationDao.update(entity)
        }
        return entity
    }

    suspend fun loadMerged(): ArrayList<Conversation> {
        // Results of the two setSynced calls are appended in order, true first.
        return arrayListOf<Conversation>().apply {
            addAll(conversationDao.setSynced(true))
            addAll(conversationDao.setSynced(false))
        }
    }

    suspend fun getById(id: Int): Conversation? {
        return conversationDao.getById(id)
    }

    suspend fun refresh(): ApiResult<List<Conversation>> {
        // Reads only the table and makes no network call.
        return ApiResult.Success(loadMerged())
    }
}

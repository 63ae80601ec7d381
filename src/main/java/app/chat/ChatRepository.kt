/*
 * Connects the remote chat API with the local message and conversation tables, and turns stored
 * messages into a flat list of timeline rows. Several public calls follow one path: they check
 * connectivity or send a request through ApiClient, return a non-success result unchanged, store
 * the fetched items through saveNewMessages, reload or convert them to Message objects, and
 * finally pass them to buildMessageList. When offline, or when a page request fails, the timeline
 * is instead built from every stored message of the conversation. buildMessageList groups messages
 * by calendar day, then by minute within each day, and flattens the groups into rows, with one
 * date row after each day's message rows. Nothing is cached between calls, so all state lives in
 * the two DAOs.
 */
package app.chat

import app.analytics.DateUtils
import app.conversation.Conversation
import app.conversation.TableDao
import app.messaging3.CreateConversationResponse
import app.messaging4.GpsField
import app.messaging4.MessageItem
import app.remote.ApiClient
import app.remote.ApiResult
import app.timeline.DateGroup
import app.timeline.ItemGroup
import app.timeline.TimelineItem
import com.lanmenia.app.app.App
import com.lanmenia.app.database.message.Message
import com.lanmenia.app.database.message.MessageDao
import java.util.Calendar
import java.util.Locale

class ChatRepository(
    private val conversationDao: TableDao,
    private val messageDao: MessageDao
) {

    private val imageExtensions = arrayListOf("jpg", "jpeg", "png")
    private val documentExtensions = arrayListOf("doc", "docx", "odt", "xls", "xlsx", "ods", "txt", "pdf", "apk")

    /**
     * Sends a message and updates local state.
     */
    suspend fun sendMessage(
        conversationId: Int,
        text: String,
        locations: ArrayList<GpsField?>,
        uploads: List<Int>
    ): ApiResult<*> {

        // A new ApiClient is created for each request, here and in every other network call in
        // this class.
        val result = ApiClient().sendMessage(
            conversationId = conversationId,
            text = text,
            locations = locations,
            uploads = uploads
        )

        // Any failure goes back to the caller as is, and the local database is left untouched.
        if (result !is ApiResult.Success) return result

        val batchBody = result.data

        val rawItems = ArrayList<MessageItem>()
        // The send response carries a single item; the non-null assertion throws if it is absent.
        rawItems.add(batchBody.item!!)

        saveNewMessages(conversationId, rawItems)

        // The stored rows are reloaded by id, so the result holds only the sent message and not
        // the whole conversation.
        val messages = loadMessagesByIds(conversationId, rawItems)
        return buildMessageList(messages).run { ApiResult.Success(this) }
    }

    suspend fun markConversationRead(conversationId: Int) {
        val isOnline = app.analytics.ConnectivityMonitor.isOnline(App.instance.applicationContext)
        // Offline, the call is skipped without queueing, so the read state is not sent later.
        if (!isOnline) return

        ApiClient().setRead(conversationId)
    }

    suspend fun refreshMessage(
        conversationId: Int,
        messageId: Int
    ): ApiResult<*> {
        val isOnline = app.analytics.ConnectivityMonitor.isOnline(App.instance.applicationContext)
        if (!isOnline) {
            val messages = loadMessagesForConversation(conversationId)
            return ApiResult.Success(buildMessageList(messages))
        }

        // Unlike loadMessage, this path does not insert new rows; it only changes the status of a
        // row that already exists.
        val result = ApiClient().fetchMessage(messageId)
        if (result !is ApiResult.Success) return result

        val message = result.data.item
        val rawItems = ArrayList<MessageItem>()
        rawItems.add(message)

        updateMessageStatus(message.id, message.status)

        // The timeline is built from the fetched item converted in memory, not from the database,
        // so it holds just this one message.
        val messages = toMessages(conversationId, rawItems)
        return ApiResult.Success(buildMessageList(messages))
    }

    /**
     * Fetches a single message, stores it locally and returns the rebuilt timeline;
     * offline, only local messages are used.
     */
    suspend fun loadMessage(
        conversationId: Int,
        messageId: Int
    ): ApiResult<*> {
        val isOnline = app.analytics.ConnectivityMonitor.isOnline(App.instance.applicationContext)
        if (!isOnline) {
            val messages = loadMessagesForConversation(conversationId)
            return ApiResult.Success(buildMessageList(messages))
        }

        val result = ApiClient().fetchMessage(messageId)
        if (result !is ApiResult.Success) return result

        val rawItems = ArrayList<MessageItem>()
        rawItems.add(result.data.item)

        saveNewMessages(conversationId, rawItems)

        val messages = loadMessagesByIds(conversationId, rawItems)
        return ApiResult.Success(buildMessageList(messages))
    }

    /**
     * Returns the locally stored last message id for the given conversation, or -1 on failure.
     */
    suspend fun getLastMessageId(conversationId: Int): Int {
        return try {
            // Any exception, including a missing result, is turned into the sentinel -1.
            messageDao.findMaxMessageId(conversationId)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Loads a page of messages; falls back to local data when the request fails.
     */
    suspend fun loadMessagesPaged(
        conversationId: Int,
        messageId: Int
    ): ApiResult<*> {

        val result = ApiClient().fetchMessagesBefore(conversationId, messageId)

        // Any non-success result falls back to the full local timeline, so the caller never sees
        // the error itself.
        if (result !is ApiResult.Success) {
            val messages = loadMessagesForConversation(conversationId)
            return ApiResult.Success(buildMessageList(messages))
        }

        val body = result.data
        val rawItems = body.items

        saveNewMessages(conversationId, rawItems)

        // The rows are built from the fetched page items converted in memory, so local-only fields
        // of stored rows do not appear here.
        return ApiResult.Success(buildMessageList(toMessages(conversationId, rawItems)))
    }

    suspend fun insertConversation(
        conversation: Conversation
    ): ApiResult<*> {
        conversationDao.insert(conversation)
        val result = conversationDao.deleteById(conversation.userId!!)
        return ApiResult.Success(result)
    }

    /**
     * Creates a new conversation and stores it locally.
     */
    suspend fun createConversation(
        receiverId: Int,
        receiverType: String?,
        text: String,
        locations: ArrayList<GpsField?>,
        uploads: List<Int>
    ): ApiResult<*> {

        val result = ApiClient().createConversation(
            receiverId = receiverId,
            receiverType = receiverType,
            text = text,
            locations = locations,
            uploads = uploads
        )

        if (result !is ApiResult.Success) return result

        // The cast assumes the API returns a CreateConversationResponse; only the first item is
        // turned into a local conversation, and an empty list throws.
        val response = result.data as CreateConversationResponse
        val item = response.items[0]
        val conversation = Conversation.fromItem(item)
        // The ApiResult from insertConversation is ignored, and the caller gets the server
        // response instead.
        insertConversation(conversation)
        return ApiResult.Success(response)
    }

    /**
     * Creates a new conversation and stores it locally.
     */
    suspend fun createChannelConversation(
        channelId: Int,
        text: String?,
        locations: ArrayList<GpsField?>,
        uploads: List<Int>
    ): ApiResult<*> {
        val result = ApiClient().createChannelConversation(
            channelId = channelId,
            text = text,
            locations = locations,
            uploads = uploads
        )

        if (result !is ApiResult.Success) return result

        val response = result.data as CreateConversationResponse
        val item = response.items[0]
        val conversation = Conversation.fromItem(item)
        insertConversation(conversation)
        return ApiResult.Success(response)
    }

    suspend fun deleteMessage(
        message: Message
    ): ApiResult<*> {

        // The server delete runs first; the local row is marked only after it succeeds, so a
        // failed request leaves the local copy as it was.
        val result = ApiClient().deleteMessage(message.messageId!!)

        if (result !is ApiResult.Success) return result

        markMessageDeleted(message.messageId!!)

        return ApiResult.Success(message)
    }

    suspend fun removeLocalMessage(
        messageId: Int
    ): ApiResult<*> {

        // Changes local state only and never contacts the server.
        markMessageDeleted(messageId)

        return ApiResult.Success(messageId)
    }

    /**
     * Loads messages from the server when online, stores new ones locally and returns
     * them as timeline items; offline, only local messages are used.
     */
    suspend fun loadMessagesFromServer(
        conversationId: Int,
        messageId: Int
    ): ApiResult<*> {

        val isOnline = app.analytics.ConnectivityMonitor.isOnline(App.instance.applicationContext)
        if (!isOnline) {
            val localMessages = loadMessagesForConversation(conversationId)
            return ApiResult.Success(buildMessageList(localMessages))
        }

        // ── Network call ────────────────────────────────────────────────────────
        val result = ApiClient().fetchMessagesAfter(conversationId, messageId)

        if (result !is ApiResult.Success) return result

        val body = result.data
        val rawItems = body.items

        // ── Persist new messages locally ────────────────────────────────────────
        saveNewMessages(conversationId, rawItems)

        // ── Reload stored copies from local DB ──────────────────────────────────
        val messages = loadMessagesByIds(conversationId, rawItems)

        return ApiResult.Success(buildMessageList(messages))
    }

    /**
     * Builds the timeline from locally stored messages only.
     */
    suspend fun loadLocalMessages(conversationId: Int): ApiResult<*> {
        val messages = loadMessagesForConversation(conversationId)
        return ApiResult.Success(buildMessageList(messages))
    }

    /**
     * Marks a locally stored message as deleted.
     */
    private suspend fun markMessageDeleted(messageId: Int) {
        // The row must already exist locally, because the non-null assertion throws when
        // findByMessageId returns null.
        val message = messageDao.findByMessageId(messageId)!!
        message.isDeleted = true
        messageDao.delete(message)
    }

    /**
     * The timeline list itself: callers wrap it in ApiResult.Success.
     */
    private fun buildMessageList(
        messages: List<Message>
    ): ArrayList<TimelineItem> {
        val dayGroups = groupByDay(messages)
        addMinuteGroups(dayGroups, messages)
        // The cast always holds, because buildResult only ever returns ApiResult.Success.
        return (buildResult(dayGroups) as ApiResult.Success).data
    }

    private suspend fun loadMessagesForConversation(
        conversationId: Int
    ): List<Message> {
        return messageDao.findAllByConversationId(conversationId)
    }

    private suspend fun loadMessagesByIds(
        conversationId: Int,
        rawItems: List<MessageItem>?
    ): List<Message> {
        val messages = ArrayList<Message>()
        // An empty or null list of fetched items means "nothing new", so the whole stored
        // conversation is returned instead.
        if (rawItems == null || rawItems.isEmpty()) {
            messages.addAll(messageDao.findAllByConversationId(conversationId))
            return messages.toList()
        }
        for (raw in rawItems) {
            val message = messageDao.findByMessageIdAndConversationId(conversationId, raw.id)
            // Items with no matching local row are skipped, so the result can be shorter than
            // rawItems.
            if (message != null) messages.add(message)
        }
        return messages.toList()
    }

    private suspend fun saveNewMessages(
        conversationId: Int,
        rawItems: List<MessageItem>
    ) {
        for (raw in rawItems) {
            val existing = updateStoredMessage(conversationId, raw)
            // updateStoredMessage returns a blank Message() when no local row has raw.id; this
            // check treats messageId -1 as that case, so only such items are inserted.
            if (existing.messageId == -1) {
                val message = Message.fromItem(conversationId, raw)
                messageDao.insert(message)
            }
        }
    }

    private fun toMessages(
        conversationId: Int,
        rawItems: List<MessageItem>
    ): List<Message> {
        val messages = ArrayList<Message>()
        for (raw in rawItems) {
            messages.add(Message.fromItem(conversationId, raw))
        }
        return messages
    }

    private suspend fun updateStoredMessage(
        conversationId: Int,
        raw: MessageItem
    ): Message {
        // When no local row matches, the blank Message() is returned unchanged, which is what
        // saveNewMessages checks for.
        var existing = Message()
        val localMsg = messageDao.findByMessageId(raw.id)
        if (localMsg != null) {
            existing = Message.fromItem(conversationId, raw)
            // Copying the local primary key onto the rebuilt message makes the following DAO call
            // target the existing row rather than a new one.
            existing.id = localMsg.id
            messageDao.delete(existing)
        }
        return existing
    }

    private suspend fun updateMessageStatus(messageId: Int, status: String) {
        // A message that is not stored locally is ignored without error.
        val message = messageDao.findByMessageId(messageId) ?: return
        message.status = status
        messageDao.delete(message)
    }

    private fun groupByDay(messages: List<Message>): ArrayList<DateGroup> {
        val groups = ArrayList<DateGroup>()
        // Starting from epoch time 0 ensures the first message opens a day group, unless it is
        // itself dated on that day.
        var lastDay =
            Calendar.getInstance(Locale(App.instance.loginManager.language)).apply { timeInMillis = 0L }

        for (i in messages.indices) {
            val calThis = Calendar.getInstance(Locale(App.instance.loginManager.language))
            // A createdAt value that cannot be parsed throws at this non-null assertion.
            calThis.timeInMillis = DateUtils.parseTimestamp(messages[i].createdAt)!!
            // Only the previous message is compared, so the input must be sorted by time; for
            // example, days Mon, Mon, Tue give two groups, but Mon, Tue, Mon give three.
            if (!DateUtils.isSameDay(lastDay, calThis)) {
                groups.add(DateGroup(calThis))
            }
            lastDay = calThis
        }
        return groups
    }

    private fun addMinuteGroups(groups: ArrayList<DateGroup>, messages: List<Message>) {
        for (i in groups.indices) {
            // Each day group gets every message from the same calendar day, in input order.
            val dayMessages = messages.filter { DateUtils.isSameDay(toCalendar(it.createdAt!!), groups[i].groupDate) }
            var lastMin =
                Calendar.getInstance(Locale(App.instance.loginManager.language)).apply { timeInMillis = 0L }

            for (message in dayMessages) {
                val calThis = Calendar.getInstance(Locale(App.instance.loginManager.language))
                calThis.timeInMillis = DateUtils.parseTimestamp(message.createdAt)!!

                // A new minute group opens only when the minute differs from the previous message
                // of the day, which again relies on sorted input.
                if (!DateUtils.isSameMinute(lastMin, calThis)) {
                    // The group's members are taken from the whole message list, not only from
                    // dayMessages, by matching each one with isSameMinute.
                    val group = ItemGroup(calThis, messages.filter { DateUtils.isSameMinute(toCalendar(it.createdAt!!), calThis) })
                    (groups[i].items as ArrayList<ItemGroup>).add(group)
                }
                lastMin = calThis
            }
        }
    }

    private fun toCalendar(dateStr: String): Calendar {
        return Calendar.getInstance(Locale(App.instance.loginManager.language)).apply {
            timeInMillis = DateUtils.parseTimestamp(dateStr)!!
        }
    }

    /**
     * Rows are emitted day by day: first every message row of each minute group, then that day's
     * DATE row, so the date row comes after its messages.
     */
    private fun buildResult(groups: ArrayList<DateGroup>): ApiResult<ArrayList<TimelineItem>> {
        val result = ArrayList<TimelineItem>()

        for (i in groups.indices) {
            for (j in groups[i].items) {
                for (k in j.items.indices) {
                    // showImages is always true here, and the group-start flag is worked out
                    // against the minute group's own message list.
                    addMessageItems(j.items[k], result, true, isGroupStart(k, j.items))
                }
            }
            result.add(TimelineItem(groups[i].groupDate, type = TimelineItem.RowType.DATE))
        }

        return ApiResult.Success(result)
    }

    /**
     * Walks the list from the end and marks each index whose sender differs from the sender at the
     * next index; for senders [5, 5, 7], indices 2 and 1 give true and index 0 gives false.
     */
    private fun isGroupStart(index: Int, messages: List<Message>): Boolean {
        var last = -1
        for (i in messages.indices.reversed()) {
            val userId = messages[i].sender!!.id
            if (userId == null || userId != last) {
                // The first pass always differs, because last starts at -1, so the final element
                // of the list is always a group start.
                last = messages[i].sender!!.id!!
                if (i == index) {
                    return true
                }
            }
        }
        return false
    }

    private fun addMessageItems(
        message: Message,
        result: ArrayList<TimelineItem>,
        showImages: Boolean,
        startGroup: Boolean
    ) {
        // A deleted message yields only its deleted row, with no text, location or file rows.
        if (message.isDeleted!!) {
            result.add(TimelineItem.createDeleted(message, showImages))
            return
        }

        // A message with null or empty text gets no data row but can still add location and file
        // rows.
        if (message.text?.isNotEmpty() == true) {
            result.add(TimelineItem.createData(message, showImages, startGroup))
        }

        // One location row is added per GPS entry, indexed by position; gps and attachments must
        // be non-null or the assertions throw.
        if (message.gps!!.size > 0) {
            for (i in message.gps!!.indices) {
                result.add(TimelineItem.createLocationRow(message, i))
            }
        }

        if (message.attachments!!.size > 0) {
            // One file row is added per attachment, after all the location rows of the same
            // message.
            for (i in message.attachments!!.indices) result.add(TimelineItem.createFileRow(message, i))
        }
    }

}

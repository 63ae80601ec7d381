/*
 * Holds the state of one chat screen as LiveData and drives sending, conversation creation and
 * message loading through ChatRepository and the attachment uploader. setConversation fixes the
 * target, and sendMessage then picks one of three paths: send into an existing conversation,
 * create a user conversation when the id is -1, or create a conversation in a workspace channel.
 * Any file attachments are uploaded first on each path. After a conversation is created,
 * loadLatestMessages reads local messages and fetchMessages then pulls server messages. isBusy
 * blocks socket-driven and filtered loads while a conversation is being set up.
 */
package app.chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DateUtils
import app.analytics.TextFormatter
import app.messaging3.CreateConversationResponse
import app.messaging3.Conversation
import app.messaging4.GpsField
import app.remote.ApiResult
import app.strings.translate
import app.timeline.TimelineItem
import api.model.GeoPoint
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.chat.attachment.location.api.models.SendImageResponse
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.database.message.Message
import com.lanmenia.app.utils.ImagePicker
import kotlinx.coroutines.launch
import socket.messaging.MessageNewEvent
import socket.messaging.MessagingEvent
import java.io.File
import app.chat.AttachmentUploader as UploadRepository

/**
 * uploadRepository is the AttachmentUploader under its import alias; it is used only by
 * uploadImages.
 */
class ChatViewModel(
    private val chatRepository: ChatRepository,
    private val uploadRepository: UploadRepository
) : ViewModel() {

    //region ATTRIBUTES

    var conversationId = MutableLiveData(0)
        /**
         * Only this class changes the id; callers switch conversations through setConversation. It
         * starts at 0, and -1 marks a conversation not yet created.
         */
        private set

    /**
     * Passed to loadMessagesPaged by loadMore and never written here, so callers must set it
     * before calling loadMore.
     */
    var minMessageId = -1
    /**
     * Sent as the first argument of createConversation, because conversationId is still -1 on that
     * path.
     */
    private var ownerId = 0
    private var conversationTitle = ""
    /**
     * Set from the local list by findOldestMessageId or by getLastMessageId, then passed to
     * loadMessagesFromServer by both server loads. It stays -1 until one of those runs.
     */
    private var oldestMessageId = -1

    /**
     * Routes sendMessage to the channel path; setConversation sets it and a successful channel
     * creation clears it.
     */
    private var isWorkspace = false

    //endregion

    //region DATA

    val inputText = MutableLiveData<String>()

    /**
     * Recomputed by updateCanSend, but forced to false for a workspace in setConversation and
     * after a failed channel creation.
     */
    val canSend = MutableLiveData<Boolean>()

    /**
     * Full lists from the local load or a paged load, while newMessages carries only server
     * batches and filterdMessages the result of refreshMessage.
     */
    val messages = MutableLiveData<ArrayList<TimelineItem>>()
    val newMessages = MutableLiveData<ArrayList<TimelineItem>>()
    val filterdMessages = MutableLiveData<ArrayList<TimelineItem>>()

    val error = MutableLiveData<String>()
    val isEmpty = MutableLiveData<Boolean>()
    val isLoaded = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isReady = MutableLiveData<Boolean>()
    private val progress = MutableLiveData<Int>()

    val attachments = MutableLiveData<ArrayList<AttachmentItem>>()

    val selectedMessageId = MutableLiveData<Int>()
    /**
     * It must hold a value before loadFilteredMessages or onMessageReceived runs, since both read
     * it with !!; setConversation always sets it.
     */
    private val isBusy = MutableLiveData<Boolean>()
    val headerSubtitle = MutableLiveData<String>()
    val isOnlineVisible = MutableLiveData<Boolean>()

    // The same data under the names the chat screen reads.
    val showEmpty get() = isEmpty
    val hasItems get() = isLoaded
    val ready get() = isReady
    val pendingMessages get() = newMessages
    val filteredMessages get() = filterdMessages
    val messageId get() = selectedMessageId
    val subtitle get() = headerSubtitle
    val statusVisible get() = isOnlineVisible
    /**
     * Only MessageNewEvent instances may be passed here; any other MessagingEvent makes the cast
     * throw.
     */
    fun onMessageReceived(event: MessagingEvent) = onMessageReceived(event as MessageNewEvent)

    //endregion

    //region INITIALIZERS

    init {
        // Both start non-null because the send, filter and add methods read them with !!.
        inputText.value = ""
        attachments.value = ArrayList()
    }

    //endregion

    //region PRIVATE METHODS

    private suspend fun sendMessageWithAttachments(ids: List<Int> = ArrayList()) {

        // Locations travel as GpsField values and files only as the ids returned by the upload;
        // ids is empty when no file was attached.
        val response = chatRepository.sendMessage(
            conversationId.value!!,
            inputText.value!!,
            filterLocationAttachments(),
            ids
        )

        // Success clears the input and attachments; on failure both are kept and only the
        // indicators stop.
        if (response is ApiResult.Success<*>) {
            clearInput()
        } else {
            isLoading.value = false
            isRefreshing.value = false
        }
    }

    /**
     * Keeps list order. For example, [file, location A, location B] gives [A.location,
     * B.location].
     */
    private fun filterLocationAttachments(): ArrayList<GpsField?> {

        val list = ArrayList<GpsField?>()

        for (item in attachments.value!!) {

            if (item.type == AttachmentItem.TYPE.LOCATION) {
                list.add(item.location)
            }
        }

        return list
    }

    /**
     * Creates a conversation in the workspace channel via createChannelConversation and switches
     * conversationId to the new id. On failure, sending is disabled.
     */
    private fun createChannelConversation(ids: List<Int> = ArrayList()) {

        viewModelScope.launch {

            val response = chatRepository.createChannelConversation(
                conversationId.value!!,
                inputText.value!!,
                filterLocationAttachments(),
                ids
            )

            if (response is ApiResult.Success<*>) {

                // Only the first returned conversation is used.
                val item: Conversation =
                    (response.data as CreateConversationResponse).items[0]

                conversationId.value = item.id

                // Runs after the id switch so the reload reads the new conversation.
                loadLatestMessages()

                isLoading.value = false
                clearInput()

                // Cleared so that later sendMessage() calls send into the new conversation instead of
                // creating another.
                isWorkspace = false

            } else {
                isLoading.value = false; isRefreshing.value = false
                canSend.value = false
            }
        }
    }

    /**
     * Called with conversationId still -1, so the server receives the owner and the USER type
     * label instead.
     */
    private suspend fun createConversation(ids: List<Int> = ArrayList()) {

        val response = chatRepository.createConversation(
            ownerId,
            AppPreferences.UserMessageType.USER.label,
            inputText.value!!,
            filterLocationAttachments(),
            ids
        )

        if (response is ApiResult.Success<*>) {

            val item: Conversation =
                (response.data as CreateConversationResponse).items[0]

            conversationId.value = item.id

            loadLatestMessages()

            isLoading.value = false
            clearInput()

        } else {

            isLoading.value = false
            isRefreshing.value = false
        }
    }

    /**
     * Unlike loadNewMessages, this also clears isLoading and isBusy on success. Clearing isBusy is
     * what lets onMessageReceived and loadFilteredMessages run after a new conversation starts.
     */
    private fun fetchMessages() {

        viewModelScope.launch {

            val response = chatRepository.loadMessagesFromServer(conversationId.value!!, oldestMessageId)

            if (response is ApiResult.Success<*>) {

                val list = (response as ApiResult.Success<ArrayList<TimelineItem>>).data

                if (!list.isNullOrEmpty()) {
                    // The server batch is published on its own, not merged into messages.
                    newMessages.value = list
                    updateEmptyState(true)
                    markAsRead()
                } else updateEmptyState(false)

                isLoading.value = false
                isBusy.value = false

            } else {

                isLoading.value = false
            }
        }
    }

    private fun loadNewMessages() {

        viewModelScope.launch {

            val response = chatRepository.loadMessagesFromServer(conversationId.value!!, oldestMessageId)

            if (response is ApiResult.Success<*>) {

                val list: ArrayList<TimelineItem> = (response as ApiResult.Success<ArrayList<TimelineItem>>).data

                if (!list.isNullOrEmpty()) {

                    newMessages.value = list

                    updateEmptyState(true);

                    markAsRead()

                } else {

                    updateEmptyState(false)
                }
            }
        }
    }

    /**
     * Local messages load first, so that oldestMessageId is taken from them before fetchMessages
     * asks the server.
     */
    private fun loadLatestMessages() {

        isLoading.value = true
        resetEmptyState()

        viewModelScope.launch {

            val response = chatRepository.loadLocalMessages(conversationId.value!!)

            if (response is ApiResult.Success<*>) {

                val list = (response as ApiResult.Success<ArrayList<TimelineItem>>).data

                if (!list.isNullOrEmpty()) {

                    oldestMessageId = findOldestMessageId(list)

                    messages.value = list

                    updateEmptyState(true);

                    markAsRead()

                    fetchMessages()

                } else {

                    // fetchMessages only launches a coroutine, so updateEmptyState(false) runs
                    // first; a non-empty server batch later flips it to loaded.
                    fetchMessages()
                    updateEmptyState(false)
                }

                isLoading.value = false
            }
        }
    }

    /**
     * Both addFileAttachment and addImageAttachment create TYPE.FILE items, so images are
     * collected here too.
     */
    private fun filterFileAttachments(): ArrayList<AttachmentItem> {

        val list = ArrayList<AttachmentItem>()

        for (item in attachments.value!!) {

            if (item.type == AttachmentItem.TYPE.FILE) {
                list.add(item)
            }
        }

        return list
    }

    /**
     * File attachments are uploaded first and their ids are then routed. A workspace channel
     * goes to createChannelConversation, a new one to createConversation, and any other to
     * sendMessageWithAttachments.
     */
    private fun uploadImages(isNewConversation: Boolean) {

        viewModelScope.launch {

            val result = uploadRepository.uploadAttachments(filterFileAttachments())

            if (result is ApiResult.Success<*>) {

                val response = result.data as SendImageResponse

                // isWorkspace is checked before isNewConversation, so a workspace always takes the
                // channel path whatever flag was passed.
                if (!isWorkspace) {

                    if (isNewConversation) {

                        createConversation(response.data!!.ids)

                    } else {

                        sendMessageWithAttachments(response.data!!.ids)
                    }

                } else {

                    createChannelConversation(response.data!!.ids)
                }

            } else {

                // Any non-success result is treated as ApiResult.Error; its exception is published
                // as the error text.
                error.value = (result as ApiResult.Error).exception
                isLoading.value = false; isRefreshing.value = false
            }
        }
    }

    /**
     * Returns the messageId of the last non-DATE row in list order, or 0 when the list holds only
     * DATE rows. For example, [DATE, 40, 38, DATE, 35] gives 35.
     */
    private fun findOldestMessageId(list: ArrayList<TimelineItem>): Int {

        var id = 0

        for (item in list) {

            if (item.type != TimelineItem.RowType.DATE) {

                id = item.item.messageId!!
            }
        }

        return id
    }

    private fun clearInput() {

        isRefreshing.value = false
        inputText.value = ""
        attachments.value = arrayListOf()
        // Each successful send or creation ends here, so isReady turns true only after one
        // succeeds.
        isReady.value = true
    }

    private fun resetEmptyState() {
        isLoaded.value = false; isEmpty.value = false
    }

    private fun updateEmptyState(state: Boolean) {
        // The two flags are always opposite after this call: true gives loaded and not empty.
        isEmpty.value = !state; isLoaded.value = state
    }

    private fun startNewConversation() {

        // isBusy stays true until fetchMessages succeeds after the conversation is created.
        isLoading.value = true
        isBusy.value = true

        viewModelScope.launch {

            if (filterFileAttachments().size > 0) {

                uploadImages(true)

            } else {

                createConversation()
            }
        }
    }

    private fun startChannelConversation() {

        // Called from setConversation as well, where it sends whatever inputText and attachments
        // hold at that moment.
        viewModelScope.launch {

            if (filterFileAttachments().size > 0) {

                uploadImages(false)

            } else {

                createChannelConversation()
            }
        }
    }

    private fun markAsRead() {
        // Launched separately and its result ignored, so a failed mark never affects loading.
        viewModelScope.launch { chatRepository.markConversationRead(conversationId.value!!) }
    }

    private fun sendToConversation() {
        viewModelScope.launch {
            if (filterFileAttachments().size > 0) uploadImages(false)
            else sendMessageWithAttachments()
        }
    }

    //endregion

    //region PUBLIC METHODS

    fun sendMessage() {

        // Each send path later clears this, through clearInput on success or in its failure
        // branch.
        isRefreshing.value = true

        if (!isWorkspace) {
            // An id of -1 means the conversation has not been created yet
            if (conversationId.value != -1) sendToConversation()
            else startNewConversation()
        } else startChannelConversation()
    }

    /**
     * Publishes the Int returned by removeLocalMessage as the selected message.
     */
    fun removeDeletedMessage(messageId: Int) {
        viewModelScope.launch {
            val response = chatRepository.removeLocalMessage(messageId)
            if (response is ApiResult.Success<*>) {
                // The selected id is whatever Int the repository returns, not necessarily the
                // argument.
                selectedMessageId.value = response.data as Int
            }
        }
    }

    fun loadFilteredMessages(messageIds: List<Int>) {

        if (isBusy.value!!) {
            return
        }

        viewModelScope.launch {

            // Only the first id is read, so messageIds must not be empty.
            val response = chatRepository.refreshMessage(conversationId.value!!, messageIds[0])

            if (response is ApiResult.Success<*>) {

                val list = (response as ApiResult.Success<ArrayList<TimelineItem>>).data

                if (!list.isNullOrEmpty()) {
                    filterdMessages.value = list

                    markAsRead()
                }
            }
        }
    }

    fun removeAttachment(attachment: AttachmentItem) {

        val list = attachments.value

        if (list != null) {
            // The list is changed in place and the same instance is reassigned to notify
            // observers. canSend is not recomputed here.
            list.remove(attachment)
            attachments.value = list
        }
    }

    fun setInputText(text: String) {
        // Input is trimmed, so whitespace alone becomes empty and cannot enable sending.
        inputText.value = text.trim()
        updateCanSend()
    }

    fun setConversation(id: Int, ownerId: Int, conversationTitle: String, isWorkspace: Boolean) {

        // Set before startChannelConversation, which uses this id as the channel's when creating
        // the conversation.
        conversationId.value = id

        this.ownerId = ownerId
        this.conversationTitle = conversationTitle
        this.isWorkspace = isWorkspace

        App.instance.loginManager.setCurrentConversation(id)

        // A -1 id means no conversation exists yet, so socket and filtered loads are ignored until
        // fetchMessages clears the flag.
        isBusy.value = id == -1

        // A workspace channel is reloaded at once and sending is disabled.
        if (isWorkspace) {
            startChannelConversation()
            canSend.value = false
        }
    }

    fun loadOldestMessageId() {

        // A workspace chat opens with its channel's id, not a conversation's; the conversation
        // started for it loads its messages once created.
        if (isWorkspace) return

        viewModelScope.launch {
            // The id is awaited before loadNewMessages starts, so the server load uses it.
            oldestMessageId = chatRepository.getLastMessageId(conversationId.value!!)
            loadNewMessages()
        }
    }

    fun loadMore() {

        isLoading.value = true

        viewModelScope.launch {

            val response = chatRepository.loadMessagesPaged(conversationId.value!!, minMessageId)

            if (response is ApiResult.Success<*>) {

                val list = (response as ApiResult.Success<ArrayList<TimelineItem>>).data

                if (list.size > 0) {
                    // A page replaces the whole list; an empty page leaves the current one in
                    // place.
                    messages.value = list
                }

                isLoading.value = false
            } else {
                isLoading.value = false
            }
        }
    }

    fun onMessageReceived(messageNew: MessageNewEvent) {

        if (isBusy.value!!) {
            return
        }

        viewModelScope.launch {

            // Only the single message named by the event is fetched and published as a new batch.
            val response = chatRepository.loadMessage(conversationId.value!!, messageNew.messageId)

            if (response is ApiResult.Success<*>) {
                val list = (response as ApiResult.Success<ArrayList<TimelineItem>>).data
                if (!list.isNullOrEmpty()) {
                    newMessages.value = list
                    updateEmptyState(true)
                    markAsRead()
                }
            }
        }
    }

    fun updateCanSend() {
        // For example, empty text with one location attachment still gives true.
        canSend.value = inputText.value!!.isNotEmpty() || attachments.value!!.isNotEmpty()
    }

    fun updateOnlineStatus(isOnline: Boolean, isHidden: Boolean, lastOnline: String) {

        // Nothing changes while the user is online. Offline and not hidden shows the formatted
        // last-online time, or an empty subtitle when none is given.
        if (!isOnline) {

            if (!isHidden) {

                val timeStamp: String

                timeStamp = if (lastOnline.isNotEmpty()) {
                    // A non-empty lastOnline must parse as an ISO date-time, because the parsed
                    // result is read with !!.
                    DateUtils.formatDateAndTime(DateUtils.parseIsoDateTime(lastOnline)!!)
                } else {
                    ""
                }

                headerSubtitle.value = timeStamp
            } else {
                headerSubtitle.value = translate("online")
            }

            isOnlineVisible.value = true
        }
    }

    fun addFileAttachment(fileInfo: ImagePicker.FileInfo) {

        // A new list is built so observers receive a different instance from the one they hold.
        val list = ArrayList<AttachmentItem>()
        list.addAll(attachments.value!!)

        list.add(AttachmentItem(
            AttachmentItem.TYPE.FILE,
            fileInfo.name,
            TextFormatter.formatFileSize(fileInfo.size),
            null,
            .0,
            .0,
            null,
            fileInfo.uri
        ))

        attachments.value = list
    }

    fun addImageAttachment(imageFile: File, uri: Uri) {

        val list = ArrayList<AttachmentItem>()
        list.addAll(attachments.value!!)

        // The size shown is formatted from the file's byte length at the time it is added.
        val imageSize = TextFormatter.formatFileSize(imageFile.length())

        list.add(
            AttachmentItem(
                AttachmentItem.TYPE.FILE,
                imageFile.name,
                imageSize,
                null,
                .0,
                .0,
                imageFile,
                uri
            )
        )

        attachments.value = list
    }

    fun addLocationAttachment(spot: Spot) {

        val location = GpsField()
        val geoPoint = GeoPoint()

        location.address = spot.name

        // spot.lat, spot.lng and spot.name must be non-null; the coordinates are narrowed to
        // Float.
        geoPoint.lat = spot.lat!!.toFloat()
        geoPoint.lng = spot.lng!!.toFloat()

        location.point = geoPoint

        val list = ArrayList<AttachmentItem>()
        list.addAll(attachments.value!!)

        list.add(AttachmentItem(
            AttachmentItem.TYPE.LOCATION,
            spot.name!!,
            null, location,
            .0,
            .0,
            null,
            null
        ))

        attachments.value = list
    }

    /**
     * Deletes the stored message and selects its id.
     */
    fun deleteMessage(item: TimelineItem) {

        viewModelScope.launch {

            // The repository receives the wrapped message, and on success its messageId becomes
            // the selected id.
            val response = chatRepository.deleteMessage(item.item)

            if (response is ApiResult.Success<*>) {

                val message = (response as ApiResult.Success<Message>).data

                selectedMessageId.value = message.messageId
            }
        }
    }

    //endregion
}

/*
 * Shows one conversation's message timeline with an input bar, binding a ChatViewModel's LiveData
 * to views and sending user actions such as send, attach, delete and load more back to the view
 * model. onCreate reads the intent extras, creates the view model, registers every observer and
 * then calls setConversation and updateOnlineStatus. The message list's adapter is created by
 * whichever of the messages or pendingMessages observers fires first; later emissions add,
 * prepend, update or mark items in that same adapter. Socket events are filtered by conversation
 * id or user id before reaching the view model. Activity and permission results are routed by
 * request code to ImagePicker or to the location flow.
 */
package com.lanmenia.app.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.chat.attachment.AddAttachmentDialog
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel
import com.lanmenia.app.chat.attachment.AttachmentsAdapter
import com.lanmenia.app.chat.attachment.LocationSettingsDialog
import com.lanmenia.app.chat.attachment.location.SendLocationActivity
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.chat.profile.ProfileActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.database.message.Attachment
import com.lanmenia.app.database.message.Gps
import com.lanmenia.app.utils.CameraPreview
import com.lanmenia.app.utils.ImagePicker
import app.databinding.EndlessListBaseBinding
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event
import app.analytics.FileDownloader
import app.analytics.WindowInsetsHelper as KeyboardUtils
import app.analytics.LocationPermissionHelper2 as LocationPermissionHelper
import app.analytics.openMaps as gMapsOpen
import app.analytics.showDialogFragment
import app.ui.snackbar.LoadMoreListener
import socket.messaging.MessageDeletedEvent
import socket.messaging.MessageStatusChangedEvent
import socket.messaging.MessagingEvent
import socket.OfflineEvent
import socket.OnlineEvent
import app.strings.translate
import app.timeline.TimelineItem
import app.chat.ChatViewModel
import app.chat.ChatViewModelFactory
import java.io.File
import com.lanmenia.app.chat.MessageAdapter as ChatAdapter

/**
 * Acts as the listener for the message and attachment adapters, the file downloader, the image
 * picker and several dialogs, so most overrides below are callbacks that forward to the view model
 * or to a helper.
 */
class ChatActivity : BaseActivity<EndlessListBaseBinding>(), ChatAdapter.ItemClickListener, ChatAdapter.DataChangedListener,
        AttachmentsAdapter.OnItemClickListener, LoadMoreListener, FileDownloader.FileDownloadListener,
        ImagePicker.ImageActionListener, AddAttachmentDialog.DialogListener, ReplyDialog.Listener, LocationSettingsDialog.DialogListener {

    /**
     * Assigned in onCreate before initObservables; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatViewModel

    private lateinit var downloadHelper: FileDownloader
    /**
     * Null until onFileDownloadStarted first runs; after that it holds the id of the most recent
     * download and is returned by getLastDownloadFileId.
     */
    private var lastDownloadFileId: Long? = null
    /**
     * Defaults to -1 when the extra is missing; it is also used as the notification id cancelled
     * in onResume.
     */
    private var conversationId = 0
    /**
     * Defaults to -1; only online and offline socket events whose userId equals this value change
     * the status line.
     */
    private var userId = 0
    private var isGroup = false
    /**
     * Stays empty if the extra is missing, because the !! throw is caught in onCreate.
     */
    private var lastOnline = ""
    /**
     * Read after lastOnline inside the same try, so a missing lastOnline extra leaves this false.
     */
    private var isMemberOnline = false
    /**
     * Chooses which open event is logged and is passed on to setConversation.
     */
    private var isWorkspace = false

    // Add Attachment & Image
    private lateinit var imageTakeHelper: ImagePicker
    /**
     * Built once in initAttachmentDialog and reused for every attach tap; onPause dismisses it
     * when it is visible.
     */
    private lateinit var attachmentDialog: AddAttachmentDialog
    /**
     * A required extra: the !! in onCreate sits outside the try, so a missing title stops the
     * activity from starting.
     */
    private var conversationTitle = ""
    /**
     * Empty until onImageClick stores an attachment url here; openImageAndroidQ passes it to
     * CameraPreview.
     */
    private var pendingOpenCameraFilePath = ""

    /**
     * The reversed layout puts adapter position 0 at the bottom, so scrolling to 0 shows the
     * newest message. The scroll runs inside a global layout listener so it takes effect after the
     * list has been laid out, not before.
     */
    private fun scrollToBottom() {
        binding.recyclerView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (null != binding.recyclerView.layoutManager) {
                            binding.recyclerView.layoutManager!!.scrollToPosition(0)
                        }
                        // Removal is deferred by one second, so every layout pass during that
                        // second scrolls to position 0 again before the listener is dropped.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }, 1000)
                    }
                })
    }

    /**
     * CLEAR_TOP with NEW_TASK brings up the dashboard and clears activities above it, and the
     * extra asks it to open on messages; finish closes this chat.
     */
    private fun openDashboard() {
        val intent = Intent(this@ChatActivity, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        intent.putExtra(DashboardActivity.launchMessagesKey, true)

        startActivity(intent)
        finish()
    }

    private fun openProfileFromAvatar(view: View) {
        // The value is unwrapped with !!, so it throws if the view model has not set a
        // conversation id; an id of -1 opens nothing, and the profile is started with the
        // conversation id, not userId.
        if (viewModel.conversationId.value!! > -1) {
            ProfileActivity.start(this, viewModel.conversationId.value!!)
        }
    }

    private fun openProfileFromName(view: View) {
        // Behaves the same as the avatar handler, so the title name and the avatar both lead to
        // the same profile.
        if (viewModel.conversationId.value!! > -1) {
            ProfileActivity.start(this, viewModel.conversationId.value!!)
        }
    }

    private fun onBackButtonClick(view: View) {
        // The toolbar back button goes to the dashboard instead of only finishing this screen.
        openDashboard()
    }

    private fun showAttachmentDialog(view: View) {
        showDialogFragment(this, attachmentDialog, null)
    }

    private fun sendMessage(view: View) {
        // Takes no arguments; the text reaches the view model through setInputText in the
        // TextWatcher set up in onCreate.
        viewModel.sendMessage()
    }

    private fun initAttachmentDialog() {
        attachmentDialog = AddAttachmentDialog()
        attachmentDialog.setTitle(translate("add_to_message_title"))
        // Choices made in the dialog come back to onItemClick.
        attachmentDialog.setOnDialogItemClickListener(this)
    }

    private fun initImageChooser() {
        imageTakeHelper = ImagePicker(this)
        // Results from the camera, gallery, document, contact and scanner flows come back through
        // the ImageActionListener callbacks on this activity.
        imageTakeHelper.listener = this
    }

    /**
     * Every observer is bound to this activity's lifecycle, so values are delivered only while it
     * is started.
     */
    private fun initObservables() {
        viewModel.conversationId.observe(this) { integer: Int? ->
            binding.appBar.avatar.visibility = if (null != integer && (integer == 0 || integer == -1)) View.INVISIBLE else View.VISIBLE
        }

        viewModel.canSend.observe(this) { aBoolean: Boolean? ->
            binding.inputBar.sendButton.visibility = if (aBoolean!!) View.VISIBLE else View.INVISIBLE
        }

        viewModel.showEmpty.observe(this) { aBoolean: Boolean? ->
            binding.emptyState.visibility = if (aBoolean!!) View.VISIBLE else View.INVISIBLE
        }

        viewModel.hasItems.observe(this) { aBoolean: Boolean? ->
            binding.recyclerView.visibility = if (aBoolean!!) View.VISIBLE else View.INVISIBLE
        }

        viewModel.isLoading.observe(this) { aBoolean: Boolean? ->
            binding.progressBar.visibility = if (aBoolean!!) View.VISIBLE else View.INVISIBLE
        }

        viewModel.isRefreshing.observe(this) { aBoolean: Boolean? ->
            binding.inputBar.uploadProgress.visibility = if (aBoolean!!) View.VISIBLE else View.GONE
            binding.inputBar.sendButton.visibility =
                    if (aBoolean) View.INVISIBLE else View.VISIBLE
        }

        viewModel.ready.observe(this) { aBoolean: Boolean? ->
            binding.inputBar.inputEditText.setText("")
            KeyboardUtils.hideKeyboard(this@ChatActivity)
            scrollToBottom()
        }

        App.getInstance().connectivityManager.connectivityLiveData.observe(this) { aBoolean: Boolean ->
            binding.appBar.offlineBanner.visibility = if (!aBoolean) View.VISIBLE else View.GONE
        }

        // On the first emission this builds the list, with its layout manager, adapter, insert
        // observer and load-more hook. Each later emission is treated as a further page: for
        // example, an initial page goes to setData, and the next page goes to addItems on the same
        // adapter.
        viewModel.messages.observe(this) { timelineItems: List<TimelineItem>? ->
            val mRecyclerView: RecyclerView = binding.recyclerView
            if (null == mRecyclerView.adapter) {
                // Init list if no items
                mRecyclerView.setHasFixedSize(true)

                // Show newest at bottom
                val layoutManager = LinearLayoutManager(this)
                // With stackFromEnd and reverseLayout, item 0 is drawn at the bottom of the screen
                // and the list fills upward.
                layoutManager.stackFromEnd = true
                layoutManager.reverseLayout = true
                mRecyclerView.layoutManager = layoutManager // set LayoutManager to mRecyclerView
                val messageAdapter = ChatAdapter()
                messageAdapter.setData(timelineItems!!, this, isGroup, this)
                mRecyclerView.adapter = messageAdapter

                // If add a message, scroll to it
                (binding.recyclerView.adapter as ChatAdapter).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Any insertion the adapter reports jumps the view back to position 0, the
                    // newest message.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                })
                scrollToBottom()

                // When keyboard is visible, scroll to bottom
                mRecyclerView.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, bottom: Int, _: Int, _: Int, _: Int, oldBottom: Int ->
                    if (bottom < oldBottom) {
                        // A shrinking bottom edge, such as 1800 to 1100 when the keyboard opens,
                        // triggers another scroll so the newest message stays above the keyboard.
                        scrollToBottom()
                    }
                }

                // Load more listener
                binding.recyclerView.setOnLoadMoreListener(this)
                binding.recyclerView.setLifecycle(lifecycle)
            } else {
                // Clears the list's loading state before the new items are added.
                binding.recyclerView.setLoading(false)
                val chatAdapter = binding.recyclerView.adapter as ChatAdapter
                chatAdapter.addItems(timelineItems!!)
            }
        }

        // Add pending messages
        viewModel.pendingMessages.observe(this) { timelineItems: List<TimelineItem>? ->
            if (null != binding.recyclerView.adapter) {
                // Pending messages are prepended when the list already exists; otherwise they seed
                // the list.
                val adapter = binding.recyclerView.adapter as ChatAdapter
                adapter.prependItems(timelineItems!!)
            } else {
                // Repeats the setup from the messages observer, so a pending message that arrives
                // before any loaded page still creates the list.
                val mRecyclerView: RecyclerView = binding.recyclerView
                // Init list if no items
                mRecyclerView.setHasFixedSize(true)

                // Show newest at bottom
                val layoutManager = LinearLayoutManager(this)
                layoutManager.stackFromEnd = true
                layoutManager.reverseLayout = true
                mRecyclerView.layoutManager = layoutManager // set LayoutManager to mRecyclerView
                val messageAdapter = ChatAdapter()
                messageAdapter.setData(timelineItems!!, this, isGroup, this)
                mRecyclerView.adapter = messageAdapter

                // If add a message, scroll to it
                (binding.recyclerView.adapter as ChatAdapter).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                })
                scrollToBottom()

                // When keyboard is visible, scroll to bottom
                mRecyclerView.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, bottom: Int, _: Int, _: Int, _: Int, oldBottom: Int ->
                    if (bottom < oldBottom) {
                        scrollToBottom()
                    }
                }

                // Load more listener
                binding.recyclerView.setOnLoadMoreListener(this)
                binding.recyclerView.setLifecycle(lifecycle)
            }
        }

        // Emissions that arrive before the adapter exists are dropped; these values follow
        // loadFilteredMessages calls made for status events.
        viewModel.filteredMessages.observe(this) { timelineItems: List<TimelineItem>? ->
            if (null != binding.recyclerView.adapter) {
                val adapter = binding.recyclerView.adapter as ChatAdapter
                adapter.updateItem(timelineItems!!)
            }
        }

        // When delete a message
        viewModel.messageId.observe(this) { messageId: Int? ->
            if (null != messageId) if (null != binding.recyclerView.adapter) {
                // A null id, or an emission that arrives before the list exists, is ignored;
                // otherwise the matching row is marked deleted.
                val adapter = binding.recyclerView.adapter as ChatAdapter
                adapter.markDeleted(messageId)
            }
        }

        // Each emission recomputes canSend and replaces the attachments list's layout manager and
        // adapter with new ones built from the whole list, instead of updating them in place.
        viewModel.attachments.observe(this) { items: ArrayList<AttachmentItem>? ->
            if (null != items) {
                viewModel.updateCanSend()

                binding.inputBar.attachmentsList.layoutManager = LinearLayoutManager(this)
                binding.inputBar.attachmentsList.apply {
                    val adapter = AttachmentsAdapter()
                    adapter.setItems(items, this@ChatActivity)
                    this.adapter = adapter
                }
            }
        }

        // Shows the status text that the view model builds from updateOnlineStatus.
        viewModel.subtitle.observe(this) { s: String? -> binding.appBar.subtitle.text = s }

        // A null value throws because of !!.
        viewModel.statusVisible.observe(this) { b: Boolean? -> binding.appBar.subtitle.visibility = if (b!!) View.VISIBLE else View.GONE }

        // Errors from the view model and from onError both end up as a short toast.
        viewModel.error.observe(this) { error: String? -> Toast.makeText(this, error, Toast.LENGTH_SHORT).show() }

        // SOCKET

        App.getInstance().socketManager.messaging.messageNewEvent.observe(this) { messagingEvent: MessagingEvent ->
            if (messagingEvent.conversationId == viewModel.conversationId.value) {
                // Only events for the conversation id currently held by the view model are
                // forwarded.
                viewModel.onMessageReceived(messagingEvent)
            }
        }

        App.getInstance().socketManager.messaging.messageDeletedEvent.observe(this) { messageDeletedEvent: MessageDeletedEvent ->
            if (messageDeletedEvent.conversationId == viewModel.conversationId.value) {
                // The event's message id is converted with toInt before it is removed from the
                // view model.
                viewModel.removeDeletedMessage(messageDeletedEvent.messageId.toInt())
            }
        }

        App.getInstance().socketManager.messaging.messageStatusEvent.observe(this) { messageStatusChangedEvent: MessageStatusChangedEvent ->
            if (messageStatusChangedEvent.conversationId == viewModel.conversationId.value) {
                // Reloads only the listed messages; the results reach the list through the
                // filteredMessages observer.
                viewModel.loadFilteredMessages(messageStatusChangedEvent.messageIds)
            }
        }

        App.getInstance().socketManager.messaging.offlineEvent.observe(this) { offlineEvent: OfflineEvent ->
            if (null != offlineEvent.userId && offlineEvent.userId == userId) {
                // An offline event for this user passes an empty last-online string.
                viewModel.updateOnlineStatus(isGroup, false, "")
            }
        }

        App.getInstance().socketManager.messaging.onlineEvent.observe(this) { onlineEvent: OnlineEvent ->
            if (null != onlineEvent.userId && onlineEvent.userId == userId) {
                // An online event reuses the lastOnline value read from the intent.
                viewModel.updateOnlineStatus(isGroup, true, lastOnline)
            }
        }
    }

    override fun getViewBinding(): EndlessListBaseBinding {
        return EndlessListBaseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read first because setConversation and updateOnlineStatus below depend on
        // them.
        isWorkspace = intent.getBooleanExtra("isWorkspace", false)
        conversationId = intent.getIntExtra("conversationId", -1)
        userId = intent.getIntExtra("userId", -1)
        conversationTitle = intent.getStringExtra("conversationTitle")!!
        // isGroup is read first, so a missing lastOnline keeps isGroup but leaves lastOnline empty
        // and isMemberOnline false.
        try {
            isGroup = intent.getBooleanExtra("isGroup", false)
            lastOnline = intent.getStringExtra("lastOnline")!!
            isMemberOnline = intent.getBooleanExtra("isMemberOnline", false)
        } catch (ignored: Exception) {
        }
        binding.appBar.setTitle(conversationTitle)
        binding.appBar.avatar.setOnClickListener { view: View -> openProfileFromAvatar(view) }
        binding.appBar.name.setOnClickListener { view: View -> openProfileFromName(view) }
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener { view1: View -> onBackButtonClick(view1) }
        // ViewModelProvider keeps the same ChatViewModel instance for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this, ChatViewModelFactory()).get(ChatViewModel::class.java)
        downloadHelper = FileDownloader(this, this)
        // Observers are registered before setConversation and updateOnlineStatus run, so their
        // first results reach views that are already bound.
        initObservables()
        initAttachmentDialog()
        initImageChooser()

        // Init
        if (isWorkspace) {
            AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE)
        } else {
            AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_TYPE_DIRECT)
        }

        viewModel.setConversation(conversationId, userId, conversationTitle, isWorkspace)
        // Gives the starting status from the intent extras; online and offline socket events
        // update it later.
        viewModel.updateOnlineStatus(isGroup, isMemberOnline, lastOnline)

        // Events
        binding.inputBar.attachButton.setOnClickListener { view: View -> showAttachmentDialog(view) }
        binding.inputBar.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every change pushes the full current text to the view model, including the empty
            // text set after a send.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setInputText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.inputBar.sendButton.setOnClickListener { view: View -> sendMessage(view) }
    }

    override fun onDestroy() {
        // Clears the active conversation id so the login manager no longer treats this chat as
        // open.
        App.getInstance().loginManager.setActiveConversationId(-1)
        super.onDestroy()
    }

    override fun onPause() {
        // Resets the active conversation while the screen is not in the foreground; onResume sets
        // it again.
        App.getInstance().loginManager.setActiveConversationId(-1)
        if (attachmentDialog.isVisible) {
            attachmentDialog.dismiss()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Removes the notification whose id equals the conversation id, marks this conversation
        // active and asks the view model for the oldest message id.
        NotificationManagerCompat.from(this).cancel(conversationId)
        App.getInstance().loginManager.setActiveConversationId(conversationId)
        viewModel.loadOldestMessageId()
    }

    override fun onBackPressed() {
        // super finishes this activity, and openDashboard then starts the dashboard on messages
        // and finishes again.
        super.onBackPressed()
        openDashboard()
    }

    override fun onDocumentClick(attachment: Attachment) {
        // Hands the url, name and mime type to FileDownloader, which either downloads the file or
        // opens it.
        downloadHelper.downloadOrOpenFile(attachment.url, attachment.name, attachment.mime)
    }

    override fun onFileSelected(fileInfo: ImagePicker.FileInfo) {
        viewModel.addFileAttachment(fileInfo)
    }

    override fun onDataChanged() {
        // Keeps the newest message in view after the adapter reports a change.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onChatItemSelected(chatItem: TimelineItem) {
        // Selecting a chat item deletes it; the deleted id returns through the messageId observer.
        viewModel.deleteMessage(chatItem)
    }

    override fun onDeleteClick(attachment: AttachmentItem) {
        viewModel.removeAttachment(attachment)
    }

    override fun onError(error: String) {
        // Routed through the error LiveData so it is shown by the same toast observer.
        viewModel.error.value = error
    }

    override fun onNoActivityToResolveIntent() {
        Toast.makeText(this, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    override fun onFileDownloadStarted(fileName: String, fileId: Long) {
        // Recorded so FileDownloader can later read the id back through getLastDownloadFileId.
        lastDownloadFileId = fileId
    }

    override fun failedToFindApp() {
        Toast.makeText(this, translate("error_file_no_app_to_open"), Toast.LENGTH_SHORT).show()
    }

    override fun onFileDownloadCompleted(fileName: String) {
        (binding.recyclerView.adapter as ChatAdapter).notifyDataSetChanged()
    }

    override fun getLastDownloadFileId(): Long? {
        return lastDownloadFileId
    }

    override fun onLocationClick(gps: Gps) {
        // Latitude, longitude and name must all be non-null; !! throws otherwise.
        gMapsOpen(this, gps.lat!!.toDouble(), gps.lng!!.toDouble(), gps.name!!)
    }

    /**
     * IMPLEMENTATION OF LoadMoreListener
     */
    override fun onLoadMore() {
        if (null != binding.recyclerView.adapter) {
            val adapter = binding.recyclerView.adapter as ChatAdapter
            // The next page is anchored on the smallest message id shown, so loadMore fetches
            // messages older than that id. With no adapter yet, loadMore runs with the id
            // already set in the view model.
            viewModel.minMessageId = adapter.minMessageId
        }
        viewModel.loadMore()
    }

    override fun onLongItemClick(item: TimelineItem, text: String, isUser: Boolean?) {
        // Opens a ReplyDialog for the long-pressed item with this activity as its listener.
        val dialog = ReplyDialog()
        dialog.setData(item, text, isUser, this)
        showDialogFragment(this, dialog, null)
    }

    override fun onContactSelected(contact: String) {
        // Replaces any typed text with the contact string; the TextWatcher then passes it to the
        // view model.
        binding.inputBar.inputEditText.setText(contact)
    }

    override fun onImageSelectedFromGallery(uri: Uri?, imageFile: File?) {
        viewModel.addImageAttachment(imageFile!!, uri!!)
    }

    override fun onImageClick(attachment: Attachment) {
        // The url is stored before the download starts so openImageAndroidQ can open the same
        // image afterwards.
        pendingOpenCameraFilePath = attachment.url!!
        downloadHelper.downloadOrOpenFile(attachment.url, attachment.fileName, attachment.mime)
    }

    override fun openImageAndroidQ() {
        val intent = Intent(this, CameraPreview::class.java)
        // Opens CameraPreview from the stored url; extraByUri is false, so the value is passed as
        // a url, not a content uri.
        intent.putExtra(CameraPreview.extraUrl, pendingOpenCameraFilePath)
        intent.putExtra(CameraPreview.extraByUri, false)
        startActivity(intent)
    }

    override fun onImageTakenFromCamera(uri: Uri?, imageFile: File?) {
        viewModel.addImageAttachment(imageFile!!, uri!!)
    }

    override fun showStoragePermissionRationale() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only these request codes go to ImagePicker; any other code is ignored.
            102, 103, 104, 106 -> imageTakeHelper.onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    override fun onPermissionError(error: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped, so a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Camera, gallery, document and similar picks are handled by ImagePicker, which
                // reports back through the listener callbacks.
                1001, 1002, 1003, 1004, 1005 -> imageTakeHelper.onActivityResult(requestCode, resultCode, data)
                // Location picked in SendLocationActivity
                2001 -> if (resultCode == RESULT_OK) {
                    // A missing latitude or longitude defaults to 0.0 and the name may be null;
                    // the Spot gets an empty second field.
                    val locationName = data!!.getStringExtra("location_name")
                    val latitude = data.getDoubleExtra("location_lat", 0.0)
                    val longitude = data.getDoubleExtra("location_lng", 0.0)
                    viewModel.addLocationAttachment(Spot(locationName, "", latitude, longitude))
                }
            }
        }
    }

    override fun onItemClick(type: AddAttachmentViewModel.CLICKED) {
        // Each choice logs its own analytics event, except CONTACT, which logs nothing.
        when (type) {
            AddAttachmentViewModel.CLICKED.CAMERA -> {
                AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_OPEN_CAMERA)
                imageTakeHelper.launchCamera()
            }
            AddAttachmentViewModel.CLICKED.GALLERY -> {
                AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_ADD_GALLERY)
                imageTakeHelper.openGallery()
            }
            AddAttachmentViewModel.CLICKED.FILE -> {
                AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_ADD_FILE)
                imageTakeHelper.pickDocument()
            }
            AddAttachmentViewModel.CLICKED.LOCATION -> {
                AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_ADD_LOCATION)
                // With location permission, SendLocationActivity opens with request code 2001, and
                // its result arrives in onActivityResult; without it, a settings dialog is shown,
                // and its tap comes back to onGSPSettingsClick.
                if (LocationPermissionHelper.hasLocationPermission(this)) {
                    val intent = Intent(this, SendLocationActivity::class.java)
                    startActivityForResult(intent, 2001)
                } else {
                    val locationSettingsDialog = LocationSettingsDialog()
                    locationSettingsDialog.setOnDialogItemClickListener(this)
                    showDialogFragment(this, locationSettingsDialog, null)
                }
            }
            AddAttachmentViewModel.CLICKED.CONTACT -> {
                imageTakeHelper.pickContact()
            }
            AddAttachmentViewModel.CLICKED.SCANNER -> {
                AnalyticsTracker().logEvent(Event.MESSAGES_OPEN_MESSAGE_SCAN_DOCUMENT)
                imageTakeHelper.launchScanner()
            }
            else -> {
            }
        }
    }

    override fun onGSPSettingsClick() {
        // Opens the system location settings; onActivityResult has no branch for request code 0,
        // so the return does nothing.
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
    }

    companion object
}

package com.lanmenia.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanmenia.app.app.App
import com.lanmenia.app.app.StatusManager
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "FirebaseMessagingService"

    private val notificationTypeKey = "notification_type_id"
    private val titleKey = "title"
    private val bodyKey = "body"
    private val conversationKey = "conversation"
    private val shouldShowAlertKey = "shouldShowAlert"

    private fun createChannel(
        channelId: String,
        channelName: String,
        notificationManager: NotificationManager
    ) {
        val channel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.GREEN
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(channel)
    }

    private fun showNotification(data: Map<String, String>) {

        // Each call starts its own single-thread coroutine context; the notification is built
        // without waiting for the badge update.
        CoroutineScope(newSingleThreadContext("name")).launch {
            val inst = StatusManager()
            try {
                inst.updateUnreadBadge()
            } catch (e: Exception) {
                // A failed badge update must not stop the notification.
            }
        }

        val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

        val jsonAdapter = moshi.adapter(Data::class.java)

        // The millisecond clock cut to Int keeps its low 32 bits and may be negative.
        // Notifications posted in the same millisecond share an id, so the later one replaces the
        // earlier.
        var notificationId = Calendar.getInstance().timeInMillis.toInt()
        // A missing key gives the text "null", because toString on a null value returns "null".
        val title = data[titleKey].toString()
        val body = data[bodyKey].toString()
        val intent = Intent(this, StartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val typeKey = data[notificationTypeKey].toString()
        // A missing or unknown type, including "null", falls back to CHANNEL_OTHER.
        val channelType = ChannelType.fromKey(typeKey)
        // Only read in the messaging branch, where it has already been overwritten with the
        // conversation id.
        var conversationIdToOpen: Int = -2

        if (channelType == ChannelType.CHANNEL_MESSAGING) {
            val conversationJson = data[conversationKey].toString()
            // Throws if the JSON has no id. A JSON null makes the next line throw. Both are caught
            // in onMessageReceived, and the push is dropped.
            val conversation = jsonAdapter.fromJson(conversationJson)
            // The conversation id is the notification id, so a newer message in the same
            // conversation replaces the older notification.
            notificationId = conversation?.id!!
            conversationIdToOpen = notificationId
            // PendingIntent matching compares the action but not the extras. A fresh action per
            // push keeps an earlier PendingIntent, and its conversation extras, from being reused.
            val ch = "pushMessage ${Calendar.getInstance().timeInMillis.toInt()}"
            intent.action = ch
            intent.putExtra(StartActivity.pushTypeKey, channelType.key)
            intent.putExtra(StartActivity.conversationIdKey, notificationId)
            intent.putExtra(StartActivity.conversationTitleKey, title)
        } else {
            intent.putExtra(StartActivity.pushTypeKey, ChannelType.CHANNEL_OTHER.key)
        }

        // Android 12 and later require every PendingIntent to state its mutability.
        val flags = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        val channelId = resources.getString(R.string.notifications_channel)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelName = "Messages"
        // Creating a channel whose id already exists changes only its name and description;
        // importance, lights and vibration stay as first set or as the user changed them.
        createChannel(channelId, channelName, notificationManager)

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                this, channelId
            ).setColor(resources.getColor(R.color.color_primary_dark, null))
                .setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(body)
                .setAutoCancel(true).setSound(soundUri).setContentIntent(pendingIntent)

        // A message for the conversation that is already open is not shown.
        if (ChannelType.fromKey(data[notificationTypeKey].toString()) == ChannelType.CHANNEL_MESSAGING) {
            if (App.instance.loginManager.getOpenConversationId() != conversationIdToOpen) {
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        } else {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    enum class ChannelType(
        val key: String
    ) {
        CHANNEL_MESSAGING(
            key = "message"
        ), CHANNEL_OTHER(
            key = "other"
        );

        companion object {
            /**
             * Only "message" selects CHANNEL_MESSAGING; every other value maps to CHANNEL_OTHER.
             */
            fun fromKey(value: String): ChannelType {
                return when (value) {
                    "message" -> CHANNEL_MESSAGING
                    "other" -> CHANNEL_OTHER
                    else -> CHANNEL_OTHER
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any failure while parsing or posting is only printed, so a bad payload shows nothing.
        try {
            val data = remoteMessage.data


            showNotification(data)
        } catch (e: Exception) {
            println("$TAG error -->${e.localizedMessage}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        println("$TAG token --> <redacted>")

    }

    /**
     * Only the conversation id is read from the payload; the adapter skips every other field.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val id: Int
    )
}

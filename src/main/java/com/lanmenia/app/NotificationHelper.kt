/*
 * Posts a high-importance notification with a title and body, and tapping it opens StartActivity.
 * Each call first makes sure the channel exists. It then builds a one-shot, immutable
 * PendingIntent that carries the push type, conversation id and title extras StartActivity reads,
 * and posts under an id taken from the current time. show is a plain alias of
 * showAdditionalNotification. Context, resources and the notification service all come from
 * App.instance.applicationContext.
 */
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
import com.lanmenia.app.app.App
import com.lanmenia.app.MyFirebaseMessagingService.ChannelType
import java.util.Calendar

abstract class NotificationHelper {
    companion object {
        /**
         * Registers a channel with high importance, green lights and vibration. Registering an id
         * that already exists is allowed, so this runs before every post instead of once at
         * startup.
         */
        private fun createChannel(
            channelId: String,
            channelName: String,
            manager: NotificationManager
        ) {
            val channel = NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.GREEN
                enableVibration(true)
            }
            manager.createNotificationChannel(channel)
        }

        fun show(title: String, body: String) = showAdditionalNotification(title, body)

        fun showAdditionalNotification(
            title: String,
            body: String
        ) {
            // Epoch milliseconds cut to Int keep only the low 32 bits, so the id can be negative.
            // Two calls in the same millisecond get the same id, and the second notification
            // replaces the first.
            val notificationId = Calendar.getInstance().timeInMillis.toInt()
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // On newer Android versions a PendingIntent must declare whether it is mutable.
            // FLAG_IMMUTABLE stops the extras set below from being changed when the intent is
            // sent.
            val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE


            val testId = 111

            val conversationIntent = Intent(
                App.instance.applicationContext, StartActivity::class.java
            )

            // These notices belong to no conversation: the other type sends StartActivity down its
            // normal launch, which leaves the conversation extras below unread.
            conversationIntent.putExtra(StartActivity.pushTypeKey, ChannelType.CHANNEL_OTHER.key)
            conversationIntent.putExtra(StartActivity.conversationIdKey, testId)
            conversationIntent.putExtra(StartActivity.conversationTitleKey, title)


            // FLAG_ONE_SHOT lets this PendingIntent be sent only once. The notification id as
            // request code keeps it apart from earlier ones built here.
            val pendingIntent = PendingIntent.getActivity(
                App.instance.applicationContext, notificationId, conversationIntent, flags
            )

            // The channel id comes from a string resource, so every notification posted here
            // shares one channel.
            val channelId =
                App.instance.applicationContext.resources.getString(R.string.notifications_channel)

            val notificationManager =
                App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelName = "Additional messages"
            createChannel(channelId, channelName, notificationManager)
            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // setAutoCancel dismisses the notification when it is tapped. Where notification
            // channels exist, sound and importance come from the channel, so setSound only matters
            // on older versions.
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(
                    App.instance.applicationContext, channelId
                ).setColor(
                    App.instance.applicationContext.resources.getColor(R.color.color_primary_dark, null)
                ).setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(
                        title
                    ).setContentText(body).setAutoCancel(true).setSound(soundUri)
                    .setContentIntent(pendingIntent)


            // Posting with an id that is already shown replaces that notification instead of
            // adding one.
            notificationManager.notify(
                notificationId, notificationBuilder.build()
            )
        }
    }
}

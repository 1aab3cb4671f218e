/*
 * Posts the daily tithi notification. If notifications are allowed, it makes sure the channel
 * exists, builds a notification whose tap opens MainActivity, and posts it under one fixed id.
 */
package notifier

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R

object NotificationHelper {
    private const val CHANNEL_ID = "daily_tithi"
    /**
     * Because the id is fixed, each new post replaces the previous notification rather than adding
     * another.
     */
    private const val NOTIFICATION_ID = 1

    fun show(context: Context, title: String, content: String) {
        val manager = NotificationManagerCompat.from(context)
        // Nothing is posted while notifications are blocked or their permission is not granted.
        if (!manager.areNotificationsEnabled()) return
        // Creating a channel that already exists only updates its name, so running this on every
        // show keeps the name in the current language.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_name))
                .build()
        )
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}

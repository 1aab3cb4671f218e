/*
 * Runs as a suspend callback for a broadcast receiver that holds a
 * BroadcastReceiver.PendingResult. It looks up today's Hindu date for the default locale and, when
 * one is found, posts a notification built from it and logs an analytics event. It then schedules
 * the next notification and finally releases the pending result.
 */
package notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import calendar.HinduDateFetcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.talmevio.tithi.notification.DailyNotificationReceiver
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import notifier.NotificationHelper
import preferences.Preferences
import util.NotificationUtils

internal class ShowDailyNotification(
    private val receiver: DailyNotificationReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val locale = Locale.getDefault()
            val date = LocalDate.now()

            // When the fetch returns null, nothing is shown or logged, but the reschedule below
            // still runs.
            HinduDateFetcher(receiver.hinduDateDao).fetch(locale, date)?.let { hinduDate ->
                val title = NotificationUtils.title(hinduDate, context)
                val content = NotificationUtils.content(hinduDate)

                NotificationHelper.show(
                    context,
                    title,
                    content
                )

                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "notification_received")
                    putString(FirebaseAnalytics.Param.CONTENT, content)
                    // ITEM_VARIANT records the stored enable flag as "true" or "false", with true
                    // passed as the default, and the !! assumes the returned value is non-null.
                    putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        Preferences.get("is.notification.enable", true)!!.toString()
                    )
                }.also {
                    receiver.analytics.logEvent("notification_triggered", it)
                }
            }
            // Runs whether or not a date was found, so the daily chain continues; an
            // IllegalStateException thrown anywhere above skips it.
            NotificationUtils.schedule(context)
        } catch (e: IllegalStateException) {
            // Ignore
        } finally {
            // finish() runs on every path, including a caught exception, so the broadcast is
            // always completed; an IllegalStateException from finish itself is swallowed.
            try {
                pendingResult.finish()
            } catch (e: IllegalStateException) {
                // Ignore
            }
        }
    }
}

/*
 * Forwards notification title, body text and daily scheduling to WidgetUtils, so notifications
 * share the widget's date formatting.
 */
package util

import android.content.Context
import app.widget.WidgetUtils
import domain.HinduDate

object NotificationUtils {
    fun title(hinduDate: HinduDate, context: Context): String = WidgetUtils.buildNotificationTitle(hinduDate, context)

    fun content(hinduDate: HinduDate): String = WidgetUtils.buildDateDescription(hinduDate)

    fun schedule(context: Context) = WidgetUtils.scheduleDailyNotification(context)
}

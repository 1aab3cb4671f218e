/*
 * Robolectric tests of the daily notification and the date widget, both fed from a hindu_dates row
 * for today that is written straight into the app's own database through its Hilt component. setUp
 * allows exact alarms and grants POST_NOTIFICATIONS before each test. fireDailyAlarm schedules the
 * alarm, checks that it is set for 05:59:59 local time, fires it and joins the receiver's
 * coroutines, after which the posted notifications and the next alarm are read. updateWidget binds
 * widget id 7, broadcasts an update and waits for its view.
 */
package notify

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import app.widget.RuntimeSupport
import com.talmevio.tithi.R
import com.talmevio.tithi.TithiDateWidget
import com.talmevio.tithi.notification.DailyNotificationReceiver
import com.talmevio.tithi.database.AppDatabase
import dagger.hilt.internal.GeneratedComponentManager
import di.component.AppComponentImpl
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import preferences.Preferences
import util.NotificationUtils

@RunWith(RobolectricTestRunner::class)
class NotifyTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Today's row: Shukla Ekadashi of Kartika 2081, with a festival when given. */
    private fun insertToday(festival: String?) {
        // Under Hilt the Application holds the generated component, and its database provider
        // gives the database the app itself reads. is_holiday is 1 exactly when a festival is
        // given, so insertToday(null) writes 0 and a null festival_text.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
        (component.databaseProvider.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO hindu_dates (id, date, hindu_year, moon_side, is_holiday, hindu_month_text, tithi_text, festival_text) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(999999, today.toString(), "2081", "S", if (festival != null) 1 else 0, "Kartika", "Ekadashi", festival)
        )
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 s in all. If
     * the condition never holds it returns without failing, and the caller's own asserts then
     * fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** Schedules the daily alarm, checks its time, fires it and waits for the receiver's job. */
    private fun fireDailyAlarm() {
        NotificationUtils.schedule(app)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertAt055959(alarm)
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one DailyNotificationReceiver is among the app's
        // registered receivers.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<DailyNotificationReceiver>().single()
        // Joining every child of the receiver's scope job waits for the work it launched, so the
        // asserts see its notification. Work launched outside that scope is not waited for.
        runBlocking { receiver.scope.coroutineContext.job.children.toList().forEach { it.join() } }
    }

    private fun assertAt055959(alarm: ShadowAlarmManager.ScheduledAlarm) {
        // triggerAtTime is read in the default time zone, so 05:59:59 is local time.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(5, 59, 59), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
    }

    @Test
    fun alarmPostsTodaysNotificationAndSchedulesTheNext() {
        insertToday("Dev Uthani")
        fireDailyAlarm()
        // After firing, a new alarm is again set for 05:59:59.
        assertAt055959(alarms.peekNextScheduledAlarm()!!)
        assertEquals(1, notifications.size)
        val extras = notifications[0].extras
        val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString()
        assertEquals(app.getString(R.string.notification_title, "Ekadashi (" + app.getString(R.string.label_shukla) + ")"), title)
        // The text is the month and year, a separator and the festival, then today's date on a
        // second line.
        assertEquals("Kartika 2081 \u25e6 Dev Uthani\n" + RuntimeSupport.formatDate(today), extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun flagOffPostsNothing() {
        insertToday(null)
        Preferences.set("is.notification.enable", false)
        fireDailyAlarm()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun noRowForTodayPostsNothingButSchedulesTheNext() {
        // With no row for today nothing is posted, yet the next alarm is still set.
        fireDailyAlarm()
        assertAt055959(alarms.peekNextScheduledAlarm()!!)
        assertTrue(notifications.isEmpty())
    }

    private fun updateWidget(): View {
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).bindAppWidgetId(7, ComponentName(app, TithiDateWidget::class.java))
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, TithiDateWidget::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
        )
        // The update is handled asynchronously, so the view is polled until it appears.
        waitFor { shadowOf(manager).getViewFor(7) != null }
        return shadowOf(manager).getViewFor(7)
    }

    @Test
    fun widgetUpdateShowsTodaysDateTithiAndHolidays() {
        insertToday("Dev Uthani")
        val view = updateWidget()
        assertEquals(RuntimeSupport.formatDate(today), view.findViewById<TextView>(R.id.textViewDate).text.toString())
        assertEquals("Ekadashi (" + app.getString(R.string.label_shukla) + ") Kartika 2081", view.findViewById<TextView>(R.id.textViewTithi).text.toString())
        val holidays = view.findViewById<TextView>(R.id.textViewHolidays)
        assertEquals(View.VISIBLE, holidays.visibility)
        assertEquals("Dev Uthani", holidays.text.toString())
    }

    @Test
    fun widgetHidesHolidaysWhenThereAreNone() {
        insertToday(null)
        assertEquals(View.GONE, updateWidget().findViewById<TextView>(R.id.textViewHolidays).visibility)
    }
}

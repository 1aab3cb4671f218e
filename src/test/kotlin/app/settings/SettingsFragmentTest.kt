/*
 * Opens settings the way a user does, through the calendar's menu popup. It then checks what the
 * screen shows from stored preferences, the language sheet and its restart, the notification
 * switch with its alarm and blocked-notification bar, and widget pinning. Helpers find the
 * settings fragment in the activity's container and search the window's views for a snackbar.
 */
package app.settings

import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.snackbar.SnackbarContentLayout
import com.talmevio.tithi.MainActivity
import com.talmevio.tithi.R
import com.talmevio.tithi.TithiDateWidget
import java.util.Locale
import java.util.concurrent.TimeUnit
import locale.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import preferences.Preferences

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * Captured at construction and restored after each test, so a test that changes the default
     * locale leaves later tests unaffected.
     */
    private val defaultLocale = Locale.getDefault()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** Starts the app past onboarding and opens the settings screen from the calendar's menu. */
    private fun open(): MainActivity {
        Preferences.set("onboarding.step", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.requireViewById<View>(R.id.menuButton).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(R.id.settingsButton).performClick()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Null once the container holds another fragment or none.
     */
    private fun MainActivity.settings() = supportFragmentManager.findFragmentById(R.id.container) as? SettingsFragment

    /**
     * Searches the whole window depth-first for the snackbar's content layout; null if no bar is
     * showing.
     */
    private fun MainActivity.bar(): SnackbarContentLayout? {
        fun find(view: View): SnackbarContentLayout? = view as? SnackbarContentLayout
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(window.decorView)
    }

    @Test
    fun showsTheStoredLanguageAndSwitchStateAndBackReturns() {
        // commit writes synchronously, so the stored language is in place before the activity
        // starts.
        LocaleHelper.prefs(app).edit().putString("Locale.Helper.Selected.Language", "gu").commit()
        Preferences.set("is.notification.enable", false)
        val activity = open()
        assertEquals("ગુજરાતી", activity.requireViewById<TextView>(R.id.textCurrentLanguage).text.toString())
        assertFalse(activity.requireViewById<SwitchCompat>(R.id.notificationSwitch).isChecked)

        // Back removes the settings fragment and brings the calendar's menu button back into view.
        activity.requireViewById<View>(R.id.backButton).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.settings())
        assertTrue(activity.requireViewById<View>(R.id.menuButton).isShown)
    }

    @Test
    fun languageSheetEnablesChangeForAnotherLanguageAndChangingRestarts() {
        val activity = open()
        activity.requireViewById<View>(R.id.selectorLanguage).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.settings()!!.childFragmentManager.findFragmentByTag("LANGUAGE_SHEET") as LanguageBottomSheet
        val group = sheet.binding.options.radioGroup
        val change = sheet.binding.options.changeButton
        val radios = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        // With no language set in this test, English is checked and change stays disabled.
        assertEquals("English", radios.single { it.isChecked }.text.toString())
        assertFalse(change.isEnabled)

        // Change is enabled only while the checked language differs from the current one; going
        // back to English disables it again.
        group.check(radios.first { it.text.toString() == "हिन्दी" }.id)
        assertTrue(change.isEnabled)
        group.check(radios.first { it.text.toString() == "English" }.id)
        assertFalse(change.isEnabled)

        group.check(radios.first { it.text.toString() == "मराठी" }.id)
        change.performClick()
        ShadowLooper.idleMainLooper()
        // Changing stores the new code, finishes the activity and starts MainActivity anew.
        assertEquals("mr", LocaleHelper.prefs(app).getString("Locale.Helper.Selected.Language", null))
        assertTrue(activity.isFinishing)
        assertEquals(ComponentName(app, MainActivity::class.java), shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun switchStoresItsFlagAndSchedulesAndBlockedNotificationsShowTheBar() {
        // Notifications are blocked at system level before opening, so turning the switch on later
        // must show the bar.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = open()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertNull(alarms.peekNextScheduledAlarm())
        // Allows exact alarms so that turning the switch on can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val switch = activity.requireViewById<SwitchCompat>(R.id.notificationSwitch)
        assertTrue(switch.isChecked)

        switch.isChecked = false
        // The default given is the opposite of the expected value, so the check passes only if a
        // value was stored.
        assertEquals(false, Preferences.get("is.notification.enable", true))
        assertNull(activity.bar())

        switch.isChecked = true
        ShadowLooper.idleMainLooper()
        assertEquals(true, Preferences.get("is.notification.enable", false))
        assertNotNull(alarms.peekNextScheduledAlarm())
        val bar = activity.bar()!!
        assertEquals(app.getString(R.string.text_notification_blocked), bar.messageView.text.toString())
        // After ten seconds of looper time the same bar is still shown, so it does not time out on
        // its own.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertSame(bar, activity.bar())

        bar.actionView.performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(activity).nextStartedActivity
        // The bar's action opens this app's system details page and dismisses the bar.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), intent.data)
        assertNull(activity.bar())
    }

    @Test
    fun addWidgetRequestsThePinWhereSupported() {
        val activity = open()
        val widgets = AppWidgetManager.getInstance(activity)
        val provider = ComponentName(app, TithiDateWidget::class.java)
        activity.requireViewById<View>(R.id.addWidgetButton).performClick()
        ShadowLooper.idleMainLooper()
        // Without pin support the button adds nothing.
        assertEquals(0, widgets.getAppWidgetIds(provider).size)

        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        activity.requireViewById<View>(R.id.addWidgetButton).performClick()
        // Polls up to 100 times, 100 ms apart, for the pinned widget before asserting there is
        // exactly one.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (widgets.getAppWidgetIds(provider).isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(1, widgets.getAppWidgetIds(provider).size)
    }
}

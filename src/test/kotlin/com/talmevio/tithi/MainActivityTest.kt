/*
 * Robolectric tests that drive MainActivity through its navigation graph, its notification
 * permission request and its in-app update checks. start() builds the activity from the launcher
 * intent and gives the calendar destination a plain Fragment before setup creates any fragment,
 * and destination() reads the current destination. Screens are changed by clicking real views and
 * then idling the main looper, so posted work runs before the asserts. Preferences keys such as
 * onboarding.step are read and written directly, and the default Locale is restored after each
 * test.
 */
package com.talmevio.tithi

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AlarmManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import di.component.UpdateCheckHandler
import di.component.UpdateSuccessListener
import java.util.Locale
import locale.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import preferences.Preferences

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so this holds the locale in force just
     * before that test.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** Starts the app from its launcher entry, as a user does. */
    private fun start(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // The calendar screen belongs to another part of the app: a plain fragment stands at its destination here.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only the calendar class name is swapped, and the NavHostFragment and the other
            // destinations are still built by super.instantiate.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == "app.calendar.CalendarFragment") Fragment()
                else super.instantiate(classLoader, className)
        }
        // setup() runs create through resume. The factory must already be set at this point,
        // because the NavHostFragment and its first destination are created during create.
        return controller.setup()
    }

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun firstRunGoesFromTheLanguageListThroughOnboardingToTheCalendar() {
        val activity = start().get()
        assertEquals(R.id.languageSelectionFragment, activity.destination())
        val group = activity.findViewById<RadioGroup>(R.id.languageGroup)
        val radios = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        assertEquals(listOf("English", "हिन्दी", "ગુજરાતી", "मराठी"), radios.map { it.text.toString() })
        assertTrue(radios[0].isChecked)
        assertEquals(1, Preferences.get("app.open.count", 0))

        activity.findViewById<Button>(R.id.confirmButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.onboardingFragment, activity.destination())
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.itemCount)

        repeat(2) { activity.findViewById<Button>(R.id.buttonNext).performClick() }
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.onboardingFragment, activity.destination())
        assertEquals(View.GONE, activity.findViewById<Button>(R.id.buttonNext).visibility)
        // ViewPager2's first child is its RecyclerView, and that view's first child is taken as
        // the shown page, which holds the done button.
        val done = (pager.getChildAt(0) as ViewGroup).getChildAt(0).findViewById<Button>(R.id.pageDone)
        assertEquals(View.VISIBLE, done.visibility)
        done.performClick()
        ShadowLooper.idleMainLooper()
        // Finishing onboarding stores step 2, the same value
        // withOnboardingDoneTheCalendarIsTheStart sets before starting.
        assertEquals(2, Preferences.get("onboarding.step", 0))
        assertEquals(R.id.calendarFragment, activity.destination())
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        // With no previous entry, the language and onboarding screens are off the back stack, so
        // Back cannot return to them.
        assertNull(navController.previousBackStackEntry)
    }

    @Test
    fun pickingHindiStoresItAndRestarts() {
        val activity = start().get()
        activity.findViewById<RadioButton>(R.id.radioHindi).performClick()
        assertEquals("hi", LocaleHelper.getLanguage(activity))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        assertTrue(activity.isFinishing)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("hi", restarted.resources.configuration.locales[0].language)
        assertTrue(restarted.findViewById<RadioButton>(R.id.radioHindi).isChecked)
        val screen = restarted.findViewById<View>(R.id.languageLayout).parent as ViewGroup
        assertEquals("अपनी भाषा चुनें", (screen.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun withOnboardingDoneTheCalendarIsTheStart() {
        Preferences.set("onboarding.step", 2)
        assertEquals(R.id.calendarFragment, start().get().destination())
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhenNotGrantedAndAGrantSetsTheAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = start().get()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // The permission is not granted yet, so only POST_NOTIFICATIONS is asked for, and no alarm
        // is set before an answer.
        activity.requestNotificationPermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertNull(alarms.peekNextScheduledAlarm())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        // The grant is recorded in the shadow application before the result is delivered by hand
        // with the request's own code and permissions. A grant must then schedule an alarm.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertNotNull(alarms.peekNextScheduledAlarm())

        activity.requestNotificationPermission()
        // Once the permission is granted, no new request is made, so the last request is still the
        // very same object.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun updateFlowStartsForAnAllowedUpdateAtStartOrForOneInProgressOnResume() {
        val controller = start()
        val activity = controller.get()
        var started = 0
        // Wraps a FakeAppUpdateManager by delegation. Every call reaches the fake except
        // startUpdateFlowForResult, which asserts an IMMEDIATE flow and counts it.
        fun manager(setUp: FakeAppUpdateManager.() -> Unit): AppUpdateManager {
            val fake = FakeAppUpdateManager(activity).apply(setUp)
            return object : AppUpdateManager by fake {
                override fun startUpdateFlowForResult(
                    info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions, requestCode: Int): Boolean {
                    assertEquals(AppUpdateType.IMMEDIATE, options.appUpdateType())
                    started++
                    return true
                }
            }
        }
        // Installs the manager, then feeds its update info straight to the success listener built
        // for kind. Reading .result needs the fake's task to be complete already.
        fun check(kind: Int, setUp: FakeAppUpdateManager.() -> Unit) {
            activity.appUpdateManager = manager(setUp)
            UpdateSuccessListener(kind, UpdateCheckHandler(activity, kind)).onSuccess(activity.appUpdateManager.appUpdateInfo.result)
        }
        // Kind 0 with an IMMEDIATE update starts the flow, so started goes from 0 to 1.
        check(0) { setUpdateAvailable(7, AppUpdateType.IMMEDIATE) }
        assertEquals(1, started)
        // A FLEXIBLE-only update, no update, and kind 1 even with an IMMEDIATE update all start
        // nothing, so started stays at 1.
        check(0) { setUpdateAvailable(7, AppUpdateType.FLEXIBLE) }
        check(0) { setUpdateNotAvailable() }
        check(1) { setUpdateAvailable(7, AppUpdateType.IMMEDIATE) }
        assertEquals(1, started)

        // This fake is left with an IMMEDIATE update already accepted and downloading. The flow is
        // started on the fake itself inside apply, so that call is not counted.
        activity.appUpdateManager = manager {
            setUpdateAvailable(7, AppUpdateType.IMMEDIATE)
            startUpdateFlowForResult(appUpdateInfo.result, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 1)
            userAcceptsUpdate()
            downloadStarts()
        }
        // Pausing and resuming runs onResume, which must restart the flow for the update under way
        // through the counting override, so started goes from 1 to 2.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(2, started)
    }
}

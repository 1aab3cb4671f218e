/*
 * The app's single activity. It wraps its context with the chosen locale and counts fresh
 * launches. It inflates the navigation graph and starts at the calendar once onboarding step 2 is
 * stored. It checks for app updates at creation and again on every resume, and it holds the
 * notification permission launcher, whose grant schedules the daily notification.
 */
package com.talmevio.tithi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.widget.WidgetUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import di.component.HiltComponentActivity
import di.component.UpdateCheckHandler
import di.component.UpdateSuccessListener
import locale.LocaleHelper
import preferences.Preferences
import setup.nav

/**
 * The app's one activity: the navigation host starts at the language list, or at the calendar once onboarding is done
 * ("onboarding.step" 2); it counts starts, checks for an app update and asks for the notification permission.
 */
class MainActivity : HiltComponentActivity() {

    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) WidgetUtils.scheduleDailyNotification(this)
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Skipped when the activity is recreated from saved state, such as after a rotation. A
        // fresh launch raises the count by one, for example from 3 to 4.
        if (savedInstanceState == null) {
            Preferences.set("app.open.count", Preferences.get("app.open.count", 0) + 1)
        }
        val navController =
            (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.nav_graph)
        // Any other stored step leaves the graph's own start destination in place, so onboarding
        // resumes there.
        if (Preferences.get("onboarding.step", 0) == 2) {
            graph.setStartDestination(R.id.calendarFragment)
            WidgetUtils.scheduleDailyNotification(this)
        }
        // The graph is assigned only after its start destination is changed, so navigation begins
        // at the chosen screen.
        navController.graph = graph

        // This must run before onResume, which uses appUpdateManager. Both update checks therefore
        // fire on a first launch.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateSuccessListener(0, UpdateCheckHandler(this, 0)))
    }

    override fun onResume() {
        super.onResume()
        // Kind 1 marks the check made on each resume, while kind 0 marks the one made at creation.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(UpdateSuccessListener(1, UpdateCheckHandler(this, 1)))
    }

    fun requestNotificationPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // The request is launched only when the permission is missing. A grant then schedules the
        // notification through the launcher's callback.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            notificationPermission.launch(permission)
        }
    }

    fun onOnboardingCompleted() {
        WidgetUtils.scheduleDailyNotification(this)
        // Popping up to and including the onboarding destination takes it off the back stack, so
        // Back from the calendar does not return to onboarding.
        nav(R.id.calendarFragment) { popUpTo(R.id.onboardingFragment) { inclusive = true } }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 1001

        @JvmStatic
        fun startUpdateFlow(activity: MainActivity, info: AppUpdateInfo) {
            // The request code identifies this update flow's result when the activity receives it.
            // IMMEDIATE asks for the full-screen, blocking update flow.
            activity.appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
        }
    }
}

/*
 * Refreshes home-screen widgets off the main thread. goAsync keeps the update broadcast alive
 * while a coroutine on the IO dispatcher runs WidgetUtils.updateWidget for each widget id, passing
 * in the dao and analytics fields. Those fields must be set before onUpdate runs.
 */
package com.talmevio.tithi

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.WidgetUtils
import com.google.firebase.analytics.FirebaseAnalytics
import dao.TithiDao
import di.component.HiltWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TithiDateWidget : HiltWidgetProvider() {
    lateinit var dao: TithiDao
    lateinit var analytics: FirebaseAnalytics

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            try {
                for (appWidgetId in appWidgetIds) {
                    WidgetUtils.updateWidget(context, appWidgetManager, appWidgetId, dao, analytics)
                }
            } finally {
                // This sits in finally so the broadcast ends even when an update throws, though
                // such an exception also skips the remaining ids.
                pendingResult.finish()
            }
        }
    }
}

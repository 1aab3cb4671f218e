/*
 * Widget base class that fills TithiDateWidget's DAO and analytics fields from the app component
 * on the first broadcast, and then lets normal widget dispatch run. A volatile flag with
 * double-checked locking makes injection happen once per provider instance.
 */
package di.component;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.TithiDateWidget;

import dao.TithiDao;

public abstract class HiltWidgetProvider extends AppWidgetProvider {
    public final Object lock = new Object();
    public volatile boolean injected = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Object entryPoint = BroadcastReceiverComponentManager.generatedComponent(context);
                    ((TithiDateWidget) this).dao = (TithiDao) ((AppComponentImpl) entryPoint).daoProvider.get();
                    ((TithiDateWidget) this).analytics = (FirebaseAnalytics) ((AppComponentImpl) entryPoint).analyticsProvider.get();
                    injected = true;
                }
            }
        }
        // This runs on every broadcast after injection, so the widget's update handlers see the
        // fields already set.
        super.onReceive(context, intent);
    }
}

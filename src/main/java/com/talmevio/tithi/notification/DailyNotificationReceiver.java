/*
 * Handles the daily alarm broadcast. On first use it pulls the DAO and analytics from the
 * application component, then reads the remote flag is.notification.enable. When the flag is true,
 * it calls goAsync and launches ShowDailyNotification on the IO dispatcher, passing the
 * PendingResult. The broadcast stays alive past onReceive until finish is called on that result.
 * Jobs run in this receiver's own scope, whose SupervisorJob keeps one failed job from cancelling
 * the scope.
 */
package com.talmevio.tithi.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import util.Util;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import di.component.AppComponentImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import notifications.ShowDailyNotification;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

import dao.HinduDateDao;

public final class DailyNotificationReceiver extends BroadcastReceiver {

    public HinduDateDao hinduDateDao;
    public FirebaseAnalytics analytics;

    /**
     * Volatile so that the unlocked check in ensureInjected sees the fields that were assigned
     * before it became true.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    // Pulls the dependencies from the application component once, on the first broadcast.
    public final void ensureInjected(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    AppComponentImpl component = (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    this.hinduDateDao = (HinduDateDao) component.daoProvider.get();
                    this.analytics    = (FirebaseAnalytics) component.analyticsProvider.get();
                    initialized       = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);

        Object isEnabled = Util.getRemoteValue("is.notification.enable", Boolean.TRUE);
        Intrinsics.checkNotNull(isEnabled);

        if ((Boolean) isEnabled) {
            Log.i("DailyNotificationReceiver", "Notification Triggered");

            // goAsync has to be called inside onReceive; it is skipped when the flag is false, so
            // nothing is left pending.
            final BroadcastReceiver.PendingResult result = goAsync();

            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ShowDailyNotification job = new ShowDailyNotification(this, context, result);
            Util.launch(scope, dispatcher, null, job, 2);
        }
    }
}

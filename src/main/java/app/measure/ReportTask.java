/*
 * Packs one deferred action into a Runnable: kind picks the branch in run(), and the three untyped
 * slots first, second and third are cast to whatever that branch needs. Branches cover typeface
 * and result delivery, running a Callable and posting its result back to a Handler, replaying
 * lifecycle callbacks, a referrer lookup, measurement requests and event filtering, app instance
 * id fetching, default parameters, job completion, and report sending with a back-off sleep. A
 * task built with objects that do not match its kind fails with ClassCastException only when run.
 */
package app.measure;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.p_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.w_2;

import evaluation.EventResult;

import hosts.LifecycleState;
import hosts.LifecycleStateCompat;

import fonts.TypefaceCallback;

import results.ResultCallback;

import binder.ReferrerService;

import typeface.TypefaceRequest;

import measurement.AppContext;
import measurement.AppInfo;
import measurement.AppInstanceIdClient;
import measurement.AppLogger;
import measurement.AppMeasurementImpl;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.Event;
import measurement.EventConstants;
import measurement.EventParams;
import measurement.EventUtils;
import measurement.EventWorker;
import measurement.JobCallback;
import measurement.MeasurementManager;
import measurement.ReferrerClient;
import measurement.ReferrerRequest;
import measurement.Scheduler;
import measurement.ServiceRequest;
import measurement.ServiceResponse;

import reports.CrashReport;

import completion.ReportCallback;

import com.google.android.gms.common.internal.Preconditions;

import delivery.ReportSender;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one deferred action, chosen by {@code kind}, on the objects it was given.
 */
public final class ReportTask implements Runnable {

    /**
     * Slot meaning depends on kind, so a constructor call must place objects in the slots its kind
     * expects; kind 15, for example, needs a ReportSender in third.
     */
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Public and not final, so the branch can be changed after construction; the switch reads it
     * once per run.
     */
    public int kind;
    /**
     * Fixes kind 13 with a job service, a logger and the job parameters that are handed back when
     * the job is reported finished.
     */
    public ReportTask(p_2 first, AppLogger second, JobParameters third) {
        this.kind = 13;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Arguments come in the order third, first, second, then kind; the Callable branch relies on
     * this order when it builds its follow-up task.
     */
    public ReportTask(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15: the sender goes to third, the report to first and the callback to second.
     */
    public ReportTask(ReportSender reportSender, CrashReport crashReport, ReportCallback callback) {
        this(reportSender, crashReport, callback, 15);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                TypefaceRequest typefaceRequest = (TypefaceRequest) first;
                Typeface typeface = (Typeface) second;
                // A request without a callback drops the loaded typeface.
                TypefaceCallback callback = typefaceRequest.callback;
                if (callback != null)  callback.onTypefaceLoaded(typeface);
                return;
            case 1:
                ((ResultCallback) first).onResult(second);
                return;
            case 2:
                Object result = null;
                try {
                    // The Callable runs on whatever thread executes this task, not on the
                    // handler's thread.
                    result = ((Callable) first).call();
                } catch (Exception e) {
                    // A failed call is delivered as a null result.
                }

                ((Handler) third).post(new ReportTask(this, (ResultCallback) second, result, 1));
                return;
            case 3:
                // Replays lifecycle calls up to the recorded level: level 3 gives onCreate,
                // onStart and onResume, level 4 adds onStop after onResume, and level 0 calls
                // nothing. onCreate gets the saved bundle stored under the key in second, or null
                // when no saved state exists.
                if (((LifecycleState) third).level > 0) {
                    ((LifecycleCallback) first).onCreate(
                            ((LifecycleState) third).savedState == null
                                    ? null
                                    : ((LifecycleState) third).savedState.getBundle((String) second));
                }
                if (((LifecycleState) third).level >= 2) {
                    ((LifecycleCallback) first).onStart();
                }
                if (((LifecycleState) third).level >= 3) {
                    ((LifecycleCallback) first).onResume();
                }
                if (((LifecycleState) third).level >= 4) {
                    ((LifecycleCallback) first).onStop();
                }
                return;
            case 4:
                // Same replay as the previous kind, reading the compat state type.
                if (((LifecycleStateCompat) third).level > 0) {
                    ((LifecycleCallback) first).onCreate(
                            ((LifecycleStateCompat) third).savedState == null
                                    ? null
                                    : ((LifecycleStateCompat) third).savedState.getBundle((String) second));
                }
                if (((LifecycleStateCompat) third).level >= 2) {
                    ((LifecycleCallback) first).onStart();
                }
                if (((LifecycleStateCompat) third).level >= 3) {
                    ((LifecycleCallback) first).onResume();
                }
                if (((LifecycleStateCompat) third).level >= 4) {
                    ((LifecycleCallback) first).onStop();
                }
                return;
            case 5:
                String packageName = ((ReferrerRequest) third).packageName;
                ReferrerClient referrerClient = ((ReferrerRequest) third).client;
                j0_2 service = (j0_2) first;
                AppContext app = referrerClient.app;
                Scheduler scheduler = app.scheduler;
                // This check, and the repeat after the lookup, require the branch to run on the
                // scheduler's own thread.
                AppContext.ensureInitialized(scheduler);
                scheduler.checkOnThread();
                AppLogger logger = app.logger;
                Bundle bundle = null;
                // With no service the error is logged and no transaction is made.
                if (service != null) {
                    bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    try {
                        ReferrerService referrerService = (l0_2) service;
                        Parcel requestParcel = referrerService.obtainParcel();
                        g0_2.c(requestParcel, bundle);
                        // Sends the request with transaction code 1, carrying the package name in
                        // the bundle; a null reply bundle is only logged.
                        Parcel responseParcel = referrerService.transact(requestParcel, 1);
                        bundle = (Bundle) g0_2.a(responseParcel, Bundle.CREATOR);
                        responseParcel.recycle();
                        if (bundle == null) {
                            AppContext.ensureInitialized(logger);
                            logger.warn.logMessage("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AppContext.ensureInitialized(logger);
                        logger.warn.logWithValue("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                } else {
                    AppContext.ensureInitialized(logger);
                    logger.error.logMessage("Attempting to use Install Referrer Service while it is not initialized");
                }
                Scheduler scheduler2 = referrerClient.app.scheduler;
                AppContext.ensureInitialized(scheduler2);
                scheduler2.checkOnThread();
                throw new IllegalStateException("Unexpected call on client side");
            // Kinds 6, 8 and 9 all call ensureReady on the measurement manager before sending.
            case 6:
                ((EventWorker) third).measurement.ensureReady();
                // Requests whose connection has no token take the plain path; those with a token
                // take the authorized path.
                if (((ServiceRequest) first).connection.getToken() == null) {
                    ((EventWorker) third).measurement.sendRequest(((ServiceRequest) first), (AppInfo) second);
                } else {
                    ((EventWorker) third).measurement.sendAuthorizedRequest(((ServiceRequest) first), (AppInfo) second);
                }
                return;
            case 7:
                EventWorker worker = (EventWorker) third;
                Event event = (Event) first;
                // A _cmp event whose _cis param is "referrer broadcast" or "referrer API" is
                // rebuilt as _cmpx with the same params, origin and timestamp, and later steps see
                // the renamed event. Any other event passes through unchanged.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.values.size() != 0 && ("referrer broadcast".equals(params.values.getString("_cis")) || "referrer API".equals(params.values.getString("_cis")))) {
                        worker.measurement.getLogger().debug.logWithValue("Event has been filtered ", event.toString());
                        event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
                Event event2 = event;

                String eventName = event2.name;
                EventWorker worker2 = (EventWorker) third;
                AppInfo appInfo = (AppInfo) second;

                MeasurementManager manager = worker2.measurement;
                ConfigStore config = manager.config;
                EventUtils events = manager.events;

                w2_2 configEntry = null;
                MeasurementManager.checkInitialized(config);
                w_2 eesConfig = null;
                String packageName2 = appInfo.packageName;
                // An empty package name skips the lookup, so the event is dispatched unchanged.
                if (!TextUtils.isEmpty(packageName2)) {
                    configEntry = (w2_2) config.configs.get(packageName2);
                }
                // The EES rules run only when a config entry exists and its p() is non-zero;
                // otherwise the event is dispatched as is.
                if (configEntry != null && configEntry.p() != 0) {
                    manager.getLogger().info.logWithValue("EES config found for",
                            appInfo.packageName);
                    ConfigStore config2 = manager.config;
                    MeasurementManager.checkInitialized(config2);
                    String packageName3 = appInfo.packageName;
                    if (!TextUtils.isEmpty(packageName3)) {
                        eesConfig = (w_2) config2.eesRules.get(packageName3);
                    }
                    if (eesConfig != null) {
                        boolean applied = false;
                        try {
                            MeasurementManager.checkInitialized(events);
                            // Params are rebuilt as a map, and the name is sanitized with the
                            // event prefix and suffix; a null from sanitizeName keeps the raw
                            // name.
                            HashMap buildParams = EventUtils.buildParams(event2.params.asMap(), true);
                            String nameForEes = eventName;
                            String sanitizeName = TypefaceCallback.sanitizeName(nameForEes, EventConstants.prefix, EventConstants.suffix);
                            if (sanitizeName != null) {
                                nameForEes = sanitizeName;
                            }
                            c_2 eesEvent = new c_2(nameForEes, event2.timestamp, buildParams);
                            applied = eesConfig.b(eesEvent);
                        } catch (k0_2 e) {
                            manager.getLogger().warn.logWithParams(appInfo.appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            manager.getLogger().info.logWithValue("EES was not applied to event", eventName);
                            worker2.dispatch(event2, appInfo);
                            return;
                        }
                        // After a successful run the result holds the original and the possibly
                        // edited event; an edited event is converted and dispatched in place of
                        // the original, and the original is dispatched only when nothing changed.
                        EventResult eventResult = eesConfig.c;
                        if (!((c_2) eventResult.edited).equals(
                                (c_2) eventResult.original))  {
                            manager.getLogger().info.logWithValue("EES edited event", eventName);
                            MeasurementManager.checkInitialized(events);
                            Event event3 = EventUtils.toEvent((c_2) eventResult.edited);
                            worker2.dispatch(event3, appInfo);
                        } else {
                            worker2.dispatch(event2, appInfo);
                        }
                        // Each extra event is dispatched after the main one, in list order, so one
                        // input event can yield several dispatches.
                        if (!((List) eventResult.extraEvents).isEmpty()) {
                            for (c_2 extraEvent : (List<c_2>) eventResult.extraEvents) {
                                manager.getLogger().info.logWithValue("EES logging created event", extraEvent.a);
                                MeasurementManager.checkInitialized(events);
                                Event event4 = EventUtils.toEvent(extraEvent);
                                worker2.dispatch(event4, appInfo);
                            }
                        }
                        return;
                    } else {
                        manager.getLogger().info.logWithValue("EES not loaded for", appInfo.packageName);
                        worker2.dispatch(event2, appInfo);
                        return;
                    }
                } else {
                    worker2.dispatch(event2, appInfo);
                    return;
                }
            case 8:
                ((EventWorker) third).measurement.ensureReady();
                ((EventWorker) third).measurement.sendEvent((Event) first, (String) second);
                return;
            case 9:
                ((EventWorker) third).measurement.ensureReady();
                // A response without an error sends only its data; one with an error sends the
                // whole response.
                if (((ServiceResponse) first).getError() == null) {
                    ((EventWorker) third).measurement.sendResponseData(((ServiceResponse) first).data, (AppInfo) second);
                } else {
                    ((EventWorker) third).measurement.sendResponse(((ServiceResponse) first), (AppInfo) second);
                }
                return;
            case 10:
                AtomicReference atomicReference = (AtomicReference) first;
                // Holding the reference's monitor lets the finally block call notify, which needs
                // that monitor. It runs on every exit, including the early return for a missing
                // client, so one thread waiting on the reference wakes.
                synchronized (atomicReference) {
                    try {
                        // With consent, the fetched id is stored in the reference even when null,
                        // only a non-null id is saved to the data store and settings, and
                        // flushAppInstanceId runs either way. A RemoteException is logged and
                        // leaves the reference as it was. Without consent, the stored ids and the
                        // reference are cleared.
                        if (((AppMeasurementImpl) third).getSettings().getConsentSettings()
                                .isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AppInstanceIdClient client =
                                    ((AppMeasurementImpl) third).appInstanceIdClient;
                            if (client == null) {
                                ((AppMeasurementImpl) third).getLogger().warn.logMessage(
                                        "Failed to get app instance id");
                                return;
                            }
                            Preconditions.checkNotNull((AppInfo) second);
                            ((AtomicReference) first).set(client.getAppInstanceId((AppInfo) second));
                            String instanceId = (String) ((AtomicReference) first).get();
                            if (instanceId != null) {
                                ((AppMeasurementImpl) third).getDataStore().setAppInstanceId(instanceId);
                                ((AppMeasurementImpl) third).getSettings().appInstanceIdStore.set(
                                        instanceId);
                            }
                            ((AppMeasurementImpl) third).flushAppInstanceId();
                        } else {
                            ((AppMeasurementImpl) third).getLogger().debugLog.logMessage(
                                    "Analytics storage consent denied; will not get app instance id");
                            ((AppMeasurementImpl) third).getDataStore().setAppInstanceId(null);
                            ((AppMeasurementImpl) third).getSettings()
                                    .appInstanceIdStore.set(null);
                            ((AtomicReference) first).set(null);
                        }
                    } catch (RemoteException e) {
                        ((AppMeasurementImpl) third).getLogger().warn.logWithValue(
                                "Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) first).notify();
                    }
                }
                return;
            case 11:
                // Stays null unless a fetch succeeds, so a denial, a missing client or an
                // exception all report null.
                String fetchedId = null;
                try {
                    // The inner catch handles RemoteException. The outer catch makes
                    // onInstanceIdFetched run with whatever id was fetched before any other
                    // Throwable is rethrown, so the event store is told exactly once per run.
                    try {
                        if (((AppMeasurementImpl) third).getSettings().getConsentSettings()
                                .isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AppInstanceIdClient idClient = ((AppMeasurementImpl) third).appInstanceIdClient;
                            if (idClient == null) {
                                ((AppMeasurementImpl) third).getLogger().warn.logMessage(
                                        "Failed to get app instance id");
                            } else {
                                Preconditions.checkNotNull((AppInfo) first);
                                fetchedId = idClient.getAppInstanceId((AppInfo) first);
                                if (fetchedId != null) {
                                    ((AppMeasurementImpl) third).getDataStore().setAppInstanceId(fetchedId);
                                    ((AppMeasurementImpl) third).getSettings().appInstanceIdStore.set(fetchedId);
                                }
                                ((AppMeasurementImpl) third).flushAppInstanceId();
                            }
                        } else {
                            ((AppMeasurementImpl) third).getLogger().debugLog.logMessage(
                                    "Analytics storage consent denied; will not get app instance id");
                            ((AppMeasurementImpl) third).getDataStore().setAppInstanceId(null);
                            ((AppMeasurementImpl) third).getSettings().appInstanceIdStore.set(null);
                        }
                    } catch (RemoteException e2) {
                        ((AppMeasurementImpl) third).getLogger().warn.logWithValue(
                                "Failed to get app instance id",
                                e2);
                    }
                } catch (Throwable th) {
                    ((AppMeasurementImpl) third).getEventStore().onInstanceIdFetched(
                            fetchedId,
                            (b1_2) second);
                    throw th;
                }
                ((AppMeasurementImpl) third).getEventStore().onInstanceIdFetched(
                        fetchedId,
                        (b1_2) second);
                return;
            case 12:
                AppMeasurementImpl impl = (AppMeasurementImpl) third;
                AppInstanceIdClient client = impl.appInstanceIdClient;
                // Without a client the default parameters are dropped after a warning.
                if (client == null) {
                    impl.getLogger().warn.logMessage(
                            "Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppInfo) first);
                    // Sends the bundle in second for the AppInfo in first; a RemoteException is
                    // logged, not rethrown.
                    client.sendDefaultParameters((Bundle) second, (AppInfo) first);
                    return;
                } catch (RemoteException e3) {
                    ((AppMeasurementImpl) third).getLogger().warn.logWithValue(
                            "Failed to send default event parameters to service",
                            e3);
                    return;
                }
            case 13:
                p_2 jobService = (p_2) first;
                AppLogger appLogger = (AppLogger) second;
                JobParameters jobParameters = (JobParameters) third;
                // Logs, then reports the job finished to the job service's callback, passing back
                // the original parameters.
                appLogger.info.logMessage("AppMeasurementJobService processed last upload request.");
                ((JobCallback) jobService.a).jobFinished(jobParameters);
                return;
            case 14:
                // Nothing to do for this kind.
                return;
            // Any kind not matched above, including 15, sends the report, resets the sender's
            // pending counter to 0, and then sleeps on this thread for the back-off delay.
            default: // 15
                ((ReportSender) third).sendReport((CrashReport) first, (ReportCallback) second);
                ((AtomicInteger) ((ReportSender) third).sendState.pending).set(0);
                ReportSender sender = (ReportSender) third;
                // Back-off delay in milliseconds, capped at one hour.
                double perReport = 60000.0d / sender.baseDelay;
                double retryCount = sender.getRetryCount();
                double delay = Math.min(3600000.0d, Math.pow(sender.multiplier, retryCount) * perReport);
                String msg = "Delay for: "
                        + String.format(Locale.US, "%.2f",
                        Double.valueOf(delay / 1000.0d))
                        + " s for report: "
                        + ((CrashReport) first).reportId;
                // Level 3 is Log.DEBUG, so the message is always built but written only when debug
                // logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", msg, null);
                }
                try {
                    // The cast drops the fractional milliseconds; the call blocks the running
                    // thread for up to an hour.
                    Thread.sleep((long) delay);
                } catch (InterruptedException ignored) {
                }
                return;
        }
    }
}

/*
 * Kotlin function object that receives Play Core update info and decides whether MainActivity
 * starts its update flow, with kind selecting the rule. Kind 0 starts a flow only when an update
 * is available and immediate updates are allowed, and otherwise logs the available version code.
 * Any other kind starts a flow only when an update is already in progress. UpdateSuccessListener
 * forwards task results into invoke.
 */
package di.component;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.talmevio.tithi.MainActivity;

public final class UpdateCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MainActivity activity;

    public UpdateCheckHandler(MainActivity activity, int kind) {
        // The arity of 1 given to the Kotlin Lambda base matches Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds return Unit, as Kotlin callers expect from a Function1 that returns nothing.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleUpdateInfo((AppUpdateInfo) obj);
                return unit;
            default:
                handleUpdateInfo((AppUpdateInfo) obj);
                return unit;
        }
    }

    public final void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        switch (kind) {
            case 0:
                byte initialFlags = 0;
                int availability = appUpdateInfo.updateAvailability();
                // The version code is read before the check so that either log line can include
                // it.
                int versionCode = appUpdateInfo.availableVersionCode();
                // 2 is Play Core's UpdateAvailability.UPDATE_AVAILABLE; any other value goes
                // straight to the not-available log line.
                if (availability == 2) {

                    // Both required update options are always set here.
                    byte typeFlags = (byte) (initialFlags | 1);
                    // Worked value: 0 | 1 gives 1, and 1 | 2 gives 3, so the flags == 3 branch is
                    // taken.
                    byte flags = (byte) (typeFlags | 2);

                    if (flags == 3) {
                        // Type 1 is AppUpdateType.IMMEDIATE; if it is not allowed, control falls
                        // through to the not-available log line.
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                            Log.i("MainActivity Update", "Update Available " + versionCode);
                            MainActivity.startUpdateFlow(activity, appUpdateInfo);
                            // Returning here keeps the not-available message from being logged
                            // after a flow starts.
                            return;
                        }
                    } else {
                        StringBuilder builder = new StringBuilder();
                        if ((flags & 1) == 0) builder.append(" appUpdateType");
                        if ((flags & 2) == 0) builder.append(" allowAssetPackDeletion");
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                }
                Log.i("MainActivity Update", "Update Not Available " + versionCode);
                return;
            default:
                // 3 is UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, so this kind
                // resumes an update that is already running; any other value does nothing and logs
                // nothing.
                if (appUpdateInfo.updateAvailability() == 3) {
                    MainActivity.startUpdateFlow(activity, appUpdateInfo);
                    return;
                }
                return;
        }
    }
}

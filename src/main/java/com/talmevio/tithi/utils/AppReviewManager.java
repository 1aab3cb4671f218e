package com.talmevio.tithi.utils;

import android.app.Activity;

import app.gridview.FailureListener;
import app.storage.Storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;

/**
 * The in-app review: the review flow is requested, launched on success and its outcome kept as
 * JSON under "inapp.review"; a failure is kept as Error with its time in epoch seconds.
 */
public class AppReviewManager {
    /**
     * Static, so shared by every instance. inProgress is cleared when a request fails, when the
     * flow succeeds and on failure.
     */
    public static boolean requested;
    public static boolean inProgress;

    public final FailureListener listener;
    /**
     * Weak, so a kept manager does not hold a finished activity; a collected activity ends the
     * request.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Must be set before the request completes, since onRequestComplete launches the flow through
     * it.
     */
    public ReviewManager manager;

    public AppReviewManager(FailureListener listener, Activity activity) {
        this.listener = listener;
        this.activityRef = new WeakReference<>(activity);
    }

    // A missing value means no review was asked for yet.
    public static ReviewStateInfo getReviewStateInfo() {
        String json = Storage.get("inapp.review", (String) null);
        if (json == null) {
            return new ReviewStateInfo();
        }
        // Carries the generic type ReviewStateInfo so Gson can deserialize it.
        return new Gson().fromJson(json, new TypeToken<ReviewStateInfo>() {}.getType());
    }

    public final void saveReviewState(ReviewState state) {
        // Milliseconds divided by 1000 and truncated, so the stored time is in whole epoch
        // seconds.
        ReviewStateInfo info = new ReviewStateInfo(state, System.currentTimeMillis() / 1000);
        // Carries the generic type ReviewStateInfo so Gson can serialize it.
        String str = new Gson().toJson(info, new TypeToken<ReviewStateInfo>() {}.getType());
        Storage.set("inapp.review", str);
    }

    // The request succeeded: the flow is launched with its ReviewInfo.
    public final void onRequestComplete(Task task) {
        Activity activity = activityRef.get();
        // A failed request or a gone activity only clears inProgress; no state is saved.
        if (!task.isSuccessful() || activity == null) {
            inProgress = false;
            return;
        }
        Task flow = manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        // One listener of kind 1 receives both the completion and the failure of the flow.
        flow.addOnCompleteListener((OnCompleteListener) new app.util.ReviewTaskListener(this, 1));
        flow.addOnFailureListener(new app.util.ReviewTaskListener(this, 1));
    }

    /**
     * An unsuccessful completion changes neither the saved state nor inProgress here.
     */
    public final void onFlowComplete(Task task) {
        if (task.isSuccessful()) {
            saveReviewState(ReviewState.Completed);
            inProgress = false;
        }
    }

    public final void onFailure(Exception e) {
        saveReviewState(ReviewState.Error);
        inProgress = false;
        // String.valueOf passes a null message on as the text "null", never as null.
        listener.onMessage(String.valueOf(e.getMessage()));
    }
}

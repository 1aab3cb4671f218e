package app.calendar;

import android.os.Bundle;

import app.gridview.FailureListener;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ReviewErrorListener implements FailureListener {
    public final CalendarFragment fragment;

    public ReviewErrorListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the failure is logged, and the message argument is not sent.
     */
    public void onFailure(String str) {
        FirebaseAnalytics firebaseAnalytics = fragment.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("success", "false");
        firebaseAnalytics.logEvent("app_review", bundle);
    }
}

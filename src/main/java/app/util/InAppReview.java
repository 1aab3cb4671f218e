package app.util;

import android.app.Activity;

import app.gridview.FailureListener;

import com.talmevio.tithi.utils.AppReviewManager;

/** The name the calendar screen uses for AppReviewManager. */
public final class InAppReview extends AppReviewManager {
    /**
     * Both arguments are passed unchanged to AppReviewManager.
     */
    public InAppReview(FailureListener listener, Activity activity) {
        super(listener, activity);
    }
}

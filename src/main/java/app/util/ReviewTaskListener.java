/*
 * Adapter that sends Play review task callbacks to an AppReviewManager. The kind fixed at
 * construction picks which completion handler gets the task, and failures go to onFailure whatever
 * the kind.
 */
package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.talmevio.tithi.utils.AppReviewManager;

/** Kind 0 follows the review request, kind 1 the review flow; failures of either end in Error. */
public final class ReviewTaskListener implements OnCompleteListener<ReviewInfo>, OnFailureListener {
    public final AppReviewManager review;
    public final int kind;

    public ReviewTaskListener(AppReviewManager review, int kind) {
        this.review = review;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Only 0 counts as the request. Every other kind value, not just 1, is treated as the
        // review flow.
        if (kind == 0) {
            review.onRequestComplete(task);
        } else {
            review.onFlowComplete(task);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The kind plays no part here, so a failure from either task reaches the same handler.
        review.onFailure(e);
    }
}

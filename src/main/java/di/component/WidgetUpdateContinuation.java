/*
 * Coroutine state for app.widget.WidgetUtils.updateWidget; it keeps that function's context,
 * widget manager, analytics and resume point across suspensions.
 */
package di.component;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Suspend state holder; invokeSuspend stores the resumed result and re-enters
 * WidgetUtils.updateWidget with itself.
 */
public final class WidgetUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateIndex;
    public Object result;
    public int stateFlags;
    public Context appContext;
    public AppWidgetManager widgetManager;
    public FirebaseAnalytics analytics;

    public WidgetUpdateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits as they were;
        // for example, 1 becomes -2147483647.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes this continuation as the last argument and returns whatever updateWidget returns.
        return app.widget.WidgetUtils.updateWidget(null, null, 0, null, null, this);
    }
}

// Dagger/Kotlin helper statics under an obfuscated name; d is Dagger's non-null check on a provided value, G the compiled WidgetUtils.updateWidget.
package b5;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import data.TithiDataSource;

import kotlin.coroutines.Continuation;

public final class f_2 {
    public static Object d(Object value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }

    public static Object G(Context context, AppWidgetManager manager, int appWidgetId, TithiDataSource source,
            FirebaseAnalytics analytics, Continuation<? super kotlin.Unit> continuation) {
        return WidgetUtils.updateWidget(context, manager, appWidgetId, source, analytics, continuation);
    }
}

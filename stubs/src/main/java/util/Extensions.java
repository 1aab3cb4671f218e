// Stand-in: kotlin.jvm.internal.Intrinsics with the name first, plus the app's small view and date helpers.
package util;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class Extensions {
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static YearMonth toTemporal(LocalDate date) {
        return YearMonth.from(date);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(view.getContext().getColor(colorRes));
    }
}

// Stand-in: kotlin.jvm.internal.Intrinsics under the shrunk name (name first), plus small view and date helpers.
package app.util;

import android.view.View;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class Utils {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static YearMonth yearMonthOf(LocalDate date) {
        return YearMonth.from(date);
    }
}

// Stand-in: kotlin.jvm.internal.Intrinsics with the name first (app.util.Utils), under the names the dialogs use.
package util;

import android.widget.TextView;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class Extensions extends app.util.Utils {
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static YearMonth toTemporal(LocalDate date) {
        return yearMonthOf(date);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(view.getContext().getColor(colorRes));
    }
}

// Stand-in: kotlin.jvm.internal.Intrinsics with the name first (util.Checks), plus small view and date helpers.
package app.util;

import android.view.View;

import java.time.LocalDate;
import java.time.YearMonth;

public class Utils extends util.Checks {
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static YearMonth yearMonthOf(LocalDate date) {
        return YearMonth.from(date);
    }
}

package app.util;

import android.content.Context;

import app.data.TithiInfo;
import app.widget.WidgetUtils;

/** The date card's names for WidgetUtils' paksha label and moon icon. */
public final class TithiFormatter {
    /**
     * Delegates so the card and the widget share one label and icon.
     */
    public static String label(TithiInfo tithi, Context context) {
        return WidgetUtils.getPakshaLabel(tithi, context);
    }

    public static int iconRes(TithiInfo tithi) {
        return WidgetUtils.getMoonPhaseDrawable(tithi);
    }
}

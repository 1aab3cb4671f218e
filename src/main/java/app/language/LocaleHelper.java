package app.language;

import android.content.Context;

/** The settings' name for the one LocaleHelper. */
public final class LocaleHelper extends locale.LocaleHelper {
    /**
     * Applies the code through the inherited setLocale.
     */
    public static void setLanguage(Context context, String code) {
        setLocale(context, code);
    }
}

package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings' name for the one LocaleHelper's preferences. */
public final class PreferenceStore extends locale.LocaleHelper {
    /**
     * The package's default preferences, the same file as LocaleHelper.prefs and Preferences.
     */
    public static SharedPreferences open(Context context) {
        return prefs(context);
    }
}

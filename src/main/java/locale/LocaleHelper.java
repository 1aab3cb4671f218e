/*
 * Keeps the chosen language code in the same package-name "_preferences" file that Preferences
 * opens, and applies it. setLocale stores a code and returns a context in that language, and
 * onAttach rebuilds a context from the stored code. getLanguage falls back to the default locale's
 * language.
 */
package locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The one language store (also app.language.LocaleHelper and prefs.PreferenceStore): the chosen code is kept under
 * "Locale.Helper.Selected.Language" and applied to a context (and the default locale) when it is attached.
 */
public class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        // update calls Locale.setDefault, so once any code has been applied this fallback is that
        // code rather than the device language.
        return prefs(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static boolean isSame(Context context, String code) {
        return getLanguage(context).equals(code);
    }

    public static Context setLocale(Context context, String code) {
        // commit writes synchronously, so the code is stored before the new context returns and a
        // following onAttach reads it.
        prefs(context).edit().putString(SELECTED_LANGUAGE, code).commit();
        return update(context, code);
    }

    public static Context onAttach(Context context) {
        return update(context, getLanguage(context));
    }

    static Context update(Context context, String code) {
        // Only a language is set, for example "gu" gives Gujarati with no country.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // This builds a copy, so the context's own resources keep their configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // This is a new context, so callers must use the returned one, as TithiApplication does in
        // attachBaseContext.
        return context.createConfigurationContext(configuration);
    }
}

package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of values (also app.storage.Storage, util.Helpers.get, util.Util.getRemoteValue), opened by
 * the Application. A value is read back with the type it was stored with; a missing key gives the default.
 */
public class Preferences {
    static SharedPreferences store;

    public static void init(Context context) {
        store = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        // getAll returns the value as stored, whatever its type; a wrong T fails only where the
        // caller uses the value.
        Object value = store.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = store.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type is stored as its toString, so a Long reads back as a String. A null
            // value throws here.
            editor.putString(key, value.toString());
        }
        // apply writes in the background; reads right after already see the new value in memory.
        editor.apply();
    }
}

// Stand-in: shrunk helpers under one name; get = the app's one store (preferences.Preferences), launch = Util.launch,
// checkState = Hilt's Preconditions.checkState.
package util;

public class Helpers extends Util {
    public static Object get(String key, Object defaultValue) {
        return preferences.Preferences.get(key, defaultValue);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}

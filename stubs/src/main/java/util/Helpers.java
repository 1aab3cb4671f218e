// Stand-in: shrunk helpers under one name; get = the app's one store (preferences.Preferences).
package util;

public class Helpers {
    public static Object get(String key, Object defaultValue) {
        return preferences.Preferences.get(key, defaultValue);
    }
}

package util;

// Stand-in: shrunk helpers under one name; get = the app's one store (preferences.Preferences).
public class Helpers {
    public static Object get(String key, Object defaultValue) {
        return preferences.Preferences.get(key, defaultValue);
    }
}

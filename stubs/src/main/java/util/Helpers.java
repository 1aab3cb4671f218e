// Stand-in: shrunk helpers under one name: get = the app's one store, launch (Util's), Hilt's checkState and fragment factory, WidgetUtils' paksha label and moon icon.
package util;

public class Helpers extends Util {
    public static Object get(String key, Object defaultValue) {
        return preferences.Preferences.get(key, defaultValue);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static androidx.lifecycle.ViewModelProvider.Factory fragmentFactory(androidx.fragment.app.Fragment fragment, androidx.lifecycle.ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static String formatTithi(model.TithiInfo tithi, android.content.Context context) {
        return app.widget.WidgetUtils.getPakshaLabel(tithi, context);
    }

    public static int tithiIcon(model.TithiInfo tithi) {
        return app.widget.WidgetUtils.getMoonPhaseDrawable(tithi);
    }
}

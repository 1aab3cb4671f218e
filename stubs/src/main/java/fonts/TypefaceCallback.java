// A font-loading callback under an invented name; sanitizeName maps a name from one list to the other.
package fonts;

import android.graphics.Typeface;

import java.util.Objects;

public abstract class TypefaceCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);

    public static String sanitizeName(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (Objects.equals(name, from[i])) {
                return to[i];
            }
        }
        return null;
    }
}

// Library helper statics under an obfuscated name: n logs an error.
package z9;

import android.util.Log;

public final class d_2 {
    public static void n(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

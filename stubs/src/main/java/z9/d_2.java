// Stand-in: R8-merged library statics under a shrunk name: q = dagger.hilt.EntryPoints.get, n logs an error.
package z9;

import android.util.Log;

public final class d_2 {
    public static <T> T q(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    public static void n(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

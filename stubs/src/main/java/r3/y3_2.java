// Stand-in for the measurement service (obfuscated r3.y3_2): its store t, per-app bundles and consents, app instance ids, log.
package r3;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

public final class y3_2 {
    public i_2 t;
    public final HashMap<String, Bundle> bundles = new HashMap<>();
    public final HashMap<String, z1_2> consents = new HashMap<>();
    public final HashMap<String, String> instanceIds = new HashMap<>();

    /** Throws when the given component was never created. */
    public static void x(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** Creates the store on first use. */
    public void d0() {
        if (t == null) t = new i_2();
    }

    public Bundle d(String appId) {
        Bundle bundle = bundles.get(appId);
        return bundle != null ? bundle : new Bundle();
    }

    public z1_2 H(String appId) {
        z1_2 consent = consents.get(appId);
        return consent != null ? consent : z1_2.d(null, 100);
    }

    public AppInstance l(c4_2 app) {
        return new AppInstance(instanceIds.get(app.r));
    }

    public Logs e() {
        return new Logs();
    }

    public static final class AppInstance {
        public final String id;

        AppInstance(String id) {
            this.id = id;
        }

        public String g() {
            return id;
        }
    }

    public static class Logs {
        public final Channel E = new Channel(Log.WARN);
        public final Channel C = new Channel(Log.VERBOSE);
        public final Channel D = new Channel(Log.DEBUG);
        public final Channel z = E;
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void c(String message, Object value) {
            b(message + ": " + value);
        }

        public void logMessage(String message) {
            b(message);
        }

        public void logWithValue(String message, Object value) {
            c(message, value);
        }

        public void logWithParams(Object first, Object second, String message) {
            b(message + ": " + first + ", " + second);
        }
    }
}

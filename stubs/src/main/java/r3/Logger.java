// Play measurement's logger (obfuscated, unnamed in the sources): channels C verbose, D debug, z warning, to android.util.Log.
package r3;

import android.util.Log;

public final class Logger {
    public final Channel C = new Channel(Log.VERBOSE);
    public final Channel D = new Channel(Log.DEBUG);
    public final Channel z = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        public void c(String message, Object value) {
            b(message + ": " + value);
        }
    }
}

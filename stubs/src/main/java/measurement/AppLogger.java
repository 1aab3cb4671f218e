// Play measurement's logger under an invented name: one channel per level, written to android.util.Log.
package measurement;

import android.util.Log;

public final class AppLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel debugLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void logMessage(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(String message, Object value) {
            logMessage(message + ": " + value);
        }

        public void logWithParams(Object first, Object second, String message) {
            logMessage(message + ": " + first + ", " + second);
        }
    }
}

// Play measurement's app-wide context under an invented name: its scheduler and logger, and the created-check.
package measurement;

public final class AppContext {
    public Scheduler scheduler;
    public AppLogger logger;

    public static void ensureInitialized(Object component) {
        r3.y3_2.x(component);
    }
}

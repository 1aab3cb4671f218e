// Play measurement's app-wide context under an invented name: its scheduler and logger, and the created-check.
package measurement;

public final class AppContext {
    public Scheduler scheduler;
    public AppLogger logger;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

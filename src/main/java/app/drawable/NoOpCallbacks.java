package app.drawable;

import listeners.LifecycleListener;

/**
 * Base {@link LifecycleListener} whose callbacks do nothing.
 */
public abstract class NoOpCallbacks implements LifecycleListener {

    /**
     * Empty so that subclasses override only the callbacks they need.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}

// A library's lifecycle listener under an invented name: told when its host starts and stops.
package listeners;

public interface LifecycleListener {
    void onStart();

    void onStop();
}

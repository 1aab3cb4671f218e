package di.component;

import com.talmevio.tithi.MainActivity;

/** The activity component's injector of MainActivity. */
public interface MainActivityInjector {
    /**
     * Fills MainActivity's injected members from the activity component.
     */
    void injectMainActivity(MainActivity activity);
}

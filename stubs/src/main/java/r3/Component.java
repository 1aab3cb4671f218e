// Play measurement's worker component (obfuscated, unnamed in the sources): n() checks the worker thread, u() the set-up, j() the config.
package r3;

public abstract class Component {
    public abstract void n();

    public abstract void u();

    public abstract Config j();

    /** The measurement config: C() whether this runs on the service side, A(app, flag) a feature flag. */
    public abstract static class Config {
        public abstract boolean C();

        public abstract boolean A(String appId, w_2 flag);
    }
}

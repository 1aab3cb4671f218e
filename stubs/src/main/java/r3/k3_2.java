// Play measurement's app-side session handler (obfuscated): u marks the app as in the background.
package r3;

public abstract class k3_2 extends Component {
    public boolean u;
    public Session w;

    public abstract y3_2.Logs e();

    public abstract Settings l();

    /** Ends the session: whether to log, whether forced, at which elapsed time. */
    public abstract void x(boolean log, boolean forced, long elapsed);

    public abstract Service q();

    public static final class Settings {
        public final Switch K = new Switch();
    }

    public static final class Switch {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    /** The session tracker: c its pending end-of-session task, a() cancels it. */
    public static final class Session {
        public Pending c;
    }

    public interface Pending {
        void a();
    }

    public abstract static class Service extends Component {
        public abstract Client s();
    }

    /** The service client: G() connected, m().s0() the service version, J app info, x queues a call. */
    public abstract static class Client extends Component {
        public abstract boolean G();

        public abstract Version m();

        public abstract Object J(boolean withConsent);

        public abstract void x(Runnable call);

        public abstract void backgrounded(Object appInfo);
    }

    public interface Version {
        long s0();
    }
}

// firebase-config's realtime client (not served, obfuscated): a() may open a stream, o its back-off, g() retries once it ends.
package f7;

import java.util.Date;
import java.util.concurrent.Executor;

public abstract class n_2 {
    public Executor f;
    public Object i;
    public Metadata o;

    public abstract boolean a();

    public abstract void g();

    public interface Metadata {
        Backoff b();
    }

    public static final class Backoff {
        public Date b;
    }
}

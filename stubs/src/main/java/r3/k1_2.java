// Play measurement's app context (obfuscated): C its checks, G the trigger registration, z its logger; h, d, i check a part exists.
package r3;

public final class k1_2 {
    public Checks C;
    public Runnable G;
    public y3_2.Logs z;

    public static void h(Object part) {
        d(part);
    }

    public static void d(Object part) {
        y3_2.x(part);
    }

    public static void i(Object part) {
        d(part);
    }

    /** n() checks the worker thread; x0() is 1 when the app may register triggers. */
    public abstract static class Checks {
        public abstract void n();

        public abstract long x0();
    }
}

// Play measurement's "app went to the background" task (obfuscated): t.s the session handler, s the elapsed and r the wall time.
package r3;

public final class n3_2 {
    public final Holder t;
    public final long s;
    public final long r;

    public n3_2(Holder t, long s, long r) {
        this.t = t;
        this.s = s;
        this.r = r;
    }

    public static final class Holder {
        public Object s;
    }
}

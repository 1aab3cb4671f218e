// Stand-in for the measurement service's binder (obfuscated r3.p1_2): the service d it calls into.
package r3;

public final class p1_2 {
    public final y3_2 d;

    public p1_2(y3_2 d) {
        this.d = d;
    }
}

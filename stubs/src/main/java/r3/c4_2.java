// Stand-in for the measurement service's app metadata (obfuscated r3.c4_2): app id r, consent string M.
package r3;

public final class c4_2 {
    public final String r;
    public final String M;

    public c4_2(String r, String M) {
        this.r = r;
        this.M = M;
    }
}

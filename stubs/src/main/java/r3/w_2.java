// Play measurement's feature flags (obfuscated): each flag is a key the config answers for.
package r3;

public final class w_2 {
    public static final w_2 O0 = new w_2();
    public static final w_2 c1 = new w_2();
}

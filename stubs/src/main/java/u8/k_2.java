// Stand-in: kotlin.Unit under its shrunk name (a = the one value).
package u8;

public final class k_2 {
    public static final k_2 a = new k_2();
}

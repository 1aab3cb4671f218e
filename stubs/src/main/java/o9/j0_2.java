// Stand-in: kotlinx.coroutines Dispatchers, the background dispatcher.
package o9;

import u9.e_2;

public final class j0_2 {
    public static final e_2 a = new e_2();

    private j0_2() {}
}

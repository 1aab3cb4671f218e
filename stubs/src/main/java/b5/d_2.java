// Stand-in for Kotlin's Intrinsics (obfuscated b5.d_2), name first.
package b5;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    public static void j(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

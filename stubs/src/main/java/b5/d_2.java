// kotlin.jvm.internal.Intrinsics under an obfuscated name, the name first.
package b5;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    public static void j(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

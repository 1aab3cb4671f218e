// activity's internal checks (obfuscated): u fails on a missing value.
package androidx.activity;

import java.util.Objects;

public final class h_2 {
    public static void u(Object value) {
        Objects.requireNonNull(value);
    }
}

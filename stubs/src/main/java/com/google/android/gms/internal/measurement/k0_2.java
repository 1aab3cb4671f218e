// Play measurement's event-editing (EES) failure (obfuscated).
package com.google.android.gms.internal.measurement;

public final class k0_2 extends Exception {
    public k0_2(String message) {
        super(message);
    }
}

// Play measurement's per-app config entry (obfuscated); p() is nonzero when it carries event-editing rules.
package com.google.android.gms.internal.measurement;

public abstract class w2_2 {
    public abstract int p();
}

// Play measurement's bundle receiver (obfuscated): the target an instance-id result is handed to.
package com.google.android.gms.internal.measurement;

public interface b1_2 {
}

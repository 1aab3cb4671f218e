// Play Store's install-referrer service interface (obfuscated).
package com.google.android.gms.internal.measurement;

public interface j0_2 {
}

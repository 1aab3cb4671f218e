// Play Store's install-referrer service proxy (obfuscated).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import binder.ReferrerService;

public final class l0_2 extends ReferrerService implements j0_2 {
    public l0_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}

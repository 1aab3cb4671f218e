// A merged function (obfuscated): kind 2 tells whether the current thread is a background thread.
package androidx.activity;

import task.executor.ThreadChecks;

public final class z_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public z_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((ThreadChecks) owner).isBackgroundThread();
    }
}

// Room's InvalidationTracker under its obfuscated name: a the database, f a refresh asked for, h the reset statement, j the observers.
package l1;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class r_2 {
    public final d0_2 a;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public q1.g_2.Statement h;
    public final SafeIterableMap<Object, q_2> j = new SafeIterableMap<>();

    public r_2(d0_2 a) {
        this.a = a;
    }

    /** Ready once the database is open and the reset statement is compiled. */
    public boolean b() {
        return a.isOpenInternal() && h != null;
    }
}

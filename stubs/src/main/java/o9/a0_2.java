// Stand-in: kotlinx.coroutines SupervisorJob factory.
package o9;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class a0_2 {
    private a0_2() {}

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}

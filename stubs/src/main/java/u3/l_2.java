// play-services-tasks' CancellationTokenSource under its obfuscated name; s is the side given to a task source.
package u3;

import com.google.android.gms.tasks.CancellationTokenSource;

public final class l_2 extends CancellationTokenSource {
    public final Object s = this;

    public l_2(int kind) {
    }
}

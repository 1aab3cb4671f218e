// play-services-tasks' TaskCompletionSource under its obfuscated name; a is its task.
package u3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 extends TaskCompletionSource<Object> {
    public final s_2 a;

    public j_2(l_2 cancellation) {
        super(cancellation.getToken());
        this.a = new s_2(getTask());
    }
}

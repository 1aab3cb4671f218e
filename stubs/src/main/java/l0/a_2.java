// A merged continuation (obfuscated): runs the runnable once the previous task is done (kind 15).
package l0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final Runnable runnable;

    public a_2(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public Task<Object> then(Task<Object> previous) {
        runnable.run();
        return Tasks.forResult(null);
    }
}

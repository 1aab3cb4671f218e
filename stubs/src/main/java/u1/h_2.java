// A merged continuation (obfuscated): kind 8 completes a joined task from the first input done, kind 10 joins a pair's results.
package u1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import u3.j_2;
import u3.l_2;
import u3.s_2;

public final class h_2 implements Continuation<Object, Task<Object>> {
    public final Object a, b, c;
    public final int kind;

    public h_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (kind == 8) {
            j_2 joined = (j_2) a;
            if (task.isSuccessful()) {
                joined.trySetResult(task.getResult());
            } else if (task.getException() != null) {
                joined.trySetException(task.getException());
            } else if (((AtomicBoolean) b).getAndSet(true)) {
                ((l_2) c).cancel();
            }
            return Tasks.forResult(null);
        }
        Task<?> first = ((s_2) b).a, second = ((s_2) c).a;
        for (Task<?> each : Arrays.asList(first, second)) {
            if (!each.isSuccessful()) {
                return each.isCanceled() ? Tasks.forCanceled() : Tasks.forException(each.getException());
            }
        }
        return Tasks.forResult(Arrays.asList(first.getResult(), second.getResult()));
    }
}

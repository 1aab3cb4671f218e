// play-services-tasks' Task under its obfuscated name: wraps the real Task a and hands on to it.
package u3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 {
    public final Task a;

    public s_2(Task a) {
        this.a = a;
    }

    public s_2 d(Executor executor, Continuation continuation) {
        return new s_2(a.continueWithTask(executor, continuation));
    }

    public s_2 j(Executor executor, OnCompleteListener listener) {
        return new s_2(a.addOnCompleteListener(executor, listener));
    }
}

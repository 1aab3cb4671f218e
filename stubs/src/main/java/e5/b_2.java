// play-services-tasks' Tasks statics under an obfuscated name: h = forResult, z = whenAllComplete.
package e5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import u3.s_2;

public final class b_2 {
    public static s_2 h(Object result) {
        return new s_2(Tasks.forResult(result));
    }

    public static s_2 z(s_2... tasks) {
        Task<?>[] real = new Task<?>[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            real[i] = tasks[i].a;
        }
        return new s_2(Tasks.whenAllComplete(real));
    }
}

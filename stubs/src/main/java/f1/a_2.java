// A merged completion listener (obfuscated): kind 7 has the realtime client retry once its stream task ends.
package f1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class a_2 implements OnCompleteListener<Object> {
    public final Object owner;
    public final int kind;
    public final Object task;

    public a_2(Object owner, int kind, Object task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onComplete(Task<Object> completed) {
        ((f7.n_2) owner).g();
    }
}

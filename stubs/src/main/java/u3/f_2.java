// Stand-in: play-services-tasks' OnSuccessListener under its shrunk name (g = onSuccess).
package u3;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void g(Object result);

    @Override
    default void onSuccess(Object result) {
        g(result);
    }
}

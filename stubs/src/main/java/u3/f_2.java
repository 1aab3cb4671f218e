package u3;

import com.google.android.gms.tasks.OnSuccessListener;

// Stand-in: play-services-tasks' OnSuccessListener under its shrunk name (g = onSuccess).
public interface f_2 extends OnSuccessListener<Object> {
    void g(Object result);

    @Override
    default void onSuccess(Object result) {
        g(result);
    }
}

// Stand-in: the activity's merged context-available listener; kind 1 is Hilt_MainActivity's injection (once).
package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.talmevio.tithi.MainActivity;

public final class l_2 implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public l_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((di.component.MainActivityInjector) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}

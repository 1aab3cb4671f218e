package di.component;

import android.app.Activity;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.u0_2;

import c5.y_2;

import com.talmevio.tithi.MainActivity;

import java.util.Objects;

import viewmodel.ViewModelComponentBuilder;

/**
 * Activity base that creates its component manager on first use and supplies a view model factory
 * built from the activity's components.
 */
public abstract class HiltComponentActivity extends e.m_2 implements r8.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    public final Object componentLock;

    public boolean injected;

    public HiltComponentActivity() {
        // The cast makes this base usable only by MainActivity; any other subclass throws
        // ClassCastException.
        MainActivity activity = (MainActivity) this;

        componentLock = new Object();
        injected = false;

        l(new e.l_2(activity, 1));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object c() {
        // componentManager is volatile, so a thread that sees it non-null also sees it fully
        // constructed.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final b1_2 j() {
        // The default factory is cached in x and built once, using intent extras when an intent is
        // present.
        if (this.x == null) {
            this.x = new u0_2(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null);
        }
        u0_2 delegateFactory = this.x;

        p8.a_2 entryPoint = (p8.a_2) z9.d_2.q((Activity) this, p8.a_2.class);

        // View models that the Hilt factory may create.
        y_2 key = new y_2("com.talmevio.tithi.calendar.CalendarViewModel");

        ViewModelComponentBuilder extras = new ViewModelComponentBuilder();

        extras.singletonComponent = ((ActivityComponentImpl) entryPoint).appComponent;
        extras.retainedComponent = ((ActivityComponentImpl) entryPoint).activityModule;

        return new p8.f_2(key, Objects.requireNonNull(delegateFactory), extras);
    }

}

package di.component;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the Kotlin @AndroidEntryPoint fragments (the superclass Hilt's Gradle plugin gives them): the fragment
 * component comes from FragmentComponentManager and is injected once, on attach, by the fragment's Hilt_ class.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Made on first use and kept, so every later call goes through the same manager.
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag limits inject to one call, though onAttach runs again on each re-attach.
        if (!injected) {
            injected = true;
            // The component must be an ActivityRetainedImpl, or this cast throws.
            inject((ActivityRetainedImpl) generatedComponent());
        }
    }

    protected abstract void inject(ActivityRetainedImpl component);
}

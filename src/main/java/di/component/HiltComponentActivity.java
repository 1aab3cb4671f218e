/*
 * Base activity for MainActivity that supplies its dependency component and its view-model
 * factory. The activity component is created lazily on first request. The default view-model
 * factory pairs a cached saved-state factory with the app and retained components taken from that
 * activity component. As a result, only the calendar view model is built through injection, and
 * all other view models go to the saved-state factory.
 */
package di.component;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.talmevio.tithi.MainActivity;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import viewmodel.ViewModelComponentBuilder;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public SavedStateViewModelFactory defaultFactory;

    public final Object componentLock;

    public boolean injected;

    public HiltComponentActivity() {
        // The cast means only MainActivity can extend this class; any other subclass fails here
        // with a ClassCastException.
        MainActivity activity = (MainActivity) this;

        componentLock = new Object();
        injected = false;

        // Registered in the constructor so the listener is in place before a context becomes
        // available.
        addOnContextAvailableListener(new e.l_2(activity, 1));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is cached in defaultFactory and built once, using intent extras when an intent is
        // present.
        if (this.defaultFactory == null) {
            this.defaultFactory = new SavedStateViewModelFactory(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null);
        }
        SavedStateViewModelFactory delegateFactory = this.defaultFactory;

        // Looks up the activity component through the generated component; the casts below assume
        // it is an ActivityComponentImpl.
        DefaultViewModelFactories.ActivityEntryPoint entryPoint = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class);

        // View models that the Hilt factory may create.
        Set<String> key = Collections.singleton("com.talmevio.tithi.calendar.CalendarViewModel");

        // Unlike the cached saved-state factory, this builder is made again on every call, holding
        // the parents that view-model components are created from.
        ViewModelComponentBuilder extras = new ViewModelComponentBuilder();

        extras.singletonComponent = ((ActivityComponentImpl) entryPoint).appComponent;
        extras.retainedComponent = ((ActivityComponentImpl) entryPoint).activityModule;

        // requireNonNull checks the cached delegate, which the code above has just set.
        return new HiltViewModelFactory(key, Objects.requireNonNull(delegateFactory), extras);
    }

}

/*
 * Activity-level component that links an activity to the app-wide component and to the retained
 * component it was built from. For the view-model machinery, it makes a factory builder that holds
 * both parent components and an allowed set containing only the calendar view model. It also
 * builds fragment components that point back at this same activity component, so every fragment
 * reaches the same parents.
 */
package di.component;

import androidx.fragment.app.Fragment;

import com.talmevio.tithi.MainActivity;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import viewmodel.ViewModelComponentBuilder;

public final class ActivityComponentImpl implements MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final ServiceComponentImpl activityModule;
    /**
     * Lets the anonymous fragment builder below pass this component to each fragment component it
     * builds.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponentImpl appComponent, ServiceComponentImpl activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new builder is made on every call; it holds the two parent components from which later
        // view-model components are built.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder();
        builder.singletonComponent = appComponent;
        builder.retainedComponent = activityModule;
        // The single name in this set must match the key that ViewModelFactoryImpl maps to its
        // provider, or the calendar view model is not routed to injection.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                java.util.Collections.singleton("com.talmevio.tithi.calendar.CalendarViewModel"), builder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is not stored, so every fragment component gets the same app and
                // activity components.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build call creates a new fragment component.
                return new ActivityRetainedImpl(appComponent, self);
            }
        };
    }
}

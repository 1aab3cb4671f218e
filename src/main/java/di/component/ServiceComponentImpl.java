/*
 * Retained component that sits between the app component and the activity components.
 * AppComponentImpl's retained builder creates it, and its own activity builder creates
 * ActivityComponentImpl instances that share it. Its single memoized provider yields one retained
 * lifecycle object per component.
 */
package di.component;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Component holding the app component and one provider wrapped by DoubleCheck.provider.
 */
public final class ServiceComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final javax.inject.Provider singletonProvider;
    /**
     * Lets the anonymous activity builder pass this component to each activity component it
     * creates.
     */
    public final ServiceComponentImpl self = this;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        singletonProvider = dagger.internal.DoubleCheck.provider(new FragmentFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored; activity components receive only the app component and
                // this component.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Every build call creates a new activity component.
                return new ActivityComponentImpl(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because FragmentFactoryProvider returns a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) singletonProvider.get();
    }
}

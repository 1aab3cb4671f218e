package di.component;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Component holding the app component and one provider wrapped by s8.a_2.a.
 */
public final class ServiceComponentImpl implements m8.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, r8.a_2 {
    public final AppComponentImpl appComponent;
    public final t8.a_2 singletonProvider;
    public final ServiceComponentImpl self = this;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        singletonProvider = s8.a_2.a(new FragmentFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(appComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) singletonProvider.get();
    }
}

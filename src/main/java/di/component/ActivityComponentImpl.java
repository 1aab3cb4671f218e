package di.component;

/**
 * Activity-level component keeping its parent app component and the ServiceComponentImpl it was
 * created from.
 */
public final class ActivityComponentImpl implements MainActivityInjector, p8.a_2, dagger.hilt.android.internal.managers.g_2, r8.a_2 {
    public final AppComponentImpl appComponent;
    public final ServiceComponentImpl activityModule;
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponentImpl appComponent, ServiceComponentImpl activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }
}

/*
 * Application-wide component that owns the application context module and three memoized
 * providers, for the Room database, its DAO and the analytics instance. AppProvider reads these
 * fields back through the component, so the DAO provider takes its database from databaseProvider.
 * The component also hands out the builder for retained components and answers the
 * fragment-context-fix flag query.
 */
package di.component;

public final class AppComponentImpl implements AppInjector, TithiDateWidgetInjector, net.notifications.NotificationReceiverInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    public final javax.inject.Provider databaseProvider;
    public final javax.inject.Provider daoProvider;
    public final javax.inject.Provider analyticsProvider;
    public final AppComponentImpl self = this;

    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Each provider is wrapped by DoubleCheck.provider, so the database, DAO and analytics each come from
        // one place.
        databaseProvider = dagger.internal.DoubleCheck.provider(new AppProvider(this, 1));
        // The indices must match AppProvider's switch: 1 is the database, 0 the DAO and 2
        // analytics.
        daoProvider = dagger.internal.DoubleCheck.provider(new AppProvider(this, 0));
        analyticsProvider = dagger.internal.DoubleCheck.provider(new AppProvider(this, 2));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build of the returned builder creates a new ServiceComponentImpl tied to this app
        // component.
        return () -> new ServiceComponentImpl(self);
    }

    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // No value for this flag is supplied, because the set is empty.
        return java.util.Collections.emptySet();
    }
}

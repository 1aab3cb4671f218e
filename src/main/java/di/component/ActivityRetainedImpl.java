/*
 * Fragment-level component shared by the calendar, holidays, setup and settings fragments. It
 * keeps its app and activity components and takes its view-model factory from the activity
 * component.
 */
package di.component;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityRetainedImpl implements app.calendar.CalendarFragmentInjector, app.calendar2.Calendar2FragmentInjector, app.holidays.HolidaysFragmentInjector, setup.SetupFragmentInjector, setup.SetupPageFragmentInjector, app.settings.SettingsFragmentInjector, app.settings.SettingsPageFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final ActivityComponentImpl activityComponent;

    public ActivityRetainedImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means fragments and their activity use the same allowed view-model set and
        // the same parent components.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}

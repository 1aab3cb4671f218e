/*
 * Base of the calendar fragment, which does two jobs: inject fills the fragment's analytics field
 * from the app component's analytics provider, and the default view-model factory becomes whatever
 * WidgetUtils.createCalendarViewModel builds from this fragment and the parent's factory.
 */
package app.calendar;

import androidx.lifecycle.ViewModelProvider;

import app.widget.WidgetUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import di.component.ActivityRetainedImpl;

/** Hilt base of CalendarFragment: injects its analytics; its default view-model factory is Hilt's (CalendarViewModel). */
public abstract class Hilt_CalendarFragment extends di.component.HiltFragment {
    public Hilt_CalendarFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject(ActivityRetainedImpl component) {
        ((CalendarFragment) this).analytics = (FirebaseAnalytics) component.appComponent.analyticsProvider.get();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WidgetUtils.createCalendarViewModel(this, super.getDefaultViewModelProviderFactory());
    }
}

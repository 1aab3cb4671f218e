package app.calendar;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import di.component.ActivityRetainedImpl;

/** Hilt base of CalendarFragment: injects its analytics; its view models come from the Hilt factory. */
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Fills OnboardingFragment's analytics field from the app component's analytics provider during
 * injection; casting this means any other subclass would fail there with a ClassCastException.
 */
package setup;

import com.google.firebase.analytics.FirebaseAnalytics;

import di.component.ActivityRetainedImpl;

/** Hilt base of OnboardingFragment: injects its analytics. */
public abstract class Hilt_OnboardingFragment extends di.component.HiltFragment {
    public Hilt_OnboardingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject(ActivityRetainedImpl component) {
        ((OnboardingFragment) this).analytics =
                (FirebaseAnalytics) component.appComponent.analyticsProvider.get();
    }
}

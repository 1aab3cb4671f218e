/*
 * Fills LanguageSelectionFragment's analytics field from the app component's analytics provider
 * during injection; casting this means any other subclass would fail there with a
 * ClassCastException.
 */
package setup;

import com.google.firebase.analytics.FirebaseAnalytics;

import di.component.ActivityRetainedImpl;

/** Hilt base of LanguageSelectionFragment: injects its analytics. */
public abstract class Hilt_LanguageSelectionFragment extends di.component.HiltFragment {
    public Hilt_LanguageSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void inject(ActivityRetainedImpl component) {
        ((LanguageSelectionFragment) this).analytics =
                (FirebaseAnalytics) component.appComponent.analyticsProvider.get();
    }
}

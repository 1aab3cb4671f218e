/*
 * Base dialog fragment that wires a Hilt fragment component into its subclass. On attach it wraps
 * the base context in a FragmentContextWrapper once, then injects analytics into the concrete
 * fragment once. getContext and onGetLayoutInflater hand out that wrapper, so lookups and inflated
 * views go through the component. The variant passed by the subclass decides, in injectFragment,
 * which concrete type this object is cast to; the other switched methods run the same steps in
 * both branches. The component manager is created lazily under a lock and then shared.
 */
package app.holidays;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import di.component.ActivityRetainedImpl;
import app.settings.LanguageBottomSheet;
import app.settings.SettingsPageFragmentInjector;

public abstract class InjectableFragment extends fragments.BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper or ensureContextWrapperV2 and reused afterwards;
     * getContext returns it in place of the base context.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a fully constructed
     * instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Makes injectFragment run its body once per instance, however many attach calls arrive.
     */
    public boolean injected = false;
    // 0 backs the holiday dialog, any other value the settings fragment
    public final int variant;
    public InjectableFragment(int variant){
        this.variant = variant;
    }

    @Override
    public final Object generatedComponent() {
        switch (variant) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return  getComponentManager().generatedComponent();
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        switch (variant) {
            case 0:
                // Double-checked locking: the outer check skips the lock once the manager exists,
                // and the inner one stops two threads from each creating one.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the base class's getContext, because this class's own getContext calls back
            // into this method and would recurse.
            Context baseContext = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (variant) {
            case 0:
                // Wraps the base factory so view models for this fragment are created through
                // Hilt's factory.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (variant) {
            case 0:
                // super.onAttach runs first so the base context exists when the wrapper is built;
                // injection follows.
                super.onAttach(context);
                ensureContextWrapper();
                injectFragment();
                break;
            default:
                super.onAttach(context);
                ensureContextWrapperV2();
                injectFragment();
                break;
        }
    }

    public final void ensureContextWrapperV2() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        switch (variant) {
            case 0:
                // Returns null only when there is no base context and the flag is false; otherwise
                // returns the wrapper, built here on first use.
                if (super.getContext() == null && !hasHiltContext) {
                    return null;
                } else {
                    ensureContextWrapper();
                    return contextWrapper;
                }
            default:
                if (super.getContext() == null && !hasHiltContext) {
                    return null;
                } else {
                    ensureContextWrapperV2();
                    return contextWrapper;
                }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (variant) {
            case 0:
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Clones the inflater with a wrapped context so views inflated through it see the
                // fragment's component.
                return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
            default:
                LayoutInflater inflater2 = super.onGetLayoutInflater(savedInstanceState);
                return inflater2.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater2, this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (variant) {
            case 0:
                boolean sameActivity = true;
                called = true;
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
                // A wrapper made during an earlier attach must belong to this same activity;
                // otherwise checkState throws IllegalStateException with the message below.
                if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
                    sameActivity = false;
                }
                Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                ensureContextWrapper();
                injectFragment();
                break;
            default:
                boolean sameActivityV2 = true;
                called = true;
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper2 = contextWrapper;
                if (wrapper2 != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper2) != activity) {
                    sameActivityV2 = false;
                }
                Preconditions.checkState(sameActivityV2, "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
                ensureContextWrapperV2();
                injectFragment();
                break;
        }
    }

    // Fills the analytics field of the concrete fragment once, from the generated component
    public final void injectFragment() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The generated component is cast to the injector interface and then to
                    // ActivityRetainedImpl, whose app component supplies analytics; both casts
                    // must hold for the component in use.
                    HolidayDialogFragmentInjector generatedComponent = (HolidayDialogFragmentInjector) generatedComponent();
                    ActivityRetainedImpl activityRetainedComponent = (ActivityRetainedImpl) generatedComponent;
                    // Holds only when the subclass passing variant 0 is a HolidayDialogFragment;
                    // any other subclass there throws ClassCastException.
                    HolidayDialogFragment holidayFragment = (HolidayDialogFragment) this;
                    holidayFragment.analytics = (FirebaseAnalytics) activityRetainedComponent.appComponent.analyticsProvider.get();

                }
               break;
            default:
                if (!injected) {
                    injected = true;
                    SettingsPageFragmentInjector generatedComponent2 = (SettingsPageFragmentInjector) generatedComponent();
                    ActivityRetainedImpl activityRetainedComponent2 = (ActivityRetainedImpl) generatedComponent2;
                    // Every subclass passing a nonzero variant must be a LanguageBottomSheet, or
                    // this cast throws ClassCastException.
                    LanguageBottomSheet settingsFragment = (LanguageBottomSheet) this;
                    settingsFragment.analytics = (FirebaseAnalytics) activityRetainedComponent2.appComponent.analyticsProvider.get();
                }
                break;
        }
    }

}

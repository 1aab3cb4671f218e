/*
 * Supplies a dialog fragment with its Hilt plumbing: a context wrapper tied to a fragment
 * component, the component itself, a view-model factory and a layout inflater built on that
 * wrapper, and one-time field injection. Each onAttach creates the wrapper through
 * ensureComponentManager and then calls inject. inject reads the component from generatedComponent
 * and sets the dialog's analytics field, so injection is done before any view is created.
 */
package app.calendar2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import di.component.ActivityRetainedImpl;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Read from FragmentGetContextFix when the wrapper is created; when it is true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject do its work once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper only on the first call; later calls, including the ones from getContext,
     * reuse it.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock builds the component manager once, even if
        // several threads ask for it at the same time.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return Helpers.fragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context getContext() {
        // Returns null when the host context is null, unless disableGetContext was set when the
        // wrapper was created.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    // Injects the dialog's dependencies once from the fragment component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DateDetailDialogInjector injector = (DateDetailDialogInjector) generatedComponent();
            ((DateDetailDialog) this).analytics = (FirebaseAnalytics) ((ActivityRetainedImpl) injector).appComponent.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Rejects attaching to a different activity than the wrapper was built for; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context gives views inflated for this fragment
        // access to the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

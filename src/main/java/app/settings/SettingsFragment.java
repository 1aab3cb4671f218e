/*
 * Shows the settings screen. It binds the layout's views, displays the stored language name,
 * restores the notification switch, wires the back, language, notification and add-widget
 * handlers, and logs a screen view. Dependencies come from the Hilt-generated component: either
 * onAttach overload wraps the context and injects analytics and the DAO once, and onViewCreated
 * needs analytics to be set by then. showSnackbar builds an indefinite bar whose action opens the
 * app's system settings, then queues it with NoticeBarManager. The context wrapper, component
 * manager and injected flag are shared state, created lazily and then kept.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.os.BundleKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmevio.tithi.R;

import util.Checks;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import data.AppDao;

import databinding.FragmentSettingsBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Locale;
import java.util.Map;

import lambdas.IndexedSupplier;

import listeners.SwitchChangeListener;

import notice.IndexedClickListener;
import notice.NoticeBar;
import notice.NoticeBarManager;
import notice.NoticeCallback;
import notice.NoticeRecord;

import prefs.PreferenceStore;

import util.Helpers;

import androidx.viewbinding.ViewBindings;

public final class SettingsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Set in onViewCreated; code that reads it before then throws through
     * Checks.throwUninitialized.
     */
    public FragmentSettingsBinding binding;

    /**
     * Filled by injectOnce from the app component's providers, together with analytics.
     */
    public AppDao settingsHelper;
    public FirebaseAnalytics analytics;

    /**
     * Built once by initContextWrapper from the base context, and returned by getContext in place
     * of that context.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is made; when true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean isHiltContext;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Guards injectOnce, so the two onAttach overloads, which can both run, inject only once.
     */
    public boolean injected;
    /**
     * Map from language code to display name, built by the IndexedSupplier on the first getValue
     * in onViewCreated and reused afterwards.
     */
    public final Lazy languageNames;

    public SettingsFragment() {
        // Passing the layout id lets the Fragment base class inflate fragment_settings, so
        // onViewCreated receives that view.
        super(R.layout.fragment_settings);
        injected = false;
        IndexedSupplier languageCollector = new IndexedSupplier(12, SettingsFragment.this);
        languageNames = LazyKt.lazy(languageCollector);
    }

    @Override
    public void onAttach(Context context){
        // Runs after super.onAttach so the base context exists; the wrapper is prepared before
        // injection.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a FragmentComponentManager wrapper gives views inflated
        // through it the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, SettingsFragment.this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        int id;
        Checks.checkParameter("view", view);
        // id always holds the view currently being looked up, so when a lookup returns null,
        // control falls out of the nested ifs and the exception below names that view. Example: if
        // textLanguage is absent, id is R.id.textLanguage and the message ends with its resource
        // name.
        id = R.id.addWidgetButton;
        ConstraintLayout addWidgetButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addWidgetButton);
        if(addWidgetButton != null){
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);

            if(backButton != null){
                id = R.id.nextButton;
                ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.nextButton);

                if(nextButton != null){
                    id = R.id.nextWidgetButton;
                    ImageView nextWidgetButton = (ImageView) ViewBindings.findChildViewById(view, R.id.nextWidgetButton);

                    if(nextWidgetButton != null){
                        id = R.id.notificationSwitch;
                        SwitchCompat notificationSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.notificationSwitch);

                        if(notificationSwitch != null){
                            // The root view itself is cast to ScrollView; the layout's root must
                            // have that type.
                            ScrollView scrollView = (ScrollView) view;
                            id = R.id.selectorLanguage;
                            ConstraintLayout selectorLanguage = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.selectorLanguage);

                            if(selectorLanguage != null){
                                id = R.id.textAddWidget;
                                TextView textAddWidget = (TextView) ViewBindings.findChildViewById(view, R.id.textAddWidget);

                                if(textAddWidget != null){
                                    id = R.id.textCurrentLanguage;
                                    TextView textCurrentLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.textCurrentLanguage);

                                    if(textCurrentLanguage != null){
                                        id = R.id.textLanguage;
                                        TextView textLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.textLanguage);

                                        if(textLanguage != null){
                                            id = R.id.textNotification;
                                            TextView textNotification = (TextView) ViewBindings.findChildViewById(view, R.id.textNotification);

                                            if(textNotification != null){
                                                id = R.id.textNotificationDesc;
                                                TextView textNotificationDesc = (TextView)
                                                        ViewBindings.findChildViewById(view, R.id.textNotificationDesc);

                                                if(textNotificationDesc != null){
                                                    id = R.id.textSettings;
                                                    TextView textSettings = (TextView) ViewBindings.findChildViewById(view, R.id.textSettings);

                                                    if(textSettings != null){
                                                        // Built only after every required child was found.
                                                        binding = new FragmentSettingsBinding(addWidgetButton, backButton,
                                                                notificationSwitch, scrollView, selectorLanguage,
                                                                textCurrentLanguage);

                                                        backButton.setOnClickListener(new SettingsClickListener(this, 0));

                                                        // The stored language falls back to the device
                                                        // locale's language code and is then mapped to a
                                                        // display name.
                                                        Context appContext = requireContext();
                                                        String defaultLanguage = Locale.getDefault().getLanguage();
                                                        Checks.checkExpression("getLanguage(...)", defaultLanguage);
                                                        String selectedLanguage = PreferenceStore.open(appContext)
                                                                .getString("Locale.Helper.Selected.Language", defaultLanguage);
                                                        // When the stored value is null, the language text
                                                        // and the selector listener are both left unset.
                                                        if(selectedLanguage != null){
                                                            // Example: a stored code that is not a key in the
                                                            // map shows the label_english string instead of a
                                                            // name.
                                                            String selectedLanguageName = (String) ((Map) languageNames.getValue()).get(selectedLanguage);
                                                            if(selectedLanguageName == null){
                                                                selectedLanguageName = getString(R.string.label_english);
                                                            }
                                                            Checks.checkNotNull(selectedLanguageName);
                                                            binding.textCurrentLanguage.setText(selectedLanguageName);

                                                            binding.selectorLanguage.setOnClickListener(new IndexedClickListener(selectedLanguageName, 2,
                                                                    SettingsFragment.this));
                                                        }

                                                        // The switch starts from the stored
                                                        // is.notification.enable flag, defaulting to true;
                                                        // the cast requires a Boolean to be stored.
                                                        Object value = Helpers.get("is.notification.enable",
                                                                true);
                                                        Checks.checkNotNull(value);
                                                        boolean isNotificationEnable = ((Boolean) value);
                                                        binding.notificationSwitch.setChecked(isNotificationEnable);

                                                        // The listener is attached after setChecked, so
                                                        // restoring the stored state does not fire it.
                                                        binding.notificationSwitch.setOnCheckedChangeListener(new SwitchChangeListener(1, SettingsFragment.this));

                                                        binding.addWidgetButton.setOnClickListener(new SettingsClickListener(this, 1));

                                                        // Analytics must have been injected in onAttach;
                                                        // otherwise this throws after all listeners are
                                                        // already attached.
                                                        FirebaseAnalytics analytics = SettingsFragment.this.analytics;
                                                        if(analytics == null){
                                                            Checks.throwUninitialized("analytics");
                                                            throw null;
                                                        }
                                                        // Logs the screen view with this class's canonical
                                                        // name as screen_name.
                                                        analytics.logEvent("screen_view", BundleKt.bundleOf(new Pair[]{
                                                                new Pair("screen_name", SettingsFragment.class.getCanonicalName()),
                                                                new Pair("screen_class", "MainActivity")}));

                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing.
        String resourceName;
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only the first call, while the wrapper is null, builds it; later calls keep that first
     * wrapper.
     */
    public void initContextWrapper(){
        if(fragmentContextWrapper == null){
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reads the app component through generatedComponent, so the component manager is created here
     * on the first attach.
     */
    public void injectOnce(){
        if(!injected){
            injected = true;
            di.component.AppComponentImpl appComponent = ((di.component.ActivityRetainedImpl)
                    ((SettingsFragmentInjector) generatedComponent())).appComponent;
            analytics = (FirebaseAnalytics) appComponent.analyticsProvider.get();
            settingsHelper = (AppDao) appComponent.daoProvider.get();
        }
    }

    /**
     * Shows text in an indefinite NoticeBar whose action opens the app's system settings through
     * SettingsClickListener action 2. It reads binding, so it only works after onViewCreated.
     */
    public void showSnackbar(String text){
        FragmentSettingsBinding binding = this.binding;
        if(binding == null){
            Checks.throwUninitialized("binding");
            throw null;
        }
        View view = binding.scrollView;
        int[] snackbarAttrs = NoticeBar.styleAttrs;
        ViewGroup viewGroup = null;
        // Walk up the view tree to find a parent the bar can be attached to
        while(true){
            if(view instanceof CoordinatorLayout){
                viewGroup = (ViewGroup) view;
                break;
            }
            // A FrameLayout with id 16908290 ends the search at once. Any other FrameLayout is
            // kept as a fallback while the walk goes on upward, so the outermost one wins unless a
            // CoordinatorLayout or that id is met first.
            if(view instanceof FrameLayout){
                if(view.getId() == 16908290){
                    viewGroup = (ViewGroup) view;
                    break;
                }
                else{
                    viewGroup = (ViewGroup) view;
                }
            }
            ViewParent parent = null;
            if(view != null){
                parent = view.getParent();
            }
            // A parent that is not a View ends the walk.
            if(parent instanceof View){
                view = (View) parent;
            }
            else{
                view = null;
            }
            if(view == null){
                break;
            }
        }
        // True only when the walk met neither a CoordinatorLayout nor any FrameLayout.
        if(viewGroup == null){
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        else{
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray styledAttrs = context.obtainStyledAttributes(NoticeBar.styleAttrs);
            // Each attribute resolves to -1 when the theme lacks it. If either one is missing, the
            // design layout is inflated; otherwise the material layout is.
            int backgroundOverlayColorAlphaTag = styledAttrs.getResourceId(0, -1);
            int actionTextColorAlphaTag = styledAttrs.getResourceId(1, -1);
            // Recycled right after reading, since both ids have already been copied into locals.
            styledAttrs.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout)
                    inflater.inflate((backgroundOverlayColorAlphaTag == -1 || actionTextColorAlphaTag == -1) ?
                            R.layout.design_layout_snackbar_include :
                            R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            NoticeBar snackbar = new NoticeBar(context, viewGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
            // The bar stays up until its action is taken, so the settings action is not lost.
            snackbar.duration = Snackbar.LENGTH_INDEFINITE;
            String actionText = getString(R.string.label_open_settings);
            SettingsClickListener onAction = new SettingsClickListener(this, 2);
            Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            // An empty action label hides the action button and clears its listener. hasAction is
            // recorded in both cases because the timeout below depends on it.
            if(!TextUtils.isEmpty(actionText)){
                snackbar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new IndexedClickListener(snackbar, 0, onAction));
            }
            else{
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener((View.OnClickListener) null);
                snackbar.hasAction = false;
            }
            NoticeBarManager manager = NoticeBarManager.getInstance();
            int duration = snackbar.duration;
            // The timeout is adjusted only when duration is not -2. From API 29, the accessibility
            // manager supplies a recommended timeout, with an extra flag bit when the bar has an
            // action. Before API 29, a bar with an action becomes -2 while touch exploration is
            // on.
            if(duration != -2){
                if(Build.VERSION.SDK_INT >= 29){
                    duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 0x3);
                }
                else{
                    duration = (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) ? -2 : duration;
                }
            }
            NoticeCallback callback = snackbar.managerCallback;
            // Every change to the manager's current and next records happens under its lock.
            synchronized(manager.lock){
                // If this bar's callback is already showing, only its duration changes, and its
                // pending timeout is removed and rescheduled.
                if(manager.isCurrent(callback)){
                    NoticeRecord current = manager.current;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeout(manager.current);
                    return;
                }
                else{
                    NoticeRecord next = manager.next;
                    // A queued record for the same callback is updated in place; otherwise a new
                    // record replaces whatever was next.
                    if((next != null) && (callback != null) && (next.callback.get() == callback)){
                        manager.next.duration = duration;
                    }
                    else{
                        manager.next = new NoticeRecord(duration, callback);
                    }
                    NoticeRecord current = manager.current;
                    // With nothing showing, or when cancelLocked on the current bar returns false,
                    // current is cleared and the next record is shown at once. When cancelLocked
                    // returns true, the record stays queued as next.
                    if((current == null) || !manager.cancelLocked(current, 4)){
                        manager.current = null;
                        manager.showNextLocked();
                        return;
                    }
                    else{
                        return;
                    }
                }
            }
        }
    }

    @Override
    public Object generatedComponent(){
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
        if(componentManager == null){
            synchronized(lock){
                if(componentManager == null){
                    componentManager = new FragmentComponentManager(SettingsFragment.this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // Wraps the default factory with Hilt's fragment factory, so ViewModels obtained through
        // the default factory go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext(){
        // Returns null only while detached with the fix flag false; otherwise the wrapper is built
        // if needed and returned instead of the base context.
        if(super.getContext() == null && !isHiltContext){
            return null;
        }
        else{
            initContextWrapper();
            return fragmentContextWrapper;
        }
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = fragmentContextWrapper;
        // Attaching again to a different activity fails this check, because the wrapper is tied to
        // the first activity and is never rebuilt.
        Helpers.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // As in the Context overload, both calls do nothing when the wrapper and injection already
        // exist.
        initContextWrapper();
        injectOnce();
    }
}

/*
 * Provides a new retained lifecycle object on each get; ServiceComponentImpl memoizes it.
 */
package di.component;

public final class FragmentFactoryProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}

/*
 * Builds the view-model component from the two parent components set into its public fields. The
 * saved-state handle and lifecycle setters only return the builder for chaining and keep nothing,
 * so build passes just the two fields to ViewModelFactoryImpl.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

import di.component.AppComponentImpl;
import di.component.ServiceComponentImpl;
import di.component.ViewModelFactoryImpl;

/** Builder of the view-model component (ViewModelFactoryImpl) under the app and activity-retained components. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Both fields must be assigned before build, which passes them on as they are, null included.
     */
    public AppComponentImpl singletonComponent;
    public ServiceComponentImpl retainedComponent;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelFactoryImpl(singletonComponent, retainedComponent);
    }
}

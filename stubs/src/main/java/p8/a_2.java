// Stand-in: Hilt's DefaultViewModelFactories.ActivityEntryPoint, an entry point of the activity component.
package p8;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent {}

package p8;

// Stand-in: Hilt's DefaultViewModelFactories.ActivityEntryPoint, an entry point of the activity component.
public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.components.ActivityComponent {}

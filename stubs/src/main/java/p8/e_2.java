// Stand-in: Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint, an entry point of the view-model component.
package p8;

public interface e_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent {}

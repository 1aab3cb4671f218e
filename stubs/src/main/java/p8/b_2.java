// Stand-in: Hilt's DefaultViewModelFactories.FragmentEntryPoint, an entry point of the fragment component.
package p8;

public interface b_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent {}

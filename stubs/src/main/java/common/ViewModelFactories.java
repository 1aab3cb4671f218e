// Stand-in: Hilt's DefaultViewModelFactories.getFragmentFactory (util.ViewModelFactories) under the name the code uses.
package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return util.ViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}

// Stand-in: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the code uses.
package hiltfix;

import android.content.Context;

public final class ContextFix {
    public static boolean isDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

// Stand-in: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under the name the code uses.
package compat;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextUtils {
    public static boolean disableGetContextFor(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

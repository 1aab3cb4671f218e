// Stand-in: Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (compat.ContextChecks) under the name the code uses.
package hiltfix;

import android.content.Context;

public final class ContextFix {
    public static boolean isDisabled(Context context) {
        return compat.ContextChecks.isGetContextFixDisabled(context);
    }
}

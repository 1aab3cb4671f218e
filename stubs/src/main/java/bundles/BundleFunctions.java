// Stand-in: androidx.core.os.BundleKt.bundleOf under the name the code uses.
package bundles;

import android.os.Bundle;

import core.ValuePair;

public final class BundleFunctions {
    public static Bundle bundleOf(ValuePair[] pairs) {
        return BundleBuilder.bundleOf(pairs);
    }
}

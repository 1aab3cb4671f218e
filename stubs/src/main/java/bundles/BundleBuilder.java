// Stand-in: androidx.core.os.BundleKt.bundleOf under the name the code uses.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import core.ValuePair;
import kotlin.Pair;

public class BundleBuilder {
    public static Bundle bundleOf(ValuePair[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(converted);
    }
}

// Stand-in: kotlinx.coroutines' launch (util.Util.launch) and Hilt's Preconditions.checkState under the name the code uses.
package common;

import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CommonFunctions {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return util.Util.launch(scope, context, start, block, mask);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

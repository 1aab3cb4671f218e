// Stand-in: Hilt's Preconditions.checkState under the name the code uses.
package checks;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

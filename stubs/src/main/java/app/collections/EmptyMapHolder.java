// Stand-in: kotlin.collections.EmptyMap under the shrunk name.
package app.collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}

// Stand-in: kotlin.Pair (a final class) under the name the code uses; BundleBuilder turns it into one.
package core;

import kotlin.Pair;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<String, Object> toPair() {
        return new Pair<>((String) first, second);
    }
}

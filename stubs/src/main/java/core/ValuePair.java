// Stand-in: kotlin.Pair (a final class) under the name the code uses; the bundle helpers turn it into one.
package core;

import kotlin.Pair;

public class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public Pair<A, B> toPair() {
        return new Pair<>(first, second);
    }
}

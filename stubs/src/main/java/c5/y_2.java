// Stand-in: Guava's one-element ImmutableSet under its shrunk name.
package c5;

import java.util.Collections;
import java.util.HashSet;

public final class y_2 extends HashSet<String> {
    public y_2(String element) {
        super(Collections.singleton(element));
    }
}

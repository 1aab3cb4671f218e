// Stand-in: kotlin.Pair under another name the code uses; one with core.ValuePair.
package core;

public final class KeyValue extends ValuePair<Object, Object> {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}

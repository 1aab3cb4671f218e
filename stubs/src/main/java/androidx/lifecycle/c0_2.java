// lifecycle's LiveData under its obfuscated name: f the posted value (k_3 when none) under lock a; h sets the value.
package androidx.lifecycle;

public class c0_2 extends LiveData<Object> {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;

    public void h(Object value) {
        setValue(value);
    }
}

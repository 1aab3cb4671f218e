// Stand-in for the measurement service's local store (obfuscated r3.i_2): v0 reads the value under a key.
package r3;

import java.util.HashMap;

public final class i_2 {
    public final HashMap<String, Object> values = new HashMap<>();

    public Object v0(String key) {
        return values.get(key);
    }
}

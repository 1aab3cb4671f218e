// kotlin.jvm.internal.Lambda under its obfuscated name.
package g9;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}

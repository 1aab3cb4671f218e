// kotlin.jvm.functions.Function0 under its obfuscated name (a = invoke).
package f9;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

// Stand-in: kotlin.jvm.functions.Function1 under its shrunk name (m = invoke).
package f9;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object m(Object value);

    @Override
    default Object invoke(Object value) {
        return m(value);
    }
}

// Dagger/Kotlin helper statics under an obfuscated name; d is Dagger's non-null check on a provided value. (G, the compiled WidgetUtils.updateWidget, joins once WidgetUtils compiles.)
package b5;

public final class f_2 {
    public static Object d(Object value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}

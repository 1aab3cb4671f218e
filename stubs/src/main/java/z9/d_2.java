// Stand-in: dagger.hilt.EntryPoints under its shrunk name (q = get).
package z9;

public final class d_2 {
    public static <T> T q(Object component, Class<T> entryPoint) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}

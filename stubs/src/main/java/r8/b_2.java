// Stand-in: dagger.hilt.internal.GeneratedComponentManager under its shrunk name (c() = generatedComponent()).
package r8;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}

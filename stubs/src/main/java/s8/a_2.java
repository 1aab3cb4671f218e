package s8;

import javax.inject.Provider;

// Stand-in: dagger.internal.DoubleCheck under its shrunk name (a = provider: one instance, made on first get).
public final class a_2 {
    public static t8.a_2 a(t8.a_2 delegate) {
        Provider<Object> provider = dagger.internal.DoubleCheck.provider(delegate);
        return provider::get;
    }
}

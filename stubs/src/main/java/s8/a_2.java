// Stand-in for Dagger's DoubleCheck (obfuscated s8.a_2): a provider that makes its value once.
package s8;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {
    public static t8.a_2 a(t8.a_2 delegate) {
        Provider<Object> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}

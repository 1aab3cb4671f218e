// Stand-in: Hilt's (final) HiltViewModelFactory under its shrunk name; hands on to one.
package p8;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public final class f_2 extends androidx.lifecycle.b1_2 {
    public f_2(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        super(new HiltViewModelFactory(keys, delegate, builder));
    }
}

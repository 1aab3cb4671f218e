// Stand-in: Hilt's (final) HiltViewModelFactory under its shrunk name; hands on to one.
package p8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public final class f_2 implements androidx.lifecycle.b1_2 {
    private final HiltViewModelFactory factory;

    public f_2(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        factory = new HiltViewModelFactory(keys, delegate, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}

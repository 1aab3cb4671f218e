// Stand-in: ViewModelProvider.Factory under its shrunk name; hands on to the (final) factory it wraps.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class b1_2 implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    protected b1_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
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

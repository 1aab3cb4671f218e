// Stand-in: the (final) SavedStateViewModelFactory under its shrunk name; hands on to one.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

public final class u0_2 extends b1_2 {
    public u0_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(new SavedStateViewModelFactory(application, owner, defaultArgs));
    }
}

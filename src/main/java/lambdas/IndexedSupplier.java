package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import setup.SetupKt;

/**
 * Merged no-argument lambdas; index 12 gives a fragment's language-code-to-name map, the one the
 * first-run language list uses.
 */
public final class IndexedSupplier extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final Object owner;

    public IndexedSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    /**
     * Every index gives the language map; owner must be a Fragment, or the cast throws.
     */
    @Override
    public Object invoke() {
        return SetupKt.buildLanguages((Fragment) owner);
    }
}

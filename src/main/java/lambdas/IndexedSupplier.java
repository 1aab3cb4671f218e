package lambdas;

import androidx.fragment.app.Fragment;

import com.talmevio.tithi.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged no-argument lambdas; index 12 builds a fragment's language-code-to-name map.
 */
public final class IndexedSupplier extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final Object owner;

    public IndexedSupplier(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Fragment fragment = (Fragment) owner;
        Map<String, String> languages = new LinkedHashMap<>();
        languages.put("en", fragment.getString(R.string.label_english));
        languages.put("hi", fragment.getString(R.string.label_hindi));
        languages.put("gu", fragment.getString(R.string.label_gujarati));
        languages.put("mr", fragment.getString(R.string.label_marathi));
        return languages;
    }
}

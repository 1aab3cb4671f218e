// Play measurement's config store under an invented name: config entries and event-editing engines by package name.
package measurement;

import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.w_2;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public final Map<String, w2_2> configs = new HashMap<>();
    public final Map<String, w_2> eesRules = new HashMap<>();
}

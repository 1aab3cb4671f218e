// Play measurement's event conversions under an invented name: parameters to a map, an edited event back to an Event.
package measurement;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.c_2;

import fonts.TypefaceCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventUtils {
    /** Nested values (bundles, arrays, lists) are kept only when withNested is set. */
    public static HashMap<String, Object> buildParams(Bundle params, boolean withNested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            boolean nested = value instanceof Bundle || value instanceof Parcelable[] || value instanceof List;
            if (value != null && (withNested || !nested)) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static Event toEvent(c_2 edited) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : edited.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        String name = TypefaceCallback.sanitizeName(edited.a, EventConstants.suffix, EventConstants.prefix);
        return new Event(name != null ? name : edited.a, new EventParams(bundle), "app", edited.b);
    }
}

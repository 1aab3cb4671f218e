// Play measurement's event-editing outcome under an invented name: the event before and after, and events the rules added.
package evaluation;

import com.google.android.gms.internal.measurement.c_2;

import java.util.ArrayList;
import java.util.List;

public final class EventResult {
    public c_2 original;
    public c_2 edited;
    public final List<c_2> extraEvents = new ArrayList<>();
}

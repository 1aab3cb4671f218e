// Play measurement's event parameters under an invented name: values, handed out as a copy.
package measurement;

import android.os.Bundle;

public final class EventParams {
    public final Bundle values;

    public EventParams(Bundle values) {
        this.values = values;
    }

    public Bundle asMap() {
        return new Bundle(values);
    }
}

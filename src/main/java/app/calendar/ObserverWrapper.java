/*
 * Adapts a CalendarObserver to the lifecycle Observer interface by forwarding each value to it.
 * Equality and hash follow the wrapped function, so two wrappers around the same function count as
 * the same observer.
 */
package app.calendar;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.util.Utils;

public final class ObserverWrapper implements Observer {
    public final Function1 function;

    public ObserverWrapper(CalendarObserver calendarObserver) {
        this.function = calendarObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && (other instanceof ObserverWrapper)) {
            return Utils.areEqual(function, ((ObserverWrapper) other).function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}

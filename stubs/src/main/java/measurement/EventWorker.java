// Play measurement's event worker under an invented name: dispatches an event for an app.
package measurement;

public abstract class EventWorker {
    public MeasurementManager measurement;

    public abstract void dispatch(Event event, AppInfo app);
}

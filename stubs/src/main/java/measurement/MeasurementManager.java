// Play measurement's service-side manager under an invented name.
package measurement;

public abstract class MeasurementManager {
    public ConfigStore config;
    public EventUtils events;

    public static void checkInitialized(Object component) {
        r3.y3_2.x(component);
    }

    public abstract AppLogger getLogger();

    public abstract void ensureReady();

    public abstract void sendRequest(ServiceRequest request, AppInfo app);

    public abstract void sendAuthorizedRequest(ServiceRequest request, AppInfo app);

    public abstract void sendEvent(Event event, String appId);

    public abstract void sendResponseData(String data, AppInfo app);

    public abstract void sendResponse(ServiceResponse response, AppInfo app);
}

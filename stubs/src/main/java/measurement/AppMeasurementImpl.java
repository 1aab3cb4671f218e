// Play measurement's service side under an invented name: consent settings, stored instance id and the stores it feeds.
package measurement;

import com.google.android.gms.internal.measurement.b1_2;

import r3.z1_2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AppMeasurementImpl {
    public AppInstanceIdClient appInstanceIdClient;

    public abstract Settings getSettings();

    public abstract AppLogger getLogger();

    public abstract DataStore getDataStore();

    public abstract EventStore getEventStore();

    public abstract void flushAppInstanceId();

    /** The stored instance id, and consents as the service reads them (r3.z1_2). */
    public static final class Settings {
        public final AtomicReference<String> appInstanceIdStore = new AtomicReference<>();
        public z1_2 consent = z1_2.d(null, 100);

        public z1_2 getConsentSettings() {
            return consent;
        }
    }

    public interface DataStore {
        void setAppInstanceId(String id);
    }

    public interface EventStore {
        void onInstanceIdFetched(String id, b1_2 receiver);
    }
}

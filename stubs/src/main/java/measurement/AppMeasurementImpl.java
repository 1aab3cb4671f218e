// Play measurement's service side under an invented name: consent settings, stored instance id and the stores it feeds.
package measurement;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AppMeasurementImpl {
    public AppInstanceIdClient appInstanceIdClient;

    public abstract Settings getSettings();

    public abstract AppLogger getLogger();

    public abstract DataStore getDataStore();

    public abstract EventStore getEventStore();

    public abstract void flushAppInstanceId();

    public static final class Settings {
        public final AtomicReference<String> appInstanceIdStore = new AtomicReference<>();
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public Settings getConsentSettings() {
            return this;
        }

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public interface DataStore {
        void setAppInstanceId(String id);
    }

    public interface EventStore {
        void onInstanceIdFetched(String id, b1_2 receiver);
    }
}

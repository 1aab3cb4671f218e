/*
 * One provider class whose index chooses among seven values. Indices 0, 4 and 5 come from static
 * calls, while 1, 2, 3 and every other index read the matching ComponentHolder field. Nothing is
 * cached here, so each get repeats its lookup.
 */
package perf.config;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;

import k6.c_2;

import l6.d_2;

public final class SwitchProvider implements javax.inject.Provider {
    public final int index;
    public final ComponentHolder holder;

    public SwitchProvider(ComponentHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                s6.a_2 instance = s6.a_2.e();
                // Each branch passes its value through Preconditions.checkNotNullFromProvides before
                // returning it.
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 1: {
                FirebaseApp firebaseApp = holder.firebaseApp;
                // A null field fails here with a NullPointerException instead of reaching the
                // consumer.
                Preconditions.checkNotNullFromProvides(firebaseApp);
                return firebaseApp;
            }
            case 2: {
                d_2 sessionManager = holder.sessionManager;
                Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
            }
            case 3: {
                c_2 remoteConfig = holder.remoteConfig;
                Preconditions.checkNotNullFromProvides(remoteConfig);
                return remoteConfig;
            }
            case 4: {
                // Indices 4 and 5 return the Firebase Performance singletons rather than holder
                // fields.
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 5: {
                SessionManager instance = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            // Any index outside 0 to 5, including a negative one, returns perfConfig.
            default: {
                c_2 perfConfig = holder.perfConfig;
                Preconditions.checkNotNullFromProvides(perfConfig);
                return perfConfig;
            }
        }
    }
}

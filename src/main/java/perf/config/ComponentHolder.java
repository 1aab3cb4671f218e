/*
 * Immutable holder for the Firebase app and three other values passed in at construction.
 * SwitchProvider reads its fields by index and rejects any that are null.
 */
package perf.config;

import com.google.firebase.FirebaseApp;

import k6.c_2;

import l6.d_2;

public final class ComponentHolder {

    public final FirebaseApp firebaseApp;

    public final d_2 sessionManager;

    public final c_2 remoteConfig;

    public final c_2 perfConfig;

    public ComponentHolder(FirebaseApp firebaseApp, d_2 sessionManager, c_2 remoteConfig, c_2 perfConfig) {
        this.firebaseApp = firebaseApp;
        this.sessionManager = sessionManager;
        this.remoteConfig = remoteConfig;
        this.perfConfig = perfConfig;
    }
}

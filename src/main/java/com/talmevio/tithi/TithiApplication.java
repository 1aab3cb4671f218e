/*
 * Starts the app. ApplicationComponentManager builds the Hilt app component from AppComponentImpl
 * around this Application and hands it out through generatedComponent. attachBaseContext runs
 * first and swaps in a context in the stored language. onCreate then opens the shared Preferences
 * store.
 */
package com.talmevio.tithi;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.component.AppComponentImpl;

import locale.LocaleHelper;

import preferences.Preferences;

/** The Application (Hilt's root): holds the app component, opens the one store and applies the chosen language. */
public class TithiApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponentImpl(new dagger.hilt.android.internal.modules.ApplicationContextModule(this)));

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences keeps its store in a static field, so a Preferences.get or set that runs
        // before this call finds no store and throws a NullPointerException.
        Preferences.init(this);
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}

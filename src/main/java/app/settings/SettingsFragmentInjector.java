package app.settings;

/** Marker: the fragment component (di.component.ActivityRetainedImpl) injects this package's fragment. */
public interface SettingsFragmentInjector {}

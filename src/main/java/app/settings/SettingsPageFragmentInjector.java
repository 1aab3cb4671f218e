package app.settings;

/**
 * Marks the fragment component as able to inject the settings screen's language sheet.
 */
public interface SettingsPageFragmentInjector {
}

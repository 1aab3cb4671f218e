package app.settings;

/**
 * Marks the fragment component as able to inject {@link SettingsFragment}.
 */
public interface SettingsFragmentInjector {
}

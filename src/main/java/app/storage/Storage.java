package app.storage;

/** The calendar screen's name for the one store. */
public final class Storage extends preferences.Preferences {}

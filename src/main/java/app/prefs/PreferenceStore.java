package app.prefs;

import app.di.KoinHolder;

/** The camera stamp's view of the stored settings: the PreferencesStore that Koin holds. */
public final class PreferenceStore {
    public final PreferencesStore getSettings() {
        return KoinHolder.get(PreferencesStore.class);
    }
}

package app.prefs;

/** The camera stamp's view of the stored settings: the PreferencesStore that Koin holds. */
public final class PreferenceStore {
    public final PreferencesStore getSettings() {
        return r7.a_2.b.get(PreferencesStore.class);
    }
}

package preferences

import app.prefs.PreferencesStore

/** The activities' view of the stored settings: the PreferencesStore that Koin holds. */
class AppPreferences {
    fun settings(): PreferencesStore = r7.a_2.b!!.get(PreferencesStore::class.java)

    fun adSettings(): PreferencesStore = settings()
}

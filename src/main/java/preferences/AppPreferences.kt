package preferences

import app.di.KoinHolder
import app.prefs.PreferencesStore

/** The activities' view of the stored settings: the PreferencesStore that Koin holds. */
class AppPreferences {
    fun settings(): PreferencesStore = KoinHolder.get(PreferencesStore::class.java)

    fun adSettings(): PreferencesStore = settings()
}

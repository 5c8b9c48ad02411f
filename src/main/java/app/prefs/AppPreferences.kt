/*
 * settings() asks KoinHolder on every call; nothing is cached here.
 */
package app.prefs

import app.di.KoinHolder

/**
 * The activities' and the camera stamp's view of the stored settings: the PreferencesStore that
 * Koin holds.
 */
class AppPreferences {
    fun settings(): PreferencesStore = KoinHolder.get(PreferencesStore::class.java)
}

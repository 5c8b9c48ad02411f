/*
 * Reads and writes the app's settings in one SharedPreferences. Each setter uses apply(), which
 * updates memory at once and writes to disk in the background.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The app's stored settings over the "GPS_Camera_Prefs" preferences: purchase state, ad switches,
 * stamp template and map type.
 */
class PreferencesStore(@JvmField val sharedPreferences: SharedPreferences) {

    /**
     * Defaults when a key is missing: not premium, ads on, template 1 and camera mode 0.
     */
    fun isPremium(): Boolean = sharedPreferences.getBoolean(KEY_PREMIUM, false)

    val isPurchased: Boolean
        get() = isPremium()

    /** Stores what the purchase check found. */
    fun saveOldPurchase(purchased: Boolean) {
        // saveOldPurchase and setPremium write the same key, so the last write wins, and isPremium
        // and isPurchased both read it.
        sharedPreferences.edit().putBoolean(KEY_PREMIUM, purchased).apply()
    }

    fun setPremium(premium: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PREMIUM, premium).apply()
    }

    /** The stored premium state as a flag to set. */
    fun getPremiumFlag(): PremiumFlag = PremiumFlag(this)

    /**
     * Each getPremiumFlag call wraps this store in a new flag, and set writes straight through to
     * setPremium.
     */
    class PremiumFlag(private val store: PreferencesStore) {
        fun set(premium: Boolean) = store.setPremium(premium)
    }

    /** What the ad loaders take as "the user has bought premium": ads are then not requested. */
    fun isAdsEnabled(): Boolean = isPremium()

    /** The ads switch (on unless the settings turn ads off). */
    fun isAdEnabled(): Boolean = sharedPreferences.getBoolean(KEY_ADS_ENABLED, true)

    /** The stamp template the camera draws (1 to 4; 1 shows the map). */
    fun getSelectedTemplate(): Int = sharedPreferences.getInt(KEY_TEMPLATE, 1)

    fun setStampTemplate(template: Int) {
        // The template is stored as given, with no check against the 1 to 4 range that is read
        // back.
        sharedPreferences.edit().putInt(KEY_TEMPLATE, template).apply()
    }

    fun setMapType(type: String) {
        sharedPreferences.edit().putString(KEY_MAP_TYPE, type).apply()
    }

    fun getCameraMode(): Int = sharedPreferences.getInt(KEY_CAMERA_MODE, 0)

    /**
     * Returns this same store, not a copy.
     */
    fun preferencesHelper(): PreferencesStore = this

    companion object {
        /**
         * These strings are the stored keys; changing one leaves the values saved under the old
         * key unread.
         */
        const val KEY_PREMIUM = "is_premium"
        const val KEY_ADS_ENABLED = "ads_enabled"
        const val KEY_TEMPLATE = "stamp_template"
        const val KEY_MAP_TYPE = "map_type"
        const val KEY_CAMERA_MODE = "camera_mode"
    }
}

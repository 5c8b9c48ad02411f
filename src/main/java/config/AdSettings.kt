package config

import utils.AdConfig

/** utils.AdConfig's switches under the name some Kotlin callers use. */
object AdSettings {
    val interstitialStatus: Int
        get() = AdConfig.interstitialStatus
}

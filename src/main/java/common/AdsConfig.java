package common;

/**
 * utils.AdConfig under the name some callers use: the same fields (mapAdMode, customizeAdMode ...).
 */
public final class AdsConfig extends utils.AdConfig {
    private AdsConfig() {
    }
}

/*
 * Three layout choices for a native ad; their ordinals run 0 to 2 as declared.
 */
package adstyle;

/**
 * Which native ad layout a slot uses: native_ad_unified_small, native_ad_unified or
 * native_large_ad_unified.
 */
public enum NativeAdStyle {
    SmallNative,
    MediumNative,
    LargeNative
}

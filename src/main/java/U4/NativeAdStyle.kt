package U4

/** adstyle.NativeAdStyle under the name some Kotlin callers use. */
typealias NativeAdStyle = adstyle.NativeAdStyle

package quirk

/** The JPEG metadata quirk: quirks.JpegMetadataQuirk under the name Kotlin callers use. */
typealias DeviceQuirk = quirks.JpegMetadataQuirk

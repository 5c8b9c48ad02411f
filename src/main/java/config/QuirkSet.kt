package config

/** The device quirks in force: core.QuirkList under the name Kotlin callers use. */
typealias QuirkSet = core.QuirkList

/*
 * Collects prefix, suffix and enabled values in mutable properties that start from
 * AffixSettings.DEFAULT, then builds an AffixSettings from them with toSettings.
 */
package solretia

/**
 * Builder for [AffixSettings].
 */
class AffixSettingsHolder {
    var prefix: String = AffixSettings.DEFAULT.prefix
        set(value) {
            // Keeps the prefix on one line; a value with a line break throws
            // IllegalArgumentException and leaves the old value in place.
            require('\n' !in value && '\r' !in value) {
                "LF and CR characters are prohibited in prefix, but was $value"
            }
            field = value
        }
    var suffix: String = AffixSettings.DEFAULT.suffix
        set(value) {
            require('\n' !in value && '\r' !in value) {
                "LF and CR characters are prohibited in suffix, but was $value"
            }
            field = value
        }
    var enabled = AffixSettings.DEFAULT.enabled
    fun toSettings() = AffixSettings(prefix, suffix, enabled)
}

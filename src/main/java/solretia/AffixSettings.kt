package solretia

/**
 * Prefix and suffix put around a value, and whether they are applied. Built by [AffixSettingsHolder].
 */
data class AffixSettings(
    val prefix: String,
    val suffix: String,
    val enabled: Boolean,
) {
    companion object {
        val DEFAULT = AffixSettings("", "", true)

        fun defaults(): AffixSettings = DEFAULT
    }
}

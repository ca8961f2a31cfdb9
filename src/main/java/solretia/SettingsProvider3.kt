package solretia

/**
 * Pattern of the combining marks that Normalizer's NFD form splits off accented letters.
 */
object SettingsProvider3 {

    private val combiningMarks = Regex("\\p{InCombiningDiacriticalMarks}+")

    @JvmStatic
    fun getSettings(): Regex = combiningMarks
}

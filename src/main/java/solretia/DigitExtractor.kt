package solretia

/**
 * Keeps only the digit characters of the input.
 */
object DigitExtractor : TextFieldSuggestion {
    /**
     * Char.isDigit is Unicode-aware, so non-ASCII digits survive; empty input returns empty.
     */
    override fun filterDigits(input: String): String =
        input.filter { it.isDigit() }
}

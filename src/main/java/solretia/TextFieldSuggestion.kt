package solretia

/**
 * Filters what the user typed into a text field; DigitExtractor keeps the digits only.
 */
interface TextFieldSuggestion {
    fun filterDigits(input: String): String
}

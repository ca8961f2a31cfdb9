package solretia

/**
 * Only IllegalArgumentException is turned into a failure on input, with the tag and raw text in
 * the message, and other exceptions propagate.
 */
private fun <T> parseInput(input: solretia.TextInput, tag: String?, parser: (String) -> T): T {
    val text = input.getValue()
    try {
        return parser.invoke(text)
    } catch (e: IllegalArgumentException) {
        input.fail("Failed to parse type '$tag' for input '$text'")
    }
}

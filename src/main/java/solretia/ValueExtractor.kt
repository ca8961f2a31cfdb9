package solretia

/**
 * Can be passed as a (ValueEntry) -> Any; it returns the entry's value, which is typed non-null
 * Any.
 */
object ValueExtractor : (ValueEntry) -> Any {
    override fun invoke(
        value: ValueEntry
    ): Any =
        extractValue(
            value
        )

    private fun extractValue(
        indexedValue: ValueEntry
    ): Any =
        indexedValue.value
}

package solretia

/**
 * Can be passed as a (IndexedValue<Any>) -> Any; it returns the entry's value, which is typed non-null
 * Any.
 */
object ValueExtractor : (IndexedValue<Any>) -> Any {
    override fun invoke(
        value: IndexedValue<Any>
    ): Any =
        extractValue(
            value
        )

    private fun extractValue(
        indexedValue: IndexedValue<Any>
    ): Any =
        indexedValue.value
}

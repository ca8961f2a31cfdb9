package solretia

/// Name read from the source's current entry, or null when there is none.
class CachedNameProvider(
    private val source: PairSource,
) : () -> String? {
    /**
     * The cast throws ClassCastException when the entry value is non-null and not a String.
     */
    override fun invoke(): String? = PairSource.entryOf(source)?.value() as String?
}

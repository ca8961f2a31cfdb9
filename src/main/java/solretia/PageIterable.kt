package solretia

/**
 * [Sequence] whose iterator is produced from [source].
 */
class PageIterable(private val source: Function2<Any?, Any?, Any?>) : Sequence<Any?> {
    /**
     * Every call asks NonInstantiable7 for a fresh iterator over the same source.
     */
    override fun iterator(): Iterator<Any?> = NonInstantiable7.iterator(source)
}

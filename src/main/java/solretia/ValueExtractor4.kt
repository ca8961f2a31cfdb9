package solretia

/**
 * Returns only the pair's second element; the first is ignored.
 */
object ValueExtractor4 : Consumer6<Pair2<*, *>, Any?> {
    override fun apply(mapItem: Pair2<*, *>): Any? {
        return mapItem.second
    }
}

package solretia

/**
 * Returns only the pair's second element; the first is ignored.
 */
object ValueExtractor4 : Consumer6<Pair<*, *>, Any?> {
    override fun apply(mapItem: Pair<*, *>): Any? {
        return mapItem.second
    }
}

package solretia

/**
 * Maps a Pair2 to its second element and discards the first.
 */
internal object ValueExtractor2 : MapFunction<Pair2<*, *>, Any?> {
    override fun apply(p: Pair2<*, *>): Any? = p.second()
}

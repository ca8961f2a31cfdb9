package solretia

import solretia.functions.Function4

/**
 * Maps a Pair2 to its second element and discards the first.
 */
internal object ValueExtractor2 : Function4<Pair2<*, *>, Any?> {
    override fun apply(p: Pair2<*, *>): Any? = p.second
}

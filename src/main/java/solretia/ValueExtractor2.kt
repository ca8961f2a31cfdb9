package solretia

import solretia.functions.Function4

/**
 * Maps a Pair to its second element and discards the first.
 */
internal object ValueExtractor2 : Function4<Pair<*, *>, Any?> {
    override fun apply(p: Pair<*, *>): Any? = p.second
}

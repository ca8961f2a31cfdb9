package solretia

/**
 * Combines three values into a [Triple2].
 */
interface TripleCombiner {
    fun combine(p1: Any?, p2: Any?, p3: Any?): Triple2<Any?, Any?, Any?>
}

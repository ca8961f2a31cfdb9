package solretia

/**
 * Factory that combines three arguments into a [Triple2].
 */
class ThreeArgFactory internal constructor() : TripleCombiner {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val instance: ThreeArgFactory = ThreeArgFactory()
    }

    /**
     * Builds a [Triple2] from [p1], [p2], and [p3].
     */
    override fun combine(p1: Any?, p2: Any?, p3: Any?): Triple2<Any?, Any?, Any?> {
        // Builds a new Triple2 per call, keeping the arguments in order, nulls included.
        return Triple2(p1, p2, p3)
    }
}

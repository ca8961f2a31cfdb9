package solretia

class TripleCreator<T1, T2, T3, R> internal constructor() :
    TriFunction<T1, T2, T3, Triple<T1, T2, T3>> {
    override fun create(t1: T1, t2: T2, t3: T3): Triple<T1, T2, T3> =
        Triple(t1, t2, t3)

    /**
     * Type arguments are erased, so one shared instance serves every type.
     */
    companion object {
        @JvmField
        val INSTANCE: TripleCreator<Any?, Any?, Any?, Any?> = TripleCreator()
    }
}

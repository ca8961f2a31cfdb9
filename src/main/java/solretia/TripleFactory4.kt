/*
 * Packs three arguments, in order, into a Triple2; one shared untyped instance is exposed to Java
 * as a static field.
 */
package solretia

class TripleFactory4<T1, T2, T3, R> internal constructor() :
    FunctionFourWay<T1, T2, T3, Triple2<out T1, out T2, out T3>> {
    override fun invoke(v1: T1, v2: T2, v3: T3): Triple2<T1, T2, T3> {
        return Triple2(v1, v2, v3)
    }

    companion object {
        @JvmField
        val instance = TripleFactory4<Any?, Any?, Any?, Any?>()
    }
}

/*
 * Rx Function3 that packs three non-null values into a Kotlin Triple.
 */
package solretia

import io.reactivex.rxjava3.functions.Function3

class TripleCreator<T1 : Any, T2 : Any, T3 : Any, R> internal constructor() :
    Function3<T1, T2, T3, kotlin.Triple<T1, T2, T3>> {
    override fun apply(t1: T1, t2: T2, t3: T3): kotlin.Triple<T1, T2, T3> =
        kotlin.Triple(t1, t2, t3)

    /**
     * One shared instance works for any element types, because apply only packs its arguments.
     */
    companion object {
        @JvmField
        val INSTANCE: TripleCreator<Any, Any, Any, Any?> = TripleCreator()
    }
}

/*
 * Builds a bbP from two values through jaF.a, exposed as a shared stateless cTs instance.
 */
package solretia

import solretia.bbP
import solretia.cTs
import solretia.jaF

class PairFactory2<T1, T2, R>: cTs<T1, T2, bbP<T1, T2>> {
    override fun b(t1: T1, t2: T2): bbP<T1, T2> = jaF.a(t1, t2)

    companion object {
        @JvmField
        val INSTANCE = PairFactory2<Any?, Any?, Any?>()
    }
}

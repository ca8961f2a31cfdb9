/*
 * Adapts a plain two-argument Kotlin function to the cTs interface.
 */
package solretia

import solretia.cTs

class BiFunctionWrapper<T1: Any, T2: Any, R>(private val function: (T1, T2) -> R) : cTs<T1, T2, R> {
    override fun b(t1: T1, t2: T2): R = function(t1, t2)
}

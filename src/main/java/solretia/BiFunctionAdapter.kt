/*
 * Wraps a two-argument lambda as a BiMapper, passing apply's arguments straight through.
 */
package solretia

class BiFunctionAdapter<T1, T2, R>(private val function: (T1, T2) -> R) : BiMapper<T1, T2, R> {
    override fun apply(t: T1, u: T2): R {
        return function(t, u)
    }
}

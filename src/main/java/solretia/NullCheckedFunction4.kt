/*
 * Adapts a four-argument lambda to QuadFunction, so apply returns block's result for the same
 * non-null arguments.
 */
package solretia

internal class NullCheckedFunction4<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R>(private val block: (T1, T2, T3, T4) -> R) : QuadFunction<T1, T2, T3, T4, R> {
    override fun apply(p1: T1, p2: T2, p3: T3, p4: T4): R {
        return block(p1, p2, p3, p4)
    }
}

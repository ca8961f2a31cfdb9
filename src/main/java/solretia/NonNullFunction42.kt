/*
 * Adapts a four-argument Kotlin function to QuadFunction by forwarding apply's arguments to it.
 */
package solretia

class NonNullFunction42<T1, T2, T3, T4, R>(
    private val function: (T1, T2, T3, T4) -> R
) : QuadFunction<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R =
        function(t1, t2, t3, t4)
}

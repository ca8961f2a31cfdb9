/*
 * Adapts a four-argument Kotlin lambda to QuadFunction, so each apply call returns the lambda's
 * result.
 */
package solretia

class ActionFunction4<T1, T2, T3, T4, R2>(
    private val action: (T1, T2, T3, T4) -> R2,
) : QuadFunction<T1, T2, T3, T4, R2> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
    ): R2 = action.invoke(t1, t2, t3, t4)
}

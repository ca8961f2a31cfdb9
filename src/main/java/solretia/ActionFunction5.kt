/*
 * Adapts a five-argument Kotlin lambda to QuintFunction; apply passes its arguments in order and
 * returns the lambda's result.
 */
package solretia

class ActionFunction5<T1, T2, T3, T4, T5, R2>(
    private val action: (T1, T2, T3, T4, T5) -> R2,
) : QuintFunction<T1, T2, T3, T4, T5, R2> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
    ): R2 = action.invoke(t1, t2, t3, t4, t5)
}

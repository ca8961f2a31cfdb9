/*
 * Adapts a FiveArgFunction to QuintFunction: apply passes its five arguments, in order, to invoke
 * and returns that result unchanged.
 */
package solretia

class FiveArgFunction2<T1, T2, T3, T4, T5, R>(
    private val function: FiveArgFunction<T1, T2, T3, T4, T5, R>,
) : QuintFunction<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        return function.invoke(t1, t2, t3, t4, t5)
    }
}

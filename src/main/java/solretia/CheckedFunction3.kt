/*
 * Adapts a TriFunction to Lambda6 by passing the three arguments straight through and returning
 * its result.
 */
package solretia

class CheckedFunction3<T1, T2, T3, R>(
    private val function: TriFunction<T1, T2, T3, R>
) : Lambda6<T1, T2, T3, R> {

    override fun invoke(t1: T1, t2: T2, t3: T3): R {
        return function.invoke(t1, t2, t3)
    }
}

/*
 * Adapts a FiveArgFunction to QuintFunction, passing all five arguments straight through and
 * returning the delegate's result.
 */
package solretia

class CheckedFunction5<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R>(

    private val delegate: FiveArgFunction<T1, T2, T3, T4, T5, R>

) : QuintFunction<T1, T2, T3, T4, T5, R> {

    override fun apply(a1: T1, a2: T2, a3: T3, a4: T4, a5: T5): R {

        return delegate.invoke(a1, a2, a3, a4, a5)
    }

}

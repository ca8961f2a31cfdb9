/*
 * Adapts a FourArgFunction to QuadFunction, passing all four arguments straight through and
 * returning the delegate's result.
 */
package solretia

class CheckedFunction4<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R>(

    private val delegate: FourArgFunction<T1, T2, T3, T4, R>

) : QuadFunction<T1, T2, T3, T4, R> {

    override fun apply(a1: T1, a2: T2, a3: T3, a4: T4): R {

        return delegate.invoke(a1, a2, a3, a4)
    }

}

/*
 * Adapts a NineArgFunction2 to NineArgFunction by forwarding all nine arguments, in order, and
 * returning the delegate's result.
 */
package solretia

/**
 * The Any bounds make every argument non-null, while R stays unbounded, so the result may be null.
 */
class NineArgFunctionAdapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any,
        T6 : Any, T7 : Any, T8 : Any, T9 : Any, R>(
    private val delegate: NineArgFunction2<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>) :
    NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    override fun invoke(

        first: T1,
        second: T2,
        third: T3,
        fourth: T4,
        fifth: T5,
        sixth: T6,
        seventh: T7,
        eighth: T8,
        ninth: T9): R {

        return delegate.invoke(

            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            ninth)
    }
}

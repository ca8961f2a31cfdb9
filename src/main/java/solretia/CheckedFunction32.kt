/*
 * Adapts a TriFunction to RxJava's Function3 so it can be passed wherever RxJava expects a
 * three-argument function.
 */
package solretia

import io.reactivex.rxjava3.functions.Function3

class CheckedFunction32<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val delegate: TriFunction<T1, T2, T3, R>,
) : Function3<T1, T2, T3, R> {

    override fun apply(
        first: T1,
        second: T2,
        third: T3,
    ): R {
        return delegate.invoke(first, second, third)
    }
}

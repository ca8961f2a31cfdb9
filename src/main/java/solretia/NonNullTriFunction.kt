/*
 * Adapts a three-argument lambda to RxJava Function3; the Any bounds keep every argument and
 * result type non-nullable.
 */
package solretia

import io.reactivex.rxjava3.functions.Function3

class NonNullTriFunction<T1 : Any, T2 : Any, T3 : Any, R : Any>(
    private val function: (T1, T2, T3) -> R
) : Function3<T1, T2, T3, R> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3
    ): R = function.invoke(t1, t2, t3)
}

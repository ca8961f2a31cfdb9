/*
 * Adapts a two-argument ComposableFunction2 to RxJava's BiFunction, casting each call's result to
 * R without a check.
 */
package solretia

import io.reactivex.rxjava3.functions.BiFunction

class Function2Adapter3<T1 : Any, T2 : Any, R : Any>(
    @JvmField internal val function: ComposableFunction2<T1, T2, *>
) : BiFunction<T1, T2, R> {
    override fun apply(arg1: T1, arg2: T2): R {
        return function.invoke(arg1, arg2) as R
    }
}

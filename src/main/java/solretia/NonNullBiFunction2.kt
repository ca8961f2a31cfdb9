/*
 * Adapts a ComposableFunction2 to RxJava's BiFunction. It checks p1 and then p2 with
 * NullChecks.requireNonNull before delegating, and each check gets a one-character label built by
 * XORing two constants.
 */
package solretia

import io.reactivex.rxjava3.functions.BiFunction

class NonNullBiFunction2<T1 : Any, T2 : Any, R : Any>(
    private val function: ComposableFunction2<T1, T2, R>
) : BiFunction<T1, T2, R> {
    override fun apply(p1: T1, p2: T2): R {
        NullChecks.requireNonNull(p1, String(charArrayOf((0x3d0c xor 0x3d78).toChar())).intern())
        NullChecks.requireNonNull(p2, String(charArrayOf((0x17bd xor 0x17c8).toChar())).intern())
        return function.invoke(p1, p2)
    }
}

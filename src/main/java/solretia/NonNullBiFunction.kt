/*
 * Adapts a two-argument Kotlin lambda to java.util.function.BiFunction by forwarding apply to it.
 */
package solretia

import java.util.function.BiFunction

class NonNullBiFunction<T1, T2, R>(
    private val function: (T1, T2) -> R
) : BiFunction<T1, T2, R> {

    override fun apply(
        t1: T1,
        t2: T2
    ): R = function.invoke(t1, t2)
}

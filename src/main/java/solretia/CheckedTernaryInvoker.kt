/*
 * Wraps a TriFunction as a Kotlin three-argument function type, forwarding each call unchanged.
 */
package solretia

class CheckedTernaryInvoker<T1 : Any, T2 : Any, T3 : Any, R>(val function: TriFunction<T1, T2, T3, R>)
    : (T1, T2, T3) -> R {
    override fun invoke(value1: T1, value2: T2, value3: T3): R {
        return this.function.invoke(value1, value2, value3)
    }
}

package solretia

class Function2Adapter3<T1, T2, R>(
    @JvmField internal val function: ComposableFunction2
) : BiFunction<T1, T2, R> {
    /**
     * The cast to R is unchecked. A result of the wrong type fails only where the caller uses it.
     */
    override fun invoke(arg1: T1, arg2: T2): R {
        return function.invoke(arg1, arg2) as R
    }
}

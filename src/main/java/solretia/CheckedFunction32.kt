package solretia

class CheckedFunction32<T1, T2, T3, R>(
    private val delegate: TriFunction<T1, T2, T3, R>,
) : TernaryFunction<T1, T2, T3, R> {

    override fun apply(
        first: T1,
        second: T2,
        third: T3,
    ): R {
        // Passes the arguments unchanged and in order; anything delegate throws reaches the
        // caller.
        return delegate.invoke(first, second, third)
    }
}

package solretia

class NonNullBiFunction2<T1, T2, R>(
    private val function: ComposableFunction2
) : BiFunction {
    /**
     * Both arguments are checked before delegating, so a null never reaches function.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        NullChecks.checkNotNull(p1, String(charArrayOf((0x3d0c xor 0x3d78).toChar())).intern())
        NullChecks.checkNotNull(p2, String(charArrayOf((0x17bd xor 0x17c8).toChar())).intern())
        return function.invoke(p1, p2)
    }
}

package solretia

/** A Kotlin function type with six parameters. */
interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R> {
    /**
     * Takes six typed arguments in order and returns R.
     */
    fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}

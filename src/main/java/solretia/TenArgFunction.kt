package solretia

/**
 * Kotlin interface for functional types with 10 arguments.
 * Extends [FunctionBase2].
 *
 * @param <P1> Type of the first argument
 * @param <P2> Type of the second argument
 * @param <P3> Type of the third argument
 * @param <P4> Type of the fourth argument
 * @param <P5> Type of the fifth argument
 * @param <P6> Type of the sixth argument
 * @param <P7> Type of the seventh argument
 * @param <P8> Type of the eighth argument
 * @param <P9> Type of the ninth argument
 * @param <P10> Type of the tenth argument
 * @param <R> Type of the return value
 */
interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, out R> : Function<R> {
    /**
     * Invokes the function with the given arguments.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6, arg7: P7, arg8: P8, arg9: P9, arg10: P10): R
}

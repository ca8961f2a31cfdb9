package solretia

/**
 * A function type that takes 12 input arguments and returns a result.
 */
interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> : Function<R> {
    /**
     * Arguments are positional: param1 through param12 bind to P1 through P12.
     */
    fun apply(param1: P1, param2: P2, param3: P3, param4: P4, param5: P5, param6: P6, param7: P7, param8: P8, param9: P9, param10: P10, param11: P11, param12: P12): R
}

package solretia

/**
 * This is a four-parameter function type whose result type R is also Function's parameter.
 */
interface FourArgFunction<P1, P2, P3, P4, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}

/*
 * A three-argument callable type that is invoked with call syntax and extends Kotlin's Function.
 */
package solretia

interface TriFunction<P1, P2, P3, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3) : R
}

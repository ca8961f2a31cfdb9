/*
 * Types a two-argument invoke, used here for composable lambdas taking a Composer and flags.
 */
package solretia

interface ComposableFunction2<P1, P2, R> : Function<R> {
  fun invoke(p1: P1, p2: P2): R
}

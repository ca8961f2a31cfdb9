/*
 * Adapts an untyped FourArgFunction into a QuadFunction with four non-null arguments.
 */
package solretia

class NonNullFunction43<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R>(
    private val delegate: FourArgFunction
) : QuadFunction<T1, T2, T3, T4, R> {

  override fun invoke(p1: T1, p2: T2, p3: T3, p4: T4): R {
    // The cast to R is unchecked, so mismatches surface where the result is used.
    return delegate(p1, p2, p3, p4) as R
  }
}

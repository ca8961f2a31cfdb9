/*
 * Adapts a Kotlin six-argument function to SixArgFunction2 and forwards apply calls unchanged; the
 * type bounds keep all six arguments non-null.
 */
package solretia

class NonNullFunction6<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R> constructor(
    private val delegate: Function6<T1, T2, T3, T4, T5, T6, R>
) :
    SixArgFunction2<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(
        p1: T1, p2: T2, p3: T3, p4: T4, p5: T5, p6: T6
    ): R {
        return delegate.invoke(p1, p2, p3, p4, p5, p6)
    }
}

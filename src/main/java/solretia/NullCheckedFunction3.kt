/*
 * Exposes a TriFunction as a Combiner3; combine forwards three non-null arguments and returns the
 * nullable result.
 */
package solretia

class NullCheckedFunction3<T1 : Any, T2 : Any, T3 : Any, R>(
    private val block: TriFunction<T1, T2, T3, R?>
) : Combiner3<T1, T2, T3, R?> {
    override fun combine(p1: T1, p2: T2, p3: T3): R? = block.invoke(p1, p2, p3)
}

/*
 * A stateless factory that packs three arguments, in order, into a Triple2. One INSTANCE typed
 * with Any? is shared.
 */
package solretia

class TripleFactory2<T1, T2, T3, R> : FunctionFourWay<T1, T2, T3, Triple2<out T1, out T2, out T3>> {
    override fun invoke(first: T1, second: T2, third: T3): Triple2<T1, T2, T3> =
        Triple2(first, second, third)

    companion object {
        val INSTANCE: TripleFactory2<Any?, Any?, Any?, Any?> = TripleFactory2()
    }
}

/*
 * Singleton two-argument function that ignores both arguments and always returns 1.
 */
package solretia

internal object ConstantOneLambda : ComposableFunction2<Any, Any, Int> {
    override fun invoke(p1: Any, p2: Any): Int {
        return 1
    }
}

/*
 * Two-argument function object that ignores both inputs and always returns 1.
 */
package solretia

object ConstantOneFunction : (Any, Any) -> Int {
    fun constantOne(unused: Any, unused2: Any): Int = 1
    override fun invoke(p1: Any, p2: Any): Int = constantOne(p1, p2)
}

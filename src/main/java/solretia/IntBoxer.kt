/*
 * Shared one-argument lambda that returns the argument's Number.toInt(). A null or non-Number
 * argument makes the cast throw.
 */
package solretia

object IntBoxer : LambdaBase<Any>(1),
    (Any?) -> Any {
    fun box(i: Int): Int = i

    override fun invoke(p1: Any?): Any {
        return box((p1 as Number).toInt())
    }
}

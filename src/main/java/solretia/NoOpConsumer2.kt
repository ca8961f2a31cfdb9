/*
 * A single-argument function object that ignores its input and always returns null.
 */
package solretia

object NoOpConsumer2 : LambdaBase<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}

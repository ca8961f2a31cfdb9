/*
 * Runs the wrapped lambda and then returns true; if the lambda throws, the exception propagates
 * and no value is returned.
 */
package solretia

class BooleanInvokeAction(private val lambda: () -> Unit): () -> Boolean? {
    override fun invoke(): Boolean {
        lambda.invoke()
        return true
    }
}

/*
 * Stateless singleton callback whose invocation does nothing.
 */
package solretia

object NoOpAction26 : () -> Unit {

    override fun invoke() {
    }
}

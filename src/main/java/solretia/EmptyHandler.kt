/*
 * Handler that takes a target and a callback and deliberately does nothing with them.
 */
package solretia

object EmptyHandler : (HandlerTarget, TypedCallback) -> Unit {
    override fun invoke(target: HandlerTarget, callback: TypedCallback) {
        // Empty handler
    }
}

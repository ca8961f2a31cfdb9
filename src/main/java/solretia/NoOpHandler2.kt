/*
 * Shared stateless handler that ignores invocation, serving as an empty zero-argument action.
 */
package solretia

object NoOpHandler2 : Function0<Unit> {
    override operator fun invoke() = Unit
}

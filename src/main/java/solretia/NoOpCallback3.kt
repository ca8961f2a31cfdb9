/*
 * Callback that does nothing when invoked, usable wherever a no-argument function is expected.
 */
package solretia

object NoOpCallback3 : Function0<Unit> {
    override operator fun invoke() = Unit
}

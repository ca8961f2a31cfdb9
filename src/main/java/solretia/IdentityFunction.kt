/*
 * A function object that returns its PainterBase argument unchanged, as a no-op transform.
 */
package solretia

object IdentityFunction : (PainterBase) -> PainterBase {
    override fun invoke(painter: PainterBase): PainterBase {
        return painter
    }
}

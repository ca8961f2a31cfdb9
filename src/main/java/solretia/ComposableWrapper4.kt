/*
 * Adapts a three-argument content lambda, with its captured receiver and flags, into a (Composer,
 * Int) lambda; invoke forwards to render, which either skips the group or calls the content.
 */
package solretia

import androidx.compose.runtime.Composer

class ComposableWrapper4(
    private val content: (ContentScope, Composer, Int) -> Unit,
    private val receiver: ContentScope,
    private val changed: Int
) : LambdaBase<Unit>(2), (Composer, Int) -> Unit {
    fun render(composer: Composer, changedFlags: Int) {
        // The masked flags must equal 2, as with flags 2 or 6, and the composer must be skipping
        // before the group is skipped.
        if (((changedFlags and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Re-pack the captured change flags for the content's parameters
            content.invoke(receiver, composer, ((changed shr 21) and 0x70) or 8)
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        render(composer, changedFlags)
        return Unit
    }
}

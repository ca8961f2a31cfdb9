/*
 * Binds a three-argument slot function to a fixed SlotScope and stored flags. The result is a
 * composer-and-flags function whose invoke returns ah.a.
 */
package solretia

import androidx.compose.runtime.Composer

class BoundContent(
    private val content: TriFunction<SlotScope, Composer, Int, ah>,
    private val snap: SlotScope,
    private val changed: Int
) : LambdaBase<ah>(2), cPZ<Composer, Int, ah> {

    fun renderContent(composer: Composer, int: Int) {
        if (((int and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags are shifted right by 21, only bits 4 to 6 are kept, and bit 3 is set. For
            // example, changed = 0x02000000 shifts to 0x10, keeps 0x10 and passes 0x18.
            content.invoke(snap, composer, ((changed shr 21) and 0x70) or 8)
        }
    }

    override fun invoke(composer: Composer, int: Int): ah {
        renderContent(composer, int)
        return ah.a
    }
}

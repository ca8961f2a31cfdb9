/*
 * Wraps a (Boolean, Composer, Int) lambda as a Function4, ignoring the ContentScope and merging
 * change bits before delegating.
 */
package solretia

import androidx.compose.runtime.Composer

// Passes the boolean on to the wrapped content, skipping when nothing changed.
class ComposableBooleanContent internal constructor(
    val content: (Boolean, Composer, Int) -> Unit,
    val changedBits: Int
) : Function4<Boolean, ContentScope, Composer, Int, Unit> {

    override fun invoke(
        it: Boolean,
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the caller gives no bits for it, composer.changed sets 4 if it changed and 2 if it
        // did not.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(it)) 4 else 2
        }
        // Skips only when (changed and 0x5b) equals 0x12.
        if (changed and 0x5b xor 0x12 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(it, composer, (changed and 0xe) or ((changedBits shr 15) and 0x70))
        }
    }
}

/*
 * Wraps IconPreview as a (Composer?, Int) callback that replays it with the flags captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes IconPreview with the captured changed flags when its scope restarts.
class RecomposeWrapper(changedFlags: Int) : (Composer?, Int) -> Unit {
    private val changedFlags: Int = changedFlags

    fun recompose(composer: Composer?, changed: Int) {
        // The lowest bit is set on the stored flags before they are passed on.
        IconPreview(composer, updateChangedFlags(this.changedFlags or 0x1))
    }

    override fun invoke(composer: Composer?, changed: Int) {
        recompose(composer, changed)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeAction(private val changedFlags: Int) :
    ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        recompose(p1, p2)
    }

    // Re-runs the preview with the force bit set in the captured changed flags.
    fun recompose(composer: Composer, i: Int) {
        // Or-ing 1 sets the lowest bit before updateChangedFlags runs, e.g. captured flags 0b110
        // become 0b111.
        PhotoGridScreen.ScaffoldPreview(composer, updateChangedFlags(changedFlags or 1))
    }
}

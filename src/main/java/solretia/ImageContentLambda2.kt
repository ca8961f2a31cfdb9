@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restarts [themedPreview] when its recompose scope is invalidated. */
class ImageContentLambda2(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in bit 1 marks the restart as forced, so the call is not skipped.
        themedPreview(composer, updateChangedFlags(changed or 1))
    }
}

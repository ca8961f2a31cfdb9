@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composable

/** Restarts [themedPreview] when its recompose scope is invalidated. */
class ImageContentLambda2(val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedPreview()
    }
}

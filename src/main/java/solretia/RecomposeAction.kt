@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composable

class RecomposeAction(private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        recompose()
    }

    // Re-runs the preview with the force bit set in the captured changed flags.
    @Composable
    fun recompose() {
        ScaffoldPreview()
    }
}

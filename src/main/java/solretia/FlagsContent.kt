/*
 * Composes the typography preview supplied by targetApiStrategy whenever Content runs.
 */
package solretia

import androidx.compose.runtime.Composable

class FlagsContent(val flags: Int) {
    @Composable
    fun Content() {
        targetApiStrategy.TypographyPreview()
    }
}

/*
 * Holds a size and, when composed, renders the circle icon preview.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper4(
    private val size: Int
) {
    @Composable
    fun renderContent() {
        CircleIcons.CircleIconPreview()
    }
}

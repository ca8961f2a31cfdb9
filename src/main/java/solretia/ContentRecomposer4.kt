/*
 * Renders ListComposable.previewAlternate as a composable. The file-level suppression lets this
 * file reach members that visibility rules would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composable

class ContentRecomposer4(private val changHashCode: Int) {

    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        ListComposable.previewAlternate()
    }
}

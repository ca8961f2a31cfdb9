/*
 * Singleton composable lambda that, when invoked, renders SectionScreens.ScreenPreview through
 * renderPlaceholder.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderContent : @Composable () -> Unit {

    @Composable
    fun renderPlaceholder() {
        SectionScreens.ScreenPreview()
    }

    @Composable
    override fun invoke() {
        return renderPlaceholder()
    }
}

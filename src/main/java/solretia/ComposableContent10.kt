/*
 * Singleton lambda object whose composable content only renders ComposeScreens4's ScreenPreview.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableContent10 : LambdaBase<Unit>(2) {
    @Composable
    fun renderContent() {
        ComposeScreens4.ScreenPreview()
    }
}

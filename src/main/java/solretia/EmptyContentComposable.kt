/*
 * Composable lambda whose entire content is a single previewCard call.
 */
package solretia

import androidx.compose.runtime.Composable

val EmptyContentComposable: @Composable () -> Unit = {
    previewCard()
}

/*
 * Text-layout callback that ignores every result, serving as a no-op handler.
 */
package solretia

import androidx.compose.ui.text.TextLayoutResult

internal object TextLayoutObserver : (TextLayoutResult) -> Unit {

	override fun invoke(result: TextLayoutResult) = Unit
}

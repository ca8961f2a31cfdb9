/*
 * Composable that renders only TextFieldKit's themed preview.
 */
package solretia

import androidx.compose.runtime.Composable

@Composable
internal fun renderContent() {
	TextFieldKit.ThemedPreview()
}

/*
 * Declares a source of composable content that takes a Boolean and a string field.
 */
package solretia

import androidx.compose.runtime.Composable

internal interface ToggleContentSource {

    val content: @Composable (text: Boolean, field: String) -> Unit
}

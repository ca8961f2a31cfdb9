/*
 * Holds a form field's arguments so they can be drawn later: calling draw passes every stored
 * value, in constructor order, to FormComponents.FormField, including the nullable modifier,
 * icons, padding, shape and colors exactly as they were given.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ActionButtonLambda(
    val title: String,
    val modifier: Modifier?,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val subtitle: String?,
    val caption: String,
    val onClick: (() -> Unit)?,
    val contentDescription: String?,
    val contentPadding: PaddingValues?,
    val elevation: Float,
    val shape: ThemeStyles2?,
    val colors: HeaderInfo?
) {
    @Composable
    fun draw() = FormComponents.FormField(
        title, modifier, leadingIcon, trailingIcon, subtitle, caption, onClick,
        contentDescription, contentPadding, elevation, shape, colors
    )
}

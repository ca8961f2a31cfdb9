/*
 * Extends Material ButtonColors with a composable that supplies the button background as
 * observable Brush state.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush

interface ButtonBrushColors : ButtonColors {
    @Composable
    fun backgroundBrush(): State<Brush>
}

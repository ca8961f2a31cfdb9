package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A button's background brush and its background and content colors by enabled state. */
interface ButtonColors3 {
    @Composable
    fun getBackgroundBrush(): State<Brush?>

    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun contentColor(enabled: Boolean): State<Color>
}

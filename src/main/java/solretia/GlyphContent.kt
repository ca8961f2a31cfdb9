package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Composable slot that shows a single glyph, tagged for UI tests.
fun glyphContent(
    glyph: Char,
    width: Int,
    tagSource: ButtonSpec,
): @Composable () -> Unit = {
    Text(
        text = "$glyph",
        modifier = SpinnerComponents
            .withIndexModifier(Modifier, width)
            .testTag(tagSource.label),
    )
}

/*
 * Renders a caption and then the same composable twice in a row, once with variant true and once
 * with false, each inside its own bordered box.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BorderedRowContent(
    val values: Pair<String, ComposableSource>,
) {
    @Composable
    fun Content() {
        // Text and Row are emitted as siblings with no wrapping layout, so the caller's parent
        // layout decides how they stack.
        Text(
            text = values.first,
            style = ThemeLocals.typography.body1
        )
        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights,
        // measured before layout.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One bordered box per variant state, side by side.
            listOf(true, false).forEach { value ->
                Box(
                    modifier = Modifier.border(1.dp, ThemeLocals.colors.border),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each box gets a fresh Options2 that differs only in variant.
                    values.second.content(
                        Options2(
                            variant = value,
                            size = false,
                            style = StringDecoder5(),
                        )
                    )
                }
            }
        }
    }
}

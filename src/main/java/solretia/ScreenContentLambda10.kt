/*
 * Composable pass-through that forwards modifier and size to sizedSurfaceContent.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScreenContentLambda10(
    modifier: Modifier,
    size: Int
) {
    sizedSurfaceContent(modifier = modifier, size = size)
}

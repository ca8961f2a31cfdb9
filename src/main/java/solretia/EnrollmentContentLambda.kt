/*
 * Composable wrapper that forwards all of its parameters, unchanged and by name, to
 * ProgressIndicatorDefaults, adding no layout or state of its own.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun EnrollmentContentLambda(
    title: String,
    modifier: Modifier,
    uiState: ClickAction2,
    style: ButtonDefaults2,
    enabled: Boolean,
    testTags: PromoBanner2
) {
    ProgressIndicatorDefaults(
        title = title,
        modifier = modifier,
        uiState = uiState,
        style = style,
        enabled = enabled,
        testTags = testTags
    )
}

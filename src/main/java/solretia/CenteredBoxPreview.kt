/*
 * Shows a scroll-fade box with content aligned to the top center, taking its text style and
 * content from shared lambdas.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun CenteredBoxPreview() {
    ScrollEdgeFade.ScrollFadeBox(
        true,
        contentAlignment = Alignment.TopCenter,
        theme = SchemeFactory2(
            textStyle = ComposeLambdas.contentLambda
        ),
        content = ComposeLambdas.scrollBoxLambda
    )
}

package solretia

import androidx.compose.runtime.Composable

// Compose restart lambda — gọi lại PagerIndicatorPreviewHost.
internal class ContentFlagsLambda(
    val flags: Int,
) : LambdaBase<Unit>(2) {

    @Composable
    fun render() {
        // The call takes no arguments, so every restart renders the same preview host.
        PagerIndicators.PagerIndicatorPreviewHost()
    }
}

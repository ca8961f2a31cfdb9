package solretia

import androidx.compose.runtime.Composable

internal object ComposableHolder8 {
    /**
     * Created once as a singleton, so every caller shares this composable lambda.
     */
    val lambda: @Composable () -> Unit = ScreenContentLambda7.content
}

package solretia

import androidx.compose.runtime.Composable

/**
 * Holds one preview entry point.
 */
object PreviewScreen2 {
    @JvmStatic
    @Composable
    fun PreviewContent() {
        // Draws the lambda from ComposableLambdaHolder3 inside ThemedSurface; every other parameter
        // keeps its default.
        ThemedSurface.render(content = ComposableLambdaHolder3.composableLambda)
    }
}

package solretia

import androidx.compose.runtime.Composable

/**
 * Holds a single stable composable lambda instance for [ComposableWrapper6].
 */
object ComposableSingletons14 {
    /**
     * Each invocation passes its ImageBoxScope receiver straight to ComposableWrapper6.Content.
     */
    val content: @Composable ImageBoxScope.() -> Unit = { ComposableWrapper6.Content(this) }
}

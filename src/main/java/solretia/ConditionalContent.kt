/*
 * Singleton composable function object: calling it goes through render, which shows DimensionsDemo
 * whatever lambda is passed.
 */
package solretia

import androidx.compose.runtime.Composable

object ConditionalContent : @Composable (@Composable (Boolean, @Composable () -> Unit) -> Unit) -> Unit {
    /**
     * The content argument is not read here.
     */
    @Composable
    fun render(
        content: @Composable (Boolean, @Composable () -> Unit) -> Unit,
    ) {
        DimensionsDemo()
    }

    /**
     * Lets the object be called like a composable lambda; the call is forwarded to render.
     */
    @Composable
    override operator fun invoke(
        content: @Composable (Boolean, @Composable () -> Unit) -> Unit,
    ) = render(content)
}

/*
 * Sealed base for hosts that render a composable function taking a Composer and an Int.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

sealed class ContentHost {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Composable
    abstract fun render(content: ComposableFunction2<Composer, Int, Unit>)
}

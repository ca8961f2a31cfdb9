/*
 * Composable that wraps the given content in ColorResolver.ProvideColors, so the content is
 * composed with the colors from data.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ContentLambda36(val data: ColorScheme,
                               val content: ComposableFunction2<Composer, Int, Unit>,
                               val changed:
                               Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        solretia.ColorResolver.ProvideColors(
            data,
            content)
    }
}

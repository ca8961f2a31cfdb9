/*
 * Composable function object that draws ThemeShowcase.ThemeSwatches; the stored changed value is
 * not read by invoke or render.
 */
package solretia

import androidx.compose.runtime.Composable

class SheetRenderLambda(internal val changed: Int) : @Composable () -> Unit {

    @Composable
    fun render() {
        ThemeShowcase.ThemeSwatches()
    }

    @Composable
    override fun invoke() {
        render()
    }
}

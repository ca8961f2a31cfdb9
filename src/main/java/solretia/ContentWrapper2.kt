/*
 * Composable callable that draws the header content first and the wrapped content directly after
 * it, so both appear in one composition.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper2(
   private val header: ComposableContent2,
   private val content: @Composable () -> Unit,
   private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Render()
    }

    @Composable
    fun Render() {
        header.Content()
        content()
    }
}

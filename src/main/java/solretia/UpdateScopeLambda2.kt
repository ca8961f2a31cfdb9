/*
 * Invoking this composable calls ItemLayouts.showPreview with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class UpdateScopeLambda2(private val propertyName: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ItemLayouts.showPreview()
    }
}

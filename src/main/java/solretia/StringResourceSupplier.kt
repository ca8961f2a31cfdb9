/*
 * Supplies a label from the ResourceIds75.label string resource, readable only during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object StringResourceSupplier : ComposableLabel() {
    @Composable
    override fun renderLabel(): String = stringResource(ResourceIds75.label)
}

/*
 * Supplies a label to composable code by resolving the StringIds.label string resource in the
 * current composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

public object StringProvider : ComposableLabel() {
    @Composable
    public override fun renderLabel(): String {
        return stringResource(id = StringIds.label)
    }
}

/*
 * Singleton ComposableLabel whose label is the AppStrings.providerLabel string resource, looked up
 * through stringResource during composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object LocalizedStringProvider : ComposableLabel() {

    @Composable
    override fun renderLabel() = stringResource(AppStrings.providerLabel)

}

/*
 * Composable lambda object that renders StringTables.ActionsPanel with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

internal object HomeScreenLambda: @Composable () -> Unit {
    @Composable override fun invoke() { StringTables.ActionsPanel() }
}

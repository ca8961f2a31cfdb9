package solretia

import androidx.compose.runtime.Composable

/** Composable content that renders the actions panel. */
internal val RecomposeLambda9: @Composable () -> Unit = {
    StringTables.ActionsPanel()
}

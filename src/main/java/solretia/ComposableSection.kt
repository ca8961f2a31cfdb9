package solretia

import androidx.compose.runtime.Composable

/**
 * Holds no state; renderSection may only be called from a composable context.
 */
object ComposableSection {

    // The arguments are not used; the section always shows the default dialog.
    @Composable
    fun renderSection(s: String, lt: () -> Unit) {
        DialogComposables.showDefaultDialog(true, false)
    }

}

package solretia

import androidx.compose.runtime.Composable

/**
 * Holds no state; renderSection may only be called from a composable context.
 */
object ComposableSection : @Composable (String, () -> Unit) -> Unit {
    @Composable
    override fun invoke(s: String, lt: () -> Unit) {
        renderSection(s, lt)
    }

    // The arguments are not used; the section always shows the default dialog.
    @Composable
    fun renderSection(s: String, lt: () -> Unit) {
        DialogComposables.showDefaultDialog(true, false)
    }

}

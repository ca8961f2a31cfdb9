/*
 * Captures a fixed set of arguments for StatefulProgressDialog so the call can be passed around as
 * a composable lambda. Invoking it renders the dialog with the stored values.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextFieldWrapper2 internal constructor(
    private val text: String,
    private val label: String,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val style: CardMode,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val shape: DialogSelectors,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContent()
    }

    @Composable
    fun renderContent() {
        // The arguments are positional, so their order must match StatefulProgressDialog's
        // parameter list. The colors are passed on as raw Long values.
        StatefulProgressDialog(
            text,
            label,
            enabled,
            modifier,
            style,
            backgroundColor,
            contentColor,
            shape,
            onClick
        )
    }
}

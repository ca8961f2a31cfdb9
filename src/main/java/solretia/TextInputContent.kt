/*
 * Captures the text, callbacks, labels and styling for one SearchBar and passes them on unchanged
 * whenever Content composes. The text is fixed per instance, so the holder itself never reflects
 * what onTextChange reports.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public class TextInputContent internal constructor(
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val placeholder: String,
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val style: PhoneFieldStyle,
    private val onClick: () -> Unit,
) {
    @Composable
    public fun Content() {
        SearchBar(
            text = text,
            onTextChange = onTextChange,
            onSubmit = onSubmit,
            placeholder = placeholder,
            label = label,
            modifier = modifier,
            enabled = enabled,
            style = style,
            onClick = onClick,
        )
    }
}

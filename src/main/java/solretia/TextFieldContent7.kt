/*
 * Holds the inputs for a search field and renders them through SearchField, passing each
 * constructor value on unchanged under the same parameter name.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldContent7(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onImeAction: () -> Unit,
    private val placeholder: String,
    private val supportingText: String,
    private val modifier: Modifier,
    private val errorText: String,
    private val colors: IconActionRow,
    private val style: FormTarget
) {
    /**
     * Reads only the values fixed at construction and keeps no state of its own, so a new instance
     * is needed whenever value, text or the callbacks must change.
     */
    @Composable
    fun Content(){
        SearchField(
            value                = value,
            onValueChange        = onValueChange,
            onImeAction          = onImeAction,
            placeholder          = placeholder  ,
            supportingText       = supportingText,
            modifier             = modifier       ,
            errorText            = errorText      ,
            colors               = colors         ,
            style                = style          ,
        )
    }

}

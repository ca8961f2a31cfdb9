/*
 * Wraps a text-field change callback as a function object that passes each new value on unchanged.
 */
package solretia

import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldValueHandler(
      private val onValueChange: (TextFieldValue) ->Unit) : (TextFieldValue) -> Unit {
   override fun invoke(value: TextFieldValue) {
      onValueChange(value)
   }
}

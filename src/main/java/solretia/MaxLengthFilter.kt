/*
 * Checks edited text against a length limit. Text that fits goes uppercased to the optional change
 * callback, and longer text goes unchanged to the overflow callback.
 */
package solretia

import androidx.compose.ui.text.input.TextFieldValue

internal class MaxLengthFilter(
    private val maxLength: Int,
    private val onValidChange: ((TextFieldValue, Boolean) -> Unit)?,
    private val onOverflow: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        filter(tf = value)
    }

    fun filter(tf: TextFieldValue) {
        // With maxLength 5, text of length 5 is still valid but is flagged true here, while length
        // 6 overflows.
        val exceeds = tf.text.length >= this.maxLength
        if (tf.text.length <= this.maxLength) {
            // When no change callback is given, text within the limit is dropped without any call.
            if (this.onValidChange != null) {
                onValidChange.invoke(tf.copy(text = tf.text.uppercase()), exceeds)
            }
        } else {
            onOverflow.invoke(tf.text)
        }
    }
}

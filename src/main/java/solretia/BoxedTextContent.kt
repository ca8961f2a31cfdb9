/*
 * Shows the held integer as decimal text through ScaledText, with a fixed distance of 0.66f.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class BoxedTextContent(val value: Int) {

    @Composable
    fun Content(scope: BoxScope) {
        ScaledText(
            text = value.toString(),
            distance = 0.66f,
        )
    }
}

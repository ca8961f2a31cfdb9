/*
 * Exposes a label with optional horizontal alignment as composable content rendered through
 * TestTaggedColumn's showTagged.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class AlignedLabel(val label: String, val horizontalAlignment: Alignment.Horizontal? = null) :
    AlignedContentProvider {
    /**
     * Each read builds a new lambda.
     */
    override val content: @Composable (Boolean, Alignment.Horizontal, String) -> Unit
        get() = { modifier, alignment, v ->
            TestTaggedColumn(this).showTagged(modifier, alignment, v)
        }
}

/*
 * Draws an item as three text lines stacked vertically: its label first, then the two captions in
 * constructor order.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

/**
 * Item with a label and two captions shown below it.
 */
class CaptionedLabel2(
    private val label: String,
    private val captionBottom1: String,
    private val captionBottom2: String
) : AccessibleItem {

    override fun content(onClick: () -> Unit): @Composable (Boolean, ItemContentScope) -> Unit =
        { _, _ ->
            Column {
                // Column places its children top to bottom, so the label sits above both captions.
                BasicText(label)
                BasicText(captionBottom1)
                BasicText(captionBottom2)
            }
        }
}

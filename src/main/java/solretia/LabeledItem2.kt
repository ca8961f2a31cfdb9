/*
 * Holds a label, an optional content slot and an optional color; getContent wraps this item in
 * TextLineContent.
 */
package solretia

import androidx.compose.runtime.Composable

class LabeledItem2(val label: String, val content: ContentSlot = DefaultContent, val color: androidx.compose.ui.graphics.Color? = null) : ContentFactory2 {
    override fun getContent(): @Composable (Boolean, ButtonColors3, String) -> Unit = TextLineContent(this)
}

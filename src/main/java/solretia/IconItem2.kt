/*
 * A CircleIconButton whose content lambda hands itself, the selection, enabled flag and style to
 * IconItem2Content.
 */
package solretia

import androidx.compose.runtime.Composable

data class IconItem2  constructor(
    val icon: Int = R.drawable.kh,
    val iconDescription: String?,
) : CircleIconButton() {
    override fun getContent(): @Composable (Boolean, Boolean, IconStyle) -> Unit =
        { selected, enabled, style -> IconItem2Content(this, selected, enabled, style) }
}

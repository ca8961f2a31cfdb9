/*
 * Immutable item data in which only depth and title lack defaults, so those two are all a caller
 * must pass.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

data class BottomSheetItem(
    val depth: Int,
    val title: String?,
    val modifier: Modifier = Modifier,
    val valueState: Arrangement2 = Arrangement2.DEFAULT,
    val mode: BadgePosition = BadgePosition.LARGE,
    val callbacks: StyleStates? = null,
    val insets: ColorSet? = null,
    val content: (() -> Unit)? = null,
) : ActionProvider2 {

    /**
     * The lambda captures this item and forwards it with each flag and text.
     */
    override fun actions(): @Composable (Boolean, String) -> Unit = { flag, text ->
        TestTaggedContent3(this, flag, text)
    }
}

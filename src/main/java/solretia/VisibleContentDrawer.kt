/*
 * Draw callback that draws the wrapped content only while the shared visible state passes its
 * isToggled check.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class VisibleContentDrawer(
    val visible: MutableState<Boolean>
    ) : Function1<ContentDrawScope,Unit> {

    override fun invoke(drawScope: ContentDrawScope) {
        // When the check fails nothing is drawn, though layout still reserves the content's space.
        if (visible.isToggled()) drawScope.drawContent()
    }

}

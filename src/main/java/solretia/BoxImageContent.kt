/*
 * Holds image parameters and a content lambda. Inside a BoxWithConstraints scope, it records the
 * current constraints, then runs the content with an ImageBoxScopeImpl built from those
 * parameters.
 */
package solretia

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

class BoxImageContent(val scope: ConstraintsModifier,
        val content: @Composable ImageBoxScope.() -> Unit,
        val painterSource: FlowHolder,
        val contentDescription: String,
        val alignment: Alignment,
        val contentScale: ContentScale,
        val alpha: Float,
        val colorFilter: ColorFilter?) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        (scope as ConstraintsHolder).setConstraints(constraints)
        content(ImageBoxScopeImpl(
            this, painterSource, contentDescription, alignment, contentScale, alpha,
            colorFilter))
    }
}

package solretia

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints for the drawing layer.
 *
 * Vertically the layer starts at the parent's top and ends at the top of [startRef]
 * when [selectedContent] is set, otherwise at the parent's bottom.
 * Horizontally it spans from the end of [endRef] to the parent's end.
 *
 * @property selectedContent Optional composable; when present, the layer stops above [startRef]
 * @property startRef Reference whose top bounds the layer's bottom
 * @property endRef Reference whose end bounds the layer's start
 */
internal class DrawLayerLambda internal constructor(
    private val selectedContent: (@Composable (Boolean) -> Unit)?,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)

            // The bottom edge depends only on whether selectedContent exists. Its Boolean argument
            // is never read here.
            if (selectedContent != null) {
                bottom.linkTo(startRef.top)
            } else {
                bottom.linkTo(parent.bottom)
            }

            start.linkTo(endRef.end)
            end.linkTo(parent.end)

            // fillToConstraints takes each size from the linked edges. The top/bottom and
            // start/end links above must both be set, or the layer gets no usable extent.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}

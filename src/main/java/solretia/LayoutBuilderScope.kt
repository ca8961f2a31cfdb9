/*
 * Scope object that collects State-applying lambdas for one id. The start and end references share
 * its contents list, so they write into it.
 */
package solretia

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.constraintlayout.compose.State

@LayoutScopeMarker
class LayoutBuilderScope(val id: Any) {
    /**
     * start and end hold this same list, so anything they add ends up here in order.
     */
    val contents: MutableList<(State) -> Unit> =
        ArrayList<(State) -> Unit>()
    val parent: IdHandles = IdHandles(ListHost.PARENT)
    val start: PositionCallback = VerticalChainReference(contents, id, 0)
    val end: PositionCallback = VerticalChainReference(contents, id, 1)
}

/*
 * Lets callers create references by id and attach constraint blocks to them, queuing each block's
 * recorded operations on the shared pending task list.
 */
package solretia

import androidx.compose.foundation.layout.LayoutScopeMarker

@LayoutScopeMarker
class ConstraintDefinitionScope : ConstraintLayoutScopeBase() {

    fun createRef(id: Any): ConstraintRef = ConstraintRef(id)

    fun constrain(ref: ConstraintRef, constrainBlock: ConstraintScope.() -> Unit): ConstraintScope {
        val scope = ConstraintScope(ref.identifier)
        scope.constrainBlock()
        // Operations are copied only after the block has run, so everything it recorded on the
        // scope is queued before the scope is returned.
        pendingTasks().addAll(scope.operations)
        return scope
    }

}

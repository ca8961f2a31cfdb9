/*
 * Supplies IndexedTaskList with a State task source: createTask looks up the constraint reference
 * for id.
 */
package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class ConstrainTask(
    val id: Any,
    index: Int,
    tasks: List<(State) -> Unit>
) : IndexedTaskList(tasks, index) {
    override fun createTask(state: State): ConstraintReference {
        return state.constraints(id)
    }
}

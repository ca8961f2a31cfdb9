package solretia

class ConstrainTask(
    val id: Any,
    index: Int,
    tasks: List<(StateScope) -> Unit>
) : IndexedTaskList(tasks, index) {
    /**
     * The result is whatever state.constraints returns for this id; index goes to the base class.
     */
    override fun createTask(state: StateScope): TaskResult {
        return state.constraints(id)
    }
}

package solretia

object RightToLeftMapper : LambdaBase<TaskResult>(3),
    TriFunction<TaskResult, Any?, SelectionMode, TaskResult> {
    override fun invoke(
        p1: TaskResult,
        other: Any?,
        layoutDirection: SelectionMode
    ): TaskResult {
        // applyStartTo runs on p1 first, so rightToLeft then sees p1 after that call.
        AlignmentTable.applyStartTo(AlignmentTable, p1, layoutDirection)
        val result = p1.rightToLeft(other)
        return result
    }
}

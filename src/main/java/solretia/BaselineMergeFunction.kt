package solretia

object BaselineMergeFunction : ComposableFunction2<TaskResult, Any, TaskResult> {
  /**
   * All four top and bottom links on acc are cleared first. Then baselineToBaseline(other) is
   * applied to that same acc.
   */
  override fun invoke(acc: TaskResult, other: Any): TaskResult = acc.apply {
    topToTop(null)
    topToBottom(null)
    bottomToTop(null)
    bottomToBottom(null)
  }.baselineToBaseline(other)
}

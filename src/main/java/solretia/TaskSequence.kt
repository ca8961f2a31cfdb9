/*
 * Collects layout tasks: each offset change appends a CardLayoutBlock, built from this sequence,
 * the anchor and the offsets, to the task list it was given.
 */
package solretia

import androidx.constraintlayout.compose.State

abstract class TaskSequence(
    private val tasks: MutableList<(State) -> Unit>,
    private val index: Int,
) : OffsetListener {
    final override fun onOffsetChanged(
        anchor: Anchor,
        horizontalOffset: Float,
        verticalOffset: Float,
    ) {
        tasks += CardLayoutBlock(this, anchor, horizontalOffset, verticalOffset)
    }

    /**
     * Subclasses supply a ComposeModifier for a given constraint State.
     */
    abstract fun createTask(scope: State): ComposeModifier
}

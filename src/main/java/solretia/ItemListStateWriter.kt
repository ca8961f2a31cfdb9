/*
 * Sets up the root node's reference in a constraint State by attaching each handle's identifier to
 * it, in array order, and applying a margin derived from the line spacing in dp.
 */
package solretia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

/**
 * Usable directly as a (State) -> Unit lambda.
 */
class ItemListStateWriter(
  private val rootNodeId: Int,
  private val lineSpacingDp: Float,
  private val idHandles: Array<IdHandles>
) : (State) -> Unit {

  override fun invoke(state: State) {
    updateState(state)
  }

  fun updateState(state: State) {
    val reference = state.obj(rootNodeId, ReferenceSide.ANCHOR)
    reference.arrayIds(*idHandles.map { it.identifier }.toTypedArray())
    reference.margin(state.lineSpacingMargin(lineSpacingDp.dp))
  }

}

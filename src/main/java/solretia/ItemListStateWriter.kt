package solretia

import androidx.compose.ui.unit.dp

/**
 * Usable directly as a (StateScope) -> Unit lambda.
 */
class ItemListStateWriter(
  private val rootNodeId: Int,
  private val lineSpacingDp: Float,
  private val idHandles: Array<IdHandles>
) : (StateScope) -> Unit {

  override fun invoke(state: StateScope) {
    updateState(state)
  }

  fun updateState(state: StateScope) {
    val reference = state.obj(rootNodeId, ReferenceSide.ANCHOR)
    // Identifiers are passed as varargs, in idHandles order.
    reference.arrayIds(*idHandles.map { it.identifier }.toTypedArray())
    // The Float is converted to Dp before building the margin.
    reference.margin(state.lineSpacingMargin(lineSpacingDp.dp))
  }

}

/*
 * Captures an animator, a target phase and a slot lambda so that Content later runs
 * animateTransition with them.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ComposableArgsLambda(
  val state: TransitionAnimator,
  val content: Phase4,
  val slotContent: @Composable (Float, Float, Float) -> Unit,
) {
  @Composable
  fun Content() {
    state.animateTransition(
      targetState = content,
      content = slotContent,
    )
  }
}

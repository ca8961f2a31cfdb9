package solretia

import androidx.compose.runtime.MutableState

/**
 * Checked-change callback that ignores the value passed in and flips the stored state.
 */
private class ToggleAction2(
    private val state: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  public override fun invoke(checked: Boolean) {
    state.value = !state.value
  }
}

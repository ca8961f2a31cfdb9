/*
 * Click callback that restarts loading. It resets the view model's config, marks the result as
 * loading and sets the loading flag. It then launches the save-action block in the given scope.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RetryClickHandler(
   private val viewModel: ScreenViewModel,
   private val resultState: MutableState<FocusMode>,
   private val scope: CoroutineScope,
   private val loading: MutableState<Boolean>,
   private val saveAction: BottomSheetHolder
) : () -> Unit {

    override fun invoke() {
        // The safe call skips the reset when config is null.
        viewModel.config?.reset()
        resultState.value = FocusMode.LOADING
        setExpanded(loading, true)
        scope.launch(block = SaveActionBlock(saveAction, null))
    }
}

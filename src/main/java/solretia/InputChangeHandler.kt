/*
 * String callback that forwards each received value to ScreenViewModel.onInput as the new text.
 */
package solretia

class InputChangeHandler internal constructor(
    internal val viewModel: ScreenViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        handleInput(p1)
    }

    fun handleInput(value: String) {
        viewModel.onInput(newText = value)
    }
}

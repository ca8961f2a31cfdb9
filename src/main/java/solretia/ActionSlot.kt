/*
 * Adapts an ItemSpec into a composable lambda, so invoking it renders the item with the toolbar's
 * left action.
 */
package solretia

import androidx.compose.runtime.Composable

class ActionSlot(
    private val content: ItemSpec, private val state: ToolbarConfig
) : @Composable () -> Unit {
    @Composable
    fun render() {
        content.ContentItemView(actionType = state.leftAction)
    }

    @Composable
    override fun invoke() {
        render()
    }
}

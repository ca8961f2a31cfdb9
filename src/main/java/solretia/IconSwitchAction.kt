package solretia

import android.os.Bundle

class IconSwitchAction(
    private val state: ChangeFlag,
    private val owner: ActionHandler,
    private val request: SavedStateOwner,
    private val extras: Bundle
) : (ComposableNode) -> Unit {

    override fun invoke(event: ComposableNode) {
        // The flag is set before delegating, so the handler already sees it set.
        state.callback = true
        owner.handle(request, extras, event)
    }
}

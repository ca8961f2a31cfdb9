/*
 * Callable action that reads the card's action from the held state and reports a matching request
 * to the host's view model; LOCK, UNLOCK and REPLACE each trigger one report and any other action
 * does nothing.
 */
package solretia

import solretia.CardActionModel.CardAction

internal class CardActionHandler(
    private val cardState: BaseModel,
    private val screen: ActivityHost
) : () -> Unit {

    override fun invoke() {
        handleCardAction()
    }

    fun handleCardAction() {
        // The cast throws ClassCastException unless cardState is a CardActionItem.
        when ((cardState as CardActionItem).cardAction) {
            CardAction.LOCK -> screen.viewModel.reportBlockRequest()
            CardAction.UNLOCK -> screen.viewModel.reportReplaceRequest()
            CardAction.REPLACE -> screen.viewModel.reportReplaceConfirm()
            else -> Unit
        }
    }
}

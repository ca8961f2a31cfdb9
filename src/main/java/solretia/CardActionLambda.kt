/*
 * When invoked, either opens MainActivity, with the card's id when it has one, for REPLACE
 * actions, or finishes the lock screen with RESULT_OK.
 */
package solretia

class CardActionLambda(private val card: CardItem, private val activity: CardLockActivity) : () -> Unit {
    override fun invoke() {
        // The cast throws unless card is a CardActionItem.
        if ((card as CardActionItem).action == CardViewModel.CardAction.REPLACE) {
            val cardId = card.cardId
            if (cardId != null) MainActivity.startWithCard(activity, cardId) else MainActivity.start(activity)
        } else {
            activity.setResult(android.app.Activity.RESULT_OK); activity.finish()
        }
    }
}

/*
 * Chooses which card action to offer for a card. The choice splits on whether the card has any
 * tokenization entry. In both branches, a card that can be activated is always mapped to ACTIVATE
 * first. A null card gives OTHER.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardState
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.TokenizationState
import bank.telvoro.mobilepay.widget.canActivateCard

enum class CardActionState() {
    INACTIVE, ACTIVATE, TOKENIZED, BLOCKED, OTHER;
    
    companion object {
        @JvmStatic
        fun resolveState(restCard: RestCard?): CardActionState {
            return if (restCard != null) {
                // Only the first tokenization entry is checked, and an empty or null list counts
                // the same as no tokenization.
                val state = if (restCard.tokenization?.firstOrNull() != null) {
                    tokenizationActiveStates(restCard)
                } else {
                    tokenizationDisabledStates(restCard)
                }
                state
            } else OTHER
        }
        
        private fun tokenizationActiveStates(restCard: RestCard): CardActionState {
            val isActiveState = restCard.cardState in listOf(CardState.A, CardState.ADO)
            val isBlocked = restCard.cardState == CardState.BS
            // NFC is allowed for states A and ADO. For BS it is allowed only when the profile flag
            // is true, and it is never allowed for any other state.
            val nfcAllowed =
                if (!isActiveState) {
                    if (isBlocked) { (restCard.cardProfile?.isNfcPaymentWithBSCard == true) } else false
                } else true
            val active = (restCard.tokenization?.firstOrNull()?.tokenizationStatus == TokenizationState.ACTIVE
                    && nfcAllowed)
            // Example: a BS card that cannot be activated, with an ACTIVE token and the flag
            // false, gets nfcAllowed false, so active is false and the result is BLOCKED.
            return if (restCard.canActivateCard()) ACTIVATE
            else if (!active && isBlocked) BLOCKED
            else if (!active) TOKENIZED
            else OTHER
        }
        
        private fun tokenizationDisabledStates(restCard: RestCard): CardActionState {
            return if (restCard.canActivateCard()) ACTIVATE
            else if (restCard.cardState == CardState.BS) BLOCKED
            else OTHER
        }
    }
}

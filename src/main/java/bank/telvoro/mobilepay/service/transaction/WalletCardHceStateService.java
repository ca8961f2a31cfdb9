/*
 * Keeps an integer activation state for each wallet card id, in a map read from PrefsService at
 * construction and written back whole after each change. setCardState only lets a state rise, with
 * the single exception of 100 back to 51. A refused change keeps the current value. The query
 * methods compare a card's state with fixed values, and a card with no entry reads as 10.
 */
package bank.telvoro.mobilepay.service.transaction;

import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class WalletCardHceStateService implements IService {

    public static final int STATE_NONE = 0;
    public static final int STATE_RESERVED_B = 0;
    public static final int STATE_RESERVED_D = 0;
    public static final int STATE_RESERVED_E = 0;
    public static final int STATE_RESERVED_F = 0;
    public static final int STATE_RESERVED_G = 0;
    public static final int STATE_RESERVED_H = 0;
    public static final int STATE_RESERVED_I = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardHceActivationState {
    }

    /**
     * Entries are added or overwritten here but never removed, so a card keeps its last state
     * until the stored map changes.
     */
    private final HashMap<String, Integer> cardStates;

    static {
        StringTable.init(WalletCardHceStateService.class, 19);
    }

    public WalletCardHceStateService() {
        cardStates = loadCardStates();
    }

    public void setCardState(final String cardId, @CardHceActivationState int newCardState) {
        Logger8.debug(StringTable.get(229) + newCardState + StringTable.get(230) + cardId);

        final int cardState = getCardState(cardId);
        // Asking for the current state returns without writing or saving anything.
        if (newCardState == cardState) {
            Logger8.debug(StringTable.get(231));
            return;
        }

        if (isTransitionAllowed(cardState, newCardState)) {
            Logger8.debug(StringTable.get(233) + cardState + StringTable.get(232) + newCardState);
        }
        else {
            Logger8.debug(StringTable.get(233) + cardState + StringTable.get(232) + newCardState + StringTable.get(234));
            // The current state is still put and saved, so a card with no entry gets 10 stored.
            // Example: current 50, requested 11 is refused and 50 is written back.
            newCardState = cardState;
        }

        cardStates.put(cardId, newCardState);
        saveCardStates(cardStates);
    }

    public void resetPendingActivations() {
        Logger8.debugFormat(StringTable.get(235));
        // Enrolled card ids are cleared through PrefsService before any pending card is moved.
        ServiceLocator.get3(PrefsService.class).setEnrolledCardIds(null);

        for (Map.Entry<String, Integer> item : cardStates.entrySet()) {
            final String cardId = item.getKey();
            final int cardState = item.getValue();
            // Each card at 11 is set to 50, which the forward-only rule allows. Overwriting the
            // value of an existing key is not a structural change to the HashMap, so this
            // iteration is not broken.
            if (11 == cardState) {
                setCardState(cardId, 50);
            }
        }
    }

    private boolean isTransitionAllowed(@CardHceActivationState int currentCardState, @CardHceActivationState int newCardState) {
        // Examples: 51 to 100 passes, 100 to 51 passes as a revert, 100 to 50 is refused, and 10
        // to 1 is refused because 1 is lower.
        return (newCardState >= currentCardState) || isRevertToPending(currentCardState, newCardState);
    }

    @CardHceActivationState
    private int getCardState(String walletCardId) {
        final Integer state = cardStates.get(walletCardId);

        // cards without a stored state are inactive (10)
        return (state == null) ? 10 : state;
    }

    public boolean isCardInactive(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        final boolean isCardInactive = 10 == cardState;
        return isCardInactive;
    }

    public boolean isCardPendingActivation(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        final boolean isCardPendingActivation = 11 == cardState;
        return isCardPendingActivation;
    }

    public boolean isCardActivated(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        final boolean isCardActivated = 50 == cardState;
        return isCardActivated;
    }

    public boolean isActivationInProgress(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        final boolean isActivationInProgress = 51 == cardState;
        return isActivationInProgress;
    }

    public boolean isCardFullyActive(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        final boolean isCardFullyActive = 100 == cardState;
        return isCardFullyActive;
    }

    public boolean isCardRemoteState(final String walletCardId) {
        final int cardState = getCardState(walletCardId);
        // setCardState cannot move a card into 1 or 2 from a higher state, including the default
        // 10. These values therefore come from the loaded map or from a stored state at or below
        // them.
        final boolean isCardRemoteState = (1 == cardState) || (2 == cardState);
        return isCardRemoteState;
    }

    public boolean hasPendingCard() {
        // Only stored card ids are scanned, so a card known only through the default 10 never
        // counts.
        final boolean hasPendingCard = cardStates.keySet().stream().anyMatch(this::isCardPendingActivation);
        return hasPendingCard;
    }

    public boolean hasActivatingCard() {
        // Both 51 and 100 count as activating here.
        final boolean hasActivatingCard = cardStates.keySet().stream().anyMatch(this::isCardActivating);
        return hasActivatingCard;
    }

    private boolean isCardActivating(final String walletCardId) {
        return isActivationInProgress(walletCardId) || isCardFullyActive(walletCardId);
    }

    private void saveCardStates(final HashMap<String, Integer> states) {
        // The live map instance is handed to PrefsService on every save, not a snapshot.
        ServiceLocator.get3(PrefsService.class).setCardsHceActivationStateMap(states);
    }

    private HashMap<String, Integer> loadCardStates() {
        return ServiceLocator.get3(PrefsService.class).getCardsHceActivationStateMap();
    }

    private boolean isRevertToPending(int currentCardState, int newCardState) {
        // This is the only downward move that isTransitionAllowed accepts.
        return (100 == currentCardState) && (51 == newCardState);
    }
}

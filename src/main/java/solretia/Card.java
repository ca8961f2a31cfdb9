package solretia;

import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.RestCard;

/**
 * One card of the user as the app shows it: the bank's card record, the wallet SDK's card
 * (credential) when the card is digitized for NFC payments, and the name of its secure virtual
 * card when it is one. The state is the wrapper kind set by CardSyncHelper (4 = card,
 * 6 = secure virtual card).
 */
public class Card {
    private final CredentialWrapper nfcCard;
    private final RestCard restCard;
    private final String secureVirtualCardName;
    private int state;

    public Card(final CredentialWrapper nfcCard, final RestCard restCard, final String secureVirtualCardName) {
        this.nfcCard = nfcCard;
        this.restCard = restCard;
        this.secureVirtualCardName = secureVirtualCardName;
    }

    public CredentialWrapper getNfcCard() {
        return nfcCard;
    }

    public CredentialWrapper getCredential() {
        return nfcCard;
    }

    public RestCard getRestCard() {
        return restCard;
    }

    public String getSecureVirtualCardName() {
        return secureVirtualCardName;
    }

    /** The name shown for the card: its secure virtual card's name when it is one, else the bank record's name; "" without either. */
    public String getTitle() {
        if (secureVirtualCardName != null) {
            return secureVirtualCardName;
        }
        return restCard != null && restCard.getName() != null ? restCard.getName() : "";
    }

    /** The card as a picker lists it (Toaster.showPicker): its title. */
    @Override
    public String toString() {
        return getTitle();
    }

    /** The last four digits of the card number, null without a bank record. */
    public String getLastDigits() {
        return restCard == null ? null : restCard.getLastDigits();
    }

    /** The address of the card's design image, null without a bank record. */
    public String getImageUrl() {
        return restCard == null ? null : restCard.getCardDesignUrl();
    }

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    /** The bank's id of the card, null without a bank record. */
    public String getCardId() {
        return restCard == null ? null : restCard.getIssuerCardId();
    }

    /** The wallet SDK's id of the digitized card, null when it is not digitized. */
    public String getSessionId() {
        return nfcCard == null ? null : nfcCard.getSessionId();
    }

    public boolean isRequestCardBalancePossible() {
        return restCard != null && restCard.isRequestCardBalancePossible();
    }

    /** The bank blocked the card (state BS). */
    public boolean isRestricted() {
        return restCard != null && restCard.getCardState() == CardState.BS;
    }

    /** The bank reports no state for the card, so it cannot be used yet. */
    public boolean isLocked() {
        return restCard == null || restCard.getCardState() == null;
    }
}

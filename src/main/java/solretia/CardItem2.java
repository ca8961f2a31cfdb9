package solretia;

import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.PrefsService;

import java.util.Date;

/**
 * A card as the dashboard carousel shows it: the card wrapper plus the wallet's default card id,
 * so the item knows whether it is the card paid with by default. A null default card id means no
 * card of the wallet is the default one.
 */
public class CardItem2 extends Card {
    private final String defaultCardId;

    public CardItem2(final CredentialWrapper nfcCard, final RestCard restCard, final String secureVirtualCardName,
                     final String defaultCardId) {
        super(nfcCard, restCard, secureVirtualCardName);
        this.defaultCardId = defaultCardId;
    }

    /** The bank's card record, null for a card the wallet holds without one. */
    public RestCard getCard() {
        return getRestCard();
    }

    /** The bank's record and its profile are loaded, so the card can be shown. */
    public boolean isReady() {
        return getRestCard() != null && getRestCard().getCardProfile() != null;
    }

    /** The digitized card is the wallet's default card. */
    public boolean isDefault() {
        return defaultCardId != null && defaultCardId.equals(getSessionId());
    }

    /** The bank blocked the card (state BS). */
    public boolean isBlocked() {
        return isRestricted();
    }

    /** Not blocked, but the bank reports no active state (A, ADO or ACTIVE) for the card. */
    public boolean isInactive() {
        if (isBlocked()) {
            return false;
        }
        final CardState state = getRestCard() == null ? null : getRestCard().getCardState();
        return state != CardState.A && state != CardState.ADO && state != CardState.ACTIVE;
    }

    /** The card is digitized in the wallet as an HCE card. */
    public boolean isHceCard() {
        return getCredential() != null && HceCardHelper.isPrimaryKind(getCredential());
    }

    /** The card is digitized in the wallet. */
    public boolean isTokenized() {
        return getCredential() != null;
    }

    /** The bank allows the card to be digitized for NFC payments. */
    public boolean isNfcCapable() {
        return getRestCard() != null && getRestCard().isTokenizationEnabled();
    }

    /** The digitized card's expiry date has passed. */
    public boolean isExpired() {
        final Date expiryDate = getCredential() == null ? null : getCredential().getExpiryDate();
        return expiryDate != null && expiryDate.before(new Date());
    }

    /**
     * Digitized in the wallet, but the bank's record of the card is not loaded (or has no profile):
     * the carousel shows it with the offer layout instead of the card's details.
     */
    public boolean isOffer() {
        return isTokenized() && !isReady();
    }

    /** An empty slot: neither a bank record, a digitized card nor a secure virtual card. */
    public boolean isPlaceholder() {
        return getRestCard() == null && getCredential() == null && getSecureVirtualCardName() == null;
    }

    /** The wallet still holds the digitized card, but the bank no longer has a record of it. */
    public boolean isArchived() {
        return getRestCard() == null && getCredential() != null;
    }

    /** The bank's record came without its profile, so the card's state can't be shown. */
    public boolean isInvalidState() {
        return getRestCard() != null && getRestCard().getCardProfile() == null;
    }

    /** The card is digitized and the wallet waits for its migration (PrefsService.isMigrationRequired). */
    public boolean isNeedMigrate() {
        return isTokenized() && ServiceLocator.get(PrefsService.class).isMigrationRequired();
    }
}

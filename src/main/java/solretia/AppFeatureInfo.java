package solretia;

/**
 * Per-card record of the NFC payment limits (NfcPaymentLimitService keeps one per card id; stored
 * through DatabaseConfig.paymentLimitsDao, formerly as JSON in PrefsService). Only the card id is
 * written here: the limit amounts and rules the service calls (reserve, recordPayment,
 * requiresAuth, wouldExceedLimit, commitPending, discardPending) are not recoverable from the
 * callers.
 */
public class AppFeatureInfo {
    private final String cardId;

    public AppFeatureInfo(final String cardId) {
        this.cardId = cardId;
    }

    /** Id of the card the record belongs to; legacy records may have none. */
    public String getCardId() {
        return cardId;
    }
}

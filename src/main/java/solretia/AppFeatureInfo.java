package solretia;

import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.PaymentLimitConfig;

/**
 * Per-card record of the NFC payment limits (NfcPaymentLimitService keeps one per card id; stored
 * through DatabaseConfig.paymentLimitsDao, formerly as JSON in PrefsService). Two running amounts
 * are checked against the two limits of the app config's payment-limit section:
 * <ul>
 * <li>cumulative: taps paid with no authentication since the last authentication of any kind; once
 * it would pass cumulative1, the next tap needs an authentication (requiresAuth);</li>
 * <li>pending: taps paid without strong authentication since the last strong one; once it would
 * pass cumulative2, the next tap needs strong authentication (wouldExceedLimit).</li>
 * </ul>
 * Like the daily total (CumulativeLimitTracker), a total that lands exactly on a limit is allowed.
 */
public class AppFeatureInfo {
    private final String cardId;
    private double authLimit;
    private double strongAuthLimit;
    private double cumulative;
    private double pending;

    public AppFeatureInfo(final String cardId) {
        this.cardId = cardId;
    }

    /** Id of the card the record belongs to; legacy records may have none. */
    public String getCardId() {
        return cardId;
    }

    /**
     * Takes the two limits from the app config; the running amounts are kept, so a changed limit
     * applies to amounts already paid.
     */
    public void init() {
        PaymentLimitConfig config = ServiceLocator.get3(SaromService.class).getPaymentLimit();
        authLimit = config.getCumulative1();
        strongAuthLimit = config.getCumulative2();
    }

    /** True when this amount would take the taps without authentication past cumulative1. */
    public boolean requiresAuth(final double amount) {
        return cumulative + amount > authLimit;
    }

    /** True when this amount would take the taps without strong authentication past cumulative2. */
    public boolean wouldExceedLimit(final double amount) {
        return pending + amount > strongAuthLimit;
    }

    /** A tap paid with no authentication. */
    public void reserve(final double amount) {
        cumulative += amount;
    }

    /** A tap paid without strong authentication (none or weak). */
    public void recordPayment(final double amount) {
        pending += amount;
    }

    /** An authentication took place: the taps without authentication start again from zero. */
    public void commitPending() {
        cumulative = 0d;
    }

    /** A strong authentication took place: the taps without strong authentication start again from zero. */
    public void discardPending() {
        pending = 0d;
    }

    public double getPendingAmount() {
        return pending;
    }

    public void setPendingAmount(final double pending) {
        this.pending = pending;
    }

    public double getCumulative() {
        return cumulative;
    }

    public void setCumulative(final double cumulative) {
        this.cumulative = cumulative;
    }

    public double getAuthLimit() {
        return authLimit;
    }

    public void setAuthLimit(final double authLimit) {
        this.authLimit = authLimit;
    }

    public double getStrongAuthLimit() {
        return strongAuthLimit;
    }

    public void setStrongAuthLimit(final double strongAuthLimit) {
        this.strongAuthLimit = strongAuthLimit;
    }
}

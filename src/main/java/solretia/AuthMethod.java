package solretia;

/**
 * How a card payment by NFC tap is to be authenticated, as the payment limits decide it
 * (NfcPaymentLimitService.selectAuthMethod): no authentication, a weak one, a strong one, or the
 * strong one's alternative.
 */
public enum AuthMethod {
    NONE,
    WEAK,
    STRONG,
    STRONG_ALTERNATIVE
}

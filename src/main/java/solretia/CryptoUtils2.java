package solretia;

/**
 * Builds the verifier data that the PIN screen has signed for an SCA-confirmed operation.
 */
public final class CryptoUtils2 {

    private CryptoUtils2() {
    }

    /** The verifier data of an operation named by one value: the value's digest, as HashUtils gives it. */
    public static String fromString(final String value) {
        return HashUtils.hashJoined(value);
    }

    /**
     * The verifier data of an operation on an issuer card for a wallet: the digest of the card id,
     * the wallet's app id and its partner id, joined in that order, as HashUtils gives it.
     */
    public static String encrypt(final String issuerCardId, final String appId, final String partnerId) {
        return HashUtils.hashJoined(issuerCardId, appId, partnerId);
    }

    /**
     * The verifier data of a one-time token request on an issuer card: the digest of the card id,
     * the token type and the algorithm, joined with the encryption key, as HashUtils gives it.
     */
    public static String encrypt(final String issuerCardId, final String tokenType, final String algorithm,
                                 final String encryptionKey) {
        return HashUtils.hashJoined(issuerCardId, tokenType, algorithm, encryptionKey);
    }

    /** The verifier data of the show-PIN request of a card: the digest of the values, joined in order. */
    public static String buildPayload(final String cardId, final String keyCheckValue,
                                      final String encryptedPinEncryptionKey) {
        return HashUtils.hashJoined(cardId, keyCheckValue, encryptedPinEncryptionKey);
    }
}

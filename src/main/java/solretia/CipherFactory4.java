package solretia;

/**
 * The purpose a cipher is set up for, from its direction: encryption when forEncryption is true,
 * decryption otherwise.
 */
public final class CipherFactory4 {

    private CipherFactory4() {
    }

    public static Algorithm create(boolean forEncryption) {
        return forEncryption ? Algorithm.ENCRYPTION : Algorithm.DECRYPTION;
    }

    public static Algorithm forDirection(boolean forEncryption) {
        return create(forEncryption);
    }

    public static Algorithm purposeFor(boolean forEncryption) {
        return create(forEncryption);
    }
}

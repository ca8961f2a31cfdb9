package solretia;

/**
 * What a crypto service is used for; registered descriptors carry one, and ANY matches them all.
 */
public enum Algorithm {
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY;

    public static final Algorithm KEY_GENERATION = KEYGEN;
    public static final Algorithm DEFAULT = ANY;
    /** The purpose a key pair generator registers under (BouncyCastle's generators: KEYGEN). */
    public static final Algorithm DEFAULT_ALGORITHM = KEYGEN;
}

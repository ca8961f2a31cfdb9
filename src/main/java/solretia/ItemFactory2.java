package solretia;

/**
 * The service description a digest registers with CipherRegistry: its name, its security
 * strength in bits and the purpose it was made for.
 */
public final class ItemFactory2 {
    private ItemFactory2() {
    }

    public static Descriptor5 create(ByteStream digest, int bitsOfSecurity, Algorithm purpose) {
        return new TypedValue2(digest.describe(), bitsOfSecurity, null, purpose);
    }
}

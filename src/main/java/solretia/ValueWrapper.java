/*
 * Wraps a KeyValueBundle in an Event2 with value semantics. Equality and hash depend only on the
 * bundle, and toString prints a fixed prefix, the bundle and a closing brace.
 */
package solretia;

/**
 * {@link Event2} holding a {@link KeyValueBundle}.
 */
public final class ValueWrapper extends Event2 {

    /**
     * Constructs a new wrapper with the empty bundle.
     */
    public ValueWrapper() {
        // Uses the shared KeyValueBundle.EMPTY constant, so every wrapper built this way holds the
        // same bundle and compares equal.
        this(KeyValueBundle.EMPTY);
    }

    /**
     * Constructs a new wrapper with the given bundle.
     *
     * @param bundle the bundle
     */
    public ValueWrapper(KeyValueBundle bundle) {
        // Assigns the bundle field, which is not declared here. No null check is made, and equals,
        // hashCode and toString all use the bundle.
        this.bundle = bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check excludes other Event2 types even if they hold an equal bundle.
        if (obj == null || ValueWrapper.class != obj.getClass()) {
            return false;
        }

        ValueWrapper that = (ValueWrapper) obj;
        return bundle.equals(that.bundle);
    }

    @Override
    public int hashCode() {
        // Adds a fixed offset to the bundle's hash, so equal bundles give equal hashes, matching
        // equals.
        return 483703957 + bundle.hashCode();
    }

    @Override
    public String toString() {
        // The 20-char prefix is built by chained XOR from one seed; the bundle's string form and
        // '}' are appended after it.
        char[] cs = new char[20];
        cs[0] = (char) (0x34e2 ^ 0x34b1);
        cs[16] = (char) (cs[0] ^ 0x32);
        cs[8] = (char) (cs[16] ^ 0x1a);
        cs[6] = (char) (cs[16] ^ 0x12);
        cs[3] = (char) (cs[0] ^ 0x30);
        cs[2] = (char) (cs[3] ^ 0);
        cs[7] = (char) (cs[6] ^ 0x53);
        cs[5] = (char) (cs[16] ^ 0x12);
        cs[13] = (char) (cs[16] ^ 0x14);
        cs[4] = (char) (cs[7] ^ 0x45);
        cs[18] = (char) (cs[2] ^ 2);
        cs[9] = (char) (cs[0] ^ 0x3c);
        cs[12] = (char) (cs[0] ^ 0x23);
        cs[11] = (char) (cs[7] ^ 0x54);
        cs[19] = (char) (cs[6] ^ 0x4e);
        cs[17] = (char) (cs[12] ^ 4);
        cs[10] = (char) (cs[18] ^ 0x14);
        cs[1] = (char) (cs[12] ^ 5);
        cs[15] = (char) (cs[7] ^ 0x64);
        cs[14] = (char) (cs[1] ^ 1);
        String s = (new String(cs)).intern();
        return new StringBuilder(s).append(bundle).append('}').toString();
    }
}

package solretia;

/**
 * Holds one shared SHA-384 hash function constant.
 */
public class HashHolder {
    static final HashFunction SHA384 = new NamedHashFunction(
            "SHA-384",
            "Hashing.sha384()");

    /**
     * Not instantiable; only the static field is meant to be used.
     */
    private HashHolder() {
    }
}

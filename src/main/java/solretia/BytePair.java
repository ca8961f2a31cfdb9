package solretia;

/**
 * The simple structure that holds two byte arrays.
 */
public class BytePair {

    public final byte[] first;
    public final byte[] second;

    /**
     * The arrays are stored as given, not copied, and either may be null.
     */
    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}

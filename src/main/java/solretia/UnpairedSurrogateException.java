package solretia;

/**
 * Unchecked, so callers can catch it as IllegalArgumentException too.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {

    /**
     * @param index The index of the unpaired surrogate.
     * @param length The length of the character sequence.
     */
    UnpairedSurrogateException(int index, int length) {
        // For example, index 3 of a 10-char sequence gives "Unpaired surrogate at index 3 of 10".
        super("Unpaired surrogate at index " + index + " of " + length);
    }

}

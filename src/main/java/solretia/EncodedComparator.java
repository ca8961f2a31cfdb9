package solretia;

import java.util.Comparator;

/**
 * Compares objects by their encoded forms.
 */
public class EncodedComparator implements Comparator {

    private final StringEncoder encoder;

    /**
     * Creates a comparator without an encoder.
     */
    public EncodedComparator() {
        this.encoder = null;
    }

    /**
     * @param encoder the encoder applied to both objects before comparing
     */
    public EncodedComparator(StringEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Encodes both objects and compares the results.
     * @param o1 object 1
     * @param o2 object 2
     * @return standard compareTo() results, or 0 if encoding fails
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Stays 0 when either encode throws EncoderException, so such a pair compares as equal.
        int compareCode = 0;
        try {
            // Both encoded results must be Comparable with each other, or a ClassCastException
            // escapes.
            Comparable s1 = (Comparable) encoder.encode(o1);
            Comparable s2 = (Comparable) encoder.encode(o2);
            compareCode = s1.compareTo(s2);
        } catch (EncoderException ee) {
            // ignored
        }
        return compareCode;
    }
}

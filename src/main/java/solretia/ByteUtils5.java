package solretia;

public class ByteUtils5 {

    /**
     * Compares two byte arrays for equality without leaking timing information.
     * <p>
     * Arrays of different lengths are never equal.
     *
     * @param expected first array
     * @param other second array
     * @return true if the two arrays are equal
     */
    public static boolean constantTimeEquals(final byte[] expected, final byte[] other) {
        // Lengths are compared first, so timing still shows whether the lengths differ. A null
        // argument throws NullPointerException here.
        if (expected.length != other.length) {
            return false;
        }
        int result = 0;

        for (int i = 0; i < expected.length; i++) {
            // Differing bits accumulate and the loop never exits early. Example: 0x0F against 0x0B
            // adds 0x04, which leaves result nonzero.
            result |= expected[i] ^ other[i];
        }

        return (result == 0);
    }

    /**
     * Private constructor to disallow instantiation of utility class.
     */
    private ByteUtils5() {};

}

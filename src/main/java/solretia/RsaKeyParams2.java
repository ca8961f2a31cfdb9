/*
 * Holds key parameters as BigIntegers: two values taken from the primes array, two from the crt
 * array, both exponents and a key size. The constructor checks both arrays with validatePair
 * before reading them. Bad input is rejected with an IllegalArgumentException whose message
 * includes a label for the offending array. All fields are final and the class has no setters.
 */
package solretia;

import java.math.BigInteger;

public class RsaKeyParams2 {
    protected final BigInteger firstValue, secondValue;
    protected final BigInteger thirdValue, fourthValue;
    protected final BigInteger publicExponent;
    protected final BigInteger privateExponent;
    protected final int keySize;

    /**
     * Fails before any field is set if either array is not exactly two non-null values; primes is
     * checked first, so when both are bad the message names primes.
     */
    public RsaKeyParams2(BigInteger[] primes, BigInteger[] crt,
                         BigInteger publicExponent, BigInteger privateExponent,
                         int keySize) {
        // Each label is built from char codes at run time and only goes into the error message for
        // its array.
        char[] firstLabel = new char[2];
        firstLabel[0] = (char) (0x5e5a ^ 0x5e2c);
        firstLabel[1] = (char) (firstLabel[0] ^ 0x47);
        validatePair(primes, new String(firstLabel).intern());
        char[] secondLabel = new char[2];
        secondLabel[1] = (char) (0xffffa74c ^ 0xffffa77e);
        secondLabel[0] = (char) (secondLabel[1] ^ 0x44);
        validatePair(crt, new String(secondLabel).intern());
        // Indexes 0 and 1 are read only after both checks pass; the exponents and keySize are
        // stored unchecked and may be null or any int.
        this.firstValue = primes[0];
        this.secondValue = primes[1];
        this.thirdValue = crt[0];
        this.fourthValue = crt[1];
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.keySize = keySize;
    }

    /**
     * Accepts only a non-null array of length two with both slots non-null; for example, a
     * length-three array or {x, null} fails. The message is a one-char prefix, then the label,
     * then a 45-char suffix, each built from char codes.
     */
    private static void validatePair(BigInteger[] values, String label) {
        if (values == null || values.length != 2 ||
                values[0] == null || values[1] == null) {
            char[] prefix = {(char) (0xffffb5b5 ^ 0xffffb592)};
            StringBuilder message = new StringBuilder(new String(prefix).intern()).append(label);
            char[] suffix = new char[45];
            suffix[4] = (char) (0xffff92cb ^ 0xffff92b8);
            suffix[21] = (char) (suffix[4] ^ 0x10);
            suffix[24] = (char) (suffix[21] ^ 0x1a);
            suffix[28] = (char) (suffix[4] ^ 0x5b);
            suffix[34] = (char) (suffix[21] ^ 0x16);
            suffix[1] = (char) (suffix[4] ^ 0x53);
            suffix[9] = (char) (suffix[1] ^ 0x4e);
            suffix[42] = (char) (suffix[24] ^ 0xc);
            suffix[41] = (char) (suffix[9] ^ 2);
            suffix[10] = (char) (suffix[28] ^ 0x5b);
            suffix[15] = (char) (suffix[21] ^ 0xc);
            suffix[31] = (char) (suffix[28] ^ 0x46);
            suffix[26] = (char) (suffix[24] ^ 0x4b);
            suffix[22] = (char) (suffix[31] ^ 0x1a);
            suffix[20] = (char) (suffix[15] ^ 0xe);
            suffix[6] = (char) (suffix[26] ^ 0x12);
            suffix[18] = (char) (suffix[15] ^ 0xa);
            suffix[36] = (char) (suffix[22] ^ 0x18);
            suffix[39] = (char) (suffix[6] ^ 0x56);
            suffix[32] = (char) (suffix[18] ^ 0x48);
            suffix[25] = (char) (suffix[26] ^ 0x12);
            suffix[16] = (char) (suffix[41] ^ 0xa);
            suffix[0] = (char) (suffix[21] ^ 0x44);
            suffix[19] = (char) (suffix[22] ^ 0xc);
            suffix[2] = (char) (suffix[41] ^ 1);
            suffix[43] = (char) (suffix[28] ^ 0x4d);
            suffix[13] = (char) (suffix[36] ^ 0x18);
            suffix[33] = (char) (suffix[32] ^ 0x43);
            suffix[8] = (char) (suffix[0] ^ 0x48);
            suffix[44] = (char) (suffix[34] ^ 6);
            suffix[3] = (char) (suffix[42] ^ 0);
            suffix[11] = (char) (suffix[22] ^ 0x1d);
            suffix[38] = (char) (suffix[42] ^ 0x55);
            suffix[5] = (char) (suffix[11] ^ 0x1d);
            suffix[7] = (char) (suffix[16] ^ 5);
            suffix[17] = (char) (suffix[21] ^ 0x43);
            suffix[12] = (char) (suffix[8] ^ 0x1c);
            suffix[40] = (char) (suffix[16] ^ 7);
            suffix[27] = (char) (suffix[13] ^ 0x54);
            suffix[29] = (char) (suffix[33] ^ 0);
            suffix[30] = (char) (suffix[5] ^ 0x1b);
            suffix[14] = (char) (suffix[7] ^ 0x43);
            suffix[23] = (char) (suffix[38] ^ 0x4c);
            suffix[37] = (char) (suffix[28] ^ 1);
            suffix[35] = (char) (suffix[15] ^ 3);
            throw new IllegalArgumentException(
                    message.append(new String(suffix).intern()).toString());
        }
    }

    /**
     * The getters return the stored references; BigInteger is immutable, so callers cannot change
     * the values through them.
     */
    public int getKeySize() {
        return keySize;
    }

    public BigInteger getFirstValue() {
        return firstValue;
    }

    public BigInteger getSecondValue() {
        return secondValue;
    }

    public BigInteger getThirdValue() {
        return thirdValue;
    }

    public BigInteger getFourthValue() {
        return fourthValue;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public BigInteger getPrivateExponent() {
        return privateExponent;
    }
}

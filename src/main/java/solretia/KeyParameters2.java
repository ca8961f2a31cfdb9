/*
 * Holds a key's identifier, its public and private exponents, and two arrays of BigInteger values,
 * with no setters. The constructor checks each of the five arguments with
 * Preconditions5.checkNotNull before any field is assigned. Each check gets its own message, built
 * at run time from a char array. Both arrays are passed through ByteArrays3.copyOf at full length
 * when stored and again when read, so callers never get the fields themselves. The exponents are
 * handed out as is, since BigInteger is immutable. Null entries inside the arrays are not checked.
 */
package solretia;

import java.math.BigInteger;

public class KeyParameters2 {

    private final String identifier;

    private final BigInteger publicExponent;

    private final BigInteger privateExponent;

    private final BigInteger[] firstValues;

    private final BigInteger[] secondValues;

    public KeyParameters2(String identifier,
                          BigInteger publicExponent, BigInteger privateExponent,
                          BigInteger[] firstValues, BigInteger[] secondValues) {
        // Each char after the first is XOR-derived from a slot that is already set, so the
        // assignments must keep this order.
        char[] cs = new char[13];
        cs[0] = (char) (0x2d8f ^ 0x2dff);
        cs[5] = (char) (cs[0] ^ 0x13);
        cs[6] = (char) (cs[5] ^ 0xa);
        cs[8] = (char) (cs[0] ^ 0x11);
        cs[3] = (char) (cs[8] ^ 0x15);
        cs[2] = (char) (cs[0] ^ 2);
        cs[9] = (char) (cs[3] ^ 0x1a);
        cs[10] = (char) (cs[6] ^ 0x1d);
        cs[4] = (char) (cs[5] ^ 0xa);
        cs[7] = (char) (cs[0] ^ 0);
        cs[12] = (char) (cs[7] ^ 0x14);
        cs[11] = (char) (cs[7] ^ 0x39);
        cs[1] = (char) (cs[0] ^ 0x11);
        Preconditions5.checkNotNull((Object) identifier, new String(cs).intern());
        char[] cs1 = new char[3];
        cs1[0] = (char) (0x587b ^ 0x581c);
        cs1[2] = (char) (cs1[0] ^ 0x56);
        cs1[1] = (char) (cs1[0] ^ 0x1f);
        Preconditions5.checkNotNull(publicExponent, new String(cs1).intern());
        char[] cs2 = new char[3];
        cs2[0] = (char) (0xffff81fb ^ 0xffff819c);
        cs2[1] = (char) (cs2[0] ^ 0x1f);
        cs2[2] = (char) (cs2[1] ^ 0x4a);
        Preconditions5.checkNotNull(privateExponent, new String(cs2).intern());
        char[] cs3 = new char[19];
        cs3[5] = (char) (0xffff8a14 ^ 0xffff8a71);
        cs3[3] = (char) (cs3[5] ^ 0x12);
        cs3[17] = (char) (cs3[3] ^ 0x2f);
        cs3[10] = (char) (cs3[5] ^ 0x17);
        cs3[12] = (char) (cs3[5] ^ 0xa);
        cs3[2] = (char) (cs3[5] ^ 0xa);
        cs3[13] = (char) (cs3[12] ^ 9);
        cs3[1] = (char) (cs3[2] ^ 1);
        cs3[18] = (char) (cs3[13] ^ 0x57);
        cs3[11] = (char) (cs3[3] ^ 0x18);
        cs3[0] = (char) (cs3[13] ^ 0xd);
        cs3[15] = (char) (cs3[13] ^ 9);
        cs3[8] = (char) (cs3[17] ^ 0x3d);
        cs3[7] = (char) (cs3[18] ^ 0x56);
        cs3[9] = (char) (cs3[5] ^ 0x35);
        cs3[4] = (char) (cs3[8] ^ 9);
        cs3[16] = (char) (cs3[3] ^ 5);
        cs3[14] = (char) (cs3[2] ^ 0x29);
        cs3[6] = (char) (cs3[10] ^ 0x16);
        // This check must stay ahead of the copy below, which reads firstValues.length and would
        // otherwise fail with a NullPointerException.
        Preconditions5.checkNotNull(firstValues, new String(cs3).intern());
        char[] cs4 = new char[19];
        cs4[2] = (char) (0x5810 ^ 0x587f);
        cs4[1] = (char) (cs4[2] ^ 1);
        cs4[7] = (char) (cs4[2] ^ 8);
        cs4[10] = (char) (cs4[2] ^ 0x1d);
        cs4[3] = (char) (cs4[7] ^ 0x10);
        cs4[0] = (char) (cs4[1] ^ 5);
        cs4[8] = (char) (cs4[1] ^ 0xb);
        cs4[6] = (char) (cs4[8] ^ 1);
        cs4[16] = (char) (cs4[7] ^ 0x15);
        cs4[14] = (char) (cs4[8] ^ 0x23);
        cs4[17] = (char) (cs4[6] ^ 0x3c);
        cs4[15] = (char) (cs4[3] ^ 0x18);
        cs4[11] = (char) (cs4[1] ^ 1);
        cs4[12] = (char) (cs4[6] ^ 0xb);
        cs4[18] = (char) (cs4[17] ^ 0x6a);
        cs4[5] = (char) (cs4[3] ^ 0x12);
        cs4[4] = (char) (cs4[11] ^ 3);
        cs4[13] = (char) (cs4[18] ^ 0x54);
        cs4[9] = (char) (cs4[3] ^ 0x27);
        Preconditions5.checkNotNull(secondValues, new String(cs4).intern());
        this.identifier = identifier;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        // Passing the full length keeps the stored array the same size as the argument.
        this.firstValues = ByteArrays3.copyOf(firstValues, firstValues.length);
        this.secondValues = ByteArrays3.copyOf(secondValues, secondValues.length);
    }

    /**
     * Goes through ByteArrays3.copyOf on every call instead of returning the field.
     */
    public BigInteger[] getFirstValues() {
        return ByteArrays3.copyOf(firstValues, firstValues.length);
    }

    public BigInteger[] getSecondValues() {
        return ByteArrays3.copyOf(secondValues, secondValues.length);
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public BigInteger getPrivateExponent() {
        return privateExponent;
    }

    public String getIdentifier() {
        return identifier;
    }
}

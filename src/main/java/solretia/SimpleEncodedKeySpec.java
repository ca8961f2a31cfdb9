/*
 * Wraps raw encoded key bytes as a java.security EncodedKeySpec whose format name is a three-char
 * string rebuilt on each call.
 */
package solretia;

import java.security.spec.EncodedKeySpec;

public class SimpleEncodedKeySpec extends EncodedKeySpec
{
    public SimpleEncodedKeySpec(byte[] encodedKey) {
        super(encodedKey);
    }

    @Override
    public String getFormat() {
        char[] hashedValue = new char[3];
        hashedValue[0] = (char) (0x54ae ^ 0x54fc);
        // Chars 1 and 2 are both derived from char 0 by XOR.
        hashedValue[2] = (char) (hashedValue[0] ^ 0x5);
        hashedValue[1] = (char) (hashedValue[0] ^ 0x13);
        return (new String(hashedValue)).intern();
    }
}

/*
 * Passes a locally built 14-character string, a size of 256 and a new SecureRandomKeyGen to the
 * SecretKeyGenerator3 constructor. All logic here goes into building that string.
 */
package solretia;

public class BoundedCache4 extends SecretKeyGenerator3 {

    public BoundedCache4() {
        super(decodedString(), 256, new SecureRandomKeyGen());
    }

    /**
     * Decodes the string passed to the superclass.
     */
    private static String decodedString() {
        // One slot comes from two constants, and each later slot is XORed from a slot assigned
        // before it. The statement order therefore fixes the result, and moving a line would read
        // a zero char instead.
        char[] buffer = new char[14];

        buffer[9]  = (char) (0x3ABD ^ 0x3A8F);
        buffer[2]  = (char) (buffer[9] ^ 0x0073);
        buffer[12] = (char) (buffer[9] ^ 0x0007);
        buffer[4]  = (char) (buffer[9] ^ 0x0061);
        buffer[3]  = (char) (buffer[9] ^ 0x0071);
        buffer[5]  = (char) (buffer[2] ^ 0x0009);
        buffer[7]  = (char) (buffer[12] ^ 0x0000);
        buffer[13] = (char) (buffer[5] ^ 0x007E);
        buffer[1]  = (char) (buffer[13] ^ 0x007B);
        buffer[0]  = (char) (buffer[1] ^ 0x0005);
        buffer[6]  = (char) (buffer[9] ^ 0x0073);
        buffer[10] = (char) (buffer[13] ^ 0x0019);
        buffer[11] = (char) (buffer[2] ^ 0x0073);
        buffer[8]  = (char) (buffer[7] ^ 0x0004);

        return new String(buffer).intern();
    }
}

/*
 * Configures a SecretKeyGenerator3 with a name built at run time, the number 512 and a
 * SecureRandomKeyGen. nameFor fills an 18-character array in which each slot is derived by XOR
 * from a constant or from an earlier slot, so the order of the assignments matters. It then
 * interns the resulting string.
 */
package solretia;

public class NamedBufferTask extends SecretKeyGenerator3 {
    public NamedBufferTask() {
        super(nameFor(), 512, new SecureRandomKeyGen());
    }

    private static String nameFor() {
        char[] buf = new char[18];
        buf[4] = (char) (0x7030 ^ 0x7063);
        buf[15] = (char) (buf[4] ^ 0x66);
        buf[2] = (char) (buf[15] ^ 0x74);
        buf[10] = (char) (buf[2] ^ 0x70);
        buf[17] = (char) (buf[2] ^ 0x73);
        buf[3] = (char) (buf[4] ^ 0x10);
        buf[14] = (char) (buf[15] ^ 0x18);
        buf[0] = (char) (buf[15] ^ 0x7d);
        buf[7] = (char) (buf[10] ^ 0x58);
        buf[12] = (char) (buf[15] ^ 7);
        buf[8] = (char) (buf[3] ^ 0x2d);
        buf[5] = (char) (buf[8] ^ 5);
        buf[1] = (char) (buf[7] ^ 0x24);
        buf[11] = (char) (buf[0] ^ 0x78);
        buf[9] = (char) (buf[12] ^ 0x1f);
        buf[16] = (char) (buf[5] ^ 0x5a);
        buf[13] = (char) (buf[7] ^ 0x5d);
        buf[6] = (char) (buf[1] ^ 0x28);

        String str;
        str = new String(buf).intern();
        return str;
    }
}

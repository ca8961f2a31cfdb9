/*
 * Configures the parent BaseConfig2 with a locally built string, a new KeyAgreementSession, and
 * AlgorithmParams built on a new Blake2b digest from DigestRegistry. Apart from building that
 * string, the constructor adds no logic of its own.
 */
package solretia;

public class AppModule extends BaseConfig2 {

    public AppModule() {
        super(
            decodedString(),
            new KeyAgreementSession(),
            new AlgorithmParams(DigestRegistry.newBlake2b())
        );
    }

    /**
     * Decodes the string passed to the superclass.
     */
    private static String decodedString() {
        // The 19 slots are filled by XOR. The first assigned slot comes from two constants, and
        // every later slot is XORed from a slot that was already set. Reordering these statements
        // would read unset zero chars and change the result.
        char[] buffer = new char[19];

        buffer[10] = (char) (0x1EFE ^ 0x1EAD);
        buffer[6]  = (char) (buffer[10] ^ 0x0024);
        buffer[13] = (char) (buffer[6] ^ 0x0044);
        buffer[1]  = (char) (buffer[10] ^ 0x0010);
        buffer[4]  = (char) (buffer[6] ^ 0x003F);
        buffer[18] = (char) (buffer[1] ^ 0x0005);
        buffer[0]  = (char) (buffer[13] ^ 0x0076);
        buffer[11] = (char) (buffer[4] ^ 0x0000);
        buffer[7]  = (char) (buffer[10] ^ 0x003A);
        buffer[9]  = (char) (buffer[6] ^ 0x001F);
        buffer[2]  = (char) (buffer[13] ^ 0x0070);
        buffer[16] = (char) (buffer[13] ^ 0x0078);
        buffer[14] = (char) (buffer[7] ^ 0x0051);
        buffer[12] = (char) (buffer[9] ^ 0x0029);
        buffer[15] = (char) (buffer[10] ^ 0x0067);
        buffer[8]  = (char) (buffer[9] ^ 0x001C);
        buffer[17] = (char) (buffer[11] ^ 0x000C);
        buffer[5]  = (char) (buffer[17] ^ 0x0011);
        buffer[3]  = (char) (buffer[1] ^ 0x0007);

        // intern() returns the pooled canonical instance, so repeated constructions share one
        // String object.
        return new String(buffer).intern();
    }
}

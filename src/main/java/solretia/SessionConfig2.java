/*
 * Sets up a SignatureEngine3 with a fixed name string, an AuthenticatedCipher built with 128 and a
 * SealedStreamCipher, so every instance starts from the same configuration. The name is assembled
 * by a static helper because it must exist before the superclass constructor runs.
 */
package solretia;

public class SessionConfig2 extends SignatureEngine3 {

    public SessionConfig2() {
        // The arguments are evaluated before the super call, so buildName must be static: no
        // instance exists yet.
        super(
                buildName(),
                new AuthenticatedCipher(128),
                new SealedStreamCipher()
        );
    }

    /**
     * Fills a 27-element char array by XOR steps that each read a constant or an earlier entry,
     * then interns the result so repeated constructions share one String.
     */
    private static String buildName() {
        char[] ref = new char[27];
        ref[14] = (char) (0xffffc3d3 ^ 0xffffc380);
        ref[19] = (char) (ref[14] ^ 0);
        ref[20] = (char) (ref[14] ^ 0x1b);
        ref[2] = (char) (ref[19] ^ 0x12);
        ref[4] = (char) (ref[20] ^ 0xd);
        ref[23] = (char) (ref[2] ^ 4);
        ref[16] = (char) (ref[23] ^ 8);
        ref[8] = (char) (ref[23] ^ 0x32);
        ref[26] = (char) (ref[23] ^ 0x7d);
        ref[21] = (char) (ref[14] ^ 0x12);
        ref[25] = (char) (ref[8] ^ 0x45);
        ref[17] = (char) (ref[21] ^ 0x15);
        ref[12] = (char) (ref[19] ^ 0xb);
        ref[10] = (char) (ref[2] ^ 0x35);
        ref[11] = (char) (ref[2] ^ 0x29);
        ref[24] = (char) (ref[21] ^ 0x70);
        ref[0] = (char) (ref[12] ^ 0xb);
        ref[15] = (char) (ref[20] ^ 0x1b);
        ref[3] = (char) (ref[26] ^ 0x73);
        ref[13] = (char) (ref[16] ^ 0);
        ref[1] = (char) (ref[8] ^ 0x3f);
        ref[6] = (char) (ref[24] ^ 3);
        ref[9] = (char) (ref[6] ^ 0x5b);
        ref[22] = (char) (ref[21] ^ 0xa);
        ref[5] = (char) (ref[8] ^ 0x46);
        ref[18] = (char) (ref[14] ^ 0x7e);
        ref[7] = (char) (ref[4] ^ 0x7d);
        return new String(ref).intern();
    }
}

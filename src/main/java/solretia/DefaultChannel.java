/*
 * Creates a BaseRequestTask whose name is rebuilt from character arithmetic and whose CharSource
 * wraps a new SHA3-256 digest from DigestRegistry.
 */
package solretia;

public final class DefaultChannel extends BaseRequestTask {
    public DefaultChannel() {
        // decodeName is static because it runs inside the super(...) arguments, before the
        // instance exists.
        super(decodeName(), new CharSource(DigestRegistry.newSha3_256()));
    }

    /**
     * Fills 18 chars from one XOR seed at data[6]; each later slot XORs an already-set slot, so
     * reordering would read a zero char. Interning shares one string across instances.
     */
    private static String decodeName() {
        char[] data = new char[18];
        data[6] = (char) (0x331e ^ 0x336a);
        data[5] = (char) (data[6] ^ 0x1d);
        data[2] = (char) (data[5] ^ 0x5d);
        data[11] = (char) (data[6] ^ 0x46);
        data[14] = (char) (data[11] ^ 0x71);
        data[7] = (char) (data[2] ^ 0x5c);
        data[8] = (char) (data[6] ^ 0x27);
        data[4] = (char) (data[7] ^ 0x1f);
        data[15] = (char) (data[4] ^ 0x3c);
        data[0] = (char) (data[14] ^ 0x1b);
        data[9] = (char) (data[6] ^ 0x3c);
        data[10] = (char) (data[2] ^ 0x75);
        data[1] = (char) (data[6] ^ 0x40);
        data[12] = (char) (data[6] ^ 0x41);
        data[17] = (char) (data[15] ^ 0x0d);
        data[16] = (char) (data[2] ^ 0x70);
        data[13] = (char) (data[10] ^ 0x77);
        data[3] = (char) (data[9] ^ 0x70);
        return new String(data).intern();
    }
}

/*
 * Configures PbeKeyFactoryBase with a sixteen-character name from algorithmName, the
 * PbeAlgorithmIds.keyFactoryId identifier, and the fixed arguments true, 0, 5, 64 and 64; all
 * other behaviour is inherited.
 */
package solretia;

public class PbeKeyFactoryWithParams extends PbeKeyFactoryBase {
    public PbeKeyFactoryWithParams() {
        super(algorithmName(), PbeAlgorithmIds.keyFactoryId, true, 0, 5, 64,
                64);
    }

    /**
     * Assembles and interns the name on each call. Because it is static, the constructor can call
     * it inside super before the instance exists.
     */
    private static String algorithmName() {
        char[] buffer = new char[16];
        buffer[4] = (char)(0xffffb971 ^ 0xffffb918);
        buffer[0] = (char)(buffer[4] ^ 0x39);
        buffer[7] = (char)(buffer[0] ^ 0x1d);
        buffer[13] = (char)(buffer[0] ^ 2);
        buffer[6] = (char)(buffer[13] ^ 0x3a);
        buffer[9] = (char)(buffer[0] ^ 0x62);
        buffer[14] = (char)(buffer[4] ^ 0x2a);
        buffer[1] = (char)(buffer[13] ^ 0x10);
        buffer[8] = (char)(buffer[14] ^ 7);
        buffer[12] = (char)(buffer[8] ^ 0x20);
        buffer[5] = (char)(buffer[13] ^ 0x26);
        buffer[11] = (char)(buffer[4] ^ 7);
        buffer[15] = (char)(buffer[8] ^ 0x76);
        buffer[10] = (char)(buffer[7] ^ 0x2c);
        buffer[3] = (char)(buffer[14] ^ 0x34);
        buffer[2] = (char)(buffer[5] ^ 0x31);
        return new String(buffer).intern();
    }
}

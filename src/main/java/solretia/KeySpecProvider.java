/*
 * Creates a PbeKeyFactory with a fixed name and fixed numeric settings. The name is rebuilt from a
 * 34-character XOR chain every time an instance is constructed.
 */
package solretia;

public class KeySpecProvider extends PbeKeyFactory {

    public KeySpecProvider() {
        // nameChars must be static because the instance cannot be used before super returns. The
        // binary literals equal 3, 0 and 128, and they are passed as they stand alongside null and
        // 192.
        super(nameChars(), null, true, 0b0000000000000000000000000000011, 0b0000000000000000000000000000000, 192, 0b00000000000000000000000010000000);
    }

    private static String nameChars() {
        // Slot 29 is the seed, and each later slot XORs a constant with a slot already written.
        // Moving a statement above the slot it reads would pick up the char value 0 and change the
        // name.
        char[] nameChars = new char[34];
        
        nameChars[29] = (char) (0x5D01 ^ 0x5D64);
        nameChars[4] = (char) (0xC ^ nameChars[29]);
        nameChars[2] = (char) (32 ^ nameChars[29]);
        nameChars[19] = (char) (36 ^ nameChars[29]);
        nameChars[22] = (char) (0x6C ^ nameChars[19]);
        nameChars[12] = (char) (0xD ^ nameChars[4]);
        nameChars[3] = (char) (0x12 ^ nameChars[2]);
        nameChars[28] = (char) (0x15 ^ nameChars[29]);
        nameChars[18] = (char) (0x59 ^ nameChars[22]);
        nameChars[32] = (char) (4 ^ nameChars[3]);
        nameChars[0] = (char) (0x34 ^ nameChars[12]);

        nameChars[24] = (char) (0x15 ^ nameChars[3]);
        nameChars[23] = (char) (0x13 ^ nameChars[0]);
        nameChars[7] = (char) (0x3D ^ nameChars[28]);
        nameChars[30] = (char) (0x2F ^ nameChars[19]);
        nameChars[13] = (char) (0x72 ^ nameChars[23]);

        nameChars[16] = (char) (0x27 ^ nameChars[29]);
        nameChars[33] = (char) (0x1B ^ nameChars[3]);
        nameChars[15] = (char) (0x70 ^ nameChars[24]);
        nameChars[27] = (char) (0x26 ^ nameChars[4]);
        nameChars[25] = (char) (0x27 ^ nameChars[12]);

        nameChars[20] = (char) (0xA ^ nameChars[27]);
        nameChars[14] = (char) (0x7A ^ nameChars[25]);
        nameChars[5] = (char) (0x37 ^ nameChars[23]);
        nameChars[10] = (char) (0x35 ^ nameChars[5]);
        nameChars[21] = (char) (0x1C ^ nameChars[27]);

        nameChars[9] = (char) (0x76 ^ nameChars[25]);
        nameChars[17] = (char) (0x1D ^ nameChars[18]);
        nameChars[1] = (char) (0x2B ^ nameChars[17]);
        nameChars[31] = (char) (3 ^ nameChars[0]);
        nameChars[11] = (char) (0x43 ^ nameChars[22]);

        nameChars[26] = (char) (0x6E ^ nameChars[23]);
        nameChars[6] = (char) (0x38 ^ nameChars[0]);
        nameChars[8] = (char) (1 ^ nameChars[20]);
        
        return new String(nameChars).intern();
    }
}

/*
 * Chooses an AeadParameterSpec for a cipher engine by matching the algorithm name from the
 * engine's config against six names built at run time. The first four names map to 64, the fifth
 * to 80, the sixth to 256, and any other name to 128. The chosen number is passed twice, together
 * with the caller's key. A null engine returns before any name is built.
 */
package solretia;

public class KeyLengthSelector {
    public static AeadParameterSpec selectKeyLength(BlockCipherEngine2 engine, byte[] key) {
        // For a null engine, the three-argument constructor is used with 128 and no key, so the
        // key argument is ignored here.
        if (engine == null) {
            return new AeadParameterSpec(null, null, 128);
        }
        BlockCipher4 config = engine.getConfig();
        // A null algorithm would throw NullPointerException at the first equals call below.
        String algorithm = config.getAlgorithm();
        // Each name array is filled by XOR from one slot set from a constant pair, and the array
        // lengths give name lengths of 3, 3, 6, 6, 8 and 9.
        char[] smallName1 = new char[3];
        smallName1[2] = (char) (0x493a ^ 0x4969);
        smallName1[1] = (char) (smallName1[2] ^ 0x16);
        smallName1[0] = (char) (smallName1[2] ^ 0x17);
        char[] smallName2 = new char[3];
        smallName2[2] = (char) (0xfffffd46 ^ 0xfffffd74);
        smallName2[0] = (char) (smallName2[2] ^ 0x60);
        smallName2[1] = (char) (smallName2[2] ^ 0x71);
        char[] smallName3 = new char[6];
        smallName3[0] = (char) (0xffffbc4b ^ 0xffffbc19);
        smallName3[3] = (char) (smallName3[0] ^ 0x7f);
        smallName3[5] = (char) (smallName3[3] ^ 0x1f);
        smallName3[2] = (char) (smallName3[0] ^ 0x67);
        smallName3[4] = (char) (smallName3[5] ^ 1);
        smallName3[1] = (char) (smallName3[2] ^ 0x76);
        char[] smallName4 = new char[6];
        smallName4[4] = (char) (0x3ed0 ^ 0x3ee6);
        smallName4[5] = (char) (smallName4[4] ^ 2);
        smallName4[1] = (char) (smallName4[4] ^ 0x75);
        smallName4[3] = (char) (smallName4[1] ^ 0x6e);
        smallName4[0] = (char) (smallName4[5] ^ 0x66);
        smallName4[2] = (char) (smallName4[5] ^ 1);
        char[] mediumName = new char[8];
        mediumName[0] = (char) (0xffffe1f8 ^ 0xffffe1ab);
        mediumName[3] = (char) (mediumName[0] ^ 3);
        mediumName[7] = (char) (mediumName[3] ^ 0x1b);
        mediumName[1] = (char) (mediumName[7] ^ 0);
        mediumName[5] = (char) (mediumName[0] ^ 0x12);
        mediumName[4] = (char) (mediumName[0] ^ 0x19);
        mediumName[6] = (char) (mediumName[5] ^ 2);
        mediumName[2] = (char) (mediumName[7] ^ 2);
        char[] largeName = new char[9];
        largeName[6] = (char) (0xffff8761 ^ 0xffff8750);
        largeName[7] = (char) (largeName[6] ^ 5);
        largeName[8] = (char) (largeName[6] ^ 6);
        largeName[3] = (char) (largeName[8] ^ 0x63);
        largeName[4] = (char) (largeName[7] ^ 6);
        largeName[5] = (char) (largeName[3] ^ 0x6c);
        largeName[2] = (char) (largeName[4] ^ 0x61);
        largeName[1] = (char) (largeName[6] ^ 0x7e);
        largeName[0] = (char) (largeName[2] ^ 0x14);
        // The comparisons use case-sensitive String.equals, checked top to bottom, so the first
        // match wins; for example, an algorithm equal to the fifth name gives 80 for both size
        // arguments.
        if (algorithm.equals(new String(smallName1).intern())) {
            return new AeadParameterSpec(null, null, 64, 64, key);
        } else if (config.getAlgorithm().equals(new String(smallName2).intern())) {
            return new AeadParameterSpec(null, null, 64, 64, key);
        } else if (config.getAlgorithm().equals(new String(smallName3).intern())) {
            return new AeadParameterSpec(null, null, 64, 64, key);
        } else if (config.getAlgorithm().equals(new String(smallName4).intern())) {
            return new AeadParameterSpec(null, null, 64, 64, key);
        } else if (config.getAlgorithm().equals(new String(mediumName).intern())) {
            return new AeadParameterSpec(null, null, 80, 80, key);
        } else if (config.getAlgorithm().equals(new String(largeName).intern())) {
            return new AeadParameterSpec(null, null, 256, 256, key);
        } else {
            // Any name that matches none of the six falls through to 128 for both size arguments.
            return new AeadParameterSpec(null, null, 128, 128, key);
        }
    }
}

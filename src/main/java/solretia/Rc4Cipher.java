/*
 * Builds a 256-entry byte permutation from two key arrays for the PermutationStreamCipher
 * superclass, which holds permutation, stateIndex and position, and reports an algorithm name
 * built at runtime.
 */
package solretia;

public class Rc4Cipher extends PermutationStreamCipher
{
    @Override
    public void initKey( byte[] detailIds, byte[] fontIds ) {
        stateIndex = 0;
        permutation = new byte[256];
        // Starts from the identity permutation, each slot holding its own index.
        for( int i = 0; i < 256; i++ ) {
            permutation[i] = (byte) i;
        }
        // First of three 768-step passes (detailIds, then fontIds, then detailIds again); i & 255
        // walks the slots three times while i % length cycles the key, so an empty key array makes
        // % throw ArithmeticException. Example on the identity array: stateIndex 0 and key byte 5
        // give index 5, stateIndex becomes 5, and slots 0 and 5 swap.
        for( int i = 0; i < 768; i++ ) {
            // Permutation bytes are signed, so & 255 keeps every index in 0..255.
            stateIndex = permutation[( stateIndex + permutation[i & 255] + detailIds[i % detailIds.length] ) & 255];
            byte b = permutation[i & 255];
            permutation[i & 255] = permutation[stateIndex & 255];
            permutation[stateIndex & 255] = b;
        }
        for( int i2 = 0; i2 < 768; i2++ ) {
            stateIndex = permutation[( stateIndex + permutation[i2 & 255] + fontIds[i2 % fontIds.length] ) & 255];
            byte b2 = permutation[i2 & 255];
            permutation[i2 & 255] = permutation[stateIndex & 255];
            permutation[stateIndex & 255] = b2;
        }
        for( int i3 = 0; i3 < 768; i3++ ) {
            stateIndex = permutation[( stateIndex + permutation[i3 & 255] + detailIds[i3 % detailIds.length] ) & 255];
            byte b3 = permutation[i3 & 255];
            permutation[i3 & 255] = permutation[stateIndex & 255];
            permutation[stateIndex & 255] = b3;
        }
        // position is reset to 0 together with the new permutation.
        position = 0;
    }

    @Override
    public String getAlgorithmName() {
        // The 9-char name is XORed together entry by entry and interned.
        char[] dst = new char[9];
        dst[7] = (char) (14799 ^ 14734);
        dst[4] = (char) (dst[7] ^ 108);
        dst[1] = (char) (dst[4] ^ 96);
        dst[5] = (char) (dst[1] ^ 6);
        dst[6] = (char) (dst[5] ^ 24);
        dst[8] = (char) (dst[7] ^ 114);
        dst[0] = (char) (dst[1] ^ 27);
        dst[3] = (char) (dst[0] ^ 21);
        dst[2] = (char) (dst[8] ^ 99);
        return new String(dst).intern();
    }
}

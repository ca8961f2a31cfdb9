/*
 * Salsa20 engine variant that takes a 32-byte key and a 24-byte nonce. setKey rejects null or
 * wrong-length keys and lets the parent load the key. It then runs the 20-round core over the key
 * and the first 16 nonce bytes and writes the result into the state as a new key. Last, it loads
 * the remaining 8 nonce bytes for the stream. getNonceSize reports 24, which is the length the
 * parent engine checks the IV against.
 */
package solretia;

import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.util.Pack;

public class KeyDerivation extends Salsa20Engine {
    @Override
    public void setKey(byte[] keyBytes, byte[] ivBytes) {
        // A null key is rejected with IllegalArgumentException. Its message is the algorithm name
        // followed by fixed text built in a char array.
        if (keyBytes == null) {
            char[] chars = new char[38];
            chars[2] = (char) (0xFFFF9227 ^ 0xFFFF9248);
            chars[11] = (char) (chars[2] ^ 31);
            chars[3] = (char) (chars[2] ^ 10);
            chars[36] = (char) (chars[2] ^ 10);
            chars[25] = (char) (chars[3] ^ 18);
            chars[13] = (char) (chars[3] ^ 10);
            chars[19] = (char) (chars[2] ^ 66);
            chars[37] = (char) (chars[13] ^ 22);
            chars[9] = (char) (chars[2] ^ 28);
            chars[21] = (char) (chars[25] ^ 25);
            chars[12] = (char) (chars[11] ^ 0);
            chars[27] = (char) (chars[36] ^ 17);
            chars[0] = (char) (chars[3] ^ 69);
            chars[5] = (char) (chars[13] ^ 1);
            chars[7] = (char) (chars[13] ^ 27);
            chars[4] = (char) (chars[2] ^ 28);
            chars[32] = (char) (chars[7] ^ 24);
            chars[23] = (char) (chars[3] ^ 17);
            chars[15] = (char) (chars[21] ^ 26);
            chars[33] = (char) (chars[4] ^ 31);
            chars[8] = (char) (chars[27] ^ 84);
            chars[22] = (char) (chars[23] ^ 29);
            chars[28] = (char) (chars[2] ^ 7);
            chars[10] = (char) (chars[33] ^ 25);
            chars[6] = (char) (chars[3] ^ 66);
            chars[26] = (char) (chars[27] ^ 29);
            chars[29] = (char) (chars[12] ^ 80);
            chars[34] = (char) (chars[36] ^ 69);
            chars[18] = (char) (chars[6] ^ 66);
            chars[14] = (char) (chars[37] ^ 11);
            chars[20] = (char) (chars[0] ^ 73);
            chars[16] = (char) (chars[22] ^ 73);
            chars[24] = (char) (chars[14] ^ 82);
            chars[35] = (char) (chars[36] ^ 14);
            chars[31] = (char) (chars[11] ^ 5);
            chars[30] = (char) (chars[21] ^ 0);
            chars[17] = (char) (chars[13] ^ 29);
            chars[1] = (char) (chars[9] ^ 23);
            throw new IllegalArgumentException(getAlgorithmName() + new String(chars).intern());
        } else if (keyBytes.length != 32) {
            char[] chars = new char[23];
            chars[1] = (char) (2326 ^ 2404);
            chars[19] = (char) (chars[1] ^ 82);
            chars[13] = (char) (chars[19] ^ 21);
            chars[14] = (char) (chars[13] ^ 3);
            chars[2] = (char) (chars[14] ^ 83);
            chars[5] = (char) (chars[19] ^ 73);
            chars[7] = (char) (chars[19] ^ 69);
            chars[4] = (char) (chars[14] ^ 67);
            chars[11] = (char) (chars[1] ^ 82);
            chars[8] = (char) (chars[13] ^ 70);
            chars[22] = (char) (chars[5] ^ 16);
            chars[12] = (char) (chars[11] ^ 18);
            chars[10] = (char) (chars[2] ^ 4);
            chars[21] = (char) (chars[11] ^ 69);
            chars[20] = (char) (chars[1] ^ 25);
            chars[0] = (char) (chars[12] ^ 18);
            chars[6] = (char) (chars[5] ^ 27);
            chars[15] = (char) (chars[20] ^ 75);
            chars[16] = (char) (chars[4] ^ 23);
            chars[3] = (char) (chars[14] ^ 71);
            chars[17] = (char) (chars[6] ^ 27);
            chars[18] = (char) (chars[11] ^ 84);
            chars[9] = (char) (chars[1] ^ 82);
            throw new IllegalArgumentException(getAlgorithmName() + new String(chars).intern());
        } else {
            // The parent fills the state with its constants, the key words and the first 8 nonce
            // bytes.
            super.setKey(keyBytes, ivBytes);
            // Nonce bytes 8 to 15 go little-endian into words 8 and 9, so the core input covers 16
            // nonce bytes in total.
            Pack.littleEndianToInt(ivBytes, 8, engineState, 8, 2);
            // Run the rounds on a copy and keep the difference to the input words
            int[] mixed = new int[engineState.length];
            // The core adds its input words to its output, so the subtractions below undo that
            // addition and keep the plain result of the rounds.
            salsaCore(20, engineState, mixed);
            // Output words 0, 5, 10 and 15 become key words 1 to 4, and output words 6 to 9 become
            // key words 11 to 14. The constants in words 0, 5, 10 and 15 are left as they were.
            engineState[1] = mixed[0] - engineState[0];
            engineState[2] = mixed[5] - engineState[5];
            engineState[3] = mixed[10] - engineState[10];
            engineState[4] = mixed[15] - engineState[15];
            engineState[11] = mixed[6] - engineState[6];
            engineState[12] = mixed[7] - engineState[7];
            engineState[13] = mixed[8] - engineState[8];
            engineState[14] = mixed[9] - engineState[9];
            // Nonce bytes 16 to 23 replace words 6 and 7. After this step every one of the 24
            // nonce bytes has been used.
            Pack.littleEndianToInt(ivBytes, 16, engineState, 6, 2);
        }
    }

    /**
     * Builds a fixed 8-character name on each call. Both setKey error messages start with it.
     */
    @Override
    public String getAlgorithmName() {
        char[] chars = new char[8];
        chars[0] = (char) (8678 ^ 8638);
        chars[4] = (char) (chars[0] ^ 43);
        chars[5] = (char) (chars[4] ^ 18);
        chars[3] = (char) (chars[5] ^ 13);
        chars[1] = (char) (chars[4] ^ 32);
        chars[7] = (char) (chars[4] ^ 67);
        chars[6] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[1] ^ 50);
        return new String(chars).intern();
    }

    /**
     * 24 bytes: 16 feed the key derivation and 8 are loaded for the stream.
     */
    @Override
    public int getNonceSize() {
        return 24;
    }
}

/*
 * Two static helpers feed cipher engines. encryptBlock builds a 40-byte block from the first 32
 * bytes of out plus a counter word written at offset 32, and passes it to the cipher.
 * encryptStream runs a keyed stream cipher over a buffer in place.
 */
package solretia;

public class CipherHelper {
    CipherHelper() {
    }

    static void encryptBlock(CipherCore cipher, byte[] in, int offset, byte[] out, CounterState state) {
        byte[] iv = new byte[32 + 8];
        for (int i = 0; i < 32; ++i) {
            iv[i] = out[i];
        }
        // The counter fields are merged into one long: middleBits shifted left by 4, lowBits ORed
        // in unshifted, and highBits shifted left by 59.
        Pack.b(state.middleBits << 4 | state.lowBits | (state.highBits << 59), iv, 32);
        cipher.process(in, offset, iv, iv.length);
    }

    static void encryptStream(byte[] input, int inputOffset, long len, byte[] keyBytes, int keyOffset) {
        KeyParameter key = new KeyParameter(keyBytes, keyOffset, 32);
        byte[] iv = new byte[8];
        KeyedStreamCipher engine = new RoundedStreamCipher(12);
        engine.init(true, new bdO(key, iv));
        // Input and output are the same array and offset, so the len bytes are overwritten with
        // their processed form.
        engine.processBytes(input, inputOffset, (int) len, input, inputOffset);
    }

}

/*
 * Runs three byte transforms, each through its own helper object created with the instance, so
 * repeated calls reuse the same digest, entropy and block-cipher objects.
 */
package solretia;

public class CipherWrapper4 extends ByteCipher {

    private final Entropy       keyStream   = new Entropy();
    private final DefaultDigest2 streamCipher = new DefaultDigest2();
    private final BlockCipherStream blockCipher = new BlockCipherStream(new DefaultKeyProvider());


    @Override
    public void transform(byte[] len, byte[] bytes) {
        // The whole input array is fed in, and doFinal then writes the result into len from offset
        // 0.
        streamCipher.update(bytes, 0, bytes.length);
        streamCipher.doFinal(len, 0);
    }

    @Override
    public void transform(byte[] keyStreamBytes, byte[] streamCipherBytes, int randomBytes) {
        // All input bytes go into keyStream first; then randomBytes bytes are read back out into
        // keyStreamBytes.
        keyStream.write(streamCipherBytes, 0, streamCipherBytes.length);
        keyStream.read(keyStreamBytes, randomBytes);
    }

    @Override
    public void transform(byte[] outBuffer, byte[] blockCipherBytes, int randomBytes, int encryptedLen) {
        // The key is the first randomBytes bytes of blockCipherBytes, paired with a fresh 16-byte
        // array.
        AeadParameters keyParam = new AeadParameters(new KeyParameter(blockCipherBytes, 0, randomBytes), new byte[16]);
        blockCipher.init(true, keyParam);
        // The input is a fresh zero-filled array of encryptedLen bytes, processed into outBuffer
        // from offset 0.
        byte[] buffer = new byte[encryptedLen];
        blockCipher.processBytes(buffer, 0, encryptedLen, outBuffer, 0);
    }
}

package solretia;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 * VMPC stream cipher: a 256-byte permutation keyed by initKey from the key and the IV (768 mixing steps each), then
 * one keystream byte per input byte, XORed in, so the same call encrypts and decrypts. init takes AeadParameters
 * (the IV, with a KeyParameter inside); reset keys the permutation again from the same key and IV. Subclasses can
 * key the permutation differently by overriding initKey.
 */
public class PermutationStreamCipher implements StreamTransform {

    protected byte stateIndex;
    protected byte[] permutation;
    protected byte position;
    private byte[] key;
    private byte[] iv;

    @Override
    public void init(boolean privacyBits, CipherParameters2 parameters) {
        if (!(parameters instanceof AeadParameters)
                || !(((AeadParameters) parameters).getUnderlyingParameters() instanceof KeyParameter)) {
            throw new IllegalArgumentException(getAlgorithmName() + " init parameters must include a key and an IV");
        }
        AeadParameters withIv = (AeadParameters) parameters;
        this.key = ((KeyParameter) withIv.getUnderlyingParameters()).getKey();
        this.iv = withIv.getNonce();
        initKey(key, iv);
    }

    /** Builds the permutation from the key, then mixes in the IV, and starts the keystream from the beginning. */
    protected void initKey(byte[] keyBytes, byte[] ivBytes) {
        stateIndex = 0;
        permutation = new byte[256];
        for (int i = 0; i < 256; i++) {
            permutation[i] = (byte) i;
        }
        mix(keyBytes);
        mix(ivBytes);
        position = 0;
    }

    private void mix(byte[] bytes) {
        for (int m = 0; m < 768; m++) {
            stateIndex = permutation[(stateIndex + permutation[m & 0xff] + bytes[m % bytes.length]) & 0xff];
            byte t = permutation[m & 0xff];
            permutation[m & 0xff] = permutation[stateIndex & 0xff];
            permutation[stateIndex & 0xff] = t;
        }
    }

    private byte nextKeystreamByte() {
        stateIndex = permutation[(stateIndex + permutation[position & 0xff]) & 0xff];
        byte z = permutation[(permutation[permutation[stateIndex & 0xff] & 0xff] + 1) & 0xff];
        byte t = permutation[position & 0xff];
        permutation[position & 0xff] = permutation[stateIndex & 0xff];
        permutation[stateIndex & 0xff] = t;
        position = (byte) ((position + 1) & 0xff);
        return z;
    }

    @Override
    public byte processByte(byte messageByte) {
        return (byte) (messageByte ^ nextKeystreamByte());
    }

    @Override
    public int processBytes(byte[] oct, int off, int len, byte[] cipherText, int coff) {
        if (off + len > oct.length) {
            throw new DataLengthException("input buffer too short");
        }
        if (coff + len > cipherText.length) {
            throw new OutputLengthException("output buffer too short");
        }
        for (int i = 0; i < len; i++) {
            cipherText[coff + i] = processByte(oct[off + i]);
        }
        return len;
    }

    @Override
    public String getAlgorithmName() {
        return "VMPC";
    }

    @Override
    public void reset() {
        initKey(key, iv);
    }
}

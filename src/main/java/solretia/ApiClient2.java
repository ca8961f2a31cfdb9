package solretia;

import org.bouncycastle.crypto.macs.CBCBlockCipherMac;

/**
 * The CBC block cipher MAC (half a block of output, or the size given in bits) over one of the
 * tree's block cipher engines, as a Digest2, run by BouncyCastle's CBCBlockCipherMac; the key
 * comes from the tree's KeyParameter.
 */
public class ApiClient2 implements Digest2 {
    private final CBCBlockCipherMac mac;

    public ApiClient2(BlockCipher4 cipher) {
        this.mac = new CBCBlockCipherMac(new BlockCipherBridge(cipher));
    }

    public ApiClient2(BlockCipher4 cipher, int macSizeInBits) {
        this.mac = new CBCBlockCipherMac(new BlockCipherBridge(cipher), macSizeInBits);
    }

    @Override
    public void init(CipherParameters2 params) throws IllegalArgumentException {
        mac.init(new org.bouncycastle.crypto.params.KeyParameter(((KeyParameter) params).getKey()));
    }

    @Override
    public void updateByte(byte value) {
        mac.update(value);
    }

    @Override
    public void update(byte[] input, int inOff, int len) {
        mac.update(input, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return mac.doFinal(out, outOff);
    }

    @Override
    public void reset() {
        mac.reset();
    }

    @Override
    public int getDigestSize() {
        return mac.getMacSize();
    }

    @Override
    public String getAlgorithmName() {
        return mac.getAlgorithmName();
    }
}

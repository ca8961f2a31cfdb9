package solretia;

import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.macs.SkeinMac;

/**
 * The Skein MAC (state size and output size in bits, e.g. 512 and 128) as a Digest2, run by
 * BouncyCastle's SkeinMac; the MAC key comes from the tree's KeyParameter. Subclasses hand in
 * another BouncyCastle MAC.
 */
public class WindowBuffer implements Digest2 {
    private final Mac mac;

    public WindowBuffer(int stateSizeBits, int macSizeBits) {
        this(new SkeinMac(stateSizeBits, macSizeBits));
    }

    protected WindowBuffer(Mac mac) {
        this.mac = mac;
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

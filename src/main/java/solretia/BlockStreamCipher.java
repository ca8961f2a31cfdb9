package solretia;

import org.bouncycastle.crypto.DataLengthException;

public abstract class BlockStreamCipher implements CipherTransform {
    @Override
    public int processBlock(byte[] in, int inOff, int length, byte[] out, int outOff) throws DataLengthException, IllegalStateException {
        int blockSize = blockSize();
        int total = 0;
        // length counts blocks, not bytes. Input advances by blockSize per step, output by what
        // processBlock wrote. Returns total bytes written.
        for (int i = 0; i != length; i++) {
            total += processBlock(in, inOff, out, outOff + total);
            inOff += blockSize;
        }
        return total;
    }

    @Override
    public int blockSize() {
        return getBlockSize();
    }
}

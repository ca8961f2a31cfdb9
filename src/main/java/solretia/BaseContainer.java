package solretia;

import java.security.MessageDigest;

/**
 * A java.security.MessageDigest over one of the tree's digests (ByteStream): updates go to the
 * digest, engineDigest reads its output (which also starts it over).
 */
public class BaseContainer extends MessageDigest {
    protected ByteStream digest;
    protected int digestSize;

    protected BaseContainer(ByteStream digest) {
        super(digest.describe());
        this.digest = digest;
        this.digestSize = digest.size();
    }

    @Override
    public void engineReset() {
        digest.flush();
    }

    @Override
    public void engineUpdate(byte input) {
        digest.writeByte(input);
    }

    @Override
    public void engineUpdate(byte[] input, int offset, int len) {
        digest.write(input, offset, len);
    }

    @Override
    public int engineGetDigestLength() {
        return digestSize;
    }

    @Override
    public byte[] engineDigest() {
        byte[] digestBytes = new byte[digestSize];
        digest.read(digestBytes, 0);
        return digestBytes;
    }
}

package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/** Feeds every written byte into the digest rather than storing it. */
public class DigestingOutputStream extends OutputStream {
    private final MessageDigest digest;

    DigestingOutputStream(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public void write(int b) throws IOException {
        digest.update((byte) b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        digest.update(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        digest.update(b, off, len);
    }
}

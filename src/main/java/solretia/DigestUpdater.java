package solretia;

import java.security.MessageDigest;

/**
 * Feeds the bytes a FilterStreamBase reads into one MessageDigest.
 */
public class DigestUpdater {
    private final MessageDigest digest;

    public DigestUpdater(MessageDigest digest) {
        this.digest = digest;
    }

    public void update(byte[] b, int off, int len) {
        digest.update(b, off, len);
    }
}

/*
 * Builds an AbstractCipher over a fresh ChunkBuffer2 sized 1024.
 */
package solretia;

public class DefaultBuffer extends AbstractCipher {
    public DefaultBuffer() {
        super(new ChunkBuffer2(1024));
    }
}

package solretia;

/**
 * A filter that rewrites length bytes of buffer from offset in place and returns how many of
 * them it has processed.
 */
public interface ByteSource2 {
    int read(byte[] buffer, int offset, int length);
}

package solretia;

/**
 * A digest whose running state can be written out and later restored from those bytes.
 */
public interface Digest3 {
    byte[] getStateBytes();
}

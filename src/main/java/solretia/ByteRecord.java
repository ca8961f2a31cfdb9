package solretia;

/**
 * Two byte arrays, each paired with a long stamp. Only code in solretia can create one.
 */
public class ByteRecord {
    byte[] publicBytes;
    long publicStamp;
    byte[] privateBytes;
    long privateStamp;

    ByteRecord() {}
}

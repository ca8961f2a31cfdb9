/*
 * Contract for byte streams: writes, reads, flushing, sizing and description.
 */
package solretia;

public interface ByteStream {
    void write(byte[] b, int offset, int length);

    int read(byte[] b, int newOffset);

    String describe();

    void writeByte(byte b);
    void flush();

    int size();
}

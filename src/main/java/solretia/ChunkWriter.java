/*
 * Declares a sink that takes byte-array chunks through write and has separate finish and close
 * calls; the interface sets no order between them.
 */
package solretia;

public interface ChunkWriter {
    void finish();

    void write(byte[] chunk);

    void close();
}

/*
 * Holds a fixed rows-by-columns byte table sized from a Config4, together with read and write
 * positions.
 */
package solretia;

public class ByteGrid {
    byte[][] data;
    int readIndex;
    int writeIndex;

    public ByteGrid(Config4 config) {
        data = new byte[config.rowCount][config.columnCount];
        readIndex = 0;
        // The write position starts one below the read position, at -1.
        writeIndex = -1;
    }
}

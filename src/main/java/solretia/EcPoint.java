package solretia;

/**
 * A matrix over GF(2), each row packed into 32-bit words (column j of a row is bit j % 32 of
 * word j / 32). Its encoding is the row count and the column count as 4-byte little-endian
 * numbers, then each row in (columns + 7) / 8 little-endian bytes.
 */
public class EcPoint {
    private final int numRows;
    private final int numColumns;
    private final int[][] matrix;

    public EcPoint(byte[] enc) {
        if (enc.length < 9) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        numRows = readInt(enc, 0);
        numColumns = readInt(enc, 4);
        int rowBytes = (numColumns + 7) >>> 3;
        if (numRows <= 0 || (long) rowBytes * numRows != enc.length - 8) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        int words = (numColumns + 31) >>> 5;
        matrix = new int[numRows][words];
        int full = numColumns >>> 5;
        int rest = numColumns & 0x1f;
        int pos = 8;
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < full; j++, pos += 4) {
                matrix[i][j] = readInt(enc, pos);
            }
            for (int j = 0; j < rest; j += 8) {
                matrix[i][full] ^= (enc[pos++] & 0xff) << j;
            }
        }
    }

    public EcPoint(EcPoint other) {
        numRows = other.numRows;
        numColumns = other.numColumns;
        matrix = new int[other.matrix.length][];
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] = other.matrix[i].clone();
        }
    }

    private static int readInt(byte[] bs, int off) {
        return (bs[off] & 0xff) | (bs[off + 1] & 0xff) << 8 | (bs[off + 2] & 0xff) << 16
                | (bs[off + 3] & 0xff) << 24;
    }

    private static void writeInt(int n, byte[] bs, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }

    public byte[] getEncoded() {
        int rowBytes = (numColumns + 7) >>> 3;
        byte[] enc = new byte[8 + rowBytes * numRows];
        writeInt(numRows, enc, 0);
        writeInt(numColumns, enc, 4);
        int full = numColumns >>> 5;
        int rest = numColumns & 0x1f;
        int pos = 8;
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < full; j++, pos += 4) {
                writeInt(matrix[i][j], enc, pos);
            }
            for (int j = 0; j < rest; j += 8) {
                enc[pos++] = (byte) (matrix[i][full] >>> j);
            }
        }
        return enc;
    }
}

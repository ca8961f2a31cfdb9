/*
 * Holds a fixed number of MatrixRow objects built from a Config6 and applies each operation row by
 * row. Row i of this matrix is paired with row i of any other matrix passed in. The row count is
 * read once in the constructor and every loop runs over it, so the other matrices need at least
 * that many rows. Serialization concatenates the rows' bytes at a stride of getRowBytes. The
 * no-argument constructor never produces an instance.
 */
package solretia;

public class Matrix2 {

    /**
     * Package-visible array whose length equals rowCount; setRow may replace entries but cannot
     * grow it.
     */
    MatrixRow[] rows;
    private int columns;
    private int rowCount;
    private int depth;
    private Config6 source;
    private int extra;

    public Matrix2()
            throws Exception {
        // Always throws, with a message assembled at run time from XOR'd character codes, so no
        // object is ever returned from this constructor.
        char[] cs = new char[18];
        cs[17] = (char) (0x504a ^ 0x5038);
        cs[12] = (char) (cs[17] ^ 0x13);
        cs[1] = (char) (cs[17] ^ 0x17);
        cs[8] = (char) (cs[12] ^ 0x41);
        cs[2] = (char) (cs[8] ^ 0x51);
        cs[13] = (char) (cs[17] ^ 0x1f);
        cs[11] = (char) (cs[2] ^ 0x3);
        cs[14] = (char) (cs[12] ^ 0x4);
        cs[15] = (char) (cs[17] ^ 0x6);
        cs[9] = (char) (cs[2] ^ 0x21);
        cs[16] = (char) (cs[2] ^ 0x14);
        cs[4] = (char) (cs[16] ^ 0xc);
        cs[0] = (char) (cs[13] ^ 0x3f);
        cs[7] = (char) (cs[9] ^ 0x23);
        cs[3] = (char) (cs[0] ^ 0x27);
        cs[5] = (char) (cs[16] ^ 0x17);
        cs[10] = (char) (cs[2] ^ 0x10);
        cs[6] = (char) (cs[8] ^ 0x45);
        String s3 = new String(cs).intern();
        throw new Exception(s3);
    }

    public Matrix2(Config6 source) {
        this.source = source;
        this.columns = source.getColumns();
        this.rowCount = source.getRowCount();
        this.depth = source.getDepth();
        // Every row is built from the same source config, and rowCount fixes the array size for
        // the life of the matrix.
        this.rows = new MatrixRow[this.rowCount];

        for (int i = 0; i < this.rowCount; ++i) {
            this.rows[i] = new MatrixRow(source);
        }

    }

    /**
     * Any index outside 0..rowCount-1 throws ArrayIndexOutOfBoundsException.
     */
    public MatrixRow getRow(int index) {
        return this.rows[index];
    }

    public String describe(String s) {
        // Appends a two-character separator computed at run time to s, followed by this matrix's
        // toString.
        char[] cs = new char[2];
        cs[0] = (char) (0xffff9225 ^ 0xffff921f);
        cs[1] = (char) (cs[0] ^ 0x1A);
        String s2 = new String(cs).intern();
        return s + s2 + this.toString();
    }

    public void setRow(int index, MatrixRow row) {
        this.rows[index] = row;
    }

    public void copyFrom(Matrix2 source) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).copyFrom(source.getRow(i));
        }

    }

    /**
     * Row i of this matrix is combined from row i of first and row i of second.
     */
    public void combineInto(Matrix2 first, Matrix2 second) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).combineInto(first.getRow(i), second.getRow(i));
        }

    }

    public void combineWith(MatrixRow row, Matrix2 source) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).combineWith(row, source.getRow(i));
        }

    }

    public void loadBytes(byte[] bytes, short offset) {
        int i = 0;

        // The offset advances by one per row, not by the row's byte size, so row i loads from
        // offset plus i. For example, offset 10 with 3 rows passes 10, 11 and 12. The short
        // counter wraps past 32767.
        for (short s = offset; i < this.rowCount; s = (short) (s + 1)) {
            this.getRow(i).loadBytes(bytes, s);
            ++i;
        }

    }

    public byte[] toBytes() {
        // The output length is rowCount times getRowBytes, so 4 rows of 16 bytes give 64 bytes
        // with row i starting at index 16 times i. Each row's toBytes must return at least
        // getRowBytes bytes, or arraycopy throws.
        byte[] bs = new byte[this.rowCount * this.source.getRowBytes()];

        for (int i = 0; i < this.rowCount; ++i) {
            System.arraycopy(this.getRow(i).toBytes(), 0, bs, this.source.getRowBytes() * i, this.source.getRowBytes());
        }

        return bs;
    }

    public int countMatches(Matrix2 first, Matrix2 second) {
        int i = 0;

        for (int j = 0; j < this.rowCount; ++j) {
            // Adds up the per-row counts, so the result is the total across all rows.
            i += this.getRow(j).countMatches(first.getRow(j), second.getRow(j));
        }

        return i;
    }

    public void resetAll() {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).reset();
        }

    }

    public void accumulateFrom(Matrix2 source) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).accumulateFrom(source.getRow(i));
        }

    }

    public boolean containsAny(int value) {
        for (int i = 0; i < this.rowCount; ++i) {
            // Stops at the first row that holds the value; a matrix with zero rows returns false.
            if (this.getRow(i).contains(value)) {
                return true;
            }
        }

        return false;
    }

    public void normalizeAll() {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).normalize();
        }

    }

    public void subtractFrom(Matrix2 source) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).subtractFrom(source.getRow(i));
        }

    }

    public void finishAll() {
        for (int i = 0; i < this.rowCount; ++i) {
            this.rows[i].finish();
        }

    }

    public void intersectFrom(Matrix2 source) {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).intersectFrom(source.getRow(i));
        }

    }

    public void updateAll() {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).update();
        }

    }

    public void prepareAll() {
        for (int i = 0; i < this.rowCount; ++i) {
            this.getRow(i).prepare();
        }

    }

    @Override
    public String toString() {
        // Builds the text from an opening character, then, for each row, its index, a
        // one-character separator and the row's text. A two-character separator goes between rows
        // but not after the last, and a closing character ends the text. Every one of these
        // characters is computed from XOR constants at run time.
        char[] cs = new char[1];
        cs[0] = (char) (0x3A8 ^ 0x3F3);
        String s = new String(cs).intern();

        for (int i = 0; i < this.rowCount; ++i) {
            char[] cs2 = new char[1];
            cs2[0] = (char) (0xFFFFA6DC ^ 0xFFFFA6FC);
            String s2 = new String(cs2).intern();
            s = s + i + s2 + this.getRow(i).toString();
            if (i != this.rowCount - 1) {
                char[] cs3 = new char[2];
                cs3[0] = (char) (0xFFFFE404 ^ 0xFFFFE428);
                cs3[1] = (char) (cs3[0] ^ 0x26);
                String s3 = new String(cs3).intern();
                s = s + s3;
            }
        }

        char[] cs4 = new char[1];
        cs4[0] = (char) (0x78E0 ^ 0x78BD);
        String s4 = new String(cs4).intern();
        return s + s4;
    }
}

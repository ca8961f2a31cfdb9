/*
 * Builds an offset-by-offset table of 16-bit values by encrypting one counter block for each row
 * and each group of eight columns under the given key. Each 16-byte output supplies eight entries
 * for consecutive columns, and each entry is masked with length - 1.
 */
package solretia;

public class CipherTableGenerator extends ByteToShortDecoder {

    public CipherTableGenerator(int a, int b) {
        super(a, b);
    }

    // Fills the table with masked 16-bit values taken from encrypted (row, column) counter blocks.
    @Override
    public short[] decode(byte[] value) {
        final short[] rawTable = new short[offset * offset];
        // The input block starts zeroed, and only bytes 0 to 3 are rewritten, with the row index
        // and then the column index.
        final byte[] tempByteS = new byte[16];
        final byte[] tempByteT = new byte[16];

        final BlockCipher4 aesCipher = new DefaultKeyProvider();
        aesCipher.init(true, new KeyParameter(value));

        for (int i = 0; i < offset; i++) {
            Pack.b((short) i, tempByteS, 0);
            for (int j = 0; j < offset; j += 8) {
                Pack.b((short) j, tempByteS, 2);
                aesCipher.processBlock(tempByteS, 0, tempByteT, 0);
                for (int k = 0; k < 8; k++) {
                    int y = j + k;
                    // For offset 16, row 3 and j 8, k from 0 to 7 fills indices 56 to 63.
                    rawTable[offset * i + y] = (short) (Pack.e(tempByteT, k * 2) & (length - 1));
                }
            }
        }
        return rawTable;
    }
}

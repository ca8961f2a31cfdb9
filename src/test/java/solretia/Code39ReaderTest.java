package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A row drawn as Code 93, with its two check characters, is read back with its text and its format. */
public class Code39ReaderTest {

    private static BitVector row(BitMatrix matrix, int y) {
        BitVector row = new BitVector(matrix.getWidth());
        for (int x = 0; x < matrix.getWidth(); x++) {
            if (matrix.get(x, y)) {
                row.set(x);
            }
        }
        return row;
    }

    @Test
    public void writtenCode93RowIsReadBackAsCode93() throws Exception {
        BitMatrix matrix = new EncoderFactory().encode("CARD-4711", BarcodeFormat.CODE_93, 300, 20);

        DecodedResult result = new Code39Reader().decodeRow(10, row(matrix, 10), null);

        assertEquals("CARD-4711", result.getText());
        assertEquals(BarcodeFormat.CODE_93, result.getBarcodeFormat());
    }
}

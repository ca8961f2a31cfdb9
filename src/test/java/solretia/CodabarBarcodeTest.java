package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Loyalty card numbers drawn as Codabar come back unchanged when the drawn row is read. */
public class CodabarBarcodeTest {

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
    public void writtenCardNumberIsReadBack() throws Exception {
        BitMatrix matrix = new CodabarEncoder().encode("A40156B", BarcodeFormat.CODABAR, 200, 20);

        DecodedResult result = new CodabarReader().decodeRow(10, row(matrix, 10), null);

        assertEquals("40156", result.getText());
        assertEquals(BarcodeFormat.CODABAR, result.getBarcodeFormat());
    }
}

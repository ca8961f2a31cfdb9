package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class BarcodeEncoderFactoryTest {

    /** A loyalty card's QR code: version 1 (21 modules), margin hint 0, finder patterns in three corners. */
    @Test
    public void qrCodeIsDrawnWithFinderPatternsAndNoMargin() throws Exception {
        BitMatrix m = new EncoderFactory().encode("4242", BarcodeFormat.QR_CODE, 0, 0,
                Collections.singletonMap(Priority8.URGENT, 0));
        assertEquals(21, m.getWidth());
        assertEquals(21, m.getHeight());
        for (int[] corner : new int[][] {{0, 0}, {14, 0}, {0, 14}}) {
            int x = corner[0], y = corner[1];
            assertTrue(m.get(x, y));           // outer ring
            assertFalse(m.get(x + 1, y + 1)); // white ring
            assertTrue(m.get(x + 3, y + 3));  // centre block
        }
    }

    /** The default QR margin (4 modules) surrounds the code when no hint is given; the image is scaled to the size. */
    @Test
    public void qrCodeScalesToTheAskedSizeWithQuietZone() throws Exception {
        BitMatrix m = new EncoderFactory().encode("4242", BarcodeFormat.QR_CODE, 290, 290);
        assertEquals(290, m.getWidth());
        // 29 modules (21 + 2 * 4) at 10 pixels each: the quiet zone is white, the first finder module black.
        assertFalse(m.get(39, 39));
        assertTrue(m.get(40, 40));
    }

    /** Code 128 goes to the library's writer: start pattern 11010 after half the default 10-module margin. */
    @Test
    public void code128StartsWithItsStartPattern() throws Exception {
        BitMatrix m = new EncoderFactory().encode("LOYALTY-77", BarcodeFormat.CODE_128, 0, 1);
        assertFalse(m.get(4, 0));
        assertTrue(m.get(5, 0));
        assertTrue(m.get(6, 0));
        assertFalse(m.get(7, 0));
        assertTrue(m.get(8, 0));
        assertFalse(m.get(9, 0));
    }

    @Test(expected = WriterException.class)
    public void contentsTooLongForAnyQrVersionFailAsWriterException() throws Exception {
        StringBuilder big = new StringBuilder();
        for (int i = 0; i < 8000; i++) {
            big.append('x');
        }
        new EncoderFactory().encode(big.toString(), BarcodeFormat.QR_CODE, 100, 100);
    }
}

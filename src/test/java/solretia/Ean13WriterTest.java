package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Ean13WriterTest {

    @Test
    public void twelveDigitsGetTheCheckDigitAppended() {
        Ean13Writer writer = new Ean13Writer();
        assertArrayEquals(writer.toBits("4006381333931"), writer.toBits("400638133393"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongCheckDigitIsRejected() {
        new Ean13Writer().toBits("4006381333932");
    }

    @Test
    public void codeIs95ModulesWithGuards() {
        boolean[] bits = new Ean13Writer().toBits("4006381333931");
        assertEquals(95, bits.length);
        assertTrue(bits[0] && !bits[1] && bits[2]);
        assertTrue(!bits[45] && bits[46] && !bits[47] && bits[48] && !bits[49]);
        assertTrue(bits[92] && !bits[93] && bits[94]);
    }

    @Test
    public void upcAIsEan13WithLeadingZero() throws Exception {
        BitMatrix upc = new UpcAWriter().encode("03600029145", BarcodeFormat.UPC_A, 0, 1);
        BitMatrix ean = new Ean13Writer().encode("003600029145", BarcodeFormat.EAN_13, 0, 1);
        assertEquals(ean.getWidth(), upc.getWidth());
        for (int x = 0; x < ean.getWidth(); x++) {
            assertEquals(ean.get(x, 0), upc.get(x, 0));
        }
    }
}

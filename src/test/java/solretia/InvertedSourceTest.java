package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import org.junit.Test;

public class InvertedSourceTest {
    @Test
    public void rowsAreInvertedAndInvertingAgainGivesTheOriginal() {
        byte[] yuv = {0, (byte) 200, 55, (byte) 255};
        LuminanceSource plain = new PlanarYUVLuminanceSource(yuv, 4, 1, 0, 0, 4, 1, false);
        InvertedSource inverted = new InvertedSource(plain);

        assertArrayEquals(new byte[] {(byte) 255, 55, (byte) 200, 0}, inverted.getRow(0, null));
        assertSame(plain, inverted.invert());
    }
}

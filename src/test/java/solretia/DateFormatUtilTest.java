package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateFormatUtilTest {

    private static String twoDigits(int value) throws Exception {
        StringBuilder sb = new StringBuilder();
        DateFormatUtil.appendTwoDigits(sb, value);
        return sb.toString();
    }

    private static String padded(int value, int width) throws Exception {
        StringBuilder sb = new StringBuilder();
        DateFormatUtil.appendPadded(sb, value, width);
        return sb.toString();
    }

    @Test
    public void twoDigitsKeepLeadingZero() throws Exception {
        assertEquals("07", twoDigits(7));
        assertEquals("42", twoDigits(42));
    }

    @Test
    public void paddedFillsToWidthButNeverTruncates() throws Exception {
        assertEquals("0005", padded(5, 4));
        assertEquals("12345", padded(12345, 3));
    }

    @Test
    public void splineSegmentValueAndSlopeFollowTheCubic() {
        // 1 + 2t + 3t^2 + 4t^3 at t = 1 is 10, slope 2 + 6t + 12t^2 = 20.
        SplineSegment s = new SplineSegment(1f, 2, 3, 4);
        assertEquals(10.0, s.valueAt(1), 1e-9);
        assertEquals(20.0, s.slopeAt(1), 1e-9);
        assertEquals(1.0, s.valueAt(0), 1e-9);
    }
}

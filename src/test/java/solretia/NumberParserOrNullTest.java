package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/** NumberParser: the to-number-or-null rules (sign, overflow at the limits, radix, narrowing). */
public class NumberParserOrNullTest {

    @Test
    public void intLimitsSignsAndBadInput() {
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), NumberParser.parseIntOrNull("-2147483648", 10));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), NumberParser.parseInt("2147483647"));
        assertNull(NumberParser.parseIntOrNull("2147483648", 10));
        assertNull(NumberParser.parseIntOrNull("-2147483649", 10));
        assertEquals(Integer.valueOf(12), NumberParser.parseInt("+12"));
        assertNull(NumberParser.parseInt("-"));
        assertNull(NumberParser.parseInt(""));
        assertNull(NumberParser.parseInt("1 2"));
        assertEquals(Integer.valueOf(35), NumberParser.parseIntOrNull("z", 36));
        assertNull(NumberParser.parseIntOrNull("8", 8));
    }

    @Test
    public void longLimits() {
        assertEquals(Long.valueOf(Long.MIN_VALUE), NumberParser.parseLongOrNull("-9223372036854775808", 10));
        assertNull(NumberParser.parseLongOrNull("9223372036854775808", 10));
        assertEquals(Long.valueOf(-255L), NumberParser.parseLongOrNull("-ff", 16));
    }

    @Test
    public void byteAndShortAreNullOutsideTheirRange() {
        assertEquals(Byte.valueOf((byte) -128), NumberParser.parseByte("-128"));
        assertNull(NumberParser.parseByte("200"));
        assertEquals(Short.valueOf((short) 32767), NumberParser.parseShort("32767"));
        assertNull(NumberParser.parseShort("32768"));
    }

    @Test
    public void radixOutside2To36IsRefused() {
        try {
            NumberParser.parseIntOrNull("1", 37);
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
            // radix check
        }
    }
}

package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Navigation argument types parse the text form of their values. */
public class NavTypeParsingTest {

    @Test
    public void integerTypeReadsDecimalAndLowercaseHex() {
        IntegerNavType type = new IntegerNavType();
        assertEquals(Integer.valueOf(12), type.parseValue("12"));
        assertEquals(Integer.valueOf(31), type.parseValue("0x1F"));
        // Only a lowercase "0x" marks hex.
        assertThrows(NumberFormatException.class, () -> type.parseValue("0X1F"));
    }
}

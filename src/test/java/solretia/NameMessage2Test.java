package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A name message on the wire: field 1, the name as a UTF-8 string. */
public class NameMessage2Test {

    /** Field 1 "card" is read into the name and written back byte for byte. */
    @Test
    public void nameIsReadAndWritten() throws Exception {
        byte[] wire = {0x0a, 0x04, 'c', 'a', 'r', 'd'};

        NameMessage2 parsed = NameMessage2.parseFrom(wire);

        assertEquals("card", parsed.getName());
        assertArrayEquals(wire, parsed.toByteArray());
    }
}

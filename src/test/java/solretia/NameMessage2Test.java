package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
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

    /** A stream holding one plain message is read whole; a length-prefixed one through the delimited read. */
    @Test
    public void streamReadsTakePlainAndDelimitedMessages() throws Exception {
        byte[] wire = {0x0a, 0x04, 'c', 'a', 'r', 'd'};
        byte[] delimited = {0x06, 0x0a, 0x04, 'c', 'a', 'r', 'd'};

        assertEquals("card", NameMessage2.parseFrom(new ByteArrayInputStream(wire)).getName());
        assertEquals("card", NameMessage2.parseFrom2(new ByteArrayInputStream(delimited)).getName());
    }
}

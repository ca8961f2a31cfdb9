package solretia;

import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/** Reading length-prefixed ranges one after another from a stream. */
public class DoubleRangeTest {

    /** A stream with no further length prefix has no further message: the delimited read gives null. */
    @Test
    public void delimitedReadAtTheEndOfTheStreamGivesNull() throws Exception {
        assertNull(DoubleRange.parseDelimitedFrom(new ByteArrayInputStream(new byte[0])));
        assertNull(DoubleRange.parseDelimitedFrom(new ByteArrayInputStream(new byte[0]), null));
    }
}

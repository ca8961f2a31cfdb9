package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import org.junit.Test;

/** The BigInteger adapter: exact values both ways, null kept, bad text reported as a protocol error. */
public class BigIntegerAdapterTest {

    private static BigInteger read(String json) throws Exception {
        return new BigIntegerAdapter().read(new JsonReader(new StringReader(json)));
    }

    @Test
    public void readsBeyondLongAndNullAndWritesBack() throws Exception {
        BigInteger big = new BigInteger("123456789012345678901234567890");
        assertEquals(big, read("123456789012345678901234567890"));
        assertEquals(big, read("\"123456789012345678901234567890\""));
        assertNull(read("null"));
        StringWriter out = new StringWriter();
        new BigIntegerAdapter().write(new JsonWriter(out), big);
        assertEquals("123456789012345678901234567890", out.toString());
    }

    @Test
    public void textThatIsNoIntegerIsAProtocolErrorKeepingItsCause() throws Exception {
        for (String bad : new String[] {"\"12.5\"", "\"abc\""}) {
            try {
                read(bad);
                fail(bad);
            } catch (ProtocolException2 e) {
                assertTrue(e.getCause() instanceof NumberFormatException);
            }
        }
    }
}

package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/** A service descriptor on the wire: service, operation, protocol and version as fields 1 to 4, UTF-8 strings. */
public class ServiceDescriptor2Test {
    private static final byte[] WIRE = {
        0x0a, 0x03, 'p', 'a', 'y', 0x12, 0x04, 's', 'e', 'n', 'd', 0x1a, 0x04, 'h', 't', 't', 'p', 0x22, 0x02, 'v', '1'};

    /** Each field is read into its own member and the message is written back byte for byte. */
    @Test
    public void fieldsAreReadAndWritten() throws Exception {
        ServiceDescriptor2 parsed = ServiceDescriptor2.parseFrom(WIRE);

        assertEquals("pay", parsed.getService());
        assertEquals("send", parsed.getOperation());
        assertEquals("http", parsed.getProtocol());
        assertEquals("v1", parsed.getVersion());
        assertArrayEquals(WIRE, parsed.toByteArray());
    }

    /** A stream holding one plain message is read whole; a length-prefixed one through the delimited read. */
    @Test
    public void streamReadsTakePlainAndDelimitedMessages() throws Exception {
        byte[] delimited = new byte[WIRE.length + 1];
        delimited[0] = (byte) WIRE.length;
        System.arraycopy(WIRE, 0, delimited, 1, WIRE.length);

        assertEquals("pay", ServiceDescriptor2.parseFrom(new ByteArrayInputStream(WIRE)).getService());
        assertEquals("v1", ServiceDescriptor2.parseFrom2(new ByteArrayInputStream(delimited)).getVersion());
    }
}

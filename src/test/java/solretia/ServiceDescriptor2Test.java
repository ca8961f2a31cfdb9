package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
}

package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;

/** The stream readers of the crypto family: the digesting input stream and the PEM reader. */
public class CryptoStreamsTest {

    /** Every byte read, one at a time or in blocks, reaches the digest. */
    @Test
    public void digestingStreamDigestsWhatIsRead() throws Exception {
        byte[] content = "statement 2026-12: 14 card payments".getBytes();
        DigestingInputStream in = new DigestingInputStream(new ByteArrayInputStream(content), "SHA-256");
        in.read();
        byte[] rest = new byte[64];
        while (in.read(rest, 0, rest.length) > 0) {
        }
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(content), in.getDigest().digest());
    }

    /** A PEM block gives its type, its headers and its decoded body; a block without its end line is refused. */
    @Test
    public void pemReaderReadsABlockAndRefusesAnUnendedOne() throws Exception {
        byte[] body = "not really a certificate, but bytes".getBytes();
        String b64 = Base64.getEncoder().encodeToString(body);
        String pem = "-----BEGIN CERTIFICATE-----\nComment: test\n" + b64.substring(0, 20) + "\n"
                + b64.substring(20) + "\n-----END CERTIFICATE-----\n";

        DataBlock2 block = new PemReader(new StringReader(pem)).readObject();
        assertEquals("CERTIFICATE", block.getName());
        assertEquals(1, block.getItems().size());
        assertArrayEquals(body, block.getData());

        try {
            new PemReader(new StringReader("-----BEGIN CERTIFICATE-----\n" + b64 + "\n")).readObject();
            fail("a block without its end line must be refused");
        } catch (IOException expected) {
        }
    }
}

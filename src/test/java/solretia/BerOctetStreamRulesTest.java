package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.BEROctetString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chunked octet stream writes a BER octet string Bouncy Castle reads back whole. */
@RunWith(RobolectricTestRunner.class)
public class BerOctetStreamRulesTest {

    @Test
    public void bufferedOctetStreamRoundTripsThroughBouncyCastle() throws IOException {
        byte[] data = new byte[2000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        OutputStream octets = new BufferedStreamWriter(sink).wrapBuffer(new byte[1000]);
        octets.write(data[0]);
        octets.write(data, 1, 1500);   // fills the first chunk, keeps 501 bytes
        octets.write(data, 1501, 499); // completes the second chunk
        octets.close();                 // no rest: only the end-of-contents

        byte[] encoded = sink.toByteArray();
        assertEquals(0x24, encoded[0] & 0xff);          // constructed OCTET STRING
        assertEquals(0x80, encoded[1] & 0xff);          // indefinite length
        assertEquals(0x04, encoded[2] & 0xff);          // first chunk: primitive OCTET STRING
        assertEquals(2 + 2 * (4 + 1000) + 2, encoded.length);

        Object parsed = new ASN1InputStream(encoded).readObject();
        assertEquals(BEROctetString.class, parsed.getClass());
        assertArrayEquals(data, ((ASN1OctetString) parsed).getOctets());
    }
}

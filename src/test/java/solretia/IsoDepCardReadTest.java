package solretia;

import static org.junit.Assert.assertThrows;

import android.nfc.tech.IsoDep;

import com.github.devnied.emvnfccard.exception.CommunicationException;
import com.github.devnied.emvnfccard.parser.EmvTemplate;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowIsoDep;

/** The NFC card connection as the EMV reader uses it. */
@RunWith(RobolectricTestRunner.class)
public class IsoDepCardReadTest {

    /** A tag lost mid-read (IsoDep's IOException) ends the card read with the reader's communication error. */
    @Test
    public void lostTagEndsTheReadWithACommunicationError() {
        IsoDep isoDep = ShadowIsoDep.newInstance();
        LinkedList<byte[]> responses = new LinkedList<>();
        responses.add(null); // the shadow throws IOException for a null response
        ((ShadowIsoDep) Shadow.extract(isoDep)).setTransceiveResponseQueue(responses);

        EmvTemplate reader = EmvTemplate.Builder()
                .setProvider(new IsoDepCard(isoDep))
                .setConfig(EmvTemplate.Config().setReadAt(false).setReadCplc(false))
                .build();

        assertThrows(CommunicationException.class, reader::readEmvCard);
    }
}

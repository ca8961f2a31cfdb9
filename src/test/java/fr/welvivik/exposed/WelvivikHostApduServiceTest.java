package fr.welvivik.exposed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A terminal tap reaches the app's HCE service; with no wallet on this host the payment application cannot be
 * selected, so the terminal is told "application not found" (6A82) and ends the transaction.
 */
@RunWith(RobolectricTestRunner.class)
public class WelvivikHostApduServiceTest {

    @Test
    public void terminalSelectIsAnsweredApplicationNotFound() {
        WelvivikHostApduService service = Robolectric.buildService(WelvivikHostApduService.class).create().get();
        // SELECT by name of the PPSE (2PAY.SYS.DDF01), the first command a contactless terminal sends
        byte[] selectPpse = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E, 0x32, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53,
                0x2E, 0x44, 0x44, 0x46, 0x30, 0x31, 0x00};

        assertArrayEquals(new byte[]{0x6A, (byte) 0x82}, service.processCommandApdu(selectPpse, null));
    }
}

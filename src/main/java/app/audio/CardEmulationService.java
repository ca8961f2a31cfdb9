package app.audio;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

/**
 * Host card emulation entry point that the exposed service extends without adding behaviour.
 */
public class CardEmulationService extends HostApduService {

    /**
     * Returns no immediate response; HostApduService then waits for a later
     * {@link #sendResponseApdu(byte[])}.
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return null;
    }

    @Override
    public void onDeactivated(int reason) {
    }
}

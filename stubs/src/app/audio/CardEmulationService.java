package app.audio;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

/**
 * Stand-in for the wallet SDK's card emulation service (the base of fr.welvivik.exposed.WelvivikHostApduService),
 * which is not in the tree: the SDK answers a terminal's command APDUs from the payment card held in its wallet.
 * Nothing of the wallet exists on this host (see app.access.ServiceController), so there is no card to select:
 * every command is answered with the ISO 7816 status word 6A82 (file or application not found), and the terminal
 * ends the transaction.
 */
public abstract class CardEmulationService extends HostApduService {
    private static final byte[] NOT_FOUND = {(byte) 0x6A, (byte) 0x82};

    @Override
    public byte[] processCommandApdu(final byte[] commandApdu, final Bundle extras) {
        return NOT_FOUND.clone();
    }

    @Override
    public void onDeactivated(final int reason) {
    }
}

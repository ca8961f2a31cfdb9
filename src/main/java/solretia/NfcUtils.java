/*
 * Looks up the NFC adapter through the Context's system service and answers whether NFC hardware
 * exists and whether it is switched on. Each call repeats the lookup; nothing is cached.
 */
package solretia;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

public class NfcUtils {
    public static boolean hasNfcHardware(final Context context) {
        final NfcAdapter nfcAdapter = getNfcAdapter(context);
        return nfcAdapter != null;
    }

    public static boolean isNfcEnabled(final Context context) {
        final NfcAdapter nfcAdapter = getNfcAdapter(context);
        // Short-circuiting keeps isEnabled from being called when there is no adapter.
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    public static NfcAdapter getNfcAdapter(final Context context) {
        // system service name is assembled at runtime
        final char[] serviceName = new char[3];
        serviceName[1] = (char) (0xffffc908 ^ 0xffffc96e);
        serviceName[0] = (char) (serviceName[1] ^ 8);
        serviceName[2] = (char) (serviceName[0] ^ 0xd);
        final NfcManager nfcManager = (NfcManager) context.getSystemService(new String(serviceName).intern());
        // A missing manager and a missing adapter both come out as null, which hasNfcHardware
        // reads as no hardware.
        return (nfcManager == null) ? null : nfcManager.getDefaultAdapter();
    }
}

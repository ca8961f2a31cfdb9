package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import java.util.ArrayList;

/**
 * Receives the NFC adapter's state broadcasts (HceHelper registers it while listeners exist) and
 * tells HceHelper's listeners the new state. Other broadcasts are ignored.
 */
public class NfcStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null || !NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        final int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        // A copy, so a listener may unregister itself while being told.
        for (final NfcStateListener listener : new ArrayList<>(HceHelper.listeners)) {
            listener.onNfcStateChanged(state);
        }
    }
}

/*
 * Forwards each received broadcast, with the same context and intent, to a freshly created
 * NfcStateReceiver.
 */
package bank.telvoro.mobilepay.receiver.iface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import solretia.NfcStateReceiver;

public class NFCReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        new NfcStateReceiver().onReceive(context, intent);
    }
}

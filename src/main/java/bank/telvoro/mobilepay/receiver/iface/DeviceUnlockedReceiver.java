/*
 * Passes every broadcast it receives straight on to a newly created TransactionAuthReceiver, with
 * the context and intent unchanged.
 */
package bank.telvoro.mobilepay.receiver.iface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import solretia.TransactionAuthReceiver;

public class DeviceUnlockedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        new TransactionAuthReceiver().onReceive(context, intent);
    }
}

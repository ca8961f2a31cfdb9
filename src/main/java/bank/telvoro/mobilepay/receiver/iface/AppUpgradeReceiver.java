/*
 * Forwards each broadcast it receives, with the same context and intent, to a newly created
 * AppActionReceiver.
 */
package bank.telvoro.mobilepay.receiver.iface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import solretia.AppActionReceiver;

public class AppUpgradeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(final Context context, final Intent intent) {
        // A new delegate is made for every broadcast, so no delegate instance is kept between
        // calls.
        new AppActionReceiver().onReceive(context, intent);
    }
}

/*
 * On each broadcast, fetches a system service by a name built at run time and casts it to
 * ConnectivityManager. If the active network exists and is CONNECTED, it calls
 * BrowserHost.triggerLoad with its owner.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * The host passed to triggerLoad.
     */
    final BrowserHost owner;

    NetworkStateReceiver(final BrowserHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        char[] cs = new char[12];
        cs[10] = (char) (0x7d5d ^ 0x7d29);
        cs[5] = (char) (cs[10] ^ 0x17);
        cs[3] = (char) (cs[5] ^ 0xd);
        cs[7] = (char) (cs[10] ^ 0x1d);
        cs[2] = (char) (cs[5] ^ 0xd);
        cs[1] = (char) (cs[10] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[10] ^ 0xd);
        cs[9] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[2] ^ 0xd);
        cs[6] = (char) (cs[7] ^ 0x1d);
        cs[8] = (char) (cs[7] ^ 0x1f);
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(new String(cs).intern());
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The intent is not inspected. With no active network (null), or any state other than
        // CONNECTED, such as CONNECTING, no load happens.
        if (activeNetwork != null
                && NetworkInfo.State.CONNECTED == activeNetwork.getState()) {
            BrowserHost.triggerLoad(owner);
        }
    }

}

/*
 * Pairs a broadcast receiver with the intent filter it was registered with. It also holds two
 * flags that start false.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    final BroadcastReceiver receiver;
    final IntentFilter filter;
    boolean unregistered;  
    boolean dead;  

    ReceiverRecord(IntentFilter _filter, BroadcastReceiver _receiver) {
        filter = _filter;
        receiver = _receiver;
    }
    
    @Override
    public String toString() {
        // Prints receiver, filter and a DEAD mark when dead is set; unregistered is not printed.
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(receiver);
        builder.append(" filter=");
        builder.append(filter);
        if (dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}

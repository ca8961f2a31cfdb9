/*
 * Pairs a broadcast receiver with the intent filter it belongs to, plus a registered flag, and
 * renders both in toString.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class ReceiverRegistration {
    final IntentFilter intentFilter;
    final BroadcastReceiver receiver;
    /**
     * This class never reads or writes the flag, so it stays false unless code elsewhere sets it.
     */
    boolean registered;

    ReceiverRegistration(IntentFilter filter, BroadcastReceiver receiver) {
        this.intentFilter = filter;
        this.receiver = receiver;
    }


    @Override
    public String toString() {
        // The text is assembled from three literals built at runtime: a prefix before the
        // receiver, a separator before the filter, and one closing character.
        char[] cs = new char[9];
        cs[3] = (char) (0x27c3 ^ 0x27a6);
        cs[2] = (char) (cs[3] ^ 6);
        cs[7] = (char) (cs[3] ^ 0x17);
        cs[5] = (char) (cs[7] ^ 4);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[1] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[2] ^ 0xa);
        cs[8] = (char) (cs[7] ^ 9);
        cs[0] = (char) (cs[7] ^ 0x20);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        builder.append(receiver);
        char[] cs1 = new char[8];
        cs1[3] = (char) (0x146b ^ 0x1407);
        cs1[6] = (char) (cs1[3] ^ 0x1e);
        cs1[5] = (char) (cs1[6] ^ 0x17);
        cs1[1] = (char) (cs1[6] ^ 0x14);
        cs1[2] = (char) (cs1[6] ^ 0x1b);
        cs1[0] = (char) (cs1[6] ^ 0x52);
        cs1[7] = (char) (cs1[3] ^ 0x51);
        cs1[4] = (char) (cs1[2] ^ 0x1d);
        builder.append(new String(cs1).intern());
        builder.append(intentFilter);
        char[] cs2 = {(char) (0xfffff74a ^ 0xfffff737)};
        builder.append(new String(cs2).intern());
        return builder.toString();
    }
}

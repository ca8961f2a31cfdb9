package solretia;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import bank.telvoro.mobilepay.receiver.iface.NotificationKiller;

/**
 * Receives the dismiss broadcast, matches its action and cancels the notification whose id is
 * carried in the extras. Anything else is only logged.
 */
public class NotificationDismissReceiver extends BroadcastReceiver {
    public static final java.lang.String ACTION_DISMISS =
            "Notifications.ACTION.dismiss";
    private static final java.lang.String EXTRA_NOTIFICATION_ID =
            "NOTIF_ID_KEY";

    /**
     * The request code is the notification id. Intents that differ only in extras count as the
     * same PendingIntent, so reusing one request code would make separate notifications share one
     * intent.
     */
    public static PendingIntent createDismissIntent(final Context context, final int notifId) {
        // This targets NotificationKiller, not this class. The action and extra key written below
        // must match what the receiving side compares against.
        final Intent dismissIntent =
                new Intent(context, NotificationKiller.class);
        // The action string is built at runtime from a seed. Changing either the seed expression
        // or buildActionChars changes the action that is sent.
        char[] _chars0 = buildActionChars((0x066F43DD ^ 0x4DB01FC6) + 16);
        dismissIntent.setAction(new String(_chars0).intern());
        // The extra key is built character by character. Each entry is derived from one set
        // earlier, so the assignment order matters.
        char[] _chars1 = new char[12];
        _chars1[0] = (char) (0xFFFFB41D ^ 0xFFFFB453);
        _chars1[1] = (char) (_chars1[0] ^ 0x1);
        _chars1[3] = (char) (_chars1[1] ^ 0x6);
        _chars1[7] = (char) (_chars1[3] ^ 0xD);
        _chars1[6] = (char) (_chars1[0] ^ 0x7);
        _chars1[10] = (char) (_chars1[7] ^ 0x1);
        _chars1[4] = (char) (_chars1[6] ^ 0xF);
        _chars1[2] = (char) (_chars1[4] ^ 0x12);
        _chars1[11] = (char) (_chars1[0] ^ 0x17);
        _chars1[8] = (char) (_chars1[11] ^ 0x6);
        _chars1[5] = (char) (_chars1[7] ^ 0x1B);
        _chars1[9] = (char) (_chars1[6] ^ 0x2);
        dismissIntent.putExtra(new String(_chars1).intern(), notifId);
        // FLAG_IMMUTABLE keeps the action and id fixed once the intent is handed out.
        return PendingIntent.getBroadcast(context, notifId, dismissIntent,
                PendingIntent.FLAG_IMMUTABLE);
    }


    @Override
    public void onReceive(final Context context,
                          final Intent intent) {
        String action = intent.getAction();
        // A null or empty action falls through to the log at the end without touching any
        // notification.
        if (!TextUtils.isEmpty(action)) {
            // The accepted action is derived from its own seed. Broadcasts whose action does not
            // equal it are treated as unknown.
            char[] _chars0 = buildExpectedActionChars((0x09C19B0D ^ 0x19B669C8) + 38);
            if (new String(_chars0).intern().equals(action)) {
                Bundle extras = intent.getExtras();
                // This key has to equal the one written in createDismissIntent. Otherwise
                // containsKey fails and the id is never read.
                char[] _chars1 = new char[12];
                _chars1[4] = (char) (0x4195 ^ 0x41D3);
                _chars1[6] = (char) ( _chars1[4] ^ 0xF);
                _chars1[1] = (char) ( _chars1[4] ^ 0x9);
                _chars1[7] = (char) ( _chars1[1] ^ 0xB);
                _chars1[10] = (char) ( _chars1[7] ^ 0x1);
                _chars1[11] = (char) ( _chars1[1] ^ 0x16);
                _chars1[5] = (char) ( _chars1[11] ^ 0x6);
                _chars1[3] = (char) ( _chars1[1] ^ 0x6);
                _chars1[9] = (char) ( _chars1[5] ^ 0x14);
                _chars1[2] = (char) ( _chars1[10] ^ 0x11);
                _chars1[0] = (char) ( _chars1[6] ^ 0x7);
                _chars1[8] = (char) ( _chars1[5] ^ 0x0);
                String _data0 = new String(_chars1).intern();
                // The extras check stops a missing id from reaching cancelNotification. If the key
                // is present but does not hold an int, getIntExtra still returns -1 and that value
                // is passed on.
                if (extras != null && extras.containsKey(_data0)) {
                    final int notificationId = intent.getIntExtra(_data0, -1);
                    NotificationHelper2.cancelNotification(context, notificationId);
                } else {
                    // The key was absent, so nothing is cancelled and the case is only logged.
                    char[] _chars2 = new char[41];
                    _chars2[36] = (char) (0xFFFF833C ^ 0xFFFF8353);
                    _chars2[31] = (char) ( _chars2[36] ^ 0x6);
                    _chars2[28] = (char) ( _chars2[36] ^ 0x1B);
                    _chars2[34] = (char) ( _chars2[36] ^ 0x1B);
                    _chars2[4] = (char) ( _chars2[36] ^ 0x9);
                    _chars2[3] = (char) ( _chars2[4] ^ 0xF);
                    _chars2[20] = (char) ( _chars2[3] ^ 0x7);
                    _chars2[39] = (char) ( _chars2[4] ^ 0x2F);
                    _chars2[12] = (char) ( _chars2[3] ^ 0x49);
                    _chars2[22] = (char) ( _chars2[4] ^ 0x3);
                    _chars2[1] = (char) ( _chars2[39] ^ 0x26);
                    _chars2[26] = (char) ( _chars2[31] ^ 0x7);
                    _chars2[19] = (char) ( _chars2[28] ^ 0x54);
                    _chars2[27] = (char) ( _chars2[4] ^ 0x9);
                    _chars2[32] = (char) ( _chars2[1] ^ 0xC);
                    _chars2[8] = (char) ( _chars2[4] ^ 0x12);
                    _chars2[2] = (char) ( _chars2[3] ^ 0x1D);
                    _chars2[18] = (char) ( _chars2[22] ^ 0x17);
                    _chars2[16] = (char) ( _chars2[28] ^ 0x18);
                    _chars2[29] = (char) ( _chars2[28] ^ 0x1D);
                    _chars2[23] = (char) ( _chars2[39] ^ 0x2D);
                    _chars2[13] = (char) ( _chars2[34] ^ 0x1F);
                    _chars2[30] = (char) ( _chars2[19] ^ 0x46);
                    _chars2[9] = (char) ( _chars2[39] ^ 0x20);
                    _chars2[15] = (char) ( _chars2[29] ^ 0x5);
                    _chars2[0] = (char) ( _chars2[26] ^ 0x20);
                    _chars2[14] = (char) ( _chars2[22] ^ 0xC);
                    _chars2[25] = (char) ( _chars2[36] ^ 0x4F);
                    _chars2[17] = (char) ( _chars2[26] ^ 0xB);
                    _chars2[6] = (char) ( _chars2[18] ^ 0x11);
                    _chars2[37] = (char) ( _chars2[13] ^ 0x5);
                    _chars2[35] = (char) ( _chars2[29] ^ 0x0);
                    _chars2[21] = (char) ( _chars2[17] ^ 0x0);
                    _chars2[40] = (char) ( _chars2[19] ^ 0x64);
                    _chars2[24] = (char) ( _chars2[9] ^ 0x1A);
                    _chars2[33] = (char) ( _chars2[13] ^ 0xA);
                    _chars2[7] = (char) ( _chars2[9] ^ 0x8);
                    _chars2[10] = (char) ( _chars2[22] ^ 0xA);
                    _chars2[5] = (char) ( _chars2[26] ^ 0x7);
                    _chars2[11] = (char) ( _chars2[26] ^ 0x0);
                    _chars2[38] = (char) ( _chars2[40] ^ 0x64);
                    final String _logKey1 = new String(_chars2).intern();
                    Logger8.d(_logKey1);
                }
                // A matching action always ends here, so the unknown-action log below runs only
                // for a missing or non-matching action.
                return;
            }
        }
        // This is reached for a null, empty or unrecognised action.
        char[] _chars4 = new char[29];
        _chars4[1] = (char) (0x2BF6 ^ 0x2B99);
        _chars4[2] = (char) ( _chars4[1] ^ 0x1B);
        _chars4[27] = (char) ( _chars4[1] ^ 0xA);
        _chars4[9] = (char) ( _chars4[1] ^ 0x6);
        _chars4[0] = (char) ( _chars4[27] ^ 0x2B);
        _chars4[22] = (char) ( _chars4[0] ^ 0x3C);
        _chars4[14] = (char) ( _chars4[22] ^ 0x1B);
        _chars4[23] = (char) ( _chars4[0] ^ 0x2C);
        _chars4[19] = (char) ( _chars4[2] ^ 0x54);
        _chars4[17] = (char) ( _chars4[19] ^ 0x45);
        _chars4[28] = (char) ( _chars4[17] ^ 0xB);
        _chars4[10] = (char) ( _chars4[2] ^ 0x1B);
        _chars4[26] = (char) ( _chars4[9] ^ 0xD);
        _chars4[3] = (char) ( _chars4[14] ^ 0x0);
        _chars4[25] = (char) ( _chars4[0] ^ 0x2A);
        _chars4[16] = (char) ( _chars4[25] ^ 0x8);
        _chars4[12] = (char) ( _chars4[22] ^ 0x52);
        _chars4[7] = (char) ( _chars4[17] ^ 0x4);
        _chars4[13] = (char) ( _chars4[12] ^ 0x4B);
        _chars4[24] = (char) ( _chars4[25] ^ 0xD);
        _chars4[4] = (char) ( _chars4[27] ^ 0x3);
        _chars4[5] = (char) ( _chars4[22] ^ 0x1B);
        _chars4[8] = (char) ( _chars4[1] ^ 0x1B);
        _chars4[20] = (char) ( _chars4[9] ^ 0xF);
        _chars4[21] = (char) ( _chars4[8] ^ 0x1B);
        _chars4[6] = (char) ( _chars4[27] ^ 0x6);
        _chars4[11] = (char) ( _chars4[13] ^ 0x5);
        _chars4[15] = (char) ( _chars4[25] ^ 0x8);
        _chars4[18] = (char) ( _chars4[14] ^ 0x1B);
        final String _logKey2 = new String(_chars4).intern();
        Logger8.d(_logKey2);
    }

    // Builds the characters of the action set on the dismiss intent from the given seed.
    private static char[] buildActionChars(int seed) {
        char[] _chars0 = new char[28];
        _chars0[4] = (char) (0x5C4D ^ seed);
        _chars0[9] = (char) (_chars0[4] ^ 0xF);
        _chars0[10] = (char) (_chars0[4] ^ 0x9);
        _chars0[2] = (char) (_chars0[4] ^ 0x12);
        _chars0[23] = (char) (_chars0[2] ^ 0x7);
        _chars0[26] = (char) (_chars0[9] ^ 0x1A);
        _chars0[16] = (char) (_chars0[23] ^ 0x27);
        _chars0[8] = (char) (_chars0[16] ^ 0x20);
        _chars0[6] = (char) (_chars0[16] ^ 0x37);
        _chars0[25] = (char) (_chars0[16] ^ 0x3D);
        _chars0[3] = (char) (_chars0[8] ^ 0x1D);
        _chars0[5] = (char) (_chars0[2] ^ 0x1D);
        _chars0[7] = (char) (_chars0[6] ^ 0x2);
        _chars0[21] = (char) (_chars0[2] ^ 0x10);
        _chars0[15] = (char) (_chars0[2] ^ 0x37);
        _chars0[11] = (char) (_chars0[3] ^ 0x7);
        _chars0[14] = (char) (_chars0[10] ^ 0x2E);
        _chars0[18] = (char) (_chars0[14] ^ 0xE);
        _chars0[1] = (char) (_chars0[26] ^ 0x1C);
        _chars0[13] = (char) (_chars0[21] ^ 0x4A);
        _chars0[22] = (char) (_chars0[8] ^ 0x1D);
        _chars0[19] = (char) (_chars0[23] ^ 0x3D);
        _chars0[20] = (char) (_chars0[16] ^ 0x7A);
        _chars0[0] = (char) (_chars0[13] ^ 0x60);
        _chars0[27] = (char) (_chars0[11] ^ 0x1D);
        _chars0[17] = (char) (_chars0[5] ^ 0x20);
        _chars0[12] = (char) (_chars0[4] ^ 0x15);
        _chars0[24] = (char) (_chars0[3] ^ 0x4);
        return _chars0;
    }

    // Builds the characters of the action this receiver accepts from the given seed.
    private char[] buildExpectedActionChars(int seed) {
        char[] _chars0 = new char[28];
        _chars0[27] = (char) (0xFFFFF298 ^ seed);
        _chars0[11] = (char) (_chars0[27] ^ 0x1D);
        _chars0[16] = (char) (_chars0[11] ^ 0x3A);
        _chars0[9] = (char) (_chars0[11] ^ 0x7);
        _chars0[22] = (char) (_chars0[27] ^ 0x1A);
        _chars0[12] = (char) (_chars0[27] ^ 0x0);
        _chars0[8] = (char) (_chars0[16] ^ 0x20);
        _chars0[18] = (char) (_chars0[8] ^ 0x3B);
        _chars0[17] = (char) (_chars0[18] ^ 0x6);
        _chars0[20] = (char) (_chars0[11] ^ 0x40);
        _chars0[15] = (char) (_chars0[18] ^ 0xC);
        _chars0[10] = (char) (_chars0[12] ^ 0x1C);
        _chars0[13] = (char) (_chars0[8] ^ 0x5A);
        _chars0[21] = (char) (_chars0[8] ^ 0x10);
        _chars0[26] = (char) (_chars0[16] ^ 0x27);
        _chars0[14] = (char) (_chars0[10] ^ 0x2E);
        _chars0[0] = (char) (_chars0[17] ^ 0x7);
        _chars0[4] = (char) (_chars0[11] ^ 0x8);
        _chars0[7] = (char) (_chars0[26] ^ 0x12);
        _chars0[3] = (char) (_chars0[22] ^ 0x0);
        _chars0[25] = (char) (_chars0[20] ^ 0x47);
        _chars0[2] = (char) (_chars0[10] ^ 0x1B);
        _chars0[23] = (char) (_chars0[8] ^ 0x7);
        _chars0[24] = (char) (_chars0[2] ^ 0x19);
        _chars0[1] = (char) (_chars0[9] ^ 0x6);
        _chars0[6] = (char) (_chars0[15] ^ 0x20);
        _chars0[5] = (char) (_chars0[26] ^ 0x1A);
        _chars0[19] = (char) (_chars0[23] ^ 0x3D);
        return _chars0;
    }
}

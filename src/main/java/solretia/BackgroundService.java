/*
 * Runs an Android service that can be started but not bound, and moves itself to the foreground
 * when its start intent carries a nonzero id and a Notification. onStartCommand logs an entry
 * first. It then reads both extras through IntentWrapper, under keys built at run time, and calls
 * startForeground only when both are present; otherwise it logs a second message. onDestroy logs,
 * drops the foreground state together with its notification, and then lets the base class finish.
 * Every log tag, message and extra key is put together from a char array filled by an XOR chain
 * from one seed value, then interned.
 */
package solretia;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BackgroundService extends Service {

    private static final String TAG = "BackGroundService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is reached only through start
        // requests, each of which arrives in onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Fills 17 chars. Index 6 is the seed, and each later line XORs an entry set on an earlier
        // line, so these lines must keep their order. A line moved ahead of its source would read
        // the default char 0 instead of a computed one.
        char[] debugChars = new char[17];
        debugChars[6] = (char)(22840 ^ 0x5957);
        debugChars[1] = (char)(debugChars[6] ^ 14);
        debugChars[4] = (char)(debugChars[1] ^ 38);
        debugChars[12] = (char)(debugChars[6] ^ 29);
        debugChars[8] = (char)(debugChars[6] ^ 1);
        debugChars[15] = (char)(debugChars[8] ^ 13);
        debugChars[9] = (char)(debugChars[4] ^ 35);
        debugChars[11] = (char)(debugChars[6] ^ 10);
        debugChars[5] = (char)(debugChars[9] ^ 22);
        debugChars[14] = (char)(debugChars[15] ^ 10);
        debugChars[2] = (char)(debugChars[15] ^ 0);
        debugChars[7] = (char)(debugChars[9] ^ 17);
        debugChars[0] = (char)(debugChars[1] ^ 35);
        debugChars[3] = (char)(debugChars[4] ^ 44);
        debugChars[16] = (char)(debugChars[12] ^ 23);
        debugChars[10] = (char)(debugChars[9] ^ 55);
        debugChars[13] = (char)(debugChars[11] ^ 19);
        // intern returns the pooled String for these characters, so repeated teardowns share one
        // tag instance.
        String context = new String(debugChars).intern();
        // Builds the log message with the same seeded XOR scheme: 27 chars, seeded at index 14,
        // each later entry read from one already set.
        char[] serviceMessage = new char[27];
        serviceMessage[14] = (char)(17221 ^ 0x432c);
        serviceMessage[2] = (char)(serviceMessage[14] ^ 10);
        serviceMessage[24] = (char)(serviceMessage[2] ^ 17);
        serviceMessage[20] = (char)(serviceMessage[14] ^ 45);
        serviceMessage[26] = (char)(serviceMessage[24] ^ 11);
        serviceMessage[10] = (char)(serviceMessage[14] ^ 58);
        serviceMessage[6] = (char)(serviceMessage[2] ^ 12);
        serviceMessage[17] = (char)(serviceMessage[26] ^ 89);
        serviceMessage[12] = (char)(serviceMessage[14] ^ 27);
        serviceMessage[19] = (char)(serviceMessage[2] ^ 13);
        serviceMessage[7] = (char)(serviceMessage[6] ^ 26);
        serviceMessage[1] = (char)(serviceMessage[7] ^ 20);
        serviceMessage[8] = (char)(serviceMessage[7] ^ 27);
        serviceMessage[3] = (char)(serviceMessage[17] ^ 75);
        serviceMessage[18] = (char)(serviceMessage[12] ^ 29);
        serviceMessage[11] = (char)(serviceMessage[7] ^ 16);
        serviceMessage[23] = (char)(serviceMessage[3] ^ 31);
        serviceMessage[25] = (char)(serviceMessage[7] ^ 26);
        serviceMessage[0] = (char)(serviceMessage[11] ^ 39);
        serviceMessage[22] = (char)(serviceMessage[1] ^ 18);
        serviceMessage[16] = (char)(serviceMessage[10] ^ 54);
        serviceMessage[9] = (char)(serviceMessage[8] ^ 10);
        serviceMessage[21] = (char)(serviceMessage[11] ^ 0);
        serviceMessage[5] = (char)(serviceMessage[21] ^ 23);
        serviceMessage[4] = (char)(serviceMessage[12] ^ 53);
        serviceMessage[13] = (char)(serviceMessage[11] ^ 19);
        serviceMessage[15] = (char)(serviceMessage[24] ^ 17);
        Logger4.d(context, new String(serviceMessage).intern());
        // Passing true removes the ongoing notification along with the foreground state. It runs
        // before super.onDestroy, so the notification is gone before the base class finishes
        // teardown.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The 32-char message and the 17-char tag are built and logged before the intent is
        // examined, so every start request is logged, including one with a null intent.
        char[] debugChars = new char[32];
        // The char cast keeps only the low 16 bits, so the upper 0xffff part of the mask has no
        // effect on the seed.
        debugChars[8] = (char)(54694 ^ 0xffffd5c8);
        debugChars[28] = (char)(debugChars[8] ^ 3);
        debugChars[10] = (char)(debugChars[8] ^ 61);
        debugChars[3] = (char)(debugChars[28] ^ 6);
        debugChars[12] = (char)(debugChars[10] ^ 33);
        debugChars[14] = (char)(debugChars[12] ^ 27);
        debugChars[6] = (char)(debugChars[8] ^ 1);
        debugChars[19] = (char)(debugChars[14] ^ 7);
        debugChars[7] = (char)(debugChars[8] ^ 27);
        debugChars[21] = (char)(debugChars[8] ^ 26);
        debugChars[16] = (char)(debugChars[7] ^ 16);
        debugChars[17] = (char)(debugChars[19] ^ 78);
        debugChars[25] = (char)(debugChars[14] ^ 42);
        debugChars[9] = (char)(debugChars[10] ^ 55);
        debugChars[4] = (char)(debugChars[21] ^ 51);
        debugChars[1] = (char)(debugChars[25] ^ 34);
        debugChars[31] = (char)(debugChars[19] ^ 10);
        debugChars[22] = (char)(debugChars[4] ^ 38);
        debugChars[29] = (char)(debugChars[25] ^ 34);
        debugChars[26] = (char)(debugChars[29] ^ 14);
        debugChars[5] = (char)(debugChars[6] ^ 29);
        debugChars[11] = (char)(debugChars[10] ^ 54);
        debugChars[27] = (char)(debugChars[29] ^ 12);
        debugChars[2] = (char)(debugChars[31] ^ 7);
        debugChars[24] = (char)(debugChars[27] ^ 25);
        debugChars[20] = (char)(debugChars[12] ^ 33);
        debugChars[15] = (char)(debugChars[28] ^ 14);
        debugChars[0] = (char)(debugChars[10] ^ 17);
        debugChars[23] = (char)(debugChars[10] ^ 33);
        debugChars[13] = (char)(debugChars[26] ^ 25);
        debugChars[30] = (char)(debugChars[0] ^ 44);
        debugChars[18] = (char)(debugChars[29] ^ 14);
        String message = new String(debugChars).intern();
        char[] context1 = new char[17];
        context1[5] = (char)(17274 ^ 0x4308);
        context1[14] = (char)(context1[5] ^ 27);
        context1[4] = (char)(context1[14] ^ 46);
        context1[15] = (char)(context1[14] ^ 10);
        context1[11] = (char)(context1[15] ^ 6);
        context1[7] = (char)(context1[4] ^ 50);
        context1[16] = (char)(context1[11] ^ 0);
        context1[12] = (char)(context1[14] ^ 27);
        context1[2] = (char)(context1[15] ^ 0);
        context1[8] = (char)(context1[15] ^ 13);
        context1[1] = (char)(context1[4] ^ 38);
        context1[10] = (char)(context1[7] ^ 38);
        context1[9] = (char)(context1[1] ^ 5);
        context1[3] = (char)(context1[11] ^ 14);
        context1[0] = (char)(context1[5] ^ 48);
        context1[13] = (char)(context1[11] ^ 19);
        context1[6] = (char)(context1[7] ^ 26);
        String context = new String(context1).intern();
        Logger4.d(context, message);
        // A null intent, which the system may pass when it restarts a service, skips the
        // foreground setup and leaves only the log above.
        if (intent != null) {
            IntentWrapper extras = new IntentWrapper(intent);
            char[] notificationId = new char[14];
            notificationId[9] = (char)(21261 ^ 0x5364);
            notificationId[10] = (char)(notificationId[9] ^ 6);
            notificationId[6] = (char)(notificationId[9] ^ 10);
            notificationId[0] = (char)(notificationId[10] ^ 1);
            notificationId[5] = (char)(notificationId[0] ^ 7);
            notificationId[7] = (char)(notificationId[9] ^ 8);
            notificationId[11] = (char)(notificationId[10] ^ 1);
            notificationId[12] = (char)(notificationId[0] ^ 39);
            notificationId[3] = (char)(notificationId[10] ^ 6);
            notificationId[13] = (char)(notificationId[6] ^ 7);
            notificationId[8] = (char)(notificationId[10] ^ 27);
            notificationId[2] = (char)(notificationId[9] ^ 29);
            notificationId[1] = (char)(notificationId[10] ^ 0);
            notificationId[4] = (char)(notificationId[8] ^ 18);
            // A missing id extra yields the default 0, which the check below treats the same as no
            // id at all.
            int id = extras.getIntExtra(new String(notificationId).intern(), 0);
            char[] notificationKey = new char[12];
            notificationKey[6] = (char)(53826 ^ 0xffffd221);
            notificationKey[8] = (char)(notificationKey[6] ^ 23);
            notificationKey[5] = (char)(notificationKey[8] ^ 29);
            notificationKey[11] = (char)(notificationKey[6] ^ 13);
            notificationKey[3] = (char)(notificationKey[6] ^ 10);
            notificationKey[2] = (char)(notificationKey[8] ^ 0);
            notificationKey[1] = (char)(notificationKey[6] ^ 12);
            notificationKey[9] = (char)(notificationKey[2] ^ 29);
            notificationKey[7] = (char)(notificationKey[6] ^ 2);
            notificationKey[4] = (char)(notificationKey[1] ^ 9);
            notificationKey[10] = (char)(notificationKey[8] ^ 27);
            notificationKey[0] = (char)(notificationKey[7] ^ 15);
            // The extra is cast straight to Notification, so a Parcelable of another type raises
            // ClassCastException here instead of reaching the else branch.
            Notification notification = (Notification) extras.getParcelableExtra(new String(notificationKey).intern());
            // Both conditions are needed because startForeground rejects an id of 0 and needs a
            // Notification to show. For example, id 7 with a notification moves the service to the
            // foreground, while id 0 or a null notification goes to the log branch.
            if (id != 0 && notification != null) {
                // The service stays in the foreground with this notification until onDestroy calls
                // stopForeground(true).
                startForeground(id, notification);
            } else {
                // Builds a 39-char message, seeded at index 23, and logs it under the same tag
                // when either extra is missing.
                char[] message1 = new char[39];
                message1[23] = (char)(55909 ^ 0xffffda0c);
                message1[7] = (char)(message1[23] ^ 8);
                message1[29] = (char)(message1[23] ^ 7);
                message1[30] = (char)(message1[7] ^ 65);
                message1[8] = (char)(message1[7] ^ 21);
                message1[37] = (char)(message1[23] ^ 29);
                message1[22] = (char)(message1[7] ^ 7);
                message1[32] = (char)(message1[37] ^ 7);
                message1[12] = (char)(message1[22] ^ 47);
                message1[17] = (char)(message1[12] ^ 105);
                message1[24] = (char)(message1[17] ^ 67);
                message1[5] = (char)(message1[37] ^ 29);
                message1[2] = (char)(message1[29] ^ 26);
                message1[20] = (char)(message1[2] ^ 0);
                message1[13] = (char)(message1[17] ^ 68);
                message1[19] = (char)(message1[22] ^ 9);
                message1[28] = (char)(message1[19] ^ 0);
                message1[26] = (char)(message1[28] ^ 27);
                message1[4] = (char)(message1[37] ^ 18);
                message1[21] = (char)(message1[4] ^ 15);
                message1[35] = (char)(message1[23] ^ 4);
                message1[33] = (char)(message1[8] ^ 84);
                message1[18] = (char)(message1[22] ^ 8);
                message1[10] = (char)(message1[26] ^ 27);
                message1[14] = (char)(message1[4] ^ 70);
                message1[25] = (char)(message1[21] ^ 8);
                message1[36] = (char)(message1[30] ^ 80);
                message1[38] = (char)(message1[28] ^ 22);
                message1[1] = (char)(message1[22] ^ 9);
                message1[6] = (char)(message1[2] ^ 23);
                message1[16] = (char)(message1[37] ^ 6);
                message1[34] = (char)(message1[10] ^ 10);
                message1[3] = (char)(message1[13] ^ 13);
                message1[31] = (char)(message1[36] ^ 25);
                message1[0] = (char)(message1[3] ^ 7);
                message1[15] = (char)(message1[17] ^ 79);
                message1[11] = (char)(message1[15] ^ 1);
                message1[9] = (char)(message1[4] ^ 15);
                message1[27] = (char)(message1[16] ^ 27);
                String exceptionMessage = new String(message1).intern();
                Logger4.d(context, exceptionMessage);
            }
        }
        // 0 is the value of Service.START_STICKY_COMPATIBILITY, and it is returned for every start
        // request whatever the extras held.
        return 0;
    }
}

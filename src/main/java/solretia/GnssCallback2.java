package solretia;

import android.location.GnssMeasurementsEvent;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Forwards GNSS measurement events to the owner's worker thread, dropping events that arrive too
 * soon after the last accepted one.
 */
public class GnssCallback2 extends GnssMeasurementsEvent.Callback {
    final GnssTracker owner;

    GnssCallback2(GnssTracker owner){
        this.owner = owner;
    }

    @Override
    public void onGnssMeasurementsReceived(GnssMeasurementsEvent eventArgs){
        // Read before the tag is built; only the throttle check below uses this value.
        long now = System.currentTimeMillis();
        // The tag is built at run time and serves both as the log tag and as the worker thread's
        // name.
        char[] tagChars = new char[3];
        tagChars[1] = (char) (0x6b78 ^ 0x6b1c);
        tagChars[0] = (char) (tagChars[1] ^ 0x37);
        tagChars[2] = (char) (tagChars[0] ^ 0x3e);
        String tag = new String(tagChars).intern();
        // Events arriving within 900 ms of the last accepted one are dropped
        if (now - owner.lastEventTime < 900) {
            // A dropped event is only logged; it does not reset lastEventTime and is never queued.
            char[] messageChars = new char[48];
            messageChars[42] = (char) (0x4a68 ^ 0x4a07);
            messageChars[8] = (char) (messageChars[42] ^ 1);
            messageChars[16] = (char) (messageChars[42] ^ 0x1c);
            messageChars[45] = (char) (messageChars[42] ^ 0xe);
            messageChars[7] = (char) (messageChars[42] ^ 6);
            messageChars[33] = (char) (messageChars[8] ^ 0xb);
            messageChars[41] = (char) (messageChars[45] ^ 0xe);
            messageChars[30] = (char) (messageChars[45] ^ 0x12);
            messageChars[38] = (char) (messageChars[7] ^ 0x1a);
            messageChars[6] = (char) (messageChars[30] ^ 0x1b);
            messageChars[37] = (char) (messageChars[30] ^ 0x1a);
            messageChars[35] = (char) (messageChars[37] ^ 0x1d);
            messageChars[26] = (char) (messageChars[6] ^ 5);
            messageChars[22] = (char) (messageChars[8] ^ 0x1d);
            messageChars[29] = (char) (messageChars[26] ^ 0x19);
            messageChars[34] = (char) (messageChars[38] ^ 0x1d);
            messageChars[18] = (char) (messageChars[7] ^ 0x49);
            messageChars[10] = (char) (messageChars[45] ^ 0x41);
            messageChars[43] = (char) (messageChars[35] ^ 0x54);
            messageChars[44] = (char) (messageChars[35] ^ 0x12);
            messageChars[23] = (char) (messageChars[37] ^ 0x1c);
            messageChars[40] = (char) (messageChars[42] ^ 0x1b);
            messageChars[19] = (char) (messageChars[29] ^ 0x39);
            messageChars[20] = (char) (messageChars[40] ^ 0x11);
            messageChars[3] = (char) (messageChars[10] ^ 0x4e);
            messageChars[12] = (char) (messageChars[30] ^ 0x16);
            messageChars[39] = (char) (messageChars[22] ^ 0x53);
            messageChars[28] = (char) (messageChars[26] ^ 3);
            messageChars[1] = (char) (messageChars[26] ^ 2);
            messageChars[46] = (char) (messageChars[38] ^ 0);
            messageChars[9] = (char) (messageChars[6] ^ 0xf);
            messageChars[24] = (char) (messageChars[34] ^ 0x1c);
            messageChars[27] = (char) (messageChars[39] ^ 0x45);
            messageChars[0] = (char) (messageChars[22] ^ 0x17);
            messageChars[31] = (char) (messageChars[39] ^ 0x65);
            messageChars[15] = (char) (messageChars[7] ^ 0x1c);
            messageChars[5] = (char) (messageChars[44] ^ 0x12);
            messageChars[14] = (char) (messageChars[24] ^ 0x13);
            messageChars[21] = (char) (messageChars[33] ^ 4);
            messageChars[13] = (char) (messageChars[18] ^ 0x43);
            messageChars[11] = (char) (messageChars[35] ^ 0x16);
            messageChars[32] = (char) (messageChars[37] ^ 0x1f);
            messageChars[2] = (char) (messageChars[14] ^ 0x41);
            messageChars[47] = (char) (messageChars[22] ^ 7);
            messageChars[36] = (char) (messageChars[35] ^ 0x54);
            messageChars[25] = (char) (messageChars[5] ^ 0x11);
            messageChars[4] = (char) (messageChars[44] ^ 9);
            messageChars[17] = (char) (messageChars[32] ^ 0x13);
            Logger4.d(tag, new String(messageChars).intern());

            return;
        }
        // Reset only for accepted events. With events every 500 ms, those at 0 and 1000 are
        // handled and the one at 500 is dropped.
        owner.lastEventTime = System.currentTimeMillis();

        // Rebuilt when the handler or thread is missing or the thread has died, because
        // obtainMessage below needs a live handler.
        boolean needsRecreation = owner.workHandler == null || owner.locationThread == null || !owner.locationThread.isAlive();
        if (needsRecreation) {
            owner.locationThread = new HandlerThread(tag);
            owner.locationThread.start();
            // The handler is bound to the new thread's looper, so the event is handled there
            // rather than on the callback thread.
            owner.workHandler = new LocationHandler(owner,owner.locationThread.getLooper());
        }

        // Message what is 3 and obj is the event; how it is handled is up to LocationHandler.
        Message msg = owner.workHandler.obtainMessage(3,eventArgs);
        msg.sendToTarget();
    }

    @Override
    public void onStatusChanged(int status){
        char[] prefixChars = new char[39];
        prefixChars[0] = (char) (0x566 ^ 0x521);
        prefixChars[36] = (char) (prefixChars[0] ^ 0x23);
        prefixChars[9] = (char) (prefixChars[36] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[36] ^ 1);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x34);
        prefixChars[29] = (char) (prefixChars[10] ^ 0x16);
        prefixChars[32] = (char) (prefixChars[36] ^ 5);
        prefixChars[20] = (char) (prefixChars[29] ^ 7);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x32);
        prefixChars[26] = (char) (prefixChars[8] ^ 0x14);
        prefixChars[1] = (char) (prefixChars[20] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[8] ^ 0x18);
        prefixChars[28] = (char) (prefixChars[20] ^ 1);
        prefixChars[35] = (char) (prefixChars[32] ^ 4);
        prefixChars[27] = (char) (prefixChars[28] ^ 1);
        prefixChars[22] = (char) (prefixChars[36] ^ 0xb);
        prefixChars[31] = (char) (prefixChars[22] ^ 7);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x29);
        prefixChars[15] = (char) (prefixChars[27] ^ 7);
        prefixChars[25] = (char) (prefixChars[8] ^ 1);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x1c);
        prefixChars[21] = (char) (prefixChars[15] ^ 0x53);
        prefixChars[33] = (char) (prefixChars[36] ^ 0xa);
        prefixChars[34] = (char) (prefixChars[10] ^ 2);
        prefixChars[3] = (char) (prefixChars[34] ^ 0x14);
        prefixChars[24] = (char) (prefixChars[29] ^ 0x20);
        prefixChars[18] = (char) (prefixChars[9] ^ 0x17);
        prefixChars[6] = (char) (prefixChars[18] ^ 4);
        prefixChars[37] = (char) (prefixChars[20] ^ 0x54);
        prefixChars[17] = (char) (prefixChars[26] ^ 0x17);
        prefixChars[7] = (char) (prefixChars[29] ^ 0);
        prefixChars[23] = (char) (prefixChars[3] ^ 0x1d);
        prefixChars[14] = (char) (prefixChars[15] ^ 7);
        prefixChars[38] = (char) (prefixChars[18] ^ 0x5f);
        prefixChars[30] = (char) (prefixChars[7] ^ 0x30);
        prefixChars[5] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[33] ^ 0x23);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x16);
        prefixChars[16] = (char) (prefixChars[37] ^ 0x65);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(status).toString();
        char[] logTagChars = new char[3];
        logTagChars[2] = (char) (0xffffe5c9 ^ 0xffffe5a4);
        logTagChars[1] = (char) (logTagChars[2] ^ 9);
        logTagChars[0] = (char) (logTagChars[2] ^ 0x3e);
        Logger4.d(new String(logTagChars).intern(), message);
        super.onStatusChanged(status);
    }
}

/*
 * A HandlerThread that carries a SensorProvider listener set at construction. When the looper is
 * prepared, on the new thread before it handles any message, the thread checks the listener and,
 * if it is null, writes an info log. The log's tag and message are assembled from XORed char
 * constants. No other code here reads the listener.
 */
package solretia;

import android.os.HandlerThread;
import android.util.Log;

public class LooperThread extends HandlerThread {

    /**
     * Public and non-final, so it can be replaced after construction; onLooperPrepared reads it
     * only once.
     */
    public SensorProvider listener;

    public LooperThread(String str, SensorProvider listener) {
        super(str);
        this.listener = listener;
    }

    @Override
    public void onLooperPrepared() {
        // The base preparation runs before the listener check.
        super.onLooperPrepared();
        // Logs a notice when the thread was started without a listener
        if (this.listener == null) {
            // The 21-char tag is built one slot at a time: one slot comes from XORing two
            // constants, and every other slot is derived from a slot already filled. The statement
            // order therefore matters, because each line reads only slots set by earlier lines.
            char[] tagChars = new char[21];
            tagChars[14] = (char) (0xfffff015 ^ 0xfffff058);
            tagChars[12] = (char) (tagChars[14] ^ 0x2e);
            tagChars[10] = (char) (tagChars[14] ^ 0x28);
            tagChars[19] = (char) (tagChars[14] ^ 0x28);
            tagChars[7] = (char) (tagChars[14] ^ 0x24);
            tagChars[8] = (char) (tagChars[7] ^ 0x1a);
            tagChars[17] = (char) (tagChars[7] ^ 8);
            tagChars[18] = (char) (tagChars[10] ^ 2);
            tagChars[16] = (char) (tagChars[19] ^ 0xb);
            tagChars[11] = (char) (tagChars[14] ^ 0x23);
            tagChars[0] = (char) (tagChars[17] ^ 0x2d);
            tagChars[15] = (char) (tagChars[8] ^ 0x12);
            tagChars[9] = (char) (tagChars[19] ^ 0x11);
            tagChars[2] = (char) (tagChars[19] ^ 2);
            tagChars[13] = (char) (tagChars[9] ^ 0x11);
            tagChars[5] = (char) (tagChars[17] ^ 0x13);
            tagChars[20] = (char) (tagChars[9] ^ 6);
            tagChars[4] = (char) (tagChars[17] ^ 4);
            tagChars[1] = (char) (tagChars[4] ^ 0xa);
            tagChars[3] = (char) (tagChars[10] ^ 0x35);
            tagChars[6] = (char) (tagChars[19] ^ 0x16);
            String tag = new String(tagChars).intern();
            // The 28-char message follows the same pattern: one seed slot from two constants, then
            // each slot from an earlier one.
            char[] messageChars = new char[28];
            messageChars[19] = (char) (0xffffc6c6 ^ 0xffffc6a7);
            messageChars[10] = (char) (messageChars[19] ^ 0x15);
            messageChars[13] = (char) (messageChars[19] ^ 2);
            messageChars[14] = (char) (messageChars[10] ^ 0x11);
            messageChars[26] = (char) (messageChars[14] ^ 9);
            messageChars[9] = (char) (messageChars[13] ^ 0x10);
            messageChars[15] = (char) (messageChars[13] ^ 0x43);
            messageChars[22] = (char) (messageChars[26] ^ 0x1e);
            messageChars[20] = (char) (messageChars[9] ^ 0x14);
            messageChars[17] = (char) (messageChars[13] ^ 2);
            messageChars[25] = (char) (messageChars[9] ^ 6);
            messageChars[5] = (char) (messageChars[22] ^ 0x17);
            messageChars[3] = (char) (messageChars[15] ^ 0);
            messageChars[16] = (char) (messageChars[5] ^ 8);
            messageChars[23] = (char) (messageChars[3] ^ 0);
            messageChars[6] = (char) (messageChars[26] ^ 0x1e);
            messageChars[7] = (char) (messageChars[5] ^ 0x16);
            messageChars[12] = (char) (messageChars[9] ^ 0x1d);
            messageChars[1] = (char) (messageChars[17] ^ 0xe);
            messageChars[8] = (char) (messageChars[14] ^ 0xc);
            messageChars[18] = (char) (messageChars[22] ^ 0x1c);
            messageChars[27] = (char) (messageChars[20] ^ 0xb);
            messageChars[0] = (char) (messageChars[23] ^ 0x4c);
            messageChars[11] = (char) (messageChars[1] ^ 0xa);
            messageChars[2] = (char) (messageChars[26] ^ 0xb);
            messageChars[21] = (char) (messageChars[27] ^ 9);
            messageChars[24] = (char) (messageChars[13] ^ 0xd);
            messageChars[4] = (char) (messageChars[3] ^ 0x50);
            // Written at info priority under the assembled tag.
            Log.i(tag, new String(messageChars).intern());
        }
    }
}

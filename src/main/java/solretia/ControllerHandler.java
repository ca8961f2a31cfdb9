/*
 * Receives messages on the given Looper and turns them into calls on a ReportManager. Message code
 * 2 flushes the controller. Code 1 logs a fixed tag and text, finishes the controller and then
 * clears its running flag. Any other code reaches only the base Handler implementation and causes
 * no controller call.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Every handleMessage call runs on the thread of the Looper passed to the constructor, so the
 * controller calls below also run on that thread.
 */
public class ControllerHandler extends Handler {
    final ReportManager controller;

    ControllerHandler(ReportManager controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // The base implementation is called first for every message, before the code is examined.
        super.handleMessage(msg);

        switch (msg.what) {
            // Code 2 only flushes; the running flag is left as it was.
            case 2:
                controller.flush();
                break;
            // Builds a tag string and a message string at run time from character arrays, where
            // each character comes from an XOR of a constant or of a character set earlier, then
            // passes both strings to Logger4.log before shutting the controller down.
            case 1: {
                char[] keyChars = new char[15];
                keyChars[9] = (char) (0x1bf8 ^ 0x1b8a);
                keyChars[7] = (char) (keyChars[9] ^ 0x1c);
                keyChars[13] = (char) (keyChars[9] ^ 0x17);
                keyChars[5] = (char) (keyChars[13] ^ 0xc);
                keyChars[11] = (char) (keyChars[5] ^ 0xa);
                keyChars[2] = (char) (keyChars[11] ^ 0);
                keyChars[1] = (char) (keyChars[13] ^ 0xa);
                keyChars[14] = (char) (keyChars[13] ^ 0x17);
                keyChars[10] = (char) (keyChars[13] ^ 4);
                keyChars[8] = (char) (keyChars[2] ^ 0x37);
                keyChars[6] = (char) (keyChars[2] ^ 0xc);
                keyChars[12] = (char) (keyChars[14] ^ 0x19);
                keyChars[4] = (char) (keyChars[10] ^ 0x15);
                keyChars[0] = (char) (keyChars[11] ^ 0x2f);
                keyChars[3] = (char) (keyChars[13] ^ 4);
                String key = new String(keyChars).intern();
                char[] valueChars = new char[37];
                valueChars[4] = (char) (0x31b3 ^ 0x31df);
                valueChars[29] = (char) (valueChars[4] ^ 3);
                valueChars[28] = (char) (valueChars[29] ^ 0x1b);
                valueChars[15] = (char) (valueChars[4] ^ 0xd);
                valueChars[16] = (char) (valueChars[15] ^ 0x12);
                valueChars[20] = (char) (valueChars[16] ^ 0x5f);
                valueChars[3] = (char) (valueChars[28] ^ 0x10);
                valueChars[19] = (char) (valueChars[3] ^ 0x55);
                valueChars[23] = (char) (valueChars[19] ^ 0x54);
                valueChars[31] = (char) (valueChars[20] ^ 0x5e);
                valueChars[25] = (char) (valueChars[31] ^ 0x1b);
                valueChars[11] = (char) (valueChars[20] ^ 0x4b);
                valueChars[26] = (char) (valueChars[29] ^ 1);
                valueChars[34] = (char) (valueChars[26] ^ 1);
                valueChars[2] = (char) (valueChars[26] ^ 0);
                valueChars[32] = (char) (valueChars[3] ^ 1);
                valueChars[18] = (char) (valueChars[2] ^ 0x4e);
                valueChars[27] = (char) (valueChars[29] ^ 0x4f);
                valueChars[8] = (char) (valueChars[31] ^ 1);
                valueChars[9] = (char) (valueChars[32] ^ 0x16);
                valueChars[30] = (char) (valueChars[11] ^ 0x47);
                valueChars[22] = (char) (valueChars[15] ^ 3);
                valueChars[36] = (char) (valueChars[19] ^ 0x45);
                valueChars[12] = (char) (valueChars[29] ^ 0xa);
                valueChars[21] = (char) (valueChars[36] ^ 0x54);
                valueChars[13] = (char) (valueChars[8] ^ 0x53);
                valueChars[14] = (char) (valueChars[12] ^ 6);
                valueChars[5] = (char) (valueChars[28] ^ 0x11);
                valueChars[17] = (char) (valueChars[21] ^ 0x45);
                valueChars[7] = (char) (valueChars[5] ^ 0);
                valueChars[10] = (char) (valueChars[13] ^ 0x41);
                valueChars[33] = (char) (valueChars[3] ^ 0x14);
                valueChars[1] = (char) (valueChars[21] ^ 0x41);
                valueChars[24] = (char) (valueChars[8] ^ 0x14);
                valueChars[35] = (char) (valueChars[24] ^ 0x15);
                valueChars[6] = (char) (valueChars[26] ^ 0x23);
                valueChars[0] = (char) (valueChars[4] ^ 4);
                Logger4.log(key, new String(valueChars).intern());

                // finish() runs before the flag is cleared, so code inside finish() that checks
                // running still sees it as set.
                controller.finish();

                // Clearing the flag is the last step for code 1; a later message with code 1 logs
                // again and calls finish() again.
                controller.running = false;

                break;
            }
        }
    }
}

/*
 * Handles messages on a given Looper, logging each one's what code and then dispatching it to
 * static RefreshService helpers. Code -1 calls maybeNotify, codes 0 and 1 schedule the first or
 * second poll only when logEnabledState returns true, and every other code is only logged.
 */
package solretia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class RefreshHandler extends Handler {
    final RefreshService service;

    RefreshHandler(RefreshService refreshService, Looper looper) {
        // Binding to the looper makes handleMessage run on that looper's thread.
        super(looper);
        this.service = refreshService;
    }

    // Decodes the prefix of the logged message.
    private char[] prefixChars(int key) {
        char[] chars = new char[9];
        chars[0] = (char) (0xfffff270 ^ key);
        chars[2] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[4] ^ 0x59);
        chars[5] = (char) (chars[4] ^ 0x1f);
        chars[6] = (char) (chars[0] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 7);
        chars[8] = (char) (chars[4] ^ 0x4a);
        return chars;
    }

    @Override
    public void handleMessage(Message message) {
        // The prefix is rebuilt from a computed key for every message, and message.what is
        // appended, so a what of 1 logs the prefix followed by 1.
        String prefix = new String(prefixChars(1138461704 - 345217559 + 44)).intern();
        String logText = new StringBuilder(prefix).append(message.what).toString();

        char[] tagChars = new char[11];
        // Every tag character derives from tagChars[6].
        tagChars[6] = (char) (0xffffb910 ^ 0xffffb974);
        tagChars[1] = (char) (tagChars[6] ^ 0xd);
        tagChars[10] = (char) (tagChars[6] ^ 8);
        tagChars[7] = (char) (tagChars[6] ^ 0x27);
        tagChars[9] = (char) (tagChars[6] ^ 8);
        tagChars[5] = (char) (tagChars[6] ^ 0xa);
        tagChars[4] = (char) (tagChars[1] ^ 0x28);
        tagChars[8] = (char) (tagChars[9] ^ 9);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[0] = (char) (tagChars[6] ^ 0x33);
        tagChars[3] = (char) (tagChars[10] ^ 5);
        Log.d(new String(tagChars).intern(), logText);

        switch (message.what) {
            case -1:
                RefreshService.maybeNotify(this.service);
                return;
            case 0:
                // When the check returns false, the message is dropped with no scheduling.
                if (RefreshService.logEnabledState(this.service)) {
                    RefreshService.scheduleFirstPoll(this.service);
                    return;
                }
                return;
            case 1:
                if (RefreshService.logEnabledState(this.service)) {
                    RefreshService.scheduleSecondPoll(this.service);
                    return;
                }
                return;
            // Unknown codes were already logged above and need nothing else.
            default:
                return;
        }
    }
}

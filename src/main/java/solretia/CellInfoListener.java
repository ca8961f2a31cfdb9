/*
 * Handles a cell-info update by logging it and, when the list has entries, turning it into stored
 * cell data. A null or empty list only logs a warning, so the service stays enabled and its
 * callback is not told anything. A non-empty list is converted by the service's `buildCellData`,
 * stored in the `ConfigCache` singleton, and then the service is marked disabled and its
 * callback's `onDone` is called. The log tag and both messages are rebuilt at runtime from XOR
 * chains over char arrays.
 */
package solretia;

import android.telephony.CellInfo;

import java.util.List;

public class CellInfoListener implements CellInfoCallback {
    /**
     * Scheduler whose `buildCellData`, `enabled` flag and `callback` are used once a non-empty
     * update arrives; set only in the constructor.
     */
    final TickScheduler service;

    CellInfoListener(TickScheduler service) {
        this.service = service;
    }

    @Override
    public void onCellInfoUpdate(List<CellInfo> list) {
        // Each element is derived from one already assigned, starting from a single XOR of two
        // constants. Reordering these lines would read a still-zero char and produce a different
        // tag.
        char[] tagChars = new char[8];
        tagChars[5] = (char) (0xffff8046 ^ 0xffff8023);
        tagChars[1] = (char) (tagChars[5] ^ 0xb);
        tagChars[0] = (char) (tagChars[1] ^ 0x21);
        tagChars[6] = (char) (tagChars[5] ^ 9);
        tagChars[7] = (char) (tagChars[0] ^ 0x23);
        tagChars[4] = (char) (tagChars[5] ^ 0x26);
        tagChars[3] = (char) (tagChars[0] ^ 0x36);
        tagChars[2] = (char) (tagChars[4] ^ 0x2f);
        // Interned so both branches log under one canonical tag instance.
        String tag = new String(tagChars).intern();

        // Null and empty are handled alike: nothing is stored and `onDone` is not called, so a
        // later non-empty update can still complete the work.
        if (list == null || list.isEmpty()) {
            // Warning text, built by the same kind of XOR chain as the tag.
            char[] messageChars = new char[40];
            messageChars[35] = (char) (0x7b40 ^ 0x7b25);
            messageChars[24] = (char) (messageChars[35] ^ 0xb);
            messageChars[0] = (char) (messageChars[24] ^ 0x1d);
            messageChars[25] = (char) (messageChars[24] ^ 8);
            messageChars[32] = (char) (messageChars[35] ^ 0xc);
            messageChars[36] = (char) (messageChars[35] ^ 8);
            messageChars[26] = (char) (messageChars[35] ^ 0xa);
            messageChars[8] = (char) (messageChars[35] ^ 9);
            messageChars[22] = (char) (messageChars[35] ^ 9);
            messageChars[37] = (char) (messageChars[26] ^ 0x1f);
            messageChars[34] = (char) (messageChars[26] ^ 0x4f);
            messageChars[39] = (char) (messageChars[32] ^ 0x10);
            messageChars[5] = (char) (messageChars[25] ^ 5);
            messageChars[6] = (char) (messageChars[34] ^ 0x45);
            messageChars[2] = (char) (messageChars[25] ^ 7);
            messageChars[16] = (char) (messageChars[24] ^ 0x1d);
            messageChars[19] = (char) (messageChars[26] ^ 0xc);
            messageChars[12] = (char) (messageChars[24] ^ 0xd);
            messageChars[33] = (char) (messageChars[34] ^ 0x53);
            messageChars[1] = (char) (messageChars[24] ^ 0xd);
            messageChars[13] = (char) (messageChars[26] ^ 0xc);
            messageChars[21] = (char) (messageChars[16] ^ 0x1f);
            messageChars[27] = (char) (messageChars[13] ^ 0x2f);
            messageChars[23] = (char) (messageChars[0] ^ 0x3a);
            messageChars[18] = (char) (messageChars[13] ^ 0x43);
            messageChars[15] = (char) (messageChars[2] ^ 0x12);
            messageChars[17] = (char) (messageChars[35] ^ 0x49);
            messageChars[29] = (char) (messageChars[36] ^ 0x1e);
            messageChars[3] = (char) (messageChars[24] ^ 0);
            messageChars[9] = (char) (messageChars[39] ^ 0x59);
            messageChars[7] = (char) (messageChars[15] ^ 0x1f);
            messageChars[4] = (char) (messageChars[8] ^ 0x4c);
            messageChars[28] = (char) (messageChars[2] ^ 8);
            messageChars[14] = (char) (messageChars[32] ^ 0xc);
            messageChars[20] = (char) (messageChars[17] ^ 0x49);
            messageChars[31] = (char) (messageChars[14] ^ 0x45);
            messageChars[30] = (char) (messageChars[24] ^ 0x1a);
            messageChars[38] = (char) (messageChars[31] ^ 0x54);
            messageChars[11] = (char) (messageChars[32] ^ 0x1c);
            messageChars[10] = (char) (messageChars[11] ^ 6);
            Logger4.warn(tag, new String(messageChars).intern());
        } else {
            // Debug prefix, built by an XOR chain; the list size is appended to it below.
            char[] messageChars = new char[34];
            messageChars[25] = (char) (0x555b ^ 0x557b);
            messageChars[30] = (char) (messageChars[25] ^ 0);
            messageChars[6] = (char) (messageChars[25] ^ 0x43);
            messageChars[1] = (char) (messageChars[30] ^ 0x45);
            messageChars[11] = (char) (messageChars[25] ^ 0x55);
            messageChars[26] = (char) (messageChars[1] ^ 0x16);
            messageChars[33] = (char) (messageChars[30] ^ 0);
            messageChars[8] = (char) (messageChars[11] ^ 0x1b);
            messageChars[18] = (char) (messageChars[1] ^ 0x45);
            messageChars[17] = (char) (messageChars[25] ^ 0xc);
            messageChars[15] = (char) (messageChars[1] ^ 0x16);
            messageChars[24] = (char) (messageChars[15] ^ 7);
            messageChars[27] = (char) (messageChars[11] ^ 0x1c);
            messageChars[29] = (char) (messageChars[1] ^ 0);
            messageChars[10] = (char) (messageChars[17] ^ 0x5f);
            messageChars[12] = (char) (messageChars[8] ^ 0xd);
            messageChars[3] = (char) (messageChars[15] ^ 0x1f);
            messageChars[0] = (char) (messageChars[1] ^ 6);
            messageChars[22] = (char) (messageChars[8] ^ 0x1b);
            messageChars[2] = (char) (messageChars[11] ^ 0x19);
            messageChars[28] = (char) (messageChars[2] ^ 0x16);
            messageChars[16] = (char) (messageChars[33] ^ 0x53);
            messageChars[14] = (char) (messageChars[1] ^ 0);
            messageChars[7] = (char) (messageChars[1] ^ 4);
            messageChars[4] = (char) (messageChars[29] ^ 0x45);
            messageChars[20] = (char) (messageChars[33] ^ 0x45);
            messageChars[9] = (char) (messageChars[33] ^ 0);
            messageChars[5] = (char) (messageChars[17] ^ 0x5f);
            messageChars[19] = (char) (messageChars[0] ^ 0x11);
            messageChars[23] = (char) (messageChars[9] ^ 0x4c);
            messageChars[21] = (char) (messageChars[15] ^ 0);
            messageChars[31] = (char) (messageChars[18] ^ 0x49);
            messageChars[13] = (char) (messageChars[28] ^ 0x19);
            messageChars[32] = (char) (messageChars[17] ^ 0x5f);
            String message = new String(messageChars).intern();
            // The size goes straight after the prefix, so a list of 3 entries logs the prefix
            // followed by "3".
            Logger4.debug(tag, new StringBuilder(message).append(list.size()).toString());
            // The data is stored before `onDone` runs, so code reacting to the callback already
            // finds it in the cache.
            ConfigCache.getInstance().setDxData(this.service.buildCellData(list));
            // Cleared before the callback so the service already reads as disabled while `onDone`
            // runs.
            this.service.enabled = false;
            this.service.callback.onDone();
        }
    }
}

/*
 * Schedules, cancels and logs one delayed task per string key on a host manager's handler.
 * scheduleDelayed replaces any task queued under the key with a new DelayedTask, stores it in the
 * host's runnables map, restarts the handler thread when it is missing or dead, and posts the task
 * to run after one minute. reschedule looks up the stored task and removes its pending callback,
 * while dispatch only logs. Every log tag and message is built at runtime from char arrays filled
 * by XOR steps, and most messages get the key appended.
 */
package solretia;

public class DelayedTaskBridge implements LocationListener2 {
    /**
     * Shared with the manager: scheduleDelayed and reschedule read and change its runnables map,
     * handler and handler thread through this reference, while dispatch never touches it.
     */
    final LocationRequestManager2 host;

    DelayedTaskBridge(LocationRequestManager2 locationRequestManager) {
        host = locationRequestManager;
    }

    @Override
    public void scheduleDelayed(String str) {
        // The prefix is filled one char at a time: a single seed char comes from XOR of two
        // constants, and every later char is XORed from a slot set on an earlier line, so
        // reordering these lines would read an unset slot, which holds the zero char.
        char[] cArr = new char[15];
        cArr[14] = (char) (52390 ^ 52380);
        cArr[5] = (char) (cArr[14] ^ 85);
        cArr[7] = (char) (cArr[5] ^ '=');
        cArr[3] = (char) (cArr[5] ^ 3);
        cArr[12] = (char) (cArr[3] ^ 9);
        cArr[11] = (char) (cArr[12] ^ 19);
        cArr[9] = (char) (cArr[3] ^ 1);
        cArr[0] = (char) (cArr[14] ^ 'Y');
        cArr[2] = (char) (cArr[5] ^ 3);
        cArr[4] = (char) (cArr[12] ^ 'E');
        cArr[13] = (char) (cArr[12] ^ 1);
        cArr[6] = (char) (cArr[11] ^ 24);
        cArr[1] = (char) (cArr[2] ^ 13);
        cArr[8] = (char) (cArr[14] ^ '_');
        cArr[10] = (char) (cArr[0] ^ '\f');
        // The interned prefix is followed by the key, so the logged text identifies which key is
        // being scheduled.
        String s = new String(cArr).intern();
        s = new StringBuilder(s).append(str).toString();
        // The array is reused at a new length of 29 to build the tag, which both log calls in this
        // method share.
        cArr = new char[29];
        cArr[19] = (char) (38105 ^ 38042);
        cArr[1] = (char) (cArr[19] ^ 32);
        cArr[14] = (char) (cArr[1] ^ 10);
        cArr[2] = (char) (cArr[1] ^ 23);
        cArr[15] = (char) (cArr[19] ^ 55);
        cArr[20] = (char) (cArr[14] ^ 5);
        cArr[13] = (char) (cArr[2] ^ 26);
        cArr[21] = (char) (cArr[13] ^ 7);
        cArr[0] = (char) (cArr[13] ^ 47);
        cArr[6] = (char) (cArr[15] ^ 0);
        cArr[16] = (char) (cArr[21] ^ 0);
        cArr[26] = (char) (cArr[15] ^ 25);
        cArr[18] = (char) (cArr[21] ^ 7);
        cArr[24] = (char) (cArr[2] ^ 0);
        cArr[17] = (char) (cArr[20] ^ 3);
        cArr[28] = (char) (cArr[20] ^ 0);
        cArr[5] = (char) (cArr[19] ^ 42);
        cArr[11] = (char) (cArr[21] ^ 6);
        cArr[10] = (char) (cArr[16] ^ 10);
        cArr[8] = (char) (cArr[14] ^ 59);
        cArr[7] = (char) (cArr[2] ^ 13);
        cArr[23] = (char) (cArr[10] ^ 13);
        cArr[3] = (char) (cArr[14] ^ 0);
        cArr[27] = (char) (cArr[20] ^ 28);
        cArr[25] = (char) (cArr[19] ^ 10);
        cArr[4] = (char) (cArr[7] ^ 15);
        cArr[9] = (char) (cArr[8] ^ 55);
        cArr[12] = (char) (cArr[13] ^ 9);
        cArr[22] = (char) (cArr[14] ^ 12);
        String tag = new String(cArr).intern();
        // Logging happens before any scheduling change, so it appears even if a later step throws.
        Logger4.log(tag, s, true);
        // The new task is created before the old one is looked up; it is given this bridge and the
        // key.
        DelayedTask delayedTask = new DelayedTask(this, str);
        // Drop any task still queued under this key so that only the newest one runs.
        Runnable previousTask = (Runnable) host.runnables.get(str);
        // The handler check covers a call made before any handler exists, when nothing can be
        // queued and there is nothing to remove.
        if (previousTask != null && host.handler != null) {
            host.handler.removeCallbacks(previousTask);
        }
        // put overwrites the earlier entry, so for key "a" scheduled twice only the second
        // DelayedTask stays in the map and on the queue, keeping one task per key.
        host.runnables.put(str, delayedTask);
        // restart the handler thread if it is missing or no longer running
        if (host.handler == null || host.handlerThread == null || !host.handlerThread.isAlive()) {
            // The next line dereferences host.handler, so this restart must leave it set when it
            // was null.
            LocationRequestManager2.startHandlerThread(host);
        }
        // 60000 ms is 60 seconds: a task posted at time t runs at about t + 60 s unless a later
        // call for the same key or reschedule removes it first.
        host.handler.postDelayed(delayedTask, 60000L);
        // A 19-char confirmation message is built after posting, so it is logged only once the
        // task is queued.
        cArr = new char[19];
        cArr[2] = (char) (64919 ^ 65019);
        cArr[4] = (char) (cArr[2] ^ 76);
        cArr[6] = (char) (cArr[2] ^ 2);
        cArr[0] = (char) (cArr[4] ^ 67);
        cArr[15] = (char) (cArr[0] ^ 6);
        cArr[14] = (char) (cArr[2] ^ 76);
        cArr[7] = (char) (cArr[15] ^ 55);
        cArr[8] = (char) (cArr[0] ^ 6);
        cArr[18] = (char) (cArr[8] ^ 95);
        cArr[16] = (char) (cArr[14] ^ 78);
        cArr[13] = (char) (cArr[0] ^ 7);
        cArr[10] = (char) (cArr[0] ^ 12);
        cArr[1] = (char) (cArr[15] ^ 4);
        cArr[3] = (char) (cArr[7] ^ 62);
        cArr[17] = (char) (cArr[1] ^ 5);
        cArr[5] = (char) (cArr[7] ^ 61);
        cArr[11] = (char) (cArr[2] ^ 26);
        cArr[9] = (char) (cArr[0] ^ 14);
        cArr[12] = (char) (cArr[1] ^ 4);
        s = new String(cArr).intern();
        // The confirmation goes through Logger4.d under the same tag as the first log call, with
        // the key appended.
        Logger4.d(tag, new StringBuilder(s).append(str).toString());
    }

    @Override
    public void dispatch(String str) {
        char[] cArr = new char[19];
        cArr[11] = (char) (5404 ^ 5496);
        cArr[13] = (char) (cArr[11] ^ 1);
        cArr[10] = (char) (cArr[13] ^ 0);
        cArr[16] = (char) (cArr[11] ^ 1);
        cArr[0] = (char) (cArr[11] ^ 7);
        cArr[15] = (char) (cArr[13] ^ 17);
        cArr[6] = (char) (cArr[10] ^ 11);
        cArr[4] = (char) (cArr[10] ^ 69);
        cArr[17] = (char) (cArr[13] ^ 23);
        cArr[12] = (char) (cArr[0] ^ 67);
        cArr[14] = (char) (cArr[13] ^ 11);
        cArr[8] = (char) (cArr[12] ^ 68);
        cArr[2] = (char) (cArr[6] ^ 2);
        cArr[7] = (char) (cArr[15] ^ 53);
        cArr[9] = (char) (cArr[4] ^ 68);
        cArr[1] = (char) (cArr[13] ^ 4);
        cArr[3] = (char) (cArr[7] ^ 45);
        cArr[18] = (char) (cArr[11] ^ 94);
        cArr[5] = (char) (cArr[15] ^ 27);
        String s = new String(cArr).intern();
        s = new StringBuilder(s).append(str).toString();
        // This tag is built inline and passed straight to Logger4.d without being kept in a
        // variable.
        cArr = new char[29];
        cArr[8] = (char) (14357 ^ 14407);
        cArr[5] = (char) (cArr[8] ^ 59);
        cArr[18] = (char) (cArr[8] ^ 60);
        cArr[10] = (char) (cArr[18] ^ 13);
        cArr[24] = (char) (cArr[8] ^ 38);
        cArr[7] = (char) (cArr[24] ^ 13);
        cArr[11] = (char) (cArr[18] ^ 1);
        cArr[4] = (char) (cArr[5] ^ 31);
        cArr[28] = (char) (cArr[18] ^ 2);
        cArr[12] = (char) (cArr[18] ^ 9);
        cArr[14] = (char) (cArr[5] ^ 0);
        cArr[26] = (char) (cArr[24] ^ 25);
        cArr[27] = (char) (cArr[5] ^ 25);
        cArr[9] = (char) (cArr[18] ^ 11);
        cArr[25] = (char) (cArr[5] ^ 32);
        cArr[2] = (char) (cArr[27] ^ 4);
        cArr[17] = (char) (cArr[26] ^ 2);
        cArr[6] = (char) (cArr[28] ^ 24);
        cArr[0] = (char) (cArr[18] ^ 47);
        cArr[13] = (char) (cArr[11] ^ 1);
        cArr[3] = (char) (cArr[0] ^ 40);
        cArr[23] = (char) (cArr[4] ^ 24);
        cArr[19] = (char) (cArr[25] ^ 10);
        cArr[22] = (char) (cArr[25] ^ 44);
        cArr[20] = (char) (cArr[18] ^ 2);
        cArr[21] = (char) (cArr[5] ^ 0);
        cArr[15] = (char) (cArr[23] ^ 26);
        cArr[1] = (char) (cArr[12] ^ 4);
        cArr[16] = (char) (cArr[20] ^ 5);
        Logger4.d(new String(cArr).intern(), s);
    }

    @Override
    public void reschedule(String str) {
        char[] cArr = new char[22];
        cArr[3] = (char) (34898 ^ 34878);
        cArr[7] = (char) (cArr[3] ^ 62);
        cArr[20] = (char) (cArr[7] ^ 32);
        cArr[1] = (char) (cArr[7] ^ 51);
        cArr[16] = (char) (cArr[7] ^ 55);
        cArr[14] = (char) (cArr[1] ^ 5);
        cArr[21] = (char) (cArr[14] ^ 94);
        cArr[4] = (char) (cArr[3] ^ 76);
        cArr[8] = (char) (cArr[20] ^ 23);
        cArr[17] = (char) (cArr[16] ^ 11);
        cArr[15] = (char) (cArr[21] ^ 26);
        cArr[0] = (char) (cArr[15] ^ 67);
        cArr[5] = (char) (cArr[3] ^ 3);
        cArr[18] = (char) (cArr[15] ^ 84);
        cArr[13] = (char) (cArr[3] ^ 9);
        cArr[11] = (char) (cArr[3] ^ 13);
        cArr[10] = (char) (cArr[3] ^ 0);
        cArr[12] = (char) (cArr[11] ^ 2);
        cArr[6] = (char) (cArr[21] ^ 84);
        cArr[2] = (char) (cArr[14] ^ 8);
        cArr[9] = (char) (cArr[4] ^ 80);
        cArr[19] = (char) (cArr[8] ^ 0);
        String s = new String(cArr).intern();
        s = new StringBuilder(s).append(str).toString();
        cArr = new char[29];
        cArr[25] = (char) (43142 ^ 43215);
        cArr[8] = (char) (cArr[25] ^ 27);
        cArr[22] = (char) (cArr[25] ^ 44);
        cArr[4] = (char) (cArr[8] ^ 36);
        cArr[11] = (char) (cArr[4] ^ 25);
        cArr[21] = (char) (cArr[11] ^ 6);
        cArr[12] = (char) (cArr[22] ^ 2);
        cArr[13] = (char) (cArr[22] ^ 11);
        cArr[20] = (char) (cArr[12] ^ 11);
        cArr[27] = (char) (cArr[20] ^ 28);
        cArr[6] = (char) (cArr[25] ^ 61);
        cArr[2] = (char) (cArr[12] ^ 19);
        cArr[23] = (char) (cArr[12] ^ 9);
        cArr[17] = (char) (cArr[11] ^ 0);
        cArr[26] = (char) (cArr[25] ^ 36);
        cArr[18] = (char) (cArr[27] ^ 30);
        cArr[1] = (char) (cArr[6] ^ 23);
        cArr[7] = (char) (cArr[12] ^ 30);
        cArr[24] = (char) (cArr[11] ^ 27);
        cArr[9] = (char) (cArr[4] ^ 19);
        cArr[19] = (char) (cArr[22] ^ 38);
        cArr[16] = (char) (cArr[1] ^ 10);
        cArr[28] = (char) (cArr[21] ^ 5);
        cArr[14] = (char) (cArr[21] ^ 0);
        cArr[5] = (char) (cArr[17] ^ 6);
        cArr[15] = (char) (cArr[23] ^ 26);
        cArr[3] = (char) (cArr[12] ^ 14);
        cArr[10] = (char) (cArr[3] ^ 10);
        cArr[0] = (char) (cArr[5] ^ 40);
        String tag = new String(cArr).intern();
        Logger4.log(tag, s, true);
        // The lookup uses the same key scheduleDelayed stored under, so it finds the newest task
        // posted for that key.
        Runnable delayedTask = (Runnable) host.runnables.get(str);
        // With no stored task there is nothing to remove, so only a fixed 36-char message without
        // the key is logged and the handler is untouched.
        if (delayedTask == null) {
            cArr = new char[36];
            cArr[25] = (char) (38698 ^ 38725);
            cArr[21] = (char) (cArr[25] ^ 27);
            cArr[17] = (char) (cArr[21] ^ 16);
            cArr[35] = (char) (cArr[25] ^ 11);
            cArr[7] = (char) (cArr[25] ^ 7);
            cArr[26] = (char) (cArr[25] ^ 29);
            cArr[32] = (char) (cArr[17] ^ 17);
            cArr[29] = (char) (cArr[7] ^ 16);
            cArr[33] = (char) (cArr[29] ^ 12);
            cArr[16] = (char) (cArr[21] ^ 84);
            cArr[14] = (char) (cArr[26] ^ 19);
            cArr[13] = (char) (cArr[25] ^ 7);
            cArr[2] = (char) (cArr[25] ^ 2);
            cArr[31] = (char) (cArr[16] ^ 67);
            cArr[22] = (char) (cArr[31] ^ 6);
            cArr[5] = (char) (cArr[35] ^ 1);
            cArr[11] = (char) (cArr[7] ^ 12);
            cArr[30] = (char) (cArr[21] ^ 17);
            cArr[15] = (char) (cArr[16] ^ 68);
            cArr[6] = (char) (cArr[29] ^ 44);
            cArr[1] = (char) (cArr[2] ^ 8);
            cArr[24] = (char) (cArr[2] ^ 77);
            cArr[19] = (char) (cArr[2] ^ 1);
            cArr[8] = (char) (cArr[29] ^ 10);
            cArr[9] = (char) (cArr[24] ^ 69);
            cArr[18] = (char) (cArr[6] ^ 49);
            cArr[0] = (char) (cArr[7] ^ 26);
            cArr[28] = (char) (cArr[14] ^ 4);
            cArr[10] = (char) (cArr[25] ^ 14);
            cArr[27] = (char) (cArr[0] ^ 82);
            cArr[3] = (char) (cArr[16] ^ 79);
            cArr[12] = (char) (cArr[19] ^ 76);
            cArr[34] = (char) (cArr[5] ^ 0);
            cArr[23] = (char) (cArr[16] ^ 68);
            cArr[20] = (char) (cArr[11] ^ 1);
            cArr[4] = (char) (cArr[8] ^ 4);
            Logger4.log(tag, new String(cArr).intern(), true);
        } else {
            // Removing the callback keeps the stored task from running at its 60-second mark; the
            // map entry stays, and nothing is posted again here.
            host.handler.removeCallbacks(delayedTask);
            cArr = new char[20];
            cArr[12] = (char) (1352 ^ 1323);
            cArr[8] = (char) (cArr[12] ^ 6);
            cArr[13] = (char) (cArr[12] ^ 6);
            cArr[19] = (char) (cArr[12] ^ 89);
            cArr[14] = (char) (cArr[19] ^ 94);
            cArr[7] = (char) (cArr[13] ^ 55);
            cArr[15] = (char) (cArr[8] ^ 69);
            cArr[3] = (char) (cArr[7] ^ 62);
            cArr[5] = (char) (cArr[19] ^ 85);
            cArr[9] = (char) (cArr[13] ^ 21);
            cArr[2] = (char) (cArr[19] ^ 86);
            cArr[1] = (char) (cArr[2] ^ 13);
            cArr[11] = (char) (cArr[8] ^ 4);
            cArr[6] = (char) (cArr[3] ^ 2);
            cArr[18] = (char) (cArr[15] ^ 68);
            cArr[0] = (char) (cArr[8] ^ 6);
            cArr[10] = (char) (cArr[9] ^ 28);
            cArr[16] = (char) (cArr[8] ^ 0);
            cArr[4] = (char) (cArr[19] ^ 26);
            cArr[17] = (char) (cArr[14] ^ 10);
            // The message here is a 20-char prefix, then the key, then a 28-char suffix built
            // next.
            s = new String(cArr).intern();
            s = new StringBuilder(s).append(str).toString();
            cArr = new char[28];
            cArr[10] = (char) (17827 ^ 17870);
            cArr[20] = (char) (cArr[10] ^ 77);
            cArr[27] = (char) (cArr[10] ^ 30);
            cArr[13] = (char) (cArr[20] ^ 69);
            cArr[26] = (char) (cArr[20] ^ 83);
            cArr[14] = (char) (cArr[10] ^ 57);
            cArr[18] = (char) (cArr[14] ^ 53);
            cArr[6] = (char) (cArr[14] ^ 49);
            cArr[0] = (char) (cArr[14] ^ 110);
            cArr[25] = (char) (cArr[6] ^ 0);
            cArr[8] = (char) (cArr[25] ^ 23);
            cArr[23] = (char) (cArr[25] ^ 6);
            cArr[1] = (char) (cArr[6] ^ 6);
            cArr[21] = (char) (cArr[14] ^ 39);
            cArr[3] = (char) (cArr[27] ^ 29);
            cArr[2] = (char) (cArr[8] ^ 19);
            cArr[24] = (char) (cArr[18] ^ 2);
            cArr[4] = (char) (cArr[26] ^ 16);
            cArr[5] = (char) (cArr[1] ^ 15);
            cArr[9] = (char) (cArr[13] ^ 0);
            cArr[11] = (char) (cArr[14] ^ 59);
            cArr[12] = (char) (cArr[9] ^ 19);
            cArr[7] = (char) (cArr[24] ^ 67);
            cArr[17] = (char) (cArr[13] ^ 0);
            cArr[15] = (char) (cArr[18] ^ 9);
            cArr[22] = (char) (cArr[6] ^ 16);
            cArr[16] = (char) (cArr[2] ^ 19);
            cArr[19] = (char) (cArr[1] ^ 7);
            // The suffix is joined with + rather than the StringBuilder used elsewhere; the logged
            // text is prefix, key, suffix in that order.
            Logger4.d(tag, s + new String(cArr).intern());
        }
    }
}

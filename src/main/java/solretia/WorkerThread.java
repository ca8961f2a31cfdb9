/*
 * Runs a worker loop over a shared WorkerState. run first calls the listener's onStart with the
 * state's start values while holding WorkerState.LOCK. It then calls processNext repeatedly for as
 * long as state.running stays true, and the first throwable caught from it is logged and ends the
 * loop. After the loop, whichever way it ended, run logs a fixed line and, when a listener is set,
 * sends it one LogRecord2 followed by onStop. Last of all, it clears running.
 */
package solretia;

import android.util.Log;

public class WorkerThread extends Thread {
    /**
     * Shared with the code that created the thread; run reads its listener, start values and
     * running flag, and writes running at the end.
     */
    final WorkerState state;

    /**
     * Package-private, so only code in solretia can create the thread.
     */
    WorkerThread(WorkerState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // A local alias of the field; both names refer to the same object below.
        WorkerState state = this.state;
        // The lock covers only the null check and the onStart call; the listener calls after the
        // loop run without it.
        synchronized (WorkerState.LOCK) {
            if (this.state.listener != null) {
                this.state.listener.onStart(state.startConfig, state.startOptions, state.startTarget, state.startExtras);
            }
        }
        // running is read again before each processNext call, so clearing it elsewhere stops the
        // loop after the current call returns.
        while (state.running) {
            // log tag and message are assembled at runtime
            String tag;
            String message;
            Throwable failure;
            // InterruptedException is caught before Exception, and Error last. Each branch chooses
            // a tag and message and keeps the throwable, which is logged but never rethrown.
            try {
                this.state.processNext(state);
                // A normal return goes straight to the next iteration; only a caught throwable
                // reaches the logging below.
                continue;
            } catch (InterruptedException e) {
                failure = e;
                // The tag is built in a 15-element array; the first element comes from a constant
                // XOR and each later one from an element already set, so the assignments must keep
                // their order.
                char[] cs = new char[15];
                cs[9] = (char) (0x76f0 ^ 0x7691);
                cs[10] = (char) (cs[9] ^ 0xf);
                cs[13] = (char) (cs[10] ^ 0xb);
                cs[0] = (char) (cs[10] ^ 0x22);
                cs[11] = (char) (cs[9] ^ 0);
                cs[6] = (char) (cs[9] ^ 0x15);
                cs[7] = (char) (cs[10] ^ 0xb);
                cs[1] = (char) (cs[7] ^ 0xa);
                cs[5] = (char) (cs[13] ^ 0xc);
                cs[4] = (char) (cs[0] ^ 0x3e);
                cs[14] = (char) (cs[4] ^ 0);
                cs[12] = (char) (cs[5] ^ 0xe);
                cs[8] = (char) (cs[10] ^ 0x23);
                cs[3] = (char) (cs[6] ^ 0x23);
                cs[2] = (char) (cs[12] ^ 0);
                // intern returns the pooled instance, so repeated runs of this branch reuse one
                // String object for the tag.
                tag = new String(cs).intern();
                // The message array has 31 elements and is filled the same way as the tag.
                char[] cs1 = new char[31];
                cs1[0] = (char) (0x3aeb ^ 0x3abb);
                cs1[28] = (char) (cs1[0] ^ 0x39);
                cs1[10] = (char) (cs1[28] ^ 0x49);
                cs1[27] = (char) (cs1[10] ^ 0x54);
                cs1[24] = (char) (cs1[28] ^ 0xa);
                cs1[20] = (char) (cs1[27] ^ 0x11);
                cs1[8] = (char) (cs1[28] ^ 0xc);
                cs1[25] = (char) (cs1[28] ^ 0xc);
                cs1[23] = (char) (cs1[27] ^ 0xc);
                cs1[2] = (char) (cs1[28] ^ 0);
                cs1[18] = (char) (cs1[23] ^ 8);
                cs1[11] = (char) (cs1[23] ^ 0x31);
                cs1[4] = (char) (cs1[20] ^ 0x11);
                cs1[3] = (char) (cs1[8] ^ 0xb);
                cs1[1] = (char) (cs1[4] ^ 6);
                cs1[29] = (char) (cs1[18] ^ 0x1f);
                cs1[16] = (char) (cs1[2] ^ 0x1b);
                cs1[21] = (char) (cs1[2] ^ 0xd);
                cs1[15] = (char) (cs1[4] ^ 6);
                cs1[14] = (char) (cs1[10] ^ 0x45);
                cs1[19] = (char) (cs1[2] ^ 0x1d);
                cs1[9] = (char) (cs1[8] ^ 0x17);
                cs1[6] = (char) (cs1[18] ^ 0x1f);
                cs1[22] = (char) (cs1[2] ^ 0x2c);
                cs1[5] = (char) (cs1[4] ^ 0x23);
                cs1[30] = (char) (cs1[10] ^ 0x4e);
                cs1[26] = (char) (cs1[24] ^ 0x13);
                cs1[12] = (char) (cs1[0] ^ 0x3e);
                cs1[13] = (char) (cs1[1] ^ 6);
                cs1[17] = (char) (cs1[0] ^ 0x25);
                cs1[7] = (char) (cs1[23] ^ 0x13);
                message = new String(cs1).intern();
            } catch (Exception e) {
                failure = e;
                // This branch also builds a 15-element tag; its message below has 39 elements.
                char[] cs = new char[15];
                cs[1] = (char) (0xfffff459 ^ 0xfffff436);
                cs[8] = (char) (cs[1] ^ 0x22);
                cs[11] = (char) (cs[1] ^ 0xe);
                cs[12] = (char) (cs[11] ^ 6);
                cs[3] = (char) (cs[11] ^ 0x36);
                cs[5] = (char) (cs[12] ^ 0xe);
                cs[6] = (char) (cs[8] ^ 0x39);
                cs[0] = (char) (cs[3] ^ 0x1b);
                cs[10] = (char) (cs[0] ^ 0x22);
                cs[4] = (char) (cs[0] ^ 0x3e);
                cs[9] = (char) (cs[10] ^ 0xf);
                cs[7] = (char) (cs[5] ^ 0xc);
                cs[13] = (char) (cs[11] ^ 4);
                cs[2] = (char) (cs[4] ^ 0x15);
                cs[14] = (char) (cs[1] ^ 0x1d);
                tag = new String(cs).intern();
                char[] cs1 = new char[39];
                cs1[33] = (char) (0x25ad ^ 0x25c8);
                cs1[12] = (char) (cs1[33] ^ 9);
                cs1[18] = (char) (cs1[12] ^ 0x21);
                cs1[0] = (char) (cs1[18] ^ 0x1d);
                cs1[23] = (char) (cs1[33] ^ 0xa);
                cs1[9] = (char) (cs1[33] ^ 0x17);
                cs1[35] = (char) (cs1[23] ^ 0x1b);
                cs1[19] = (char) (cs1[0] ^ 0x3f);
                cs1[29] = (char) (cs1[18] ^ 0x28);
                cs1[22] = (char) (cs1[23] ^ 0x1b);
                cs1[25] = (char) (cs1[22] ^ 0x27);
                cs1[30] = (char) (cs1[23] ^ 0x2a);
                cs1[4] = (char) (cs1[12] ^ 0x18);
                cs1[37] = (char) (cs1[12] ^ 3);
                cs1[32] = (char) (cs1[9] ^ 0x11);
                cs1[6] = (char) (cs1[22] ^ 0x1b);
                cs1[24] = (char) (cs1[12] ^ 0x1e);
                cs1[21] = (char) (cs1[30] ^ 0x2c);
                cs1[1] = (char) (cs1[33] ^ 0x17);
                cs1[2] = (char) (cs1[19] ^ 6);
                cs1[28] = (char) (cs1[33] ^ 0x11);
                cs1[27] = (char) (cs1[35] ^ 0x15);
                cs1[3] = (char) (cs1[2] ^ 7);
                cs1[17] = (char) (cs1[30] ^ 0x29);
                cs1[14] = (char) (cs1[3] ^ 0xb);
                cs1[13] = (char) (cs1[28] ^ 0x18);
                cs1[15] = (char) (cs1[13] ^ 0xb);
                cs1[26] = (char) (cs1[29] ^ 0x11);
                cs1[7] = (char) (cs1[15] ^ 0xc);
                cs1[5] = (char) (cs1[25] ^ 4);
                cs1[38] = (char) (cs1[18] ^ 0x23);
                cs1[31] = (char) (cs1[25] ^ 0x2b);
                cs1[34] = (char) (cs1[15] ^ 0x17);
                cs1[20] = (char) (cs1[33] ^ 0xb);
                cs1[36] = (char) (cs1[26] ^ 0x1d);
                cs1[11] = (char) (cs1[34] ^ 0x39);
                cs1[8] = (char) (cs1[20] ^ 0xb);
                cs1[10] = (char) (cs1[21] ^ 0x49);
                cs1[16] = (char) (cs1[36] ^ 8);
                message = new String(cs1).intern();
            } catch (Error e) {
                failure = e;
                // Another 15-element tag; this branch's message has 16 elements.
                char[] cs = new char[15];
                cs[1] = (char) (0xfffff6e3 ^ 0xfffff68c);
                cs[14] = (char) (cs[1] ^ 0x1d);
                cs[3] = (char) (cs[1] ^ 0x38);
                cs[8] = (char) (cs[3] ^ 0x1a);
                cs[10] = (char) (cs[1] ^ 1);
                cs[9] = (char) (cs[10] ^ 0xf);
                cs[6] = (char) (cs[10] ^ 0x1a);
                cs[4] = (char) (cs[1] ^ 0x1d);
                cs[13] = (char) (cs[9] ^ 4);
                cs[12] = (char) (cs[8] ^ 0x2a);
                cs[2] = (char) (cs[3] ^ 0x30);
                cs[7] = (char) (cs[2] ^ 2);
                cs[11] = (char) (cs[3] ^ 0x36);
                cs[0] = (char) (cs[14] ^ 0x3e);
                cs[5] = (char) (cs[0] ^ 0x25);
                tag = new String(cs).intern();
                char[] cs1 = new char[16];
                cs1[10] = (char) (0x6302 ^ 0x6322);
                cs1[5] = (char) (cs1[10] ^ 0x77);
                cs1[14] = (char) (cs1[5] ^ 0x38);
                cs1[11] = (char) (cs1[14] ^ 0x2a);
                cs1[1] = (char) (cs1[11] ^ 0x37);
                cs1[9] = (char) (cs1[14] ^ 0x1d);
                cs1[15] = (char) (cs1[5] ^ 0x25);
                cs1[3] = (char) (cs1[11] ^ 0x2b);
                cs1[4] = (char) (cs1[1] ^ 6);
                cs1[13] = (char) (cs1[10] ^ 0x52);
                cs1[2] = (char) (cs1[15] ^ 0x1b);
                cs1[7] = (char) (cs1[11] ^ 0x2e);
                cs1[8] = (char) (cs1[15] ^ 0x17);
                cs1[12] = (char) (cs1[15] ^ 0);
                cs1[0] = (char) (cs1[12] ^ 0x22);
                cs1[6] = (char) (cs1[1] ^ 0x1d);
                message = new String(cs1).intern();
            }
            // Passing failure makes the info-level log entry carry the throwable and its stack
            // trace.
            Log.i(tag, message, failure);
            // Ends the loop after the first failure without retrying; running may still be true
            // here and is cleared at the end of run.
            break;
        }
        // Reached both when running was cleared and after a failure, so the shutdown logging below
        // runs on either path. Its tag is again 15 characters, built in the same dependent order.
        char[] cs = new char[15];
        cs[13] = (char) (0xc8 ^ 0xad);
        cs[2] = (char) (cs[13] ^ 2);
        cs[5] = (char) (cs[13] ^ 0xc);
        cs[10] = (char) (cs[13] ^ 0xb);
        cs[6] = (char) (cs[10] ^ 0x1a);
        cs[11] = (char) (cs[10] ^ 0xf);
        cs[9] = (char) (cs[2] ^ 6);
        cs[8] = (char) (cs[6] ^ 0x39);
        cs[3] = (char) (cs[10] ^ 0x39);
        cs[4] = (char) (cs[8] ^ 0x3f);
        cs[12] = (char) (cs[8] ^ 0x2a);
        cs[14] = (char) (cs[8] ^ 0x3f);
        cs[7] = (char) (cs[12] ^ 2);
        cs[1] = (char) (cs[10] ^ 1);
        cs[0] = (char) (cs[14] ^ 0x3e);
        String tag = new String(cs).intern();
        // The 15-character message is logged without a throwable attached.
        char[] cs1 = new char[15];
        cs1[9] = (char) (0xfffffc9d ^ 0xfffffcef);
        cs1[10] = (char) (cs1[9] ^ 0x52);
        cs1[2] = (char) (cs1[9] ^ 0x1b);
        cs1[3] = (char) (cs1[2] ^ 7);
        cs1[4] = (char) (cs1[10] ^ 0x54);
        cs1[11] = (char) (cs1[9] ^ 0x17);
        cs1[6] = (char) (cs1[10] ^ 0x4f);
        cs1[0] = (char) (cs1[6] ^ 0x3f);
        cs1[5] = (char) (cs1[9] ^ 0x25);
        cs1[7] = (char) (cs1[9] ^ 0x19);
        cs1[8] = (char) (cs1[0] ^ 0x35);
        cs1[1] = (char) (cs1[8] ^ 0x17);
        cs1[14] = (char) (cs1[11] ^ 0x4b);
        cs1[13] = (char) (cs1[11] ^ 1);
        cs1[12] = (char) (cs1[3] ^ 0);
        Log.i(tag, new String(cs1).intern());
        // onRecord and onStop are sent only when a listener is set. onStart above has the same
        // check.
        if (this.state.listener != null) {
            // The record's first field is a single-character string.
            char[] cs2 = {(char) (0x1300 ^ 0x1349)};
            String kind = new String(cs2).intern();
            // The next three strings, of 15, 15 and 3 characters, are built like the tags above,
            // each element from an earlier one.
            char[] cs3 = new char[15];
            cs3[8] = (char) (0x5d84 ^ 0x5dc9);
            cs3[9] = (char) (cs3[8] ^ 0x2c);
            cs3[0] = (char) (cs3[8] ^ 1);
            cs3[5] = (char) (cs3[8] ^ 0x24);
            cs3[1] = (char) (cs3[9] ^ 0xe);
            cs3[14] = (char) (cs3[0] ^ 0x3e);
            cs3[6] = (char) (cs3[0] ^ 0x38);
            cs3[12] = (char) (cs3[5] ^ 0xe);
            cs3[11] = (char) (cs3[1] ^ 0xe);
            cs3[10] = (char) (cs3[12] ^ 9);
            cs3[2] = (char) (cs3[1] ^ 8);
            cs3[3] = (char) (cs3[11] ^ 0x36);
            cs3[13] = (char) (cs3[12] ^ 2);
            cs3[4] = (char) (cs3[11] ^ 0x13);
            cs3[7] = (char) (cs3[4] ^ 0x17);
            String source = new String(cs3).intern();
            char[] cs4 = new char[15];
            cs4[6] = (char) (0x3509 ^ 0x3566);
            cs4[10] = (char) (cs4[6] ^ 0x4f);
            cs4[9] = (char) (cs4[6] ^ 0x1d);
            cs4[4] = (char) (cs4[6] ^ 0x1b);
            cs4[7] = (char) (cs4[10] ^ 0x4b);
            cs4[13] = (char) (cs4[10] ^ 0x44);
            cs4[1] = (char) (cs4[7] ^ 0x19);
            cs4[5] = (char) (cs4[13] ^ 0x33);
            cs4[8] = (char) (cs4[1] ^ 0x17);
            cs4[0] = (char) (cs4[5] ^ 7);
            cs4[2] = (char) (cs4[13] ^ 0xd);
            cs4[11] = (char) (cs4[10] ^ 0x45);
            cs4[12] = (char) (cs4[13] ^ 0xa);
            cs4[3] = (char) (cs4[8] ^ 0xb);
            cs4[14] = (char) (cs4[4] ^ 0x5a);
            String text = new String(cs4).intern();
            char[] cs5 = new char[3];
            cs5[2] = (char) (0xffff9a71 ^ 0xffff9a16);
            cs5[1] = (char) (cs5[2] ^ 8);
            cs5[0] = (char) (cs5[2] ^ 0xb);
            String suffix = new String(cs5).intern();
            // The record's last argument is null, and the listener receives the record before
            // onStop.
            LogRecord2 record = new LogRecord2(kind, source, text, suffix, null);
            this.state.listener.onRecord(record);
            this.state.listener.onStop();
        }
        // Cleared last, after the listener calls, on both exit paths; after a failure this is the
        // first point where running turns false.
        this.state.running = false;
    }
}

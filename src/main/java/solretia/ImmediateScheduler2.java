/*
 * Runs each submitted task synchronously on the calling thread and supports nothing else. schedule
 * invokes the Runnable before returning, then hands back the shared ImmediateScheduler3.DISPOSED
 * object. The delayed and periodic variants assemble a message from a character array and throw
 * UnsupportedOperationException without running the task. dispose does nothing and isDisposed
 * reports false, so the scheduler stays usable after disposal.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler2 extends AbstractScheduler {

    @Override
    public Disposable3 schedule(Runnable run) {
        // Runs inline. If run throws, the exception reaches the caller and no Disposable3 is
        // returned; a null run throws NullPointerException.
        run.run();
        // Returned only after the task has finished, so the caller has no work left to cancel.
        return ImmediateScheduler3.DISPOSED;
    }

    @Override
    public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        // Builds the exception text at call time. Each element is computed by XOR from a constant
        // or from an element set earlier, so the order of these statements matters.
        char[] cs = new char[48];
        cs[28] = (char) (0xffff8aa4 ^ 0xffff8ad6);
        cs[36] = (char) (cs[28] ^ 0x17);
        cs[8] = (char) (cs[36] ^ 0);
        cs[10] = (char) (cs[28] ^ 7);
        cs[3] = (char) (cs[10] ^ 6);
        cs[21] = (char) (cs[28] ^ 6);
        cs[2] = (char) (cs[36] ^ 0xc);
        cs[13] = (char) (cs[2] ^ 0x1b);
        cs[22] = (char) (cs[28] ^ 0x52);
        cs[38] = (char) (cs[3] ^ 0x53);
        cs[39] = (char) (cs[13] ^ 0x17);
        cs[6] = (char) (cs[8] ^ 6);
        cs[40] = (char) (cs[39] ^ 0x1d);
        cs[46] = (char) (cs[2] ^ 6);
        cs[31] = (char) (cs[21] ^ 0x10);
        cs[27] = (char) (cs[39] ^ 0xa);
        cs[35] = (char) (cs[31] ^ 0x1d);
        cs[19] = (char) (cs[38] ^ 0x4e);
        cs[34] = (char) (cs[36] ^ 4);
        cs[24] = (char) (cs[34] ^ 0x14);
        cs[47] = (char) (cs[13] ^ 0x1c);
        cs[1] = (char) (cs[6] ^ 0xb);
        cs[14] = (char) (cs[40] ^ 0x58);
        cs[23] = (char) (cs[35] ^ 0xa);
        cs[4] = (char) (cs[2] ^ 0x49);
        cs[12] = (char) (cs[8] ^ 0);
        cs[5] = (char) (cs[12] ^ 0x16);
        cs[20] = (char) (cs[13] ^ 0x55);
        cs[18] = (char) (cs[5] ^ 0);
        cs[30] = (char) (cs[31] ^ 0x44);
        cs[25] = (char) (cs[13] ^ 2);
        cs[45] = (char) (cs[19] ^ 7);
        cs[0] = (char) (cs[46] ^ 0x3b);
        cs[26] = (char) (cs[19] ^ 0x1e);
        cs[16] = (char) (cs[40] ^ 0x17);
        cs[9] = (char) (cs[5] ^ 0x17);
        cs[42] = (char) (cs[5] ^ 0x10);
        cs[37] = (char) (cs[4] ^ 0x44);
        cs[43] = (char) (cs[5] ^ 6);
        cs[29] = (char) (cs[0] ^ 0x20);
        cs[17] = (char) (cs[8] ^ 0);
        cs[11] = (char) (cs[40] ^ 0x14);
        cs[44] = (char) (cs[43] ^ 1);
        cs[41] = (char) (cs[43] ^ 0x10);
        cs[32] = (char) (cs[12] ^ 0);
        cs[7] = (char) (cs[5] ^ 0x1b);
        cs[15] = (char) (cs[40] ^ 0x1c);
        cs[33] = (char) (cs[27] ^ 3);
        // intern returns the pooled copy, so repeated calls share one String instance.
        String s = new String(cs).intern();
        // Thrown before run, delay or unit are touched, so the task never executes and the
        // arguments are never checked.
        throw new UnsupportedOperationException(s);
    }

    @Override
    public Disposable3 schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // Assembled the same way as in scheduleDelayed, with each step reading an element set on
        // an earlier line.
        char[] cs = new char[49];
        cs[0] = (char) (0x67fb ^ 0x67af);
        cs[43] = (char) (cs[0] ^ 0x37);
        cs[5] = (char) (cs[0] ^ 0x27);
        cs[26] = (char) (cs[5] ^ 3);
        cs[44] = (char) (cs[43] ^ 0x16);
        cs[46] = (char) (cs[0] ^ 0x3d);
        cs[25] = (char) (cs[46] ^ 0x19);
        cs[14] = (char) (cs[25] ^ 0x50);
        cs[35] = (char) (cs[25] ^ 0x1f);
        cs[39] = (char) (cs[5] ^ 0x53);
        cs[17] = (char) (cs[39] ^ 0x45);
        cs[48] = (char) (cs[0] ^ 0x3a);
        cs[13] = (char) (cs[46] ^ 0x1b);
        cs[1] = (char) (cs[25] ^ 0x18);
        cs[23] = (char) (cs[43] ^ 0x10);
        cs[18] = (char) (cs[46] ^ 0x1a);
        cs[15] = (char) (cs[18] ^ 0x17);
        cs[4] = (char) (cs[26] ^ 0x50);
        cs[16] = (char) (cs[0] ^ 0x3b);
        cs[42] = (char) (cs[44] ^ 0x10);
        cs[21] = (char) (cs[18] ^ 7);
        cs[19] = (char) (cs[14] ^ 0x4e);
        cs[12] = (char) (cs[43] ^ 6);
        cs[32] = (char) (cs[12] ^ 0);
        cs[29] = (char) (cs[26] ^ 4);
        cs[10] = (char) (cs[17] ^ 0x10);
        cs[22] = (char) (cs[19] ^ 0x4e);
        cs[9] = (char) (cs[15] ^ 0);
        cs[47] = (char) (cs[4] ^ 0x4f);
        cs[36] = (char) (cs[16] ^ 0xb);
        cs[38] = (char) (cs[48] ^ 0xd);
        cs[7] = (char) (cs[32] ^ 0xd);
        cs[45] = (char) (cs[44] ^ 1);
        cs[24] = (char) (cs[22] ^ 0x55);
        cs[6] = (char) (cs[17] ^ 6);
        cs[20] = (char) (cs[6] ^ 0x44);
        cs[2] = (char) (cs[26] ^ 0x19);
        cs[30] = (char) (cs[39] ^ 0);
        cs[40] = (char) (cs[43] ^ 6);
        cs[3] = (char) (cs[39] ^ 0x53);
        cs[28] = (char) (cs[44] ^ 7);
        cs[8] = (char) (cs[0] ^ 0x31);
        cs[11] = (char) (cs[19] ^ 2);
        cs[37] = (char) (cs[18] ^ 0x1a);
        cs[33] = (char) (cs[40] ^ 0x17);
        cs[27] = (char) (cs[3] ^ 0x1c);
        cs[31] = (char) (cs[39] ^ 0x50);
        cs[34] = (char) (cs[45] ^ 0x1d);
        cs[41] = (char) (cs[47] ^ 0x17);
        String s = new String(cs).intern();
        // Unconditional, like scheduleDelayed. The initial delay and period are never read.
        throw new UnsupportedOperationException(s);
    }

    /**
     * Empty. This class declares no fields, threads or queues to release.
     */
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Always false, even after dispose() has been called.
        return false;
    }
}

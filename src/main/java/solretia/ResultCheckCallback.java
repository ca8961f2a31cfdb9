/*
 * When fired, checks whether the owning ResultTracker has recorded a result. If it has not, it
 * logs through Logger4.d and queues a task on the shared TaskScheduler that calls
 * ResultTracker.setState(owner, false). The hasResult flag is read at fire time, while the reset
 * runs later wherever the scheduler executes it, so the flag may have changed by then.
 */
package solretia;

/**
 * When fired while the tracker has no result yet, logs and schedules a state reset.
 */
public class ResultCheckCallback implements Callback5 {

    final ResultTracker owner;

    /**
     * The tracker is stored without a null check, and fire dereferences it on every call.
     */
    ResultCheckCallback(ResultTracker bc) {
        owner = bc;
    }

    @Override
    public void fire() {
        // When hasResult is already true, fire does nothing.
        if (!owner.hasResult) {
            // Both Logger4.d arguments are assembled here from chained XOR steps. Each character
            // after the first in each array derives from one already assigned, so the order of
            // assignments matters.
            char[] cs = new char[9];
            cs[1] = (char) (0xffff9d18 ^ 0xffff9d54);
            cs[5] = (char) (cs[1] ^ 0x25);
            cs[8] = (char) (cs[5] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0x1c);
            cs[4] = (char) (cs[5] ^ 5);
            cs[7] = (char) (cs[1] ^ 0x22);
            cs[0] = (char) (cs[1] ^ 2);
            cs[3] = (char) (cs[1] ^ 0xf);
            cs[6] = (char) (cs[1] ^ 0x29);
            char[] cs1 = new char[37];
            cs1[5] = (char) (0xfffffb06 ^ 0xfffffb6e);
            cs1[25] = (char) (cs1[5] ^ 0x44);
            cs1[30] = (char) (cs1[5] ^ 0x1a);
            cs1[9] = (char) (cs1[30] ^ 0x13);
            cs1[33] = (char) (cs1[30] ^ 7);
            cs1[4] = (char) (cs1[30] ^ 0x11);
            cs1[22] = (char) (cs1[25] ^ 0x40);
            cs1[19] = (char) (cs1[5] ^ 0x48);
            cs1[17] = (char) (cs1[5] ^ 1);
            cs1[32] = (char) (cs1[9] ^ 0x10);
            cs1[20] = (char) (cs1[17] ^ 0xf);
            cs1[3] = (char) (cs1[5] ^ 9);
            cs1[14] = (char) (cs1[25] ^ 0x40);
            cs1[23] = (char) (cs1[4] ^ 0x10);
            cs1[31] = (char) (cs1[20] ^ 3);
            cs1[6] = (char) (cs1[33] ^ 0x10);
            cs1[0] = (char) (cs1[32] ^ 0x18);
            cs1[11] = (char) (cs1[14] ^ 0);
            cs1[16] = (char) (cs1[11] ^ 0x4c);
            cs1[26] = (char) (cs1[23] ^ 0x53);
            cs1[35] = (char) (cs1[19] ^ 0x53);
            cs1[27] = (char) (cs1[0] ^ 0xd);
            cs1[13] = (char) (cs1[3] ^ 3);
            cs1[10] = (char) (cs1[14] ^ 5);
            cs1[12] = (char) (cs1[10] ^ 8);
            cs1[8] = (char) (cs1[13] ^ 0x14);
            cs1[18] = (char) (cs1[19] ^ 0x53);
            cs1[29] = (char) (cs1[22] ^ 0x4c);
            cs1[2] = (char) (cs1[0] ^ 0x2a);
            cs1[28] = (char) (cs1[0] ^ 6);
            cs1[36] = (char) (cs1[6] ^ 0x11);
            cs1[15] = (char) (cs1[26] ^ 0x45);
            cs1[1] = (char) (cs1[3] ^ 0x12);
            cs1[21] = (char) (cs1[19] ^ 0x41);
            cs1[34] = (char) (cs1[36] ^ 0x11);
            cs1[7] = (char) (cs1[35] ^ 0x32);
            cs1[24] = (char) (cs1[7] ^ 0x24);
            Logger4.d(
                    new String(cs).intern(), 
                    new String(cs1).intern());

            // The reset is deferred through the scheduler rather than run inline, so fire returns
            // before the state changes; the lambda captures this callback and calls release.
            TaskScheduler.getInstance().execute(() -> release());
        }
    }

    /**
     * Sets the owner's state to false through the static setter on ResultTracker.
     */
    private void release() {
        ResultTracker.setState(owner, false);
    }
}

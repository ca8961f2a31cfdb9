/*
 * Builds tables that map the ordinals of Status and Mode constants to case numbers starting at 1,
 * as used by switch statements over those enums; slots for constants not listed stay 0. Each
 * assignment is wrapped, so a constant missing from the loaded enum raises NoSuchFieldError, which
 * is caught and skips only that entry. Some successful entries also step mixState.
 */
package app.access;

import app.mode.Mode;
import app.status.Status;

public final class StampCounters {
    private static int seedState = 1;
    /**
     * Sized from the enum at class init, so it has one slot per Status constant present at
     * runtime.
     */
    static final int[] $SwitchMap$app$status$Status = new int[Status.values().length];
    private static int mixState;
    static final int[] $SwitchMap$app$mode$Mode;

    static {
        try {
            $SwitchMap$app$status$Status[Status.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$status$Status[Status.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The counter step runs only when the assignment succeeds; on NoSuchFieldError the labeled
        // break skips it.
        third: {
            try {
                $SwitchMap$app$status$Status[Status.SUSPENDED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break third;
            }
            int step = StampCounters.seedState + 31;
            mixState = step % 128;
            int parity = step % 2;
        }
        fourth: {
            try {
                $SwitchMap$app$status$Status[Status.CLOSED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break fourth;
            }
            int step = StampCounters.seedState + 121;
            mixState = step % 128;
            int parity = step % 2;
        }
        $SwitchMap$app$mode$Mode = new int[Mode.values().length];
        autoCase: {
            try {
                $SwitchMap$app$mode$Mode[Mode.AUTO.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break autoCase;
            }
            int seed = StampCounters.seedState;
            // ((a | b) << 1) - (a ^ b) equals a + b, so this is seedState + 43; from the initial 1
            // that gives 44.
            int step = ((seed | 0x2b) << 1) - (seed ^ 0x2b);
            mixState = step % 128;
            int parity = step % 2;
        }
        try {
            $SwitchMap$app$mode$Mode[Mode.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        scheduledCase: {
            try {
                $SwitchMap$app$mode$Mode[Mode.SCHEDULED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break scheduledCase;
            }
            int step = StampCounters.seedState + 16 - 1;
            mixState = step % 128;
            int parity = step % 2;
        }
        try {
            $SwitchMap$app$mode$Mode[Mode.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$mode$Mode[Mode.FORCED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Tracks screen state for one screen barrier and decides whether the barrier is met.
 * updateCondition stores each incoming ScreenInfo as the current state. getBarrierType then
 * compares that state either with the target status held in the ScreenStatus2 session or, for
 * transition triggers, with the previous state, which each transition evaluation overwrites with
 * the current one. A detected transition extends the barrier's expiry by five seconds. The session
 * is written to and read from a Parcel after the base class fields, so both sides must keep that
 * order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.screen;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.ScreenInfo;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.ScreenStatus2;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class ScreenCondition extends AbstractBarrier {
    private static final String TYPE_NAME = "ScreenCondition";
    /**
     * Milliseconds added to the expiry each time a transition trigger matches.
     */
    private static final long TIMEOUT_MS = 5000L;
    /**
     * Rebuilds instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ScreenCondition> CREATOR = new Parcelable.Creator<ScreenCondition>() {
        @Override
        public ScreenCondition createFromParcel(Parcel parcel) {
            return new ScreenCondition(parcel);
        }

        @Override
        public ScreenCondition[] newArray(int i) {
            return new ScreenCondition[i];
        }
    };
    /**
     * Both states start at screen state -1. While the current state is still -1, getBarrierType
     * treats it as having no data yet and answers 2.
     */
    private ScreenInfo currentState = new ScreenInfo(-1);
    private ScreenInfo previousState = new ScreenInfo(-1);

    private ScreenCondition(int i, int i2) {
        setBarrierSession(new ScreenStatus2(i, i2));
    }

    private ScreenCondition(Parcel parcel) {
        super(parcel);
        // Reads the session after the base fields, matching the order used in writeToParcel.
        setBarrierSession((BarrierData) parcel.readParcelable(ScreenStatus2.class.getClassLoader()));
    }

    /**
     * Fetches the session set in the constructor, typed as ScreenStatus2.
     */
    public final ScreenStatus2 getScreenStatus() {
        return getBarrierSession(ScreenStatus2.class);
    }

    /**
     * Transition check for trigger type 2. It yields 1 only when the screen is now off and the
     * previous state was on or unlocked: unlocked then off gives 1, off then off gives 0.
     */
    private int evaluateFirst() {
        int i = 0;
        if (!currentState.isScreenOff() || (!previousState.isScreenOn() && !previousState.isUnlocked())) {
            previousState = currentState;
            return i;
        } else {
            i = 1;
        }
        // Reached only on a match, so the expiry is extended once per detected transition before
        // the current state becomes the previous one.
        extendExpireTime(TIMEOUT_MS);
        previousState = currentState;
        return i;
    }

    /**
     * Builds a session whose first value is fixed at -1 and whose second is the given level.
     */
    public static ScreenCondition forLevel(int i) {
        return new ScreenCondition(-1, i);
    }

    public static ScreenCondition create(int i, int i2) {
        return new ScreenCondition(i, i2);
    }

    /**
     * Transition check for trigger type 3. It yields 1 only when the device is now unlocked and
     * the previous state was screen on or screen off.
     */
    private int evaluateSecond() {
        int i = 0;
        if (!currentState.isUnlocked() || (!previousState.isScreenOn() && !previousState.isScreenOff())) {
            previousState = currentState;
            return i;
        } else {
            i = 1;
        }
        extendExpireTime(TIMEOUT_MS);
        previousState = currentState;
        return i;
    }

    private int evaluateThird() {
        int i = 0;
        // Transition check for trigger type 1: it matches only when the screen is now on and was
        // off before. Every path replaces the previous state, so a second evaluation without a new
        // update compares the current state with itself.
        if (!currentState.isScreenOn() || !previousState.isScreenOff()) {
            previousState = currentState;
            return i;
        } else {
            i = 1;
        }
        extendExpireTime(TIMEOUT_MS);
        previousState = currentState;
        return i;
    }

    @Override
    public int getPackageName() {
        return 10;
    }

    @Override
    public int getMinApiLevel() {
        return 11;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        return 0;
    }

    @Override
    public int getCheckApiLevel(Context context) {
        return 0;
    }

    @Override
    public void updateCondition(BarrierCondition barrierCondition) {
        // Conditions of any other type are ignored and leave the current state unchanged.
        if (barrierCondition instanceof ScreenInfo) {
            currentState = (ScreenInfo) barrierCondition;
            // The barrier id is appended to the assembled prefix to form the verbose log line.
            int barrierId = getBarrierId();
            // log message prefix, assembled at runtime
            char[] messageChars = new char[33];
            messageChars[0] = (char) (0xffff96ef ^ 0xffff969d);
            messageChars[31] = (char) (messageChars[0] ^ 0x48);
            messageChars[20] = (char) (messageChars[0] ^ 0x1a);
            messageChars[5] = (char) (messageChars[0] ^ 0x1d);
            messageChars[1] = (char) (messageChars[0] ^ 0x1d);
            messageChars[8] = (char) (messageChars[5] ^ 6);
            messageChars[6] = (char) (messageChars[0] ^ 0x1c);
            messageChars[30] = (char) (messageChars[20] ^ 0x1c);
            messageChars[32] = (char) (messageChars[6] ^ 0x4e);
            messageChars[21] = (char) (messageChars[5] ^ 0xa);
            messageChars[29] = (char) (messageChars[1] ^ 3);
            messageChars[19] = (char) (messageChars[30] ^ 0x17);
            messageChars[16] = (char) (messageChars[31] ^ 0x59);
            messageChars[3] = (char) (messageChars[5] ^ 0x1b);
            messageChars[15] = (char) (messageChars[1] ^ 0xa);
            messageChars[25] = (char) (messageChars[16] ^ 0x11);
            messageChars[10] = (char) (messageChars[31] ^ 0x53);
            messageChars[18] = (char) (messageChars[16] ^ 0x43);
            messageChars[2] = (char) (messageChars[8] ^ 6);
            messageChars[23] = (char) (messageChars[18] ^ 0x4b);
            messageChars[27] = (char) (messageChars[25] ^ 1);
            messageChars[4] = (char) (messageChars[20] ^ 0x2b);
            messageChars[28] = (char) (messageChars[8] ^ 0x1c);
            messageChars[7] = (char) (messageChars[10] ^ 0xd);
            messageChars[11] = (char) (messageChars[0] ^ 0x1d);
            messageChars[12] = (char) (messageChars[19] ^ 0xd);
            messageChars[13] = (char) (messageChars[31] ^ 0x79);
            messageChars[14] = (char) (messageChars[0] ^ 0x1a);
            messageChars[22] = (char) (messageChars[7] ^ 7);
            messageChars[26] = (char) (messageChars[16] ^ 6);
            messageChars[17] = (char) (messageChars[6] ^ 5);
            messageChars[24] = (char) (messageChars[21] ^ 0x45);
            messageChars[9] = (char) (messageChars[28] ^ 1);
            String messagePrefix = new String(messageChars).intern();
            String message = new StringBuilder(messagePrefix).append(barrierId).toString();
            Object[] args = new Object[0];
            // log tag, assembled at runtime
            char[] tagChars = new char[15];
            tagChars[14] = (char) (0x13c5 ^ 0x13ab);
            tagChars[0] = (char) (tagChars[14] ^ 0x3d);
            tagChars[3] = (char) (tagChars[14] ^ 0xb);
            tagChars[9] = (char) (tagChars[14] ^ 0xa);
            tagChars[13] = (char) (tagChars[0] ^ 0x3c);
            tagChars[12] = (char) (tagChars[14] ^ 7);
            tagChars[11] = (char) (tagChars[14] ^ 0x1a);
            tagChars[6] = (char) (tagChars[11] ^ 0x37);
            tagChars[1] = (char) (tagChars[12] ^ 0xa);
            tagChars[10] = (char) (tagChars[11] ^ 0x1d);
            tagChars[4] = (char) (tagChars[6] ^ 0x26);
            tagChars[7] = (char) (tagChars[3] ^ 0xa);
            tagChars[5] = (char) (tagChars[0] ^ 0x3d);
            tagChars[2] = (char) (tagChars[5] ^ 0x1c);
            tagChars[8] = (char) (tagChars[13] ^ 1);
            // No format arguments are passed, because the message already holds the id.
            LogUtil2.verbose(new String(tagChars).intern(), message, args);
        }
    }

    @Override
    public BarrierData getCondition() {
        return getScreenStatus();
    }

    @Override
    public int getBarrierType() {
        // Returns 2 until a real screen state arrives, 1 when the trigger matches and 0 when it
        // does not. Unknown trigger types also give 2.
        if (currentState.getScreenState() == -1) {
            return 2;
        }
        switch (getScreenStatus().getTriggerType()) {
            case 0:
                // Level trigger: met while the current screen state equals the target. For
                // example, a target of 1 with a current state of 1 gives 1, and a current state of
                // 0 gives 0. This path touches neither the previous state nor the expiry.
                return currentState.getScreenState() != getScreenStatus().getTargetStatus() ? 0 : 1;
            case 1:
                return evaluateThird();
            case 2:
                return evaluateFirst();
            case 3:
                return evaluateSecond();
            default:
                return 2;
        }
    }

    @Override
    public void activate() {
        // Activating this barrier only calls the inherited stop().
        stop();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the base fields first, then the session, in the order the Parcel constructor
        // reads them.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(getScreenStatus(), i);
    }
}

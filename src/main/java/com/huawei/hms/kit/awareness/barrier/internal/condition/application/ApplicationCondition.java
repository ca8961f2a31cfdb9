/*
 * Models a barrier condition on one application's state. The expected state, sub-mode and package
 * name are kept in an ApplicationData stored as the barrier session. onStatusChanged keeps the
 * latest ApplicationInfo2 as the current state, and getBarrierType turns it into 1 (true), 0
 * (false) or 2 (unknown). Modes 1 and 2 detect background-to-foreground and
 * foreground-to-background edges against a remembered previous state. Mode 0 compares the current
 * state with the expected one. Only the ApplicationData goes through a Parcel; both runtime states
 * start again at -1 after unparceling.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.application;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.capability.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.data.ApplicationData;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.ApplicationInfo2;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class ApplicationCondition extends AbstractBarrier implements AwarenessCondition {
    private static final String TAG = "ApplicationCondition";

    public static final Parcelable.Creator<ApplicationCondition> CREATOR = new Parcelable.Creator<ApplicationCondition>() {
        @Override
        public ApplicationCondition createFromParcel(Parcel in) {
            return new ApplicationCondition(in);
        }

        @Override
        public ApplicationCondition[] newArray(int size) {
            return new ApplicationCondition[size];
        }
    };

    /**
     * Added to the expiry time each time checkRising or checkFalling detects an edge, so a fired
     * edge stays alive 5000 ms longer.
     */
    private static final long TIMEOUT_MILLIS = 5000L;

    /**
     * Both start at -1, which getBarrierType treats as unknown (2) until the first ApplicationInfo2
     * arrives.
     */
    private ApplicationInfo2 currentState = new ApplicationInfo2(-1);

    private ApplicationInfo2 lastState = new ApplicationInfo2(-1);

    /**
     * Only the configuration lives in the session; currentState and lastState keep their -1 field
     * initialisers, so the condition reports 2 until a status arrives.
     */
    private ApplicationCondition(int state, int subMode, String packageName) {
        setBarrierSession(new ApplicationData(state, subMode, packageName));
    }

    /**
     * The read order must mirror writeToParcel: superclass fields first, then the ApplicationData.
     * The states are reset rather than read, so a copy also starts at unknown.
     */
    private ApplicationCondition(Parcel in) {
        super(in);
        setBarrierSession((BarrierData) in.readParcelable(ApplicationData.class.getClassLoader()));
        currentState = new ApplicationInfo2(-1);
        lastState = new ApplicationInfo2(-1);
    }

    /**
     * state is the expected app state that mode 0 compares against; modes 1 and 2 ignore it.
     */
    public static ApplicationCondition of(int state, int subMode, String packageName) {
        return new ApplicationCondition(state, subMode, packageName);
    }

    /**
     * Create {@link ApplicationCondition} instance without an expected app state.
     *
     * @param subMode condition mode.
     * @param packageName application packageName.
     * @return {@link ApplicationCondition} instance.
     */
    public static ApplicationCondition ofType(int subMode, String packageName) {
        return new ApplicationCondition(-1, subMode, packageName);
    }

    /**
     * Example: last background, current foreground gives 1 and extends expiry. Last foreground,
     * current foreground gives 0.
     */
    private int checkRising() {
        int result = 0;
        // If foreground from background then state rising.
        if (currentState.isForeground() && lastState.isBackground()) {
            // Once trigger rising event, then extend the expired time.
            extendExpireTime(TIMEOUT_MILLIS);
            result = 1;
        }

        // Updated even when no change is seen, so each call consumes the transition: a second call
        // with no new status returns 0. Both fields then refer to the same ApplicationInfo2 object.
        lastState = currentState;

        return result;
    }

    /**
     * Mirror of checkRising. Example: last foreground, current background gives 1; any other pair
     * gives 0.
     */
    private int checkFalling() {
        int result = 0;
        // If background from foreground then state falling.
        if (currentState.isBackground() && lastState.isForeground()) {
            // Once trigger falling event, then extend the expired time.
            extendExpireTime(TIMEOUT_MILLIS);
            result = 1;
        }

        // As in checkRising, this consumes the transition so that it is reported once.
        lastState = currentState;

        return result;
    }

    /**
     * unknown:2 false:0 true:1
     *
     * Mode 0 compares the current app state with the expected one,
     * mode 1 checks rising and mode 2 checks falling.
     * @return int
     */
    @Override
    public int getBarrierType() {
        int result = 2;
        // No ApplicationInfo2 has arrived yet, so the mode is not consulted and lastState is left
        // untouched.
        if (currentState.getAppState() == -1) {
            return result;
        }
        int subMode = getConditionData().getMode();

        // Evaluating modes 1 and 2 changes state through lastState. Two evaluations with no status
        // change in between give 1 and then 0.
        switch(subMode) {
            case 1:
                result = checkRising();
                break;
            case 2:
                result = checkFalling();
                break;
            // Example: expected 1 and current 1 give 1; expected 1 and current 0 give 0.
            case 0:
                result = currentState.getAppState() == getConditionData().getAppState() ? 1 : 0;
                break;
            // A sub-mode outside 0 to 2 stays unknown even once a state is known.
            default:
                result = 2;
                break;
        }

        return result;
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
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getMinApiLevel() {
        return 14;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public BarrierData getData() {
        return getConditionData();
    }

    @Override
    public int getPackageName() {
        return 10;
    }

    @Override
    public void onStatusChanged(BarrierCondition condition) {
        // Other condition types are ignored and leave the state unchanged. The received object
        // itself is kept, so lastState may later share it.
        if (condition instanceof ApplicationInfo2) {
            currentState = (ApplicationInfo2) condition;
            int conditionId = getConditionId();
            // Log text is assembled from char codes at run time.
            char[] messageChars = new char[38];
            messageChars[36] = (char) (0xffff9936 ^ 0xffff9942);
            messageChars[9] = (char) (messageChars[36] ^ 0);
            messageChars[31] = (char) (messageChars[9] ^ 6);
            messageChars[5] = (char) (messageChars[9] ^ 0x1b);
            messageChars[11] = (char) (messageChars[9] ^ 0x1b);
            messageChars[33] = (char) (messageChars[11] ^ 0x1c);
            messageChars[3] = (char) (messageChars[36] ^ 0);
            messageChars[24] = (char) (messageChars[31] ^ 0x52);
            messageChars[20] = (char) (messageChars[9] ^ 0x1c);
            messageChars[34] = (char) (messageChars[24] ^ 0x55);
            messageChars[4] = (char) (messageChars[5] ^ 0x2c);
            messageChars[19] = (char) (messageChars[31] ^ 0x11);
            messageChars[8] = (char) (messageChars[9] ^ 0x1d);
            messageChars[7] = (char) (messageChars[5] ^ 0xb);
            messageChars[23] = (char) (messageChars[11] ^ 4);
            messageChars[13] = (char) (messageChars[19] ^ 0x20);
            messageChars[15] = (char) (messageChars[4] ^ 0x26);
            messageChars[28] = (char) (messageChars[23] ^ 0x1f);
            messageChars[12] = (char) (messageChars[11] ^ 1);
            messageChars[35] = (char) (messageChars[34] ^ 0x19);
            messageChars[29] = (char) (messageChars[31] ^ 0x17);
            messageChars[37] = (char) (messageChars[28] ^ 0x4e);
            messageChars[32] = (char) (messageChars[3] ^ 0x11);
            messageChars[14] = (char) (messageChars[34] ^ 0x1d);
            messageChars[26] = (char) (messageChars[19] ^ 0x17);
            messageChars[1] = (char) (messageChars[37] ^ 0x55);
            messageChars[6] = (char) (messageChars[9] ^ 0x1a);
            messageChars[18] = (char) (messageChars[24] ^ 0);
            messageChars[0] = (char) (messageChars[23] ^ 0x19);
            messageChars[17] = (char) (messageChars[12] ^ 5);
            messageChars[22] = (char) (messageChars[34] ^ 0x16);
            messageChars[21] = (char) (messageChars[31] ^ 0x17);
            messageChars[27] = (char) (messageChars[32] ^ 4);
            messageChars[30] = (char) (messageChars[15] ^ 0x45);
            messageChars[25] = (char) (messageChars[18] ^ 0x53);
            messageChars[16] = (char) (messageChars[26] ^ 0x17);
            messageChars[2] = (char) (messageChars[23] ^ 4);
            messageChars[10] = (char) (messageChars[31] ^ 0x1b);
            String messagePrefix = new String(messageChars).intern();
            // The condition id is appended after the assembled prefix, so each log line names the
            // barrier that was updated.
            String message = new StringBuilder(messagePrefix).append(conditionId).toString();
            Object[] args = new Object[0];
            char[] tagChars = new char[20];
            tagChars[13] = (char) (0xffffddd0 ^ 0xffffddbe);
            tagChars[4] = (char) (tagChars[13] ^ 7);
            tagChars[8] = (char) (tagChars[13] ^ 7);
            tagChars[19] = (char) (tagChars[8] ^ 7);
            tagChars[17] = (char) (tagChars[19] ^ 7);
            tagChars[12] = (char) (tagChars[19] ^ 1);
            tagChars[15] = (char) (tagChars[8] ^ 0);
            tagChars[10] = (char) (tagChars[8] ^ 7);
            tagChars[14] = (char) (tagChars[4] ^ 0xd);
            tagChars[5] = (char) (tagChars[12] ^ 0xc);
            tagChars[7] = (char) (tagChars[13] ^ 0x1a);
            tagChars[16] = (char) (tagChars[13] ^ 0x1a);
            tagChars[11] = (char) (tagChars[7] ^ 0x37);
            tagChars[18] = (char) (tagChars[8] ^ 6);
            tagChars[1] = (char) (tagChars[5] ^ 0x13);
            tagChars[6] = (char) (tagChars[5] ^ 2);
            tagChars[3] = (char) (tagChars[7] ^ 0x18);
            tagChars[2] = (char) (tagChars[14] ^ 0x14);
            tagChars[0] = (char) (tagChars[13] ^ 0x2f);
            tagChars[9] = (char) (tagChars[12] ^ 0);
            // The tag is built the same way rather than taken from TAG. With an empty argument
            // array the message is logged as built.
            LogUtil2.verbose(new String(tagChars).intern(), message, args);
        }
    }

    /**
     * Typed view of the barrier session. getBarrierType, getData and writeToParcel all read the
     * configuration through it.
     */
    public final ApplicationData getConditionData() {
        return getBarrierSession(ApplicationData.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so that the Parcel constructor can read in the same order.
        super.writeToParcel(dest, flags);

        dest.writeParcelable(getConditionData(), flags);
    }

    @Override
    public void reset() {
        // Only stops the barrier; currentState and lastState keep their values.
        stop();
    }
}

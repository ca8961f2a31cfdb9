/*
 * Tracks headset connection readings for one barrier and turns them into a result code of 1 (met),
 * 0 (not met) or 2 (no answer yet). The configuration, a HeadsetConfig built from a type and a
 * target state, is kept as the barrier session and is the only part written to or read from a
 * Parcel. Each reading arrives through onStatusChanged, which stores it as currentState and calls
 * start(). getBarrierType later judges currentState against the configured mode, either comparing
 * it with the target state or detecting a connect or disconnect edge against previousState.
 */
package com.huawei.hms.kit.awareness.barrier.internal.headset;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.HeadsetStatus;
import com.huawei.hms.kit.awareness.barrier.internal.observer.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.HeadsetConfig;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class HeadsetCondition extends AbstractBarrier implements AwarenessCondition {
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<HeadsetCondition> CREATOR = new Parcelable.Creator<HeadsetCondition>() {
        @Override
        public HeadsetCondition createFromParcel(Parcel source) {
            return new HeadsetCondition(source);
        }

        @Override
        public HeadsetCondition[] newArray(int size) {
            return new HeadsetCondition[size];
        }
    };
    private static final String NAME = "HeadsetCondition";
    /**
     * Passed to extendExpireTime each time a connect or disconnect edge is detected.
     */
    private static final long TIMEOUT_MILLIS = 5000L;
    /**
     * Starts as HeadsetStatus(-1) and is replaced by every HeadsetStatus passed to
     * onStatusChanged; while its state is still -1, getBarrierType returns 2.
     */
    private HeadsetStatus currentState;
    /**
     * Moved forward only by the two transition checks, so in mode 0 it keeps its initial -1
     * status.
     */
    private HeadsetStatus previousState;

    /**
     * Both status fields start at -1, so no result can be given until the first reading arrives.
     */
    private HeadsetCondition(int headsetType, int headsetState) {
        currentState = new HeadsetStatus(-1);
        previousState = new HeadsetStatus(-1);
        setBarrierSession(new HeadsetConfig(headsetType, headsetState));
    }

    /**
     * super(p) must consume the base fields before the config is read, matching writeToParcel;
     * status fields are not stored in the Parcel, so a restored condition starts over at -1.
     */
    private HeadsetCondition(Parcel p) {
        super(p);
        setBarrierSession((BarrierData) p.readParcelable(HeadsetConfig.class.getClassLoader()));
        currentState = new HeadsetStatus(-1);
        previousState = new HeadsetStatus(-1);
    }

    /**
     * Returns 1 only on a disconnected-to-connected edge, for example previous disconnected and
     * current connected, and then also extends the expiry; otherwise it returns 0.
     */
    private int checkConnectTransition() {
        int barrierType = 0;
        if (currentState.isConnected() && previousState.isDisconnected()) {
            barrierType = 1;
            extendExpireTime(TIMEOUT_MILLIS);
        }

        // Moving previousState forward means a second call with no new reading sees no edge and
        // returns 0, so each edge is reported once.
        previousState = currentState;
        return barrierType;
    }

    /**
     * Mirror of checkConnectTransition: returns 1 and extends the expiry only when the previous
     * reading was connected and the current one is disconnected.
     */
    private int checkDisconnectTransition() {
        int barrierType = 0;
        if (currentState.isDisconnected() && previousState.isConnected()) {
            extendExpireTime(TIMEOUT_MILLIS);
            barrierType = 1;
        }

        previousState = currentState;
        return barrierType;
    }

    /**
     * Uses -1 as the headset type, leaving only the state in the config.
     */
    public static HeadsetCondition create(int headsetState) {
        return new HeadsetCondition(-1, headsetState);
    }

    /**
     * Same as create, but stores the given headset type in the config.
     */
    public static HeadsetCondition createWithRange(int headsetType, int headsetState) {
        return new HeadsetCondition(headsetType, headsetState);
    }

    @Override
    public int getBarrierType() {
        // 2 is kept both when no reading has arrived and when the mode is not 0, 1 or 2.
        int barrierType = 2;
        if (currentState.getState() == -1) {
            return barrierType;
        } else {
            switch (getHeadsetParams().getMode()) {
                case 0:
                    // Mode 0 is a plain level test: for example, a configured state of 1 and a
                    // current state of 1 give 1, and any other state gives 0.
                    if (currentState.getState() == getHeadsetParams().getState()) {
                        barrierType = 1;
                    } else {
                        barrierType = 0;
                    }
                    break;
                case 1:
                    return checkConnectTransition();
                case 2:
                    // The value falls into the default branch, which only breaks, so the
                    // disconnect result is what gets returned.
                    barrierType = checkDisconnectTransition();
                default:
                    break;
            }

            return barrierType;
        }
    }

    @Override
    public int getCheckApiLevel(Context context) {
        return 0;
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        return 0;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void reset() {
        // Resets by calling stop(); the stored readings are left as they are.
        stop();
    }

    @Override
    public int getMinApiLevel() {
        return 0;
    }

    @Override
    public int getPackageName() {
        return 5;
    }

    @Override
    public BarrierData getBarrierParams() {
        return getHeadsetParams();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onStatusChanged(BarrierCondition status) {
        // Statuses of any other type are ignored with no log and no call to start().
        if (status instanceof HeadsetStatus) {
            currentState = (HeadsetStatus) status;
            // start() runs on every accepted reading; its return value is only appended to the log
            // message below.
            int startResult = start();
            // The log text is put together one character at a time and then joined with
            // startResult; it is logged at verbose level under a tag that is assembled the same
            // way.
            char[] messageChars = new char[32];
            messageChars[20] = (char) (0xffffd518 ^ 0xffffd570);
            messageChars[29] = (char) (messageChars[20] ^ 4);
            messageChars[15] = (char) (messageChars[29] ^ 9);
            messageChars[31] = (char) (messageChars[20] ^ 0x52);
            messageChars[19] = (char) (messageChars[29] ^ 0xf);
            messageChars[9] = (char) (messageChars[19] ^ 0x17);
            messageChars[7] = (char) (messageChars[29] ^ 8);
            messageChars[2] = (char) (messageChars[31] ^ 0x55);
            messageChars[11] = (char) (messageChars[7] ^ 0xb);
            messageChars[10] = (char) (messageChars[19] ^ 0xa);
            messageChars[28] = (char) (messageChars[29] ^ 0x19);
            messageChars[25] = (char) (messageChars[2] ^ 0x1d);
            messageChars[12] = (char) (messageChars[29] ^ 2);
            messageChars[30] = (char) (messageChars[9] ^ 0);
            messageChars[24] = (char) (messageChars[15] ^ 0x45);
            messageChars[23] = (char) (messageChars[2] ^ 4);
            messageChars[16] = (char) (messageChars[19] ^ 0);
            messageChars[3] = (char) (messageChars[16] ^ 0x17);
            messageChars[4] = (char) (messageChars[11] ^ 0x2c);
            messageChars[13] = (char) (messageChars[30] ^ 0x37);
            messageChars[22] = (char) (messageChars[25] ^ 0x11);
            messageChars[8] = (char) (messageChars[2] ^ 6);
            messageChars[21] = (char) (messageChars[28] ^ 0x10);
            messageChars[27] = (char) (messageChars[11] ^ 0x1c);
            messageChars[17] = (char) (messageChars[4] ^ 0x28);
            messageChars[18] = (char) (messageChars[30] ^ 0x54);
            messageChars[26] = (char) (messageChars[4] ^ 0x26);
            messageChars[5] = (char) (messageChars[15] ^ 0xa);
            messageChars[6] = (char) (messageChars[29] ^ 2);
            messageChars[0] = (char) (messageChars[12] ^ 0x1c);
            messageChars[1] = (char) (messageChars[15] ^ 0xa);
            messageChars[14] = (char) (messageChars[21] ^ 0xd);
            String message = new String(messageChars).intern() + startResult;
            char[] tagChars = new char[16];
            tagChars[5] = (char) (0x725f ^ 0x723a);
            tagChars[11] = (char) (tagChars[5] ^ 0xc);
            tagChars[15] = (char) (tagChars[11] ^ 7);
            tagChars[14] = (char) (tagChars[11] ^ 6);
            tagChars[9] = (char) (tagChars[15] ^ 0);
            tagChars[0] = (char) (tagChars[11] ^ 0x21);
            tagChars[1] = (char) (tagChars[14] ^ 0xa);
            tagChars[8] = (char) (tagChars[9] ^ 1);
            tagChars[6] = (char) (tagChars[9] ^ 0x1a);
            tagChars[12] = (char) (tagChars[5] ^ 0x11);
            tagChars[10] = (char) (tagChars[6] ^ 0x10);
            tagChars[2] = (char) (tagChars[11] ^ 8);
            tagChars[7] = (char) (tagChars[8] ^ 0x2c);
            tagChars[13] = (char) (tagChars[5] ^ 0xc);
            tagChars[3] = (char) (tagChars[2] ^ 5);
            tagChars[4] = (char) (tagChars[1] ^ 0x16);
            LogUtil2.verbose(new String(tagChars).intern(), message, new Object[0]);
        }

    }

    /**
     * Reads the barrier session back as the HeadsetConfig that the constructors stored.
     */
    public final HeadsetConfig getHeadsetParams() {
        return getBarrierSession(HeadsetConfig.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data goes first and the config second; the Parcel constructor reads them back
        // in that same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(getHeadsetParams(), flags);
    }
}

/*
 * Models a barrier condition on a zen mode value. The expected mode is stored in a ZenModeData as
 * the barrier session, and the last reported mode is kept in state. onStatusChanged copies the
 * mode out of each ZenInfo. getBarrierType maps expected mode 1 to a required state of 0 and
 * expected mode 0 to a required state of 1, answering 1, 0 or 2. Parcelling writes the superclass
 * and then the ZenModeData; state is not written and restarts at -1.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition.zenmode;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.capability.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.ZenModeData;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.ZenInfo;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class ZenModeCondition extends AbstractBarrier implements AwarenessCondition {
    private static final String TAG = "ZenModeCondition";

    public static final Parcelable.Creator<ZenModeCondition> CREATOR = new Parcelable.Creator<ZenModeCondition>() {
        @Override
        public ZenModeCondition createFromParcel(Parcel in) {
            return new ZenModeCondition(in);
        }

        @Override
        public ZenModeCondition[] newArray(int size) {
            return new ZenModeCondition[size];
        }
    };

    /**
     * -1 until the first ZenInfo arrives. getBarrierType treats that as unknown (2).
     */
    private int state;

    private ZenModeCondition(int zenMode) {
        state = -1;
        setBarrierSession(new ZenModeData(zenMode));
    }

    /**
     * Reads the superclass first, then the ZenModeData, matching writeToParcel.
     */
    private ZenModeCondition(Parcel in) {
        super(in);
        state = -1;

        setBarrierSession((BarrierData) in.readParcelable(ZenModeData.class.getClassLoader()));
    }

    /**
     * mZenMode is the expected mode and must be 0 or 1 for the condition to ever become known.
     */
    public static ZenModeCondition of(int mZenMode) {
        return new ZenModeCondition(mZenMode);
    }

    @Override
    public int getBarrierType() {
        // Unknown until a ZenInfo has been received.
        if (state == -1) {
            return 2;
        }
        // Default for a known state that does not match the one required.
        int result = 0;
        int zenMode = getConditionData().getZenMode();

        switch(zenMode){
            // Expected 1 is satisfied by state 0. Example: state 0 gives 1, state 1 gives 0.
            case 1:
                result = state == 0 ? 1 : result;
                break;
            // Expected 0 is satisfied by state 1. Example: state 1 gives 1, state 0 or 2 gives 0.
            case 0:
                result = state == 1 ? 1 : result;
                break;
            // Any other expected mode gives 2, even after a state has been reported.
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
    public void onStatusChanged(BarrierCondition condition) {
        // Only ZenInfo updates the state; other conditions are ignored. Unlike
        // ApplicationCondition, the int is copied, so no object is shared.
        if (condition instanceof ZenInfo) {
            state = ((ZenInfo) condition).getZenMode();
            int conditionId = getConditionId();
            // Log text is assembled from char codes at run time.
            char[] messageChars = new char[36];
            messageChars[6] = (char) (0x20e7 ^ 0x2082);
            messageChars[10] = (char) (messageChars[6] ^ 1);
            messageChars[7] = (char) (messageChars[6] ^ 0x26);
            messageChars[16] = (char) (messageChars[6] ^ 0x45);
            messageChars[28] = (char) (messageChars[6] ^ 0x45);
            messageChars[18] = (char) (messageChars[16] ^ 0x48);
            messageChars[14] = (char) (messageChars[28] ^ 0x4f);
            messageChars[1] = (char) (messageChars[6] ^ 0);
            messageChars[21] = (char) (messageChars[14] ^ 4);
            messageChars[19] = (char) (messageChars[16] ^ 0x45);
            messageChars[9] = (char) (messageChars[21] ^ 5);
            messageChars[0] = (char) (messageChars[1] ^ 0x1f);
            messageChars[4] = (char) (messageChars[10] ^ 0xb);
            messageChars[27] = (char) (messageChars[10] ^ 0xf);
            messageChars[25] = (char) (messageChars[6] ^ 0);
            messageChars[30] = (char) (messageChars[9] ^ 0xb);
            messageChars[33] = (char) (messageChars[4] ^ 3);
            messageChars[17] = (char) (messageChars[18] ^ 0x2b);
            messageChars[8] = (char) (messageChars[7] ^ 0x2c);
            messageChars[5] = (char) (messageChars[14] ^ 0xb);
            messageChars[13] = (char) (messageChars[10] ^ 0xd);
            messageChars[2] = (char) (messageChars[17] ^ 0x2d);
            messageChars[12] = (char) (messageChars[8] ^ 0x1b);
            messageChars[11] = (char) (messageChars[0] ^ 0x13);
            messageChars[22] = (char) (messageChars[17] ^ 0x63);
            messageChars[32] = (char) (messageChars[19] ^ 0x10);
            messageChars[20] = (char) (messageChars[22] ^ 0x43);
            messageChars[24] = (char) (messageChars[9] ^ 6);
            messageChars[15] = (char) (messageChars[27] ^ 5);
            messageChars[26] = (char) (messageChars[27] ^ 8);
            messageChars[31] = (char) (messageChars[18] ^ 0x1b);
            messageChars[29] = (char) (messageChars[13] ^ 0x1b);
            messageChars[3] = (char) (messageChars[15] ^ 0x23);
            messageChars[34] = (char) (messageChars[18] ^ 0x1c);
            messageChars[35] = (char) (messageChars[20] ^ 0x59);
            messageChars[23] = (char) (messageChars[10] ^ 7);
            String messagePrefix = new String(messageChars).intern();
            // The condition id follows the assembled prefix, identifying which barrier received
            // the mode.
            String message = new StringBuilder(messagePrefix).append(conditionId).toString();
            Object[] args = new Object[0];
            char[] tagChars = new char[16];
            tagChars[15] = (char) (0x54f7 ^ 0x5499);
            tagChars[13] = (char) (tagChars[15] ^ 7);
            tagChars[8] = (char) (tagChars[15] ^ 1);
            tagChars[3] = (char) (tagChars[8] ^ 0x22);
            tagChars[1] = (char) (tagChars[15] ^ 0xb);
            tagChars[6] = (char) (tagChars[15] ^ 0xb);
            tagChars[9] = (char) (tagChars[15] ^ 0);
            tagChars[14] = (char) (tagChars[8] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 0x35);
            tagChars[2] = (char) (tagChars[6] ^ 0xb);
            tagChars[11] = (char) (tagChars[9] ^ 7);
            tagChars[5] = (char) (tagChars[15] ^ 0xa);
            tagChars[7] = (char) (tagChars[11] ^ 0x2a);
            tagChars[4] = (char) (tagChars[1] ^ 0xa);
            tagChars[12] = (char) (tagChars[1] ^ 0x11);
            tagChars[10] = (char) (tagChars[15] ^ 0xa);
            // Verbose log with no format arguments; the tag is built from char codes instead of
            // using TAG.
            LogUtil2.verbose(new String(tagChars).intern(), message, args);
        }
    }

    @Override
    public int getCheckApiLevel(Context context) {
        return 0;
    }

    @Override
    public void reset() {
        // Stops the barrier without clearing state, so the last reported mode remains.
        stop();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getMinApiLevel() {
        return 10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BarrierData getData() {
        return getConditionData();
    }

    @Override
    public int getPackageName() {
        return 7;
    }

    /**
     * Typed view of the session holding the expected mode, used by getBarrierType, getData and
     * writeToParcel.
     */
    public final ZenModeData getConditionData() {
        return getBarrierSession(ZenModeData.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass is written first, then the ZenModeData, matching the Parcel constructor's
        // read order.
        super.writeToParcel(dest, flags);

        dest.writeParcelable(getConditionData(), flags);
    }
}

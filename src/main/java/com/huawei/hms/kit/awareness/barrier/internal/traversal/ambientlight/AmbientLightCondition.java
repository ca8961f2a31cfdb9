/*
 * Decides whether the latest ambient light reading lies inside a configured lux range, giving 1
 * (inside), 0 (outside) or 2 (mode not handled). Its setup, an AmbientLightConfig built from two
 * lux bounds and a further int, is held as the barrier session and is the only part saved to a
 * Parcel. onStatusChanged accepts readings of the light condition type, which shares this class's
 * simple name and is therefore written out in full. It stores each accepted reading in lightState,
 * calls start() and logs the result. Any other status is only logged as a warning. getBarrierType
 * then checks the stored lux value against the config, so it needs a reading to have arrived
 * first.
 */
package com.huawei.hms.kit.awareness.barrier.internal.traversal.ambientlight;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.observer.AwarenessCondition;
import com.huawei.hms.kit.awareness.barrier.internal.data.AmbientLightConfig;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class AmbientLightCondition extends AbstractBarrier implements AwarenessCondition {
    /**
     * Recreates instances through the Parcel constructor, whose read order matches writeToParcel.
     */
    public static final Parcelable.Creator<AmbientLightCondition> CREATOR = new Parcelable.Creator<AmbientLightCondition>() {
        @Override
        public AmbientLightCondition createFromParcel(Parcel source) {
            return new AmbientLightCondition(source);
        }

        @Override
        public AmbientLightCondition[] newArray(int size) {
            return new AmbientLightCondition[size];
        }
    };
    private static final String NAME = "AmbientLightCondition";
    /**
     * Stays null until onStatusChanged receives a light reading; after that it holds the most
     * recent one.
     */
    private com.huawei.hms.kit.awareness.barrier.internal.condition.AmbientLightCondition lightState;

    /**
     * The three values are kept only in the AmbientLightConfig and are read back through
     * getLightParams.
     */
    private AmbientLightCondition(float lowerLux, float upperLux, int lightValue) {
        setBarrierSession(new AmbientLightConfig(lowerLux, upperLux, lightValue));
    }

    private AmbientLightCondition(Parcel p) {
        // Base fields are read before the config, mirroring writeToParcel; lightState is not
        // saved, so a restored condition has no reading until the next status arrives.
        super(p);
        setBarrierSession((BarrierData) p.readParcelable(AmbientLightConfig.class.getClassLoader()));
    }

    /**
     * The range is half-open, with the lower bound included and the upper bound excluded. For
     * example, with 100 and 500 as the bounds, 100 and 499.9 are inside while 500 is outside.
     */
    private boolean isInRange(float value) {
        return getLightParams().getMinLux() <= value && value < getLightParams().getMaxLux();
    }

    /**
     * Modes 0, 1 and 2 all use the same range test on the current value. No earlier reading is
     * kept, so no mode here looks at a change between readings.
     */
    private int evaluateLevel(float value) {
        int barrierType;
        switch (getLightParams().getMode()) {
            case 0:
            case 1:
            case 2:
                if (this.isInRange(value)) {
                    barrierType = 1;
                } else {
                    barrierType = 0;
                }

                return barrierType;
            // Any mode other than 0, 1 or 2 gives 2 instead of a range answer.
            default:
                barrierType = 2;
                return barrierType;
        }
    }

    /**
     * Thin factory over the private constructor, passing its three values through unchanged.
     */
    public static AmbientLightCondition create(float lowerLux, float upperLux, int supportableState) {
        return new AmbientLightCondition(lowerLux, upperLux, supportableState);
    }

    @Override
    public int getBarrierType() {
        return this.evaluateLevel(lightState.getLux());
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        return 0;
    }

    @Override
    public int getCheckApiLevel(Context context) {
        return 0;
    }

    /**
     * Empty body: unlike the headset condition it does not call stop(), and the last stored
     * reading stays in lightState.
     */
    @Override
    public void reset() {

    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getMinApiLevel() {
        return 5;
    }

    @Override
    public int getPackageName() {
        return 5;
    }

    @Override
    public BarrierData getBarrierParams() {
        return getLightParams();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onStatusChanged(BarrierCondition status) {
        boolean isLightStatus = status instanceof com.huawei.hms.kit.awareness.barrier.internal.condition.AmbientLightCondition;
        // The tag is assembled one character at a time before the branch, so the warning and the
        // normal message share it.
        char[] tagChars = new char[21];
        tagChars[1] = (char) (0xfffff4da ^ 0xfffff4b7);
        tagChars[14] = (char) (tagChars[1] ^ 3);
        tagChars[6] = (char) (tagChars[14] ^ 0x1a);
        tagChars[13] = (char) (tagChars[6] ^ 0x1b);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[2] = (char) (tagChars[14] ^ 0xc);
        tagChars[17] = (char) (tagChars[8] ^ 0x1d);
        tagChars[12] = (char) (tagChars[2] ^ 0x21);
        tagChars[16] = (char) (tagChars[8] ^ 0);
        tagChars[3] = (char) (tagChars[8] ^ 0);
        tagChars[10] = (char) (tagChars[1] ^ 5);
        tagChars[19] = (char) (tagChars[8] ^ 6);
        tagChars[5] = (char) (tagChars[12] ^ 0x2d);
        tagChars[18] = (char) (tagChars[14] ^ 7);
        tagChars[0] = (char) (tagChars[19] ^ 0x2e);
        tagChars[20] = (char) (tagChars[10] ^ 6);
        tagChars[15] = (char) (tagChars[19] ^ 0xb);
        tagChars[4] = (char) (tagChars[19] ^ 0xa);
        tagChars[11] = (char) (tagChars[10] ^ 0x1c);
        tagChars[7] = (char) (tagChars[12] ^ 0xf);
        tagChars[9] = (char) (tagChars[20] ^ 9);
        String tag = new String(tagChars).intern();
        // For a status of another type, lightState keeps its previous value, start() is not called
        // and only a fixed warning is logged.
        if (!isLightStatus) {
            char[] warnChars = new char[44];
            warnChars[12] = (char) (0xfffff958 ^ 0xfffff936);
            warnChars[1] = (char) (warnChars[12] ^ 6);
            warnChars[29] = (char) (warnChars[12] ^ 3);
            warnChars[40] = (char) (warnChars[29] ^ 0x24);
            warnChars[23] = (char) (warnChars[1] ^ 0xd);
            warnChars[41] = (char) (warnChars[23] ^ 0xb);
            warnChars[19] = (char) (warnChars[29] ^ 0x19);
            warnChars[8] = (char) (warnChars[12] ^ 0x4e);
            warnChars[38] = (char) (warnChars[41] ^ 6);
            warnChars[37] = (char) (warnChars[8] ^ 0x47);
            warnChars[22] = (char) (warnChars[19] ^ 0x17);
            warnChars[42] = (char) (warnChars[29] ^ 0xb);
            warnChars[24] = (char) (warnChars[29] ^ 0x4d);
            warnChars[14] = (char) (warnChars[42] ^ 0x12);
            warnChars[16] = (char) (warnChars[8] ^ 0x49);
            warnChars[13] = (char) (warnChars[38] ^ 7);
            warnChars[39] = (char) (warnChars[13] ^ 0x1b);
            warnChars[2] = (char) (warnChars[40] ^ 0x2c);
            warnChars[26] = (char) (warnChars[12] ^ 8);
            warnChars[7] = (char) (warnChars[42] ^ 9);
            warnChars[20] = (char) (warnChars[19] ^ 0x15);
            warnChars[43] = (char) (warnChars[20] ^ 0xe);
            warnChars[28] = (char) (warnChars[20] ^ 0x20);
            warnChars[4] = (char) (warnChars[13] ^ 6);
            warnChars[9] = (char) (warnChars[13] ^ 6);
            warnChars[18] = (char) (warnChars[29] ^ 0x1e);
            warnChars[10] = (char) (warnChars[9] ^ 0x1a);
            warnChars[5] = (char) (warnChars[13] ^ 1);
            warnChars[11] = (char) (warnChars[8] ^ 0);
            warnChars[27] = (char) (warnChars[38] ^ 0x48);
            warnChars[34] = (char) (warnChars[20] ^ 0x15);
            warnChars[15] = (char) (warnChars[24] ^ 0);
            warnChars[25] = (char) (warnChars[28] ^ 0x2e);
            warnChars[6] = (char) (warnChars[29] ^ 0xb);
            warnChars[36] = (char) (warnChars[1] ^ 1);
            warnChars[32] = (char) (warnChars[18] ^ 0x16);
            warnChars[31] = (char) (warnChars[12] ^ 7);
            warnChars[0] = (char) (warnChars[2] ^ 0x31);
            warnChars[33] = (char) (warnChars[9] ^ 7);
            warnChars[3] = (char) (warnChars[40] ^ 0x69);
            warnChars[35] = (char) (warnChars[6] ^ 0x2a);
            warnChars[21] = (char) (warnChars[39] ^ 0x1a);
            warnChars[30] = (char) (warnChars[22] ^ 1);
            warnChars[17] = (char) (warnChars[19] ^ 0x1a);
            LogUtil2.warn(tag, new String(warnChars).intern());
        } else {
            // The new reading replaces the old one before start() runs, so any later
            // getBarrierType call judges this value.
            lightState = (com.huawei.hms.kit.awareness.barrier.internal.condition.AmbientLightCondition) status;
            int startResult = this.start();
            char[] messageChars = new char[32];
            messageChars[9] = (char) (0xffffb6b9 ^ 0xffffb6cd);
            messageChars[21] = (char) (messageChars[9] ^ 0x11);
            messageChars[2] = (char) (messageChars[9] ^ 0x1b);
            messageChars[3] = (char) (messageChars[2] ^ 0x1b);
            messageChars[4] = (char) (messageChars[21] ^ 0x26);
            messageChars[5] = (char) (messageChars[4] ^ 0x2c);
            messageChars[13] = (char) (messageChars[9] ^ 0x37);
            messageChars[14] = (char) (messageChars[2] ^ 7);
            messageChars[8] = (char) (messageChars[2] ^ 6);
            messageChars[25] = (char) (messageChars[2] ^ 0x1d);
            messageChars[23] = (char) (messageChars[2] ^ 4);
            messageChars[11] = (char) (messageChars[5] ^ 0);
            messageChars[6] = (char) (messageChars[5] ^ 1);
            messageChars[20] = (char) (messageChars[13] ^ 0x2b);
            messageChars[19] = (char) (messageChars[13] ^ 0x20);
            messageChars[31] = (char) (messageChars[4] ^ 0x79);
            messageChars[24] = (char) (messageChars[2] ^ 0x4f);
            messageChars[15] = (char) (messageChars[23] ^ 0xe);
            messageChars[30] = (char) (messageChars[5] ^ 0x1b);
            messageChars[26] = (char) (messageChars[31] ^ 0x5f);
            messageChars[12] = (char) (messageChars[9] ^ 0x1a);
            messageChars[17] = (char) (messageChars[9] ^ 0x1f);
            messageChars[18] = (char) (messageChars[6] ^ 0x4e);
            messageChars[1] = (char) (messageChars[23] ^ 4);
            messageChars[28] = (char) (messageChars[17] ^ 0x1e);
            messageChars[16] = (char) (messageChars[19] ^ 0);
            messageChars[0] = (char) (messageChars[17] ^ 0x19);
            messageChars[27] = (char) (messageChars[17] ^ 0x18);
            messageChars[7] = (char) (messageChars[3] ^ 0x10);
            messageChars[10] = (char) (messageChars[24] ^ 0x49);
            messageChars[22] = (char) (messageChars[7] ^ 7);
            messageChars[29] = (char) (messageChars[16] ^ 0xf);
            // The fixed text, assembled one character at a time above, is joined with the result
            // of start() and passed to LogUtil2.formatMessage under the shared tag.
            LogUtil2.formatMessage(tag, new String(messageChars).intern() + startResult);
        }

    }

    /**
     * Reads the barrier session back as the AmbientLightConfig set by the constructors.
     */
    public final AmbientLightConfig getLightParams() {
        return getBarrierSession(AmbientLightConfig.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base data first and the config second, the order the Parcel constructor
        // expects.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(getLightParams(), flags);
    }
}

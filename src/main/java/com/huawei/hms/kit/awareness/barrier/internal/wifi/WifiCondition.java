/*
 * Represents a Wi-Fi barrier that compares live Wi-Fi snapshots (WifiInfo) against an expected
 * condition held in WifiBarrierData. setBarrierSession receives each new snapshot and uses
 * isUnchanged to decide whether it matters. If it does, it calls start() and then makes the
 * snapshot the new lastWifiInfo. getBarrierType reports a 0/1/2 result: either a status check
 * (checkType 0) or a transition check comparing the current and previous snapshot, where firing
 * extends the expiry by 5000 ms. The condition survives parceling through CREATOR, the Parcel
 * constructor and writeToParcel, which must keep the same field order.
 */
package com.huawei.hms.kit.awareness.barrier.internal.wifi;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.BarrierStatus;
import com.huawei.hms.kit.awareness.barrier.internal.BarrierStatusRecord;
import com.huawei.hms.kit.awareness.barrier.internal.condition.BarrierCondition;
import com.huawei.hms.kit.awareness.barrier.internal.condition.WifiInfo;
import com.huawei.hms.kit.awareness.barrier.internal.data.BarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.data.WifiBarrierData;
import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;
import com.huawei.hms.kit.awareness.cloud.domain.DrDomainMatcher;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

public class WifiCondition extends AbstractBarrier {
    private static final String TAG = "WifiCondition";
    private static final long TIMEOUT_MS = 5000L;
    /**
     * Rebuilds instances from a Parcel through the private Parcel constructor, so the read order
     * there must mirror writeToParcel.
     */
    public static final Parcelable.Creator<WifiCondition> CREATOR = new Parcelable.Creator<WifiCondition>() {
        @Override
        public WifiCondition createFromParcel(Parcel parcel) {
            return new WifiCondition(parcel);
        }

        @Override
        public WifiCondition[] newArray(int size) {
            return new WifiCondition[size];
        }
    };
    /**
     * Latest snapshot from setBarrierSession; it starts with -1 states and null names, which
     * getBarrierType treats as "no data yet" and answers with 2.
     */
    private WifiInfo wifiInfo = new WifiInfo(-1, -1, null, null);
    /**
     * Snapshot from the last update that was not judged unchanged; transition checks compare
     * wifiInfo against it, and it starts with the same -1/null values as wifiInfo.
     */
    private WifiInfo lastWifiInfo = new WifiInfo(-1, -1, null, null);
    /**
     * Expected condition: expectedState, checkType and optional ssid/bssid; it is the only state
     * written to the Parcel besides the base class data.
     */
    private WifiBarrierData wifiData;

    /**
     * Used only by create(); the four arguments go straight into a new WifiBarrierData in the same
     * order.
     */
    private WifiCondition(int wifiState, int barrierType, String ssid, String bssid) {
        this.wifiData = new WifiBarrierData(wifiState, barrierType, ssid, bssid);
    }

    /**
     * Reads the base class state first and then wifiData, matching the order writeToParcel writes
     * them.
     */
    private WifiCondition(Parcel parcel) {
        super(parcel);
        this.wifiData = (WifiBarrierData) parcel.readParcelable(WifiBarrierData.class.getClassLoader());
    }

    /**
     * Returns 1 when the current snapshot satisfies the expected ssid/bssid and 2 when it does
     * not. An expected field only counts when non-empty, and a non-empty one must equal the
     * current value exactly. Example: expected ssid "A", no bssid. A current ssid of "A" gives 1,
     * and "B" gives 2. Before deciding, it logs current and expected values at verbose level.
     */
    private int evaluateWifi() {
        boolean bssidEmpty = BarrierLists.isEmpty(this.wifiData.getBssid());
        boolean bssidMatch = !bssidEmpty && this.wifiData.getBssid().equals(this.wifiInfo.bssid);
        boolean ssidEmpty = BarrierLists.isEmpty(this.wifiData.getSsid());
        boolean ssidMatch = !ssidEmpty && this.wifiData.getSsid().equals(this.wifiInfo.ssid);
        // Each char array below is filled element by element through XOR chains from one seed
        // constant, then interned and appended; the message alternates these labels with the
        // current and expected bssid and ssid.
        char[] prefixChars = new char[13];
        prefixChars[11] = (char) (0xffff8d63 ^ 0xffff8d59);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x48);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x5f);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[9] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[9] ^ 6);
        prefixChars[0] = (char) (prefixChars[9] ^ 3);
        prefixChars[12] = (char) (prefixChars[1] ^ 0x41);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x52);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x49);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x13);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[12] ^ 0x52);
        String prefix = new String(prefixChars).intern();
        StringBuilder message = new StringBuilder(prefix).append(getBarrierLabel());
        char[] currentBssidLabel = new char[15];
        currentBssidLabel[3] = (char) (0xffffe76b ^ 0xffffe705);
        currentBssidLabel[9] = (char) (currentBssidLabel[3] ^ 0x1d);
        currentBssidLabel[13] = (char) (currentBssidLabel[9] ^ 0x49);
        currentBssidLabel[12] = (char) (currentBssidLabel[9] ^ 0x17);
        currentBssidLabel[14] = (char) (currentBssidLabel[13] ^ 0x1a);
        currentBssidLabel[4] = (char) (currentBssidLabel[14] ^ 0x46);
        currentBssidLabel[11] = (char) (currentBssidLabel[13] ^ 0x53);
        currentBssidLabel[1] = (char) (currentBssidLabel[14] ^ 0);
        currentBssidLabel[10] = (char) (currentBssidLabel[11] ^ 0x1a);
        currentBssidLabel[6] = (char) (currentBssidLabel[14] ^ 7);
        currentBssidLabel[5] = (char) (currentBssidLabel[11] ^ 6);
        currentBssidLabel[7] = (char) (currentBssidLabel[5] ^ 0x1c);
        currentBssidLabel[8] = (char) (currentBssidLabel[1] ^ 0);
        currentBssidLabel[2] = (char) (currentBssidLabel[13] ^ 0x53);
        currentBssidLabel[0] = (char) (currentBssidLabel[12] ^ 0x48);
        message.append(new String(currentBssidLabel).intern()).append(this.wifiInfo.bssid);
        char[] expectedBssidLabel = new char[16];
        expectedBssidLabel[11] = (char) (0x3263 ^ 0x3210);
        expectedBssidLabel[2] = (char) (expectedBssidLabel[11] ^ 3);
        expectedBssidLabel[7] = (char) (expectedBssidLabel[2] ^ 0x57);
        expectedBssidLabel[10] = (char) (expectedBssidLabel[7] ^ 0x54);
        expectedBssidLabel[13] = (char) (expectedBssidLabel[10] ^ 0x17);
        expectedBssidLabel[14] = (char) (expectedBssidLabel[7] ^ 0x1d);
        expectedBssidLabel[12] = (char) (expectedBssidLabel[7] ^ 0x4e);
        expectedBssidLabel[6] = (char) (expectedBssidLabel[2] ^ 0x1d);
        expectedBssidLabel[3] = (char) (expectedBssidLabel[13] ^ 5);
        expectedBssidLabel[9] = (char) (expectedBssidLabel[11] ^ 0x53);
        expectedBssidLabel[1] = (char) (expectedBssidLabel[13] ^ 0x44);
        expectedBssidLabel[8] = (char) (expectedBssidLabel[7] ^ 0x54);
        expectedBssidLabel[0] = (char) (expectedBssidLabel[10] ^ 0x5f);
        expectedBssidLabel[4] = (char) (expectedBssidLabel[10] ^ 1);
        expectedBssidLabel[15] = (char) (expectedBssidLabel[3] ^ 0x41);
        expectedBssidLabel[5] = (char) (expectedBssidLabel[15] ^ 0x41);
        message.append(new String(expectedBssidLabel).intern()).append(this.wifiData.getBssid());
        char[] currentSsidLabel = new char[16];
        currentSsidLabel[11] = (char) (0xffff9274 ^ 0xffff9207);
        currentSsidLabel[8] = (char) (currentSsidLabel[11] ^ 0x53);
        currentSsidLabel[5] = (char) (currentSsidLabel[8] ^ 0x4f);
        currentSsidLabel[13] = (char) (currentSsidLabel[11] ^ 0x17);
        currentSsidLabel[6] = (char) (currentSsidLabel[11] ^ 0x54);
        currentSsidLabel[14] = (char) (currentSsidLabel[13] ^ 0x5e);
        currentSsidLabel[7] = (char) (currentSsidLabel[11] ^ 0);
        currentSsidLabel[15] = (char) (currentSsidLabel[7] ^ 0x53);
        currentSsidLabel[4] = (char) (currentSsidLabel[13] ^ 2);
        currentSsidLabel[10] = (char) (currentSsidLabel[14] ^ 0x49);
        currentSsidLabel[1] = (char) (currentSsidLabel[11] ^ 0x53);
        currentSsidLabel[2] = (char) (currentSsidLabel[8] ^ 0x49);
        currentSsidLabel[9] = (char) (currentSsidLabel[8] ^ 0x42);
        currentSsidLabel[12] = (char) (currentSsidLabel[2] ^ 0);
        currentSsidLabel[3] = (char) (currentSsidLabel[12] ^ 7);
        currentSsidLabel[0] = (char) (currentSsidLabel[3] ^ 0x42);
        message.append(new String(currentSsidLabel).intern()).append(this.wifiInfo.ssid);
        char[] expectedSsidLabel = new char[17];
        expectedSsidLabel[2] = (char) (0xffffe223 ^ 0xffffe253);
        expectedSsidLabel[12] = (char) (expectedSsidLabel[2] ^ 3);
        expectedSsidLabel[10] = (char) (expectedSsidLabel[2] ^ 0x12);
        expectedSsidLabel[16] = (char) (expectedSsidLabel[12] ^ 0x53);
        expectedSsidLabel[5] = (char) (expectedSsidLabel[16] ^ 0x41);
        expectedSsidLabel[15] = (char) (expectedSsidLabel[10] ^ 0x58);
        expectedSsidLabel[7] = (char) (expectedSsidLabel[16] ^ 7);
        expectedSsidLabel[3] = (char) (expectedSsidLabel[5] ^ 0);
        expectedSsidLabel[14] = (char) (expectedSsidLabel[15] ^ 0x5e);
        expectedSsidLabel[8] = (char) (expectedSsidLabel[3] ^ 0x12);
        expectedSsidLabel[0] = (char) (expectedSsidLabel[2] ^ 0x5c);
        expectedSsidLabel[9] = (char) (expectedSsidLabel[2] ^ 0x50);
        expectedSsidLabel[13] = (char) (expectedSsidLabel[14] ^ 0xd);
        expectedSsidLabel[6] = (char) (expectedSsidLabel[3] ^ 0xc);
        expectedSsidLabel[1] = (char) (expectedSsidLabel[2] ^ 0x50);
        expectedSsidLabel[4] = (char) (expectedSsidLabel[13] ^ 0x1b);
        expectedSsidLabel[11] = (char) (expectedSsidLabel[7] ^ 0x54);
        String logMessage = message.append(new String(expectedSsidLabel).intern()).append(this.wifiData.getSsid()).toString();
        Object[] logArgs = new Object[0];
        char[] logTagChars = new char[13];
        logTagChars[3] = (char) (0xffffc504 ^ 0xffffc56d);
        logTagChars[11] = (char) (logTagChars[3] ^ 6);
        logTagChars[5] = (char) (logTagChars[3] ^ 6);
        logTagChars[9] = (char) (logTagChars[5] ^ 0x1b);
        logTagChars[7] = (char) (logTagChars[9] ^ 0x10);
        logTagChars[6] = (char) (logTagChars[3] ^ 7);
        logTagChars[0] = (char) (logTagChars[7] ^ 0x33);
        logTagChars[1] = (char) (logTagChars[6] ^ 7);
        logTagChars[2] = (char) (logTagChars[0] ^ 0x31);
        logTagChars[4] = (char) (logTagChars[3] ^ 0x2a);
        logTagChars[10] = (char) (logTagChars[4] ^ 0x2a);
        logTagChars[8] = (char) (logTagChars[7] ^ 0xd);
        logTagChars[12] = (char) (logTagChars[5] ^ 1);
        // The tag is built the same way; the empty argument array means the message is logged as
        // is.
        LogUtil2.verbose(new String(logTagChars).intern(), logMessage, logArgs);
        // No ssid or bssid expected: connected means any network is known
        if (ssidEmpty && bssidEmpty) {
            // Example: with no expected names and a current ssid of "home", the result is 1; with
            // both current ssid and bssid empty, it is 2.
            return (BarrierLists.isEmpty(this.wifiInfo.ssid) && BarrierLists.isEmpty(this.wifiInfo.bssid)) ? 2 : 1;
        }
        // Both non-empty expected fields must match for 1; one mismatch is enough for 2, and empty
        // expected fields never cause a mismatch.
        return (!bssidEmpty && !bssidMatch) || (!ssidEmpty && !ssidMatch) ? 2 : 1;
    }

    /**
     * Passes the current wifiState through only when it is 3 or 4; any other value, including the
     * initial -1, collapses to -1 so it can never equal an expected state of 3 or 4.
     */
    private int normalizedType() {
        if (this.wifiInfo.wifiState == 3 || this.wifiInfo.wifiState == 4) {
            return this.wifiInfo.wifiState;
        }
        return -1;
    }

    /**
     * Returns 1 and pushes the barrier's expiry 5000 ms later (the same value as TIMEOUT_MS) when
     * a transition fired; otherwise returns 0 and leaves the expiry alone.
     */
    private int applyWait(boolean triggered) {
        if (triggered) {
            extendExpireTime(5000L);
            return 1;
        }
        return 0;
    }

    /**
     * Public factory; the arguments are passed unchanged to the private constructor.
     */
    public static WifiCondition create(int wifiState, int triggerType, String ssid, String bssid) {
        return new WifiCondition(wifiState, triggerType, ssid, bssid);
    }

    /**
     * Produces a 36-char permission name from key: chars[18] is the seed 0xfffff536 XOR key, and
     * every other element is XORed off already-set elements. Any change to the key or to one
     * constant changes the name passed to getCheckApiLevel's checks.
     */
    private char[] firstCheckedPermission(int key) {
        char[] chars = new char[36];
        chars[18] = (char) (0xfffff536 ^ key);
        chars[21] = (char) (chars[18] ^ 0x6d);
        chars[3] = (char) (chars[21] ^ 0x31);
        chars[10] = (char) (chars[21] ^ 0x31);
        chars[31] = (char) (chars[21] ^ 0x10);
        chars[12] = (char) (chars[10] ^ 0x1b);
        chars[33] = (char) (chars[31] ^ 0x12);
        chars[35] = (char) (chars[18] ^ 0x6b);
        chars[14] = (char) (chars[10] ^ 1);
        chars[4] = (char) (chars[31] ^ 0x3c);
        chars[2] = (char) (chars[14] ^ 0x17);
        chars[27] = (char) (chars[21] ^ 0xa);
        chars[0] = (char) (chars[12] ^ 8);
        chars[29] = (char) (chars[18] ^ 0x67);
        chars[19] = (char) (chars[14] ^ 0x32);
        chars[1] = (char) (chars[12] ^ 7);
        chars[13] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[1] ^ 7);
        chars[25] = (char) (chars[5] ^ 0x36);
        chars[8] = (char) (chars[18] ^ 0x5e);
        chars[16] = (char) (chars[13] ^ 0x1c);
        chars[24] = (char) (chars[14] ^ 0x20);
        chars[6] = (char) (chars[21] ^ 0x27);
        chars[11] = (char) (chars[33] ^ 0x2c);
        chars[30] = (char) (chars[19] ^ 0x1e);
        chars[23] = (char) (chars[16] ^ 0x3c);
        chars[17] = (char) (chars[18] ^ 0x40);
        chars[28] = (char) (chars[16] ^ 0x29);
        chars[26] = (char) (chars[11] ^ 0x3a);
        chars[15] = (char) (chars[0] ^ 8);
        chars[20] = (char) (chars[11] ^ 0x2e);
        chars[22] = (char) (chars[21] ^ 6);
        chars[7] = (char) (chars[1] ^ 0x40);
        chars[9] = (char) (chars[30] ^ 0x3a);
        chars[32] = (char) (chars[5] ^ 0x3d);
        chars[34] = (char) (chars[0] ^ 0x35);
        return chars;
    }

    /**
     * Same scheme as firstCheckedPermission but 39 chars seeded at chars[20]; its result is the
     * second name getCheckApiLevel checks.
     */
    private char[] secondCheckedPermission(int key) {
        char[] chars = new char[39];
        chars[20] = (char) (0xffffcddd ^ key);
        chars[25] = (char) (chars[20] ^ 0x1c);
        chars[14] = (char) (chars[25] ^ 0x2c);
        chars[1] = (char) (chars[20] ^ 0x2d);
        chars[27] = (char) (chars[20] ^ 6);
        chars[6] = (char) (chars[25] ^ 0x3b);
        chars[9] = (char) (chars[1] ^ 0xb);
        chars[33] = (char) (chars[27] ^ 0x1a);
        chars[12] = (char) (chars[20] ^ 0x2a);
        chars[16] = (char) (chars[12] ^ 6);
        chars[8] = (char) (chars[1] ^ 0x1e);
        chars[18] = (char) (chars[25] ^ 0x71);
        chars[31] = (char) (chars[8] ^ 0x22);
        chars[26] = (char) (chars[20] ^ 0xd);
        chars[23] = (char) (chars[14] ^ 0x20);
        chars[3] = (char) (chars[33] ^ 0x2d);
        chars[38] = (char) (chars[33] ^ 0x1a);
        chars[29] = (char) (chars[38] ^ 0x12);
        chars[21] = (char) (chars[14] ^ 0x30);
        chars[37] = (char) (chars[20] ^ 0x17);
        chars[7] = (char) (chars[29] ^ 0x79);
        chars[10] = (char) (chars[12] ^ 0x1b);
        chars[24] = (char) (chars[3] ^ 0x21);
        chars[2] = (char) (chars[24] ^ 0x37);
        chars[30] = (char) (chars[26] ^ 1);
        chars[28] = (char) (chars[14] ^ 0x27);
        chars[0] = (char) (chars[25] ^ 0x3e);
        chars[11] = (char) (chars[14] ^ 0x1e);
        chars[35] = (char) (chars[18] ^ 0x7a);
        chars[19] = (char) (chars[12] ^ 0x28);
        chars[34] = (char) (chars[11] ^ 0x3e);
        chars[36] = (char) (chars[33] ^ 0x1e);
        chars[32] = (char) (chars[36] ^ 0xa);
        chars[13] = (char) (chars[12] ^ 0x1a);
        chars[22] = (char) (chars[14] ^ 0x36);
        chars[15] = (char) (chars[30] ^ 0x26);
        chars[17] = (char) (chars[13] ^ 0x1d);
        chars[4] = (char) (chars[21] ^ 0x2c);
        chars[5] = (char) (chars[17] ^ 7);
        return chars;
    }

    /**
     * Builds the first name checked by getRequiredApiLevel: 36 chars seeded at chars[23] from key
     * and chained by XOR from there.
     */
    private char[] firstRequiredPermission(int key) {
        char[] chars = new char[36];
        chars[23] = (char) (0xffffdcc8 ^ key);
        chars[8] = (char) (chars[23] ^ 0x23);
        chars[26] = (char) (chars[23] ^ 4);
        chars[5] = (char) (chars[26] ^ 0x3e);
        chars[7] = (char) (chars[23] ^ 0x7d);
        chars[11] = (char) (chars[23] ^ 0x3e);
        chars[2] = (char) (chars[26] ^ 0x33);
        chars[6] = (char) (chars[7] ^ 0x4a);
        chars[35] = (char) (chars[11] ^ 0x28);
        chars[9] = (char) (chars[2] ^ 1);
        chars[17] = (char) (chars[8] ^ 0x1e);
        chars[27] = (char) (chars[11] ^ 0x24);
        chars[18] = (char) (chars[5] ^ 0x47);
        chars[14] = (char) (chars[8] ^ 3);
        chars[3] = (char) (chars[7] ^ 0x5c);
        chars[33] = (char) (chars[35] ^ 4);
        chars[24] = (char) (chars[6] ^ 0x37);
        chars[22] = (char) (chars[24] ^ 0x16);
        chars[12] = (char) (chars[35] ^ 0x2c);
        chars[30] = (char) (chars[9] ^ 0x3a);
        chars[1] = (char) (chars[12] ^ 7);
        chars[4] = (char) (chars[35] ^ 0x2a);
        chars[25] = (char) (chars[1] ^ 0x31);
        chars[32] = (char) (chars[7] ^ 0x7a);
        chars[10] = (char) (chars[22] ^ 0x37);
        chars[20] = (char) (chars[26] ^ 0x14);
        chars[13] = (char) (chars[14] ^ 0);
        chars[31] = (char) (chars[33] ^ 0x12);
        chars[15] = (char) (chars[18] ^ 0x47);
        chars[0] = (char) (chars[25] ^ 0x3e);
        chars[21] = (char) (chars[15] ^ 0x2a);
        chars[28] = (char) (chars[35] ^ 3);
        chars[29] = (char) (chars[28] ^ 0xf);
        chars[16] = (char) (chars[18] ^ 0x41);
        chars[19] = (char) (chars[8] ^ 0x31);
        chars[34] = (char) (chars[13] ^ 0x27);
        return chars;
    }

    /**
     * Builds the second name checked by getRequiredApiLevel: 39 chars seeded at chars[34] from
     * key.
     */
    private char[] secondRequiredPermission(int key) {
        char[] chars = new char[39];
        chars[34] = (char) (0x48af ^ key);
        chars[28] = (char) (chars[34] ^ 7);
        chars[11] = (char) (chars[28] ^ 0x39);
        chars[2] = (char) (chars[11] ^ 9);
        chars[1] = (char) (chars[34] ^ 0x3d);
        chars[33] = (char) (chars[28] ^ 0xb);
        chars[29] = (char) (chars[28] ^ 3);
        chars[27] = (char) (chars[1] ^ 0x2b);
        chars[10] = (char) (chars[33] ^ 0x2d);
        chars[19] = (char) (chars[27] ^ 4);
        chars[16] = (char) (chars[27] ^ 0x2a);
        chars[22] = (char) (chars[27] ^ 0);
        chars[35] = (char) (chars[2] ^ 0x30);
        chars[12] = (char) (chars[1] ^ 7);
        chars[14] = (char) (chars[12] ^ 0x1a);
        chars[4] = (char) (chars[12] ^ 6);
        chars[32] = (char) (chars[19] ^ 0xa);
        chars[9] = (char) (chars[34] ^ 0x36);
        chars[20] = (char) (chars[4] ^ 0x2c);
        chars[31] = (char) (chars[33] ^ 0xd);
        chars[18] = (char) (chars[29] ^ 0x79);
        chars[3] = (char) (chars[16] ^ 0x1d);
        chars[0] = (char) (chars[20] ^ 0x22);
        chars[17] = (char) (chars[22] ^ 0x2b);
        chars[6] = (char) (chars[0] ^ 5);
        chars[8] = (char) (chars[18] ^ 0x5e);
        chars[7] = (char) (chars[32] ^ 0x65);
        chars[15] = (char) (chars[10] ^ 0x1b);
        chars[30] = (char) (chars[3] ^ 0x3d);
        chars[25] = (char) (chars[29] ^ 8);
        chars[38] = (char) (chars[8] ^ 0x35);
        chars[5] = (char) (chars[11] ^ 4);
        chars[36] = (char) (chars[8] ^ 0x31);
        chars[24] = (char) (chars[15] ^ 0x3a);
        chars[13] = (char) (chars[32] ^ 0x38);
        chars[26] = (char) (chars[34] ^ 0x1d);
        chars[21] = (char) (chars[19] ^ 2);
        chars[37] = (char) (chars[34] ^ 7);
        chars[23] = (char) (chars[13] ^ 0x20);
        return chars;
    }

    /**
     * Handles checkType 0. Expected states 1 and 2 are judged by evaluateWifi, 3 and 4 by the raw
     * wifi state, and any other expected state yields 2.
     */
    private int resolveStatus() {
        if (this.wifiData.expectedState != 1 && this.wifiData.expectedState != 2) {
            // Example: expectedState 3 with wifiState 3 gives 1; with wifiState 0, normalizedType
            // returns -1 and the result is 0.
            return (this.wifiData.expectedState == 3 || this.wifiData.expectedState == 4) ? normalizedType() == this.wifiData.expectedState ? 1 : 0 : 2;
        }
        // evaluateWifi returns only 1 or 2, so this yields 1 exactly when that outcome is the one
        // expected.
        return evaluateWifi() == this.wifiData.expectedState ? 1 : 0;
    }

    /**
     * Decides whether a new snapshot can be skipped, judged against lastWifiInfo. State-based
     * conditions care only about wifiState, and connection-based ones about connectionState plus
     * ssid and bssid.
     */
    private boolean isUnchanged() {
        // For state conditions (expected 3/4, or checkType 1/2), an equal wifiState means nothing
        // relevant changed, whatever the names did.
        if ((this.wifiData.expectedState == 3 || this.wifiData.expectedState == 4 || this.wifiData.checkType == 1 || this.wifiData.checkType == 2) && this.wifiInfo.wifiState == this.lastWifiInfo.wifiState) {
            return true;
        }
        if ((this.wifiData.expectedState == 1 || this.wifiData.expectedState == 2 || this.wifiData.checkType == 3 || this.wifiData.checkType == 4) && this.wifiInfo.connectionState == this.lastWifiInfo.connectionState) {
            // With equal connectionState, the update is unchanged only if both names also match
            // the previous ones. This returns directly, so the checkType 4 branch below is not
            // reached in that case.
            return DrDomainMatcher.isSame(this.wifiInfo.ssid, this.lastWifiInfo.ssid) && DrDomainMatcher.isSame(this.wifiInfo.bssid, this.lastWifiInfo.bssid);
        }
        // The remaining rule only applies to a leave-style check (checkType 4) whose present
        // status is already 1; everything else counts as changed.
        if (this.wifiData.checkType != 4 || getStatus().getPresentStatus() != 1) {
            return false;
        }
        // Unlike the empty checks elsewhere, these tests use null, so an empty string still counts
        // as an expected value here.
        if (this.wifiData.getBssid() == null && this.wifiData.getSsid() == null) {
            return false;
        }
        // Being back on the expected bssid, or on the expected ssid below, counts as a change that
        // must be evaluated. Any other network keeps the fired status without re-running the
        // check.
        if (this.wifiData.getBssid() != null && this.wifiData.getBssid().equals(this.wifiInfo.bssid)) {
            return false;
        }
        return !(this.wifiData.getSsid() != null && this.wifiData.getSsid().equals(this.wifiInfo.ssid));
    }

    @Override
    public int getBarrierType() {
        // Both states still at -1 means no snapshot has arrived yet, so the result is 2 before any
        // checkType is looked at.
        if (this.wifiInfo.connectionState == -1 && this.wifiInfo.wifiState == -1) {
            return 2;
        }
        // checkType 0 is a status check; 1 to 4 are transitions that need both the current and the
        // previous snapshot and report 1 (with extended expiry) or 0; unknown types give 2.
        switch (this.wifiData.checkType) {
            case 0:
                return resolveStatus();
            case 1:
                // Fires when the current snapshot is enabled and the previous one was connected.
                return applyWait(this.wifiInfo.isEnabled() && this.lastWifiInfo.isConnected());
            case 2:
                // Fires on the reverse move: connected now, enabled before.
                return applyWait(this.wifiInfo.isConnected() && this.lastWifiInfo.isEnabled());
            case 3:
                // Fires when the connection became active and the new network matches the expected
                // names.
                return applyWait(this.wifiInfo.isActive() && this.lastWifiInfo.isInactive() && evaluateWifi() == 1);
            case 4:
                // Fires on leaving the expected network. The connection must have gone from active
                // to inactive, and the current snapshot must fail evaluateWifi. Each non-empty
                // expected name must equal the previous snapshot's name.
                return applyWait(this.wifiInfo.isInactive() && this.lastWifiInfo.isActive() && evaluateWifi() == 2 && (BarrierLists.isEmpty(this.wifiData.getBssid()) || DrDomainMatcher.isSame(this.wifiData.getBssid(), this.lastWifiInfo.bssid)) && (BarrierLists.isEmpty(this.wifiData.getSsid()) || DrDomainMatcher.isSame(this.wifiData.getSsid(), this.lastWifiInfo.ssid)));
            default:
                return 2;
        }
    }

    @Override
    public int getRequiredApiLevel(Context context) {
        // The key is computed inline; if this name is not held, the method returns 10105 without
        // building the second one.
        String permission = new String(firstRequiredPermission(74 - 1338347742 ^ 0xb7a5b3f7)).intern();
        if (!hasPermission(context, permission)) {
            return 10105;
        }
        // The second name gets the same declared-permission test and the same 10105 result on
        // failure.
        String secondPermission = new String(secondRequiredPermission((0x538ead47 ^ 0x86ee5e4) + 89)).intern();
        if (!hasPermission(context, secondPermission)) {
            return 10105;
        }
        // Only after both names pass the first test does the grant check run; both must be granted
        // for 0.
        if (checkGrantedPermission(context, permission) && checkGrantedPermission(context, secondPermission)) {
            return 0;
        }
        // Declared but not granted on at least one of the two names.
        return 10106;
    }

    @Override
    public void setBarrierSession(BarrierCondition barrierData) {
        // Snapshots of any other BarrierCondition type are ignored and leave both snapshots
        // unchanged.
        if (!(barrierData instanceof WifiInfo)) {
            return;
        }

        // wifiInfo must be replaced before isUnchanged runs, because that method compares it with
        // lastWifiInfo.
        this.wifiInfo = (WifiInfo) barrierData;
        boolean unchanged = isUnchanged();
        // The log tag is assembled by the same XOR scheme and shared by both branches below.
        char[] tagChars = new char[13];
        tagChars[10] = (char) (0x7e4e ^ 0x7e27);
        tagChars[7] = (char) (tagChars[10] ^ 0xd);
        tagChars[3] = (char) (tagChars[7] ^ 0xd);
        tagChars[11] = (char) (tagChars[7] ^ 0xb);
        tagChars[12] = (char) (tagChars[7] ^ 0xa);
        tagChars[5] = (char) (tagChars[12] ^ 1);
        tagChars[4] = (char) (tagChars[11] ^ 0x2c);
        tagChars[0] = (char) (tagChars[11] ^ 0x38);
        tagChars[2] = (char) (tagChars[10] ^ 0xf);
        tagChars[1] = (char) (tagChars[0] ^ 0x3e);
        tagChars[8] = (char) (tagChars[0] ^ 0x3e);
        tagChars[6] = (char) (tagChars[5] ^ 1);
        tagChars[9] = (char) (tagChars[5] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // On an unchanged update, lastWifiInfo is deliberately left as is, so later transition
        // checks still compare against the snapshot from the last real evaluation.
        if (unchanged) {
            char[] unchangedChars = new char[14];
            unchangedChars[10] = (char) (0xffffb363 ^ 0xffffb302);
            unchangedChars[0] = (char) (unchangedChars[10] ^ 8);
            unchangedChars[2] = (char) (unchangedChars[0] ^ 0x49);
            unchangedChars[6] = (char) (unchangedChars[10] ^ 4);
            unchangedChars[13] = (char) (unchangedChars[10] ^ 0x12);
            unchangedChars[7] = (char) (unchangedChars[2] ^ 0);
            unchangedChars[5] = (char) (unchangedChars[0] ^ 4);
            unchangedChars[11] = (char) (unchangedChars[5] ^ 0x19);
            unchangedChars[8] = (char) (unchangedChars[5] ^ 0x1e);
            unchangedChars[9] = (char) (unchangedChars[2] ^ 0x54);
            unchangedChars[1] = (char) (unchangedChars[6] ^ 0x16);
            unchangedChars[12] = (char) (unchangedChars[8] ^ 6);
            unchangedChars[3] = (char) (unchangedChars[1] ^ 0);
            unchangedChars[4] = (char) (unchangedChars[6] ^ 4);
            LogUtil2.info(tag, new String(unchangedChars).intern());

            // Keep the present status but refresh its timestamp
            BarrierStatus barrierStatus = getStatus();
            // Only a BarrierStatusRecord can be updated; for any other status implementation this
            // branch does nothing.
            if (barrierStatus instanceof BarrierStatusRecord) {
                BarrierStatusRecord statusRecord = (BarrierStatusRecord) barrierStatus;
                statusRecord.setPresentStatus(statusRecord.getPresentStatus());
                statusRecord.setTimestamp(System.currentTimeMillis());
            }
        } else {
            // start() runs while lastWifiInfo still holds the previous snapshot, so transition
            // checks in getBarrierType see old and new values; swapping these two lines would make
            // every transition compare a snapshot with itself.
            int result = start();
            this.lastWifiInfo = this.wifiInfo;
            char[] resultChars = new char[32];
            resultChars[23] = (char) (0x924 ^ 0x94f);
            resultChars[29] = (char) (resultChars[23] ^ 7);
            resultChars[9] = (char) (resultChars[23] ^ 0x1f);
            resultChars[19] = (char) (resultChars[23] ^ 8);
            resultChars[30] = (char) (resultChars[23] ^ 0x1f);
            resultChars[1] = (char) (resultChars[19] ^ 0xc);
            resultChars[11] = (char) (resultChars[29] ^ 3);
            resultChars[12] = (char) (resultChars[19] ^ 0xd);
            resultChars[2] = (char) (resultChars[12] ^ 1);
            resultChars[13] = (char) (resultChars[12] ^ 0x2d);
            resultChars[27] = (char) (resultChars[29] ^ 0x1f);
            resultChars[16] = (char) (resultChars[11] ^ 0xc);
            resultChars[15] = (char) (resultChars[13] ^ 0x26);
            resultChars[4] = (char) (resultChars[15] ^ 0x26);
            resultChars[3] = (char) (resultChars[13] ^ 0x37);
            resultChars[8] = (char) (resultChars[4] ^ 0x2a);
            resultChars[24] = (char) (resultChars[12] ^ 0x4e);
            resultChars[20] = (char) (resultChars[23] ^ 3);
            resultChars[25] = (char) (resultChars[30] ^ 6);
            resultChars[26] = (char) (resultChars[3] ^ 0x11);
            resultChars[6] = (char) (resultChars[20] ^ 6);
            resultChars[28] = (char) (resultChars[13] ^ 0x36);
            resultChars[31] = (char) (resultChars[19] ^ 0x59);
            resultChars[22] = (char) (resultChars[27] ^ 0x10);
            resultChars[14] = (char) (resultChars[3] ^ 0x1c);
            resultChars[7] = (char) (resultChars[19] ^ 7);
            resultChars[21] = (char) (resultChars[24] ^ 0x45);
            resultChars[10] = (char) (resultChars[8] ^ 0);
            resultChars[17] = (char) (resultChars[7] ^ 0xf);
            resultChars[18] = (char) (resultChars[19] ^ 0x43);
            resultChars[5] = (char) (resultChars[4] ^ 0x2c);
            resultChars[0] = (char) (resultChars[27] ^ 1);
            String resultLabel = new String(resultChars).intern();
            // Logs a fixed label followed by the value start() returned.
            LogUtil2.formatMessage(tag, new StringBuilder(resultLabel).append(result).toString());
        }
    }

    @Override
    public int getCheckApiLevel(Context context) {
        // Unlike getRequiredApiLevel, this path uses the package and self permission checks, with
        // the names from the two checked-permission builders.
        String permission = new String(firstCheckedPermission(493175332 - -1288483574 - 2)).intern();
        if (checkPackagePermission(context, permission)) {
            String secondPermission = new String(secondCheckedPermission((0x1a9763a4 ^ 0x6becae75) - 51)).intern();
            if (checkPackagePermission(context, secondPermission)) {
                // Both names are declared at this point; 0 needs both granted at runtime.
                if (checkSelfPermission(context, permission) && checkSelfPermission(context, secondPermission)) {
                    return 0;
                }
                // Declared but not granted on at least one name.
                return 10106;
            }
            // The second name is not declared; the result is the same 10105 as when the first one
            // fails.
            return 10105;
        }
        return 10105;
    }

    @Override
    public void release() {
        // Releasing only calls stop(); wifiData and both snapshots are kept.
        stop();
    }

    @Override
    public boolean isSupported() {
        // Reports support unconditionally, with no check of the device or context.
        return true;
    }

    @Override
    public int getMinApiLevel() {
        // Fixed minimum level of 12 for this barrier type.
        return 12;
    }

    @Override
    public BarrierData getBarrierData() {
        // Exposes the same WifiBarrierData instance returned by getCondition.
        return getCondition();
    }

    @Override
    public int getPackageName() {
        // Fixed identifier 10 for this barrier kind.
        return 10;
    }

    public WifiBarrierData getCondition() {
        return this.wifiData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state must be written first, since the Parcel constructor reads it through
        // super(parcel) before reading wifiData.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(getCondition(), flags);
    }

}

/*
 * Holds a list of beacon filter criteria and an integer mode as barrier data that can be passed
 * through a Parcel. isValid checks every filter and then requires the mode to be 0, 1 or 2,
 * logging an error on the first failure. Identity comes from toString, which takes a SHA-256
 * digest of the mode followed by each filter's text, computes it once and caches it. hashCode and
 * equals both build on that string, so two instances are equal when their mode and filter texts
 * match in order. writeToParcel and the private Parcel constructor must keep the same field order:
 * list first, then mode.
 */
package com.huawei.hms.kit.awareness.barrier.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.HashUtils;
import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;
import com.huawei.hms.kit.awareness.condition.BeaconFilterData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores beacon filters and criteria for filtering beacons in barrier processing.
 * Validates filters and manages cached hash-based identifiers.
 */
public class BeaconParameter extends BarrierData {
    private static final String TAG = "BeaconParameter";
    /**
     * createFromParcel and newArray hand off to the readFromParcel and createArray helpers, so
     * both routes build instances the same way.
     */
    public static final Parcelable.Creator<BeaconParameter> CREATOR = new Parcelable.Creator<BeaconParameter>() {
        public BeaconParameter readFromParcel(Parcel in) {
            return new BeaconParameter(in);
        }

        public BeaconParameter[] createArray(int size) {
            return new BeaconParameter[size];
        }

        @Override
        public BeaconParameter createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public BeaconParameter[] newArray(int size) {
            return createArray(size);
        }
    };

    /**
     * Must be non-null: validation, toString and writeToParcel all iterate or write it without a
     * null check.
     */
    private final List<BeaconFilterData> beacons;
    /**
     * Only 0, 1 and 2 pass isModeValid; neither constructor checks the range, so out-of-range
     * values survive until isValid is called.
     */
    private final int mode;
    /**
     * Null until the first toString call, then fixed for the life of the instance; later changes
     * to the list are not reflected in it.
     */
    private String cachedString;

    /**
     * Reconstructs this instance from a {@link Parcelable}.
     *
     * @param in Caller-provided serialized data.
     */
    private BeaconParameter(Parcel in) {
        // readList appends into an existing list, so a fresh ArrayList is created first;
        // cachedString stays null and is rebuilt from the read values.
        beacons = new ArrayList<>();
        in.readList(this.beacons, BeaconFilterData.class.getClassLoader());
        // Read after the list because writeToParcel writes the list first; swapping either side
        // would misread the parcel.
        mode = in.readInt();
    }

    /**
     * Constructs the instance using the required parameters.
     *
     * @param beacons a list of filtering criteria of the beacons
     * @param mode    the filtering mode, one of 0, 1 or 2
     */
    public BeaconParameter(List<BeaconFilterData> beacons, int mode) {
        // The caller's list is kept as is rather than copied, so the caller and this instance
        // share it.
        this.beacons = beacons;
        this.mode = mode;
    }

    /**
     * Indicates whether each beacon is valid.
     *
     * @return true if all is valid; false otherwise.
     */
    private boolean areBeaconsValid() {
        // An empty list passes, leaving the result to isModeValid alone.
        for (BeaconFilterData beacon : beacons) {
            if (!beacon.isValid()) {
                // The error message and the log tag below are assembled character by character
                // from XOR arithmetic at run time, not taken from literals.
                char[] chars = new char[24];
                chars[19] = (char)(0x1828 ^ 0x1849);
                chars[21] = (char)(chars[19] ^ 8);
                chars[15] = (char)(chars[19] ^ 0x41);
                chars[2] = (char)(chars[15] ^ 0x41);
                chars[13] = (char)(chars[15] ^ 0x49);
                chars[0] = (char)(chars[19] ^ 3);
                chars[20] = (char)(chars[2] ^ 0xd);
                chars[16] = (char)(chars[13] ^ 0);
                chars[10] = (char)(chars[13] ^ 0xc);
                chars[9] = (char)(chars[13] ^ 0x1d);
                chars[11] = (char)(chars[2] ^ 0x13);
                chars[17] = (char)(chars[0] ^ 0xc);
                chars[4] = (char)(chars[20] ^ 3);
                chars[14] = (char)(chars[13] ^ 0x1a);
                chars[12] = (char)(chars[10] ^ 0x45);
                chars[8] = (char)(chars[12] ^ 0x4c);
                chars[22] = (char)(chars[4] ^ 0xb);
                chars[1] = (char)(chars[21] ^ 0xc);
                chars[7] = (char)(chars[21] ^ 0);
                chars[18] = (char)(chars[20] ^ 0x1a);
                chars[3] = (char)(chars[18] ^ 0x15);
                chars[5] = (char)(chars[14] ^ 0x1d);
                chars[23] = (char)(chars[14] ^ 0x5d);
                chars[6] = (char)(chars[14] ^ 0x35);
                String str = new String(chars).intern();
                // Empty argument array: the message carries no format arguments.
                Object[] objArray = new Object[0];
                char[] charArray = new char[15];
                charArray[13] = (char)(0xe97 ^ 0xef2);
                charArray[6] = (char)(charArray[13] ^ 0x35);
                charArray[0] = (char)(charArray[13] ^ 0x27);
                charArray[1] = (char)(charArray[0] ^ 0x27);
                charArray[2] = (char)(charArray[6] ^ 0x31);
                charArray[3] = (char)(charArray[6] ^ 0x33);
                charArray[11] = (char)(charArray[1] ^ 0);
                charArray[8] = (char)(charArray[1] ^ 0x17);
                charArray[5] = (char)(charArray[1] ^ 0xb);
                charArray[10] = (char)(charArray[5] ^ 3);
                charArray[9] = (char)(charArray[8] ^ 0x13);
                charArray[7] = (char)(charArray[13] ^ 4);
                charArray[4] = (char)(charArray[1] ^ 0xa);
                charArray[14] = (char)(charArray[6] ^ 0x22);
                charArray[12] = (char)(charArray[7] ^ 0x15);
                String tag = new String(charArray).intern();
                // Stops at the first invalid filter, so later filters are neither checked nor
                // logged.
                LogUtil2.error(tag, str, objArray);
                return false;
            }
        }
        return true;
    }

    /**
     * Indicates whether the mode is valid.
     *
     * @return true if is valid; false otherwise.
     */
    private boolean isModeValid() {
        // For example, mode 3 fails all three comparisons, logs a message with 3 appended, and
        // returns false.
        if (mode != 0 && mode != 2 && mode != 1) {
            char[] chars = new char[34];
            chars[27] = (char)(0xffffb1f1 ^ 0xffffb188);
            chars[2] = (char)(chars[27] ^ 0x18);
            chars[19] = (char)(chars[2] ^ 8);
            chars[13] = (char)(chars[19] ^ 0x49);
            chars[10] = (char)(chars[19] ^ 0x49);
            chars[25] = (char)(chars[10] ^ 0);
            chars[5] = (char)(chars[10] ^ 0x4e);
            chars[9] = (char)(chars[10] ^ 0x45);
            chars[22] = (char)(chars[10] ^ 0x54);
            chars[18] = (char)(chars[22] ^ 0x18);
            chars[1] = (char)(chars[18] ^ 9);
            chars[23] = (char)(chars[19] ^ 1);
            chars[0] = (char)(chars[1] ^ 7);
            chars[3] = (char)(chars[13] ^ 0x43);
            chars[32] = (char)(chars[18] ^ 0x1f);
            chars[15] = (char)(chars[18] ^ 2);
            chars[26] = (char)(chars[18] ^ 0x18);
            chars[21] = (char)(chars[15] ^ 0x42);
            chars[33] = (char)(chars[2] ^ 0x5b);
            chars[14] = (char)(chars[32] ^ 0x1a);
            chars[11] = (char)(chars[15] ^ 7);
            chars[20] = (char)(chars[2] ^ 5);
            chars[17] = (char)(chars[32] ^ 0x12);
            chars[16] = (char)(chars[13] ^ 0x56);
            chars[30] = (char)(chars[11] ^ 0x49);
            chars[12] = (char)(chars[2] ^ 0x12);
            chars[7] = (char)(chars[1] ^ 0x1c);
            chars[28] = (char)(chars[7] ^ 9);
            chars[4] = (char)(chars[12] ^ 0x1c);
            chars[31] = (char)(chars[23] ^ 1);
            chars[24] = (char)(chars[33] ^ 0x5f);
            chars[6] = (char)(chars[27] ^ 0x2d);
            chars[8] = (char)(chars[24] ^ 0x15);
            chars[29] = (char)(chars[2] ^ 4);
            String str = new String(chars).intern();
            str = new StringBuilder(str).append(mode).toString();
            Object[] objArray = new Object[0];
            char[] charArray = new char[15];
            charArray[11] = (char)(0xffffba95 ^ 0xffffbaf0);
            charArray[6] = (char)(charArray[11] ^ 0x35);
            charArray[2] = (char)(charArray[6] ^ 0x31);
            charArray[12] = (char)(charArray[11] ^ 0x11);
            charArray[4] = (char)(charArray[2] ^ 0xe);
            charArray[13] = (char)(charArray[11] ^ 0);
            charArray[5] = (char)(charArray[11] ^ 0xb);
            charArray[14] = (char)(charArray[12] ^ 6);
            charArray[8] = (char)(charArray[13] ^ 0x17);
            charArray[3] = (char)(charArray[14] ^ 0x11);
            charArray[7] = (char)(charArray[12] ^ 0x15);
            charArray[1] = (char)(charArray[6] ^ 0x35);
            charArray[9] = (char)(charArray[4] ^ 0xe);
            charArray[0] = (char)(charArray[1] ^ 0x27);
            charArray[10] = (char)(charArray[6] ^ 0x3d);
            String tag = new String(charArray).intern();
            LogUtil2.error(tag, str, objArray);
            return false;
        }
        return true;
    }

    /**
     * Obtains a list of filtering criteria of beacons.
     *
     * @return a list of filtering criteria.
     */
    public List<BeaconFilterData> getBeacons() {
        return beacons;
    }

    /**
     * Obtains the filtering mode.
     *
     * @return filtering mode.
     */
    public int getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof BeaconParameter)) {
            return false;
        } else if (hashCode() != obj.hashCode()) {
            return false;
        } else {
            BeaconParameter bp = (BeaconParameter)obj;
            // Both strings are cached after their first computation, so repeated equals calls do
            // not rehash.
            return toString().equals(bp.toString());
        }
    }

    @Override
    public boolean isValid() {
        // Short-circuits: when a filter is invalid, the mode is not checked and no mode error is
        // logged.
        return areBeaconsValid() && isModeValid();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Computed lazily; with no synchronization, two threads may both compute it, but they
        // produce the same value.
        if(cachedString == null){
            StringBuilder builder = new StringBuilder();
            // The mode comes first, then each filter's text with no separator; for example, mode 1
            // with an empty list hashes the text "1".
            builder.append(mode);
            beacons.forEach(beacon -> builder.append(beacon.toString()));
            // The raw digest bytes are decoded as UTF-8 to form the key string shared by hashCode
            // and equals.
            byte[] encryptedKey = HashUtils.sha256(builder.toString().getBytes(StandardCharsets.UTF_8));
            cachedString = new String(encryptedKey, StandardCharsets.UTF_8);
        }
        return cachedString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before the mode, matching the read order in the private constructor.
        dest.writeList(beacons);
        dest.writeInt(mode);
    }
}

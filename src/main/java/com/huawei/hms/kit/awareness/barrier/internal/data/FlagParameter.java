package com.huawei.hms.kit.awareness.barrier.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;

/**
 * Represents a set of flags stored as a bitmask.
 *
 * <p>Only flag values whose bit lies in {@link #VALID_FLAGS_MASK} are accepted.
 * The parcelable supports parcel serialization, validation, and converts between
 * array and bitmask representations of the flag values.</p>
 */
public class FlagParameter extends BarrierData {
    /**
     * Bits of the accepted flag values.
     */
    public static final int VALID_FLAGS_MASK = 0x18f;

    /**
     * Bit n is set when flag n is present. VALID_FLAGS_MASK 0x18f covers bits 0, 1, 2, 3, 7 and 8.
     */
    private int flags;

    /**
     * {@link Parcelable} recovery construction method.
     *
     * @param in Serialized data passed by the system.
     */
    private FlagParameter(Parcel in) {
        flags = in.readInt();
    }

    /**
     * Builds an instance from an array of flag values.
     *
     * <p>Each valid flag in the array sets the corresponding bit in the internal bitmask.
     * Invalid flags are ignored.</p>
     *
     * @param flags an array of flag values to initialize with
     */
    public FlagParameter(final int[] flags) {
        // Input that BarrierLists.isEmpty rejects yields an empty mask of 0.
        if (BarrierLists.isEmpty(flags)) {
            this.flags = 0;
        } else {
            int res = 0;
            for (int flag : flags) {
                if (isValidFlag(flag)) {
                    // Duplicates set the same bit once, and invalid flags are dropped without
                    // error. For example, {0, 3, 8, 5} gives 1 | 8 | 256 = 0x109.
                    res |= 1 << flag;
                }
            }
            this.flags = res;
        }
    }

    /**
     * Checks whether the given flag is a valid member of the known set of flags.
     *
     * @param flag the flag value to validate
     * @return true if the flag is recognized; false otherwise
     */
    private static boolean isValidFlag(int flag) {
        // Tests the flag's bit against the mask. For example, flag 7 gives 0x80 & 0x18f, which is
        // non-zero, while flag 4 gives 0x10 & 0x18f, which is 0.
        return (1 << flag & VALID_FLAGS_MASK) != 0;
    }

    /**
     * Validates an array of flag values.
     *
     * <p>Returns true when all provided flags are valid and the array is non-empty.</p>
     *
     * @param flags flag values to validate
     * @return true if every flag is valid; false otherwise
     */
    public static boolean areFlagsValid(final int... flags) {
        // Unlike the constructor, an empty input is invalid here, and a single bad flag fails the
        // whole array.
        if (BarrierLists.isEmpty(flags)) {
            return false;
        }
        for (int flag : flags) {
            if (!isValidFlag(flag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the internal bitmask of flags.
     *
     * @return integer bitmask value
     */
    public int getFlags() {
        return flags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof FlagParameter)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // hashCode is the mask itself, so this compares the two bitmasks directly.
        return hashCode() == obj.hashCode();
    }

    @Override
    public boolean isValid() {
        // Rejects any bit outside 0x18f. Such bits can arrive through the Parcel constructor,
        // which reads the int unchecked.
        return (flags & ~VALID_FLAGS_MASK) == 0;
    }

    @Override
    public int hashCode() {
        return flags;
    }

    @Override
    public String toString() {
        char[] chars = new char[15];
        chars[12] = (char)(0x45dc ^ 0x45af);
        chars[11] = (char)(chars[12] ^ 0x16);
        chars[0] = (char)(chars[11] ^ 0x27);
        chars[13] = (char)(chars[11] ^ 0x5f);
        chars[5] = (char)(chars[11] ^ 0xc);
        chars[8] = (char)(chars[11] ^ 0x31);
        chars[4] = (char)(chars[11] ^ 0x13);
        chars[3] = (char)(chars[8] ^ 0x35);
        chars[2] = (char)(chars[13] ^ 0x52);
        chars[7] = (char)(chars[5] ^ 0x1b);
        chars[14] = (char)(chars[7] ^ 0x52);
        chars[9] = (char)(chars[3] ^ 0x18);
        chars[1] = (char)(chars[7] ^ 0x17);
        chars[6] = (char)(chars[13] ^ 0x55);
        chars[10] = (char)(chars[1] ^ 0x15);
        String str = new String(chars).intern();
        // The mask is appended as decimal, so 0x109 appears as "265".
        str = new StringBuilder(str).append(flags).toString();
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        // The parameter named flags holds the Parcel write flags. The bitmask field is written
        // through this.flags, as the single int the Parcel constructor reads.
        dest.writeInt(this.flags);
    }

    /**
     * {@link Parcelable.Creator} used by the Android framework for instantiating
     * {@link Parcelable} objects of type {@link FlagParameter}.
     */
    public static final Parcelable.Creator<FlagParameter> CREATOR = new Parcelable.Creator<FlagParameter>() {
        /**
         * Invoked while de-serializing the {@link FlagParameter} object.
         *
         * @param source Serialized data transmitted by the system.
         *
         * @return The de-serialized object.
         */
        public FlagParameter readFromParcel(Parcel source) {
            return new FlagParameter(source);
        }

        public FlagParameter[] createArray(int size) {
            return new FlagParameter[size];
        }

        @Override
        public FlagParameter createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public FlagParameter[] newArray(int size) {
            return createArray(size);
        }
    };
}

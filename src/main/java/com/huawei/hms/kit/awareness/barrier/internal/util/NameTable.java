/*
 * Keeps a static table from small integer keys to name strings and looks names up with a fallback.
 * The table is filled once in the static initializer, when the class is first initialized, and
 * getName only reads it afterwards. No other code in this file writes to the table. Thirteen keys
 * are registered: -1, 0, 1, 3, 4, 5, 7, 9, 10, 11, 12, 14 and 50. Any other key yields the
 * fallback string built inside getName.
 */
package com.huawei.hms.kit.awareness.barrier.internal.util;

import android.util.SparseArray;

public final class NameTable {
    /**
     * SparseArray maps int keys without boxing and keeps them sorted for binary search, so the
     * out-of-order puts below do not affect lookups.
     */
    private static final SparseArray<String> names = new SparseArray<>();
    private static final String UNKNOWN = "unknown";

    static {
        char[] nameChars11 = new char[6];
        nameChars11[0] = ((char) (0xffffb019 ^ 0xffffb04a));
        nameChars11[5] = ((char) (nameChars11[0] ^ 29));
        nameChars11[4] = ((char) (nameChars11[5] ^ 11));
        nameChars11[3] = ((char) (nameChars11[4] ^ 0));
        nameChars11[1] = ((char) (nameChars11[5] ^ 13));
        nameChars11[2] = ((char) (nameChars11[3] ^ 23));
        // Each key below is put exactly once, so no later put replaces an earlier entry.
        NameTable.names.put(11, new String(nameChars11).intern());
        char[] nameChars0 = new char[7];
        nameChars0[3] = ((char) (0x328d ^ 0x32c9));
        nameChars0[5] = ((char) (nameChars0[3] ^ 1));
        nameChars0[4] = ((char) (nameChars0[5] ^ 22));
        nameChars0[1] = ((char) (nameChars0[4] ^ 22));
        nameChars0[6] = ((char) (nameChars0[1] ^ 17));
        nameChars0[0] = ((char) (nameChars0[3] ^ 12));
        nameChars0[2] = ((char) (nameChars0[1] ^ 4));
        NameTable.names.put(0, new String(nameChars0).intern());
        char[] nameChars1 = new char[8];
        nameChars1[4] = ((char) (0x6fe4 ^ 0x6fb0));
        nameChars1[6] = ((char) (nameChars1[4] ^ 27));
        nameChars1[1] = ((char) (nameChars1[4] ^ 27));
        nameChars1[0] = ((char) (nameChars1[1] ^ 3));
        nameChars1[7] = ((char) (nameChars1[1] ^ 1));
        nameChars1[5] = ((char) (nameChars1[1] ^ 6));
        nameChars1[3] = ((char) (nameChars1[1] ^ 14));
        nameChars1[2] = ((char) (nameChars1[7] ^ 13));
        NameTable.names.put(1, new String(nameChars1).intern());
        char[] nameChars3 = new char[8];
        nameChars3[7] = ((char) (0xfffffce9 ^ 0xfffffcbb));
        nameChars3[5] = ((char) (nameChars3[7] ^ 27));
        nameChars3[4] = ((char) (nameChars3[7] ^ 4));
        nameChars3[3] = ((char) (nameChars3[5] ^ 8));
        nameChars3[6] = ((char) (nameChars3[7] ^ 29));
        nameChars3[1] = ((char) (nameChars3[4] ^ 19));
        nameChars3[0] = ((char) (nameChars3[5] ^ 11));
        nameChars3[2] = ((char) (nameChars3[7] ^ 26));
        NameTable.names.put(3, new String(nameChars3).intern());
        char[] nameChars4 = new char[4];
        nameChars4[0] = ((char) (0xffffe38a ^ 0xffffe3de));
        nameChars4[3] = ((char) (nameChars4[0] ^ 17));
        nameChars4[1] = ((char) (nameChars4[0] ^ 29));
        nameChars4[2] = ((char) (nameChars4[0] ^ 25));
        NameTable.names.put(4, new String(nameChars4).intern());
        char[] nameChars5 = new char[7];
        nameChars5[3] = ((char) (0xffff9f43 ^ 0xffff9f0a));
        nameChars5[4] = ((char) (nameChars5[3] ^ 12));
        nameChars5[5] = ((char) (nameChars5[4] ^ 11));
        nameChars5[0] = ((char) (nameChars5[5] ^ 15));
        nameChars5[2] = ((char) (nameChars5[0] ^ 3));
        nameChars5[6] = ((char) (nameChars5[5] ^ 26));
        nameChars5[1] = ((char) (nameChars5[2] ^ 15));
        NameTable.names.put(5, new String(nameChars5).intern());
        char[] nameChars7 = new char[6];
        nameChars7[2] = ((char) (0x1968 ^ 0x1929));
        nameChars7[5] = ((char) (nameChars7[2] ^ 15));
        nameChars7[3] = ((char) (nameChars7[2] ^ 2));
        nameChars7[0] = ((char) (nameChars7[2] ^ 3));
        nameChars7[4] = ((char) (nameChars7[5] ^ 1));
        nameChars7[1] = ((char) (nameChars7[3] ^ 6));
        NameTable.names.put(7, new String(nameChars7).intern());
        char[] nameChars9 = new char[9];
        nameChars9[7] = ((char) (0x2e0d ^ 0x2e59));
        nameChars9[4] = ((char) (nameChars9[7] ^ 0));
        nameChars9[0] = ((char) (nameChars9[4] ^ 22));
        nameChars9[2] = ((char) (nameChars9[4] ^ 1));
        nameChars9[6] = ((char) (nameChars9[0] ^ 13));
        nameChars9[1] = ((char) (nameChars9[2] ^ 25));
        nameChars9[8] = ((char) (nameChars9[2] ^ 29));
        nameChars9[5] = ((char) (nameChars9[4] ^ 27));
        nameChars9[3] = ((char) (nameChars9[1] ^ 9));
        NameTable.names.put(9, new String(nameChars9).intern());
        char[] nameChars10 = new char[3];
        nameChars10[0] = ((char) (0xffffc828 ^ 0xffffc872));
        nameChars10[1] = ((char) (nameChars10[0] ^ 31));
        nameChars10[2] = ((char) (nameChars10[0] ^ 20));
        NameTable.names.put(10, new String(nameChars10).intern());
        char[] nameChars12 = new char[4];
        nameChars12[3] = ((char) (0xffffc17b ^ 0xffffc132));
        nameChars12[0] = ((char) (nameChars12[3] ^ 30));
        nameChars12[1] = ((char) (nameChars12[0] ^ 30));
        nameChars12[2] = ((char) (nameChars12[1] ^ 15));
        NameTable.names.put(12, new String(nameChars12).intern());
        char[] nameChars14 = new char[11];
        nameChars14[7] = ((char) (0x5a11 ^ 0x5a45));
        nameChars14[5] = ((char) (nameChars14[7] ^ 23));
        nameChars14[9] = ((char) (nameChars14[5] ^ 12));
        nameChars14[1] = ((char) (nameChars14[5] ^ 19));
        nameChars14[10] = ((char) (nameChars14[1] ^ 30));
        nameChars14[3] = ((char) (nameChars14[5] ^ 15));
        nameChars14[0] = ((char) (nameChars14[9] ^ 14));
        nameChars14[8] = ((char) (nameChars14[3] ^ 5));
        nameChars14[4] = ((char) (nameChars14[9] ^ 6));
        nameChars14[6] = ((char) (nameChars14[9] ^ 14));
        nameChars14[2] = ((char) (nameChars14[7] ^ 4));
        NameTable.names.put(14, new String(nameChars14).intern());
        // Key 50 lies far from the others; SparseArray stores only keys that were put, so the gap
        // costs nothing.
        char[] nameChars50 = new char[7];
        nameChars50[2] = ((char) (0xffffdf93 ^ 0xffffdfde));
        nameChars50[1] = ((char) (nameChars50[2] ^ 2));
        nameChars50[0] = ((char) (nameChars50[2] ^ 14));
        nameChars50[4] = ((char) (nameChars50[0] ^ 15));
        nameChars50[6] = ((char) (nameChars50[4] ^ 20));
        nameChars50[5] = ((char) (nameChars50[6] ^ 29));
        nameChars50[3] = ((char) (nameChars50[6] ^ 8));
        NameTable.names.put(50, new String(nameChars50).intern());
        // Negative keys are stored like any other; -1 sorts first in the SparseArray.
        char[] nameCharsMinus1 = new char[7];
        nameCharsMinus1[6] = ((char) (0xfffff83a ^ 0xfffff854));
        nameCharsMinus1[3] = ((char) (nameCharsMinus1[6] ^ 0));
        nameCharsMinus1[0] = ((char) (nameCharsMinus1[3] ^ 27));
        nameCharsMinus1[1] = ((char) (nameCharsMinus1[3] ^ 0));
        nameCharsMinus1[5] = ((char) (nameCharsMinus1[6] ^ 25));
        nameCharsMinus1[4] = ((char) (nameCharsMinus1[3] ^ 1));
        nameCharsMinus1[2] = ((char) (nameCharsMinus1[4] ^ 4));
        NameTable.names.put(-1, new String(nameCharsMinus1).intern());
    }

    /**
     * Private, so the class is used only through getName.
     */
    private NameTable() {
    }

    /**
     * Builds the fallback string on every call, even when the key is present, and passes it as the
     * default to SparseArray.get, which returns it only for a key never put. For example,
     * getName(3) returns the entry stored under 3, while getName(2), getName(6), getName(13) or
     * getName(51) return the fallback.
     */
    public static String getName(int typeKey) {
        char[] defaultChars = new char[7];
        defaultChars[5] = ((char) (0x608d ^ 0x60fa));
        defaultChars[3] = ((char) (defaultChars[5] ^ 25));
        defaultChars[0] = ((char) (defaultChars[5] ^ 2));
        defaultChars[1] = ((char) (defaultChars[3] ^ 0));
        defaultChars[6] = ((char) (defaultChars[5] ^ 25));
        defaultChars[2] = ((char) (defaultChars[0] ^ 30));
        defaultChars[4] = ((char) (defaultChars[6] ^ 1));
        // The fallback is interned, so repeated misses return the same String instance.
        return names.get(typeKey, new String(defaultChars).intern());
    }
}

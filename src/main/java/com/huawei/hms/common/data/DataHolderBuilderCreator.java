/*
 * Provides a DataHolder.Builder whose row-adding entry points are disabled: both overridden
 * methods build a fixed message into a char array and throw UnsupportedOperationException with it,
 * never returning a builder. The constructor forwards only the column-name array to the parent
 * builder, with the other two parent arguments null, so any state the builder holds comes from
 * DataHolder.Builder itself. Callers get an exception from the first call to either override,
 * whatever argument they pass, including null.
 */
package com.huawei.hms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

/**
 * Final, so the two throwing overrides cannot be replaced by a further subclass; every other
 * Builder method is inherited as the parent defines it.
 */
public final class DataHolderBuilderCreator extends DataHolder.Builder {
    public DataHolderBuilderCreator(String[] strArr, String str) {
        // Whatever checks the parent constructor applies to the column array run here, before
        // either override can be called.
        super(strArr, null, null);
    }

    /**
     * Never adds the map's entries: the body has no path that returns, so the declared Builder
     * return type is satisfied only by the throw at the end.
     */
    @Override // com.huawei.hms.common.data.DataHolder.Builder
    public final DataHolder.Builder setDataForContentValuesHashMap(HashMap<String, Object> hashMap) {
        // Assembles the exception message from an encoded character table.
        char[] chars = new char[67];
        // Only this first entry comes from constants; every later entry is an XOR of one
        // already-filled entry with a small mask, so moving an assignment above the one it reads
        // would read a zero char and change the text.
        chars[11] = (char) (0xfffff025 ^ 0xfffff050);
        chars[58] = (char) (chars[11] ^ 0x10);
        chars[63] = (char) (chars[58] ^ 0xd);
        // An XOR mask of 0 just copies the source entry, so several positions share one character.
        chars[15] = (char) (chars[58] ^ 0);
        chars[39] = (char) (chars[58] ^ 0x11);
        chars[3] = (char) (chars[11] ^ 0x14);
        chars[10] = (char) (chars[63] ^ 0x2a);
        chars[8] = (char) (chars[15] ^ 0);
        chars[32] = (char) (chars[15] ^ 0x17);
        chars[14] = (char) (chars[58] ^ 1);
        chars[50] = (char) (chars[15] ^ 0x11);
        chars[18] = (char) (chars[50] ^ 6);
        chars[53] = (char) (chars[3] ^ 0x15);
        chars[38] = (char) (chars[8] ^ 0);
        chars[45] = (char) (chars[53] ^ 0x1b);
        chars[51] = (char) (chars[50] ^ 0x11);
        chars[60] = (char) (chars[45] ^ 0x27);
        chars[44] = (char) (chars[15] ^ 0x23);
        chars[35] = (char) (chars[15] ^ 1);
        chars[59] = (char) (chars[44] ^ 0x35);
        chars[22] = (char) (chars[58] ^ 0xa);
        chars[0] = (char) (chars[63] ^ 0x2c);
        chars[23] = (char) (chars[53] ^ 6);
        chars[1] = (char) (chars[50] ^ 0x15);
        chars[49] = (char) (chars[8] ^ 0xb);
        chars[4] = (char) (chars[58] ^ 0x2d);
        chars[29] = (char) (chars[51] ^ 0x15);
        chars[36] = (char) (chars[59] ^ 0x53);
        chars[21] = (char) (chars[38] ^ 0x11);
        chars[12] = (char) (chars[51] ^ 0xc);
        chars[66] = (char) (chars[4] ^ 0x38);
        chars[56] = (char) (chars[51] ^ 9);
        chars[61] = (char) (chars[58] ^ 4);
        chars[42] = (char) (chars[18] ^ 6);
        chars[43] = (char) (chars[3] ^ 0);
        chars[64] = (char) (chars[50] ^ 0x39);
        chars[28] = (char) (chars[11] ^ 0);
        chars[16] = (char) (chars[44] ^ 0x34);
        chars[33] = (char) (chars[8] ^ 0x11);
        chars[31] = (char) (chars[51] ^ 0xa);
        chars[25] = (char) (chars[14] ^ 0x11);
        chars[57] = (char) (chars[28] ^ 0);
        chars[6] = (char) (chars[57] ^ 0x19);
        chars[48] = (char) (chars[12] ^ 6);
        chars[55] = (char) (chars[36] ^ 0x41);
        chars[9] = (char) (chars[6] ^ 0x1e);
        chars[65] = (char) (chars[14] ^ 5);
        chars[46] = (char) (chars[64] ^ 0x3f);
        chars[47] = (char) (chars[48] ^ 0x2c);
        chars[30] = (char) (chars[31] ^ 0x1f);
        chars[17] = (char) (chars[6] ^ 0x2f);
        chars[41] = (char) (chars[18] ^ 0x13);
        chars[7] = (char) (chars[61] ^ 5);
        chars[34] = (char) (chars[56] ^ 9);
        chars[19] = (char) (chars[8] ^ 0);
        chars[26] = (char) (chars[23] ^ 0x1c);
        chars[20] = (char) (chars[61] ^ 0);
        chars[13] = (char) (chars[33] ^ 0x18);
        chars[27] = (char) (chars[64] ^ 0x3e);
        chars[54] = (char) (chars[16] ^ 0x24);
        chars[52] = (char) (chars[55] ^ 0xf);
        chars[24] = (char) (chars[26] ^ 0x4e);
        chars[62] = (char) (chars[30] ^ 3);
        chars[40] = (char) (chars[16] ^ 0x36);
        chars[37] = (char) (chars[21] ^ 7);
        chars[5] = (char) (chars[35] ^ 0xb);
        chars[2] = (char) (chars[44] ^ 0x32);
        // intern returns the pooled canonical copy, so every call yields the same String instance
        // for this message.
        String message = new String(chars).intern();
        // Thrown unconditionally; code that chains calls on this builder must catch it or avoid
        // this method.
        throw new UnsupportedOperationException(message);
    }

    /**
     * Rejects single-row additions the same way: the ContentValues is never read, so null, empty
     * and filled values all fail identically.
     */
    @Override // com.huawei.hms.common.data.DataHolder.Builder
    public final DataHolder.Builder withRow(ContentValues contentValues) {
        // Assembles the exception message from an encoded character table.
        char[] chars = new char[44];
        // Seed for the 44-entry table; as in the other override, each following line reads only
        // entries already assigned, so the statement order must be kept.
        chars[29] = (char) (0x65eb ^ 0x659b);
        chars[2] = (char) (chars[29] ^ 4);
        chars[11] = (char) (chars[2] ^ 1);
        chars[35] = (char) (chars[29] ^ 0x14);
        chars[20] = (char) (chars[35] ^ 5);
        chars[28] = (char) (chars[35] ^ 0x11);
        chars[13] = (char) (chars[29] ^ 0x1c);
        chars[36] = (char) (chars[2] ^ 0x54);
        chars[33] = (char) (chars[28] ^ 1);
        chars[14] = (char) (chars[2] ^ 0x10);
        chars[43] = (char) (chars[11] ^ 2);
        chars[12] = (char) (chars[29] ^ 0x19);
        chars[32] = (char) (chars[36] ^ 0x52);
        chars[24] = (char) (chars[32] ^ 0x52);
        chars[4] = (char) (chars[14] ^ 0x2c);
        chars[1] = (char) (chars[24] ^ 0x41);
        chars[17] = (char) (chars[2] ^ 0x37);
        chars[9] = (char) (chars[35] ^ 0x16);
        chars[22] = (char) (chars[35] ^ 0xb);
        chars[7] = (char) (chars[13] ^ 8);
        chars[26] = (char) (chars[20] ^ 0xf);
        chars[6] = (char) (chars[11] ^ 0x19);
        chars[10] = (char) (chars[29] ^ 0x32);
        chars[40] = (char) (chars[22] ^ 7);
        chars[21] = (char) (chars[22] ^ 0x1b);
        chars[19] = (char) (chars[4] ^ 0x2d);
        chars[27] = (char) (chars[36] ^ 0x53);
        chars[42] = (char) (chars[2] ^ 0x1b);
        chars[38] = (char) (chars[17] ^ 0x2a);
        chars[23] = (char) (chars[24] ^ 0x52);
        chars[25] = (char) (chars[21] ^ 1);
        chars[30] = (char) (chars[1] ^ 0x11);
        chars[16] = (char) (chars[10] ^ 0x30);
        chars[18] = (char) (chars[38] ^ 0x1b);
        chars[3] = (char) (chars[4] ^ 0x29);
        chars[15] = (char) (chars[35] ^ 1);
        chars[34] = (char) (chars[28] ^ 0x10);
        chars[5] = (char) (chars[28] ^ 0x1a);
        chars[39] = (char) (chars[15] ^ 0x11);
        chars[37] = (char) (chars[39] ^ 3);
        chars[41] = (char) (chars[30] ^ 0x22);
        chars[0] = (char) (chars[32] ^ 0x36);
        chars[8] = (char) (chars[15] ^ 0);
        chars[31] = (char) (chars[6] ^ 3);
        // Same interning as the other override; the two messages come from separate tables of 67
        // and 44 chars.
        String message = new String(chars).intern();
        // Like the map-based override, this method has no return path, so withRow can never be
        // used to add a row through this builder.
        throw new UnsupportedOperationException(message);
    }
}

/*
 * Acts as a bridge-activity delegate whose one real action is to close the hosting activity with
 * result code 30 when the bridge creates it. Every other callback only writes an info log and
 * returns a fixed value. Each method builds its log strings in local char arrays: one slot comes
 * from a constant XOR, and every other slot is an XOR of a slot written earlier. The strings are
 * interned and passed to HMSLog. No fields exist, so calls share no state and may arrive in any
 * order.
 */
package com.huawei.hms.update.note;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.huawei.hms.activity.IBridgeActivityDelegate;
import com.huawei.hms.support.log.HMSLog;

/**
 * Holds no fields, so one instance can serve repeated callbacks without carrying anything from one
 * call to the next.
 */
public class DoNothingResolution implements IBridgeActivityDelegate {
    /**
     * Reports request code 0 after logging. The value is a literal, so it never varies with the
     * activity or with any earlier call.
     */
    @Override
    public int getRequestCode() {
        // Log tag and message are assembled from encoded characters.
        char[] cs = new char[19];
        // The array is filled out of index order, and each slot after this seed is computed from a
        // slot already written, so statement order matters. Moving cs[4] above cs[8], for example,
        // would XOR against the zero char default and give a different character.
        cs[8] = (char) (0x7be9 ^ 0x7b8e);
        cs[4] = (char) (cs[8] ^ 0x13);
        cs[10] = (char) (cs[8] ^ 2);
        cs[9] = (char) (cs[8] ^ 0x35);
        cs[14] = (char) (cs[10] ^ 0x10);
        cs[3] = (char) (cs[14] ^ 0x1a);
        cs[1] = (char) (cs[10] ^ 0xa);
        cs[0] = (char) (cs[3] ^ 0x2b);
        cs[12] = (char) (cs[14] ^ 0x1a);
        cs[11] = (char) (cs[8] ^ 0x14);
        cs[7] = (char) (cs[10] ^ 0xb);
        cs[17] = (char) (cs[14] ^ 0x1a);
        cs[5] = (char) (cs[14] ^ 0x1d);
        cs[15] = (char) (cs[7] ^ 0x1a);
        cs[18] = (char) (cs[10] ^ 0xb);
        cs[16] = (char) (cs[8] ^ 0xe);
        cs[6] = (char) (cs[4] ^ 0x1d);
        cs[2] = (char) (cs[3] ^ 0x21);
        cs[13] = (char) (cs[17] ^ 3);
        // All 19 slots are assigned above, so no default zero chars remain in the string. intern()
        // returns the pooled instance for this character sequence, so equal strings built on later
        // calls resolve to one shared object.
        String s = new String(cs).intern();
        char[] cs1 = new char[36];
        // cs1[29] is the only slot computed from constants alone, and every other slot of the
        // 36-character message hangs off it through XOR chains. XOR with a fixed constant is
        // one-to-one, so changing this seed would change every character.
        cs1[29] = (char) (0x777 ^ 0x704);
        cs1[28] = (char) (cs1[29] ^ 0x16);
        cs1[8] = (char) (cs1[29] ^ 0x1d);
        cs1[23] = (char) (cs1[29] ^ 7);
        cs1[13] = (char) (cs1[23] ^ 0x1b);
        cs1[30] = (char) (cs1[28] ^ 0x11);
        cs1[27] = (char) (cs1[28] ^ 0x10);
        cs1[35] = (char) (cs1[29] ^ 0x4d);
        cs1[16] = (char) (cs1[35] ^ 0x4a);
        cs1[12] = (char) (cs1[35] ^ 0x4d);
        cs1[1] = (char) (cs1[16] ^ 0x30);
        cs1[7] = (char) (cs1[29] ^ 0x1a);
        cs1[22] = (char) (cs1[1] ^ 0x21);
        cs1[19] = (char) (cs1[13] ^ 1);
        cs1[4] = (char) (cs1[22] ^ 0xa);
        cs1[33] = (char) (cs1[29] ^ 0x17);
        cs1[31] = (char) (cs1[29] ^ 0x30);
        cs1[32] = (char) (cs1[23] ^ 0x1b);
        cs1[25] = (char) (cs1[13] ^ 0xa);
        cs1[24] = (char) (cs1[32] ^ 0x3d);
        cs1[3] = (char) (cs1[12] ^ 0x3d);
        cs1[10] = (char) (cs1[13] ^ 0x3d);
        cs1[21] = (char) (cs1[19] ^ 9);
        cs1[17] = (char) (cs1[16] ^ 0x1d);
        cs1[14] = (char) (cs1[29] ^ 0x1f);
        cs1[18] = (char) (cs1[23] ^ 0x1b);
        cs1[15] = (char) (cs1[16] ^ 1);
        cs1[9] = (char) (cs1[14] ^ 0xb);
        cs1[20] = (char) (cs1[17] ^ 0x49);
        cs1[6] = (char) (cs1[33] ^ 0xc);
        cs1[0] = (char) (cs1[33] ^ 0x58);
        cs1[11] = (char) (cs1[18] ^ 0xa);
        cs1[5] = (char) (cs1[19] ^ 0x1a);
        cs1[2] = (char) (cs1[8] ^ 1);
        cs1[26] = (char) (cs1[13] ^ 0x1e);
        cs1[34] = (char) (cs1[13] ^ 0xa);
        // The 19-character string goes in as the first argument and the 36-character one as the
        // second. The call is at info level and has no bearing on the returned code.
        HMSLog.i(s, new String(cs1).intern());
        return 0;
    }

    /**
     * Builds two strings and logs them, then finishes the activity with result code 30 if it is
     * non-null and not already finishing. Otherwise it leaves the activity alone and logs an error
     * line.
     */
    @Override
    public void onBridgeActivityCreate(Activity activity) {
        char[] cs = new char[44];
        // Both operands share the 0xffff upper half, which cancels under XOR. The (char) cast
        // keeps only the low 16 bits anyway, so the int arithmetic cannot spill into the stored
        // character.
        cs[24] = (char) (0xffff8327 ^ 0xffff8355);
        // XOR with 0 copies a slot, so cs[38] always equals cs[24]. cs[40] on the next line reads
        // that copy, so the copy has to be written first.
        cs[38] = (char) (cs[24] ^ 0);
        cs[40] = (char) (cs[38] ^ 0x13);
        cs[30] = (char) (cs[40] ^ 2);
        cs[25] = (char) (cs[24] ^ 0x1b);
        cs[2] = (char) (cs[25] ^ 6);
        cs[7] = (char) (cs[38] ^ 0x1b);
        cs[32] = (char) (cs[2] ^ 6);
        cs[9] = (char) (cs[32] ^ 0xe);
        cs[11] = (char) (cs[24] ^ 0x17);
        cs[26] = (char) (cs[25] ^ 0xd);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[41] = (char) (cs[32] ^ 0x1d);
        cs[13] = (char) (cs[9] ^ 8);
        cs[6] = (char) (cs[7] ^ 1);
        cs[34] = (char) (cs[2] ^ 6);
        cs[37] = (char) (cs[40] ^ 0x22);
        cs[8] = (char) (cs[6] ^ 6);
        cs[1] = (char) (cs[26] ^ 0x20);
        cs[18] = (char) (cs[37] ^ 0x2c);
        cs[42] = (char) (cs[7] ^ 0xc);
        cs[39] = (char) (cs[40] ^ 4);
        cs[35] = (char) (cs[9] ^ 0x13);
        cs[10] = (char) (cs[7] ^ 0x3b);
        cs[36] = (char) (cs[25] ^ 0x10);
        cs[20] = (char) (cs[2] ^ 0x4f);
        cs[28] = (char) (cs[41] ^ 0x11);
        cs[15] = (char) (cs[4] ^ 0x1a);
        cs[21] = (char) (cs[36] ^ 0x16);
        cs[3] = (char) (cs[41] ^ 0x3a);
        cs[22] = (char) (cs[40] ^ 0xf);
        cs[0] = (char) (cs[21] ^ 0x53);
        cs[5] = (char) (cs[41] ^ 0);
        cs[31] = (char) (cs[40] ^ 0x15);
        cs[43] = (char) (cs[40] ^ 0x5f);
        cs[12] = (char) (cs[37] ^ 0x30);
        cs[33] = (char) (cs[30] ^ 0x15);
        cs[16] = (char) (cs[33] ^ 2);
        cs[17] = (char) (cs[9] ^ 0xe);
        cs[23] = (char) (cs[31] ^ 0x36);
        cs[27] = (char) (cs[4] ^ 8);
        cs[19] = (char) (cs[17] ^ 7);
        cs[29] = (char) (cs[6] ^ 0x29);
        cs[14] = (char) (cs[19] ^ 2);
        // In this method the 44-character string s becomes the second argument to HMSLog.i. The
        // 19-character cs1 string, built next, is the first.
        String s = new String(cs).intern();
        char[] cs1 = new char[19];
        // cs1[1] and cs1[16] are XOR-0 copies of cs1[3] and cs1[6], so each is assigned only after
        // its source.
        cs1[8] = (char) (0x40de ^ 0x40b9);
        cs1[3] = (char) (cs1[8] ^ 8);
        cs1[1] = (char) (cs1[3] ^ 0);
        cs1[5] = (char) (cs1[8] ^ 0xf);
        cs1[6] = (char) (cs1[1] ^ 6);
        cs1[11] = (char) (cs1[8] ^ 0x14);
        cs1[15] = (char) (cs1[8] ^ 0x13);
        cs1[18] = (char) (cs1[1] ^ 1);
        cs1[0] = (char) (cs1[1] ^ 0x2b);
        cs1[16] = (char) (cs1[6] ^ 0);
        cs1[9] = (char) (cs1[15] ^ 0x26);
        cs1[10] = (char) (cs1[8] ^ 2);
        cs1[12] = (char) (cs1[0] ^ 0x2b);
        cs1[7] = (char) (cs1[6] ^ 7);
        cs1[4] = (char) (cs1[6] ^ 0x1d);
        cs1[14] = (char) (cs1[12] ^ 0x1a);
        cs1[13] = (char) (cs1[10] ^ 9);
        cs1[17] = (char) (cs1[10] ^ 0xa);
        cs1[2] = (char) (cs1[10] ^ 0x2b);
        // s1 serves as the first argument for both the info line below and, on the else path, the
        // error line, so both entries share it.
        String s1 = new String(cs1).intern();
        HMSLog.i(s1, s);
        // The null test keeps the calls below from dereferencing null. isFinishing() sends an
        // activity that is already closing to the error branch instead of finishing it again.
        if (activity != null && !activity.isFinishing()) {
            // The result has to be set before finish(), because Android hands the result back to
            // the caller when the activity finishes. The code is the literal 30 on every call.
            activity.setResult(30);
            activity.finish();
        } else {
            // Reached when activity is null or already finishing. The 65-character message is
            // built only on this path, so the normal case never builds it.
            char[] cs2 = new char[65];
            cs2[29] = (char) (0x54 ^ 0x26);
            cs2[64] = (char) (cs2[29] ^ 0x15);
            cs2[0] = (char) (cs2[29] ^ 0x4e);
            cs2[30] = (char) (cs2[64] ^ 2);
            cs2[1] = (char) (cs2[0] ^ 0x6e);
            cs2[52] = (char) (cs2[64] ^ 0x47);
            cs2[19] = (char) (cs2[52] ^ 0x45);
            cs2[59] = (char) (cs2[19] ^ 0xc);
            cs2[61] = (char) (cs2[30] ^ 0xd);
            cs2[55] = (char) (cs2[64] ^ 0x47);
            cs2[45] = (char) (cs2[52] ^ 0x49);
            cs2[37] = (char) (cs2[64] ^ 4);
            cs2[43] = (char) (cs2[64] ^ 0x1e);
            cs2[23] = (char) (cs2[59] ^ 0);
            cs2[16] = (char) (cs2[37] ^ 0xa);
            cs2[35] = (char) (cs2[52] ^ 0);
            cs2[63] = (char) (cs2[64] ^ 9);
            cs2[58] = (char) (cs2[23] ^ 7);
            cs2[32] = (char) (cs2[29] ^ 6);
            cs2[3] = (char) (cs2[19] ^ 0x16);
            cs2[22] = (char) (cs2[35] ^ 0x54);
            cs2[42] = (char) (cs2[37] ^ 0x17);
            cs2[20] = (char) (cs2[22] ^ 0x35);
            cs2[46] = (char) (cs2[43] ^ 0xa);
            cs2[8] = (char) (cs2[63] ^ 7);
            cs2[24] = (char) (cs2[8] ^ 0x1f);
            cs2[5] = (char) (cs2[45] ^ 5);
            cs2[4] = (char) (cs2[52] ^ 0x4f);
            cs2[6] = (char) (cs2[58] ^ 0x1b);
            cs2[17] = (char) (cs2[46] ^ 0x17);
            cs2[39] = (char) (cs2[0] ^ 0x55);
            cs2[53] = (char) (cs2[45] ^ 6);
            cs2[27] = (char) (cs2[5] ^ 0x15);
            cs2[57] = (char) (cs2[63] ^ 7);
            cs2[21] = (char) (cs2[59] ^ 0xa);
            cs2[31] = (char) (cs2[59] ^ 8);
            cs2[14] = (char) (cs2[37] ^ 0x21);
            cs2[41] = (char) (cs2[32] ^ 0x1d);
            cs2[38] = (char) (cs2[8] ^ 0x1d);
            cs2[51] = (char) (cs2[35] ^ 0x4c);
            cs2[13] = (char) (cs2[0] ^ 0x52);
            cs2[44] = (char) (cs2[64] ^ 0x47);
            cs2[26] = (char) (cs2[58] ^ 0x1a);
            cs2[12] = (char) (cs2[61] ^ 7);
            cs2[7] = (char) (cs2[57] ^ 0x1d);
            cs2[33] = (char) (cs2[14] ^ 0x27);
            cs2[49] = (char) (cs2[29] ^ 7);
            cs2[36] = (char) (cs2[24] ^ 0x17);
            cs2[47] = (char) (cs2[61] ^ 0x48);
            cs2[25] = (char) (cs2[29] ^ 0x1b);
            cs2[62] = (char) (cs2[27] ^ 0x10);
            cs2[10] = (char) (cs2[55] ^ 0x4e);
            cs2[11] = (char) (cs2[19] ^ 0x45);
            cs2[54] = (char) (cs2[62] ^ 0x1b);
            cs2[28] = (char) (cs2[14] ^ 1);
            cs2[9] = (char) (cs2[6] ^ 0x1a);
            cs2[18] = (char) (cs2[9] ^ 8);
            cs2[40] = (char) (cs2[7] ^ 2);
            cs2[15] = (char) (cs2[32] ^ 6);
            cs2[48] = (char) (cs2[8] ^ 7);
            cs2[34] = (char) (cs2[5] ^ 0x52);
            cs2[50] = (char) (cs2[22] ^ 0x18);
            cs2[60] = (char) (cs2[44] ^ 0x53);
            cs2[2] = (char) (cs2[59] ^ 0xc);
            cs2[56] = (char) (cs2[11] ^ 0x46);
            // Logged at error level with the same first argument s1 as the info line above.
            // Nothing else happens, so any activity passed in is left as it was.
            HMSLog.e(s1, new String(cs2).intern());
        }
    }

    /**
     * Reads neither the key code nor the event, so a null KeyEvent makes no difference. The only
     * effect is one info log.
     */
    @Override
    public void onKeyUp(int i, KeyEvent keyEvent) {
        char[] cs = new char[19];
        // Seed for the 19-character first argument. cs[1] is a copy of cs[3] via XOR 0, so cs[3]
        // must be assigned before it, as it is.
        cs[0] = (char) (0x3c5e ^ 0x3c1a);
        cs[6] = (char) (cs[0] ^ 0x2d);
        cs[15] = (char) (cs[0] ^ 0x30);
        cs[2] = (char) (cs[0] ^ 0xa);
        cs[14] = (char) (cs[2] ^ 0x3b);
        cs[9] = (char) (cs[2] ^ 0x1c);
        cs[10] = (char) (cs[9] ^ 0x37);
        cs[12] = (char) (cs[10] ^ 0xa);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[17] = (char) (cs[9] ^ 0x3d);
        cs[3] = (char) (cs[9] ^ 0x3d);
        cs[1] = (char) (cs[3] ^ 0);
        cs[18] = (char) (cs[14] ^ 0x1b);
        cs[7] = (char) (cs[12] ^ 1);
        cs[16] = (char) (cs[7] ^ 7);
        cs[4] = (char) (cs[18] ^ 0x1a);
        cs[13] = (char) (cs[12] ^ 3);
        cs[5] = (char) (cs[0] ^ 0x2c);
        cs[8] = (char) (cs[13] ^ 0xb);
        // Because the parameters are never read, every key-up produces the same pair of log
        // arguments.
        String s = new String(cs).intern();
        char[] cs1 = new char[29];
        // The 29-character message starts from cs1[6]. cs1[4], cs1[2] and cs1[13] all apply the
        // same XOR 7 to it and so hold one identical character.
        cs1[6] = (char) (0xffff9e48 ^ 0xffff9e20);
        cs1[4] = (char) (cs1[6] ^ 7);
        cs1[2] = (char) (cs1[6] ^ 7);
        cs1[27] = (char) (cs1[4] ^ 0x1f);
        cs1[13] = (char) (cs1[6] ^ 7);
        cs1[9] = (char) (cs1[4] ^ 8);
        cs1[5] = (char) (cs1[13] ^ 0x1b);
        cs1[26] = (char) (cs1[4] ^ 0x3a);
        cs1[18] = (char) (cs1[26] ^ 0x3a);
        cs1[10] = (char) (cs1[9] ^ 0x35);
        cs1[22] = (char) (cs1[2] ^ 1);
        cs1[8] = (char) (cs1[22] ^ 0);
        cs1[11] = (char) (cs1[2] ^ 0xa);
        cs1[0] = (char) (cs1[22] ^ 0x52);
        cs1[16] = (char) (cs1[18] ^ 0x1b);
        cs1[19] = (char) (cs1[16] ^ 0x1a);
        cs1[3] = (char) (cs1[26] ^ 0x1b);
        cs1[24] = (char) (cs1[5] ^ 0x11);
        cs1[17] = (char) (cs1[4] ^ 6);
        cs1[7] = (char) (cs1[6] ^ 1);
        cs1[20] = (char) (cs1[24] ^ 0x45);
        cs1[25] = (char) (cs1[17] ^ 0x10);
        cs1[23] = (char) (cs1[27] ^ 0x3b);
        cs1[14] = (char) (cs1[11] ^ 9);
        cs1[15] = (char) (cs1[6] ^ 0x1d);
        cs1[28] = (char) (cs1[4] ^ 0x51);
        cs1[21] = (char) (cs1[8] ^ 1);
        cs1[12] = (char) (cs1[26] ^ 0x26);
        cs1[1] = (char) (cs1[11] ^ 0x21);
        HMSLog.i(s, new String(cs1).intern());
    }

    /**
     * Responds to a configuration change only by logging. Nothing about the bridge or its activity
     * changes, so the delegate behaves the same before and after.
     */
    @Override
    public void onBridgeConfigurationChanged() {
        char[] cs = new char[19];
        // Again the shared 0xffff upper halves cancel. Every other slot of the 19-character first
        // argument derives from cs[7].
        cs[7] = (char) (0xffff89ca ^ 0xffff89a4);
        cs[8] = (char) (cs[7] ^ 9);
        cs[13] = (char) (cs[7] ^ 2);
        cs[9] = (char) (cs[8] ^ 0x35);
        cs[10] = (char) (cs[9] ^ 0x37);
        cs[5] = (char) (cs[13] ^ 4);
        cs[15] = (char) (cs[8] ^ 0x13);
        cs[2] = (char) (cs[5] ^ 0x26);
        cs[6] = (char) (cs[13] ^ 5);
        cs[14] = (char) (cs[2] ^ 0x3b);
        cs[0] = (char) (cs[9] ^ 0x16);
        cs[16] = (char) (cs[8] ^ 0xe);
        cs[17] = (char) (cs[16] ^ 6);
        cs[12] = (char) (cs[9] ^ 0x3d);
        cs[4] = (char) (cs[8] ^ 0x13);
        cs[11] = (char) (cs[14] ^ 6);
        cs[1] = (char) (cs[14] ^ 0x1a);
        cs[3] = (char) (cs[13] ^ 3);
        cs[18] = (char) (cs[5] ^ 6);
        String s = new String(cs).intern();
        char[] cs1 = new char[50];
        // Seed for the 50-character message. cs1[25] and cs1[17] copy cs1[33] via XOR 0, and
        // cs1[7] copies cs1[17], so each copy must follow its source.
        cs1[35] = (char) (0xffffe93b ^ 0xffffe94e);
        cs1[33] = (char) (cs1[35] ^ 0x1c);
        cs1[25] = (char) (cs1[33] ^ 0);
        cs1[24] = (char) (cs1[33] ^ 0x1b);
        cs1[17] = (char) (cs1[33] ^ 0);
        cs1[11] = (char) (cs1[25] ^ 0xc);
        cs1[5] = (char) (cs1[11] ^ 0x11);
        cs1[16] = (char) (cs1[24] ^ 6);
        cs1[22] = (char) (cs1[24] ^ 0x1c);
        cs1[3] = (char) (cs1[11] ^ 0x2b);
        cs1[37] = (char) (cs1[11] ^ 4);
        cs1[13] = (char) (cs1[11] ^ 0xa);
        cs1[23] = (char) (cs1[13] ^ 0x2d);
        cs1[38] = (char) (cs1[16] ^ 0);
        cs1[46] = (char) (cs1[38] ^ 0x13);
        cs1[7] = (char) (cs1[17] ^ 0);
        cs1[36] = (char) (cs1[33] ^ 0x1b);
        cs1[12] = (char) (cs1[16] ^ 7);
        cs1[42] = (char) (cs1[33] ^ 0x2a);
        cs1[0] = (char) (cs1[11] ^ 0x59);
        cs1[14] = (char) (cs1[12] ^ 0x1f);
        cs1[40] = (char) (cs1[13] ^ 0);
        cs1[18] = (char) (cs1[12] ^ 0x1c);
        cs1[45] = (char) (cs1[3] ^ 0x20);
        cs1[48] = (char) (cs1[3] ^ 0x2a);
        cs1[34] = (char) (cs1[18] ^ 8);
        cs1[6] = (char) (cs1[36] ^ 0x1a);
        cs1[47] = (char) (cs1[38] ^ 0x11);
        cs1[39] = (char) (cs1[14] ^ 5);
        cs1[1] = (char) (cs1[11] ^ 0x21);
        cs1[43] = (char) (cs1[34] ^ 0xf);
        cs1[31] = (char) (cs1[14] ^ 2);
        cs1[32] = (char) (cs1[47] ^ 3);
        cs1[49] = (char) (cs1[16] ^ 0x4a);
        cs1[27] = (char) (cs1[43] ^ 0xf);
        cs1[29] = (char) (cs1[46] ^ 0x24);
        cs1[44] = (char) (cs1[1] ^ 0x25);
        cs1[28] = (char) (cs1[44] ^ 4);
        cs1[4] = (char) (cs1[29] ^ 0x2c);
        cs1[30] = (char) (cs1[18] ^ 0);
        cs1[21] = (char) (cs1[22] ^ 1);
        cs1[19] = (char) (cs1[13] ^ 1);
        cs1[26] = (char) (cs1[11] ^ 1);
        cs1[20] = (char) (cs1[19] ^ 0x4e);
        cs1[8] = (char) (cs1[20] ^ 0x4e);
        cs1[41] = (char) (cs1[24] ^ 0x1c);
        cs1[10] = (char) (cs1[23] ^ 0x10);
        cs1[9] = (char) (cs1[33] ^ 0xe);
        cs1[15] = (char) (cs1[4] ^ 0x1a);
        cs1[2] = (char) (cs1[21] ^ 0);
        // Sent at info level with the local string s as the first argument. No field is touched,
        // so repeated configuration changes only repeat the log line.
        HMSLog.i(s, new String(cs1).intern());
    }

    /**
     * Releases nothing, since the class holds nothing, and only writes an info line.
     */
    @Override
    public void onBridgeActivityDestroy() {
        char[] cs = new char[19];
        // cs[1] copies cs[3] via XOR 0, and cs[12] and cs[17] are both cs[2] XOR 0x21, so those
        // pairs hold equal characters.
        cs[3] = (char) (0x1e77 ^ 0x1e18);
        cs[2] = (char) (cs[3] ^ 0x21);
        cs[13] = (char) (cs[2] ^ 0x22);
        cs[1] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[2] ^ 0x3a);
        cs[0] = (char) (cs[3] ^ 0x2b);
        cs[9] = (char) (cs[1] ^ 0x3d);
        cs[18] = (char) (cs[3] ^ 1);
        cs[5] = (char) (cs[2] ^ 0x26);
        cs[11] = (char) (cs[0] ^ 0x37);
        cs[12] = (char) (cs[2] ^ 0x21);
        cs[17] = (char) (cs[2] ^ 0x21);
        cs[14] = (char) (cs[3] ^ 0x1a);
        cs[8] = (char) (cs[15] ^ 0x13);
        cs[6] = (char) (cs[0] ^ 0x2d);
        cs[16] = (char) (cs[2] ^ 0x27);
        cs[7] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[17] ^ 0x1b);
        cs[10] = (char) (cs[14] ^ 0x10);
        String s = new String(cs).intern();
        char[] cs1 = new char[45];
        // Seed for the 45-character message. cs1[19] and cs1[34] are XOR-0 copies of cs1[22] and
        // cs1[7], and cs1[13] and cs1[21] both come from cs1[0] XOR 0x53.
        cs1[22] = (char) (0x2675 ^ 0x261b);
        cs1[0] = (char) (cs1[22] ^ 0x52);
        cs1[16] = (char) (cs1[22] ^ 0x1a);
        cs1[38] = (char) (cs1[0] ^ 0x59);
        cs1[13] = (char) (cs1[0] ^ 0x53);
        cs1[21] = (char) (cs1[0] ^ 0x53);
        cs1[30] = (char) (cs1[16] ^ 0x17);
        cs1[6] = (char) (cs1[38] ^ 0xd);
        cs1[35] = (char) (cs1[38] ^ 0x11);
        cs1[17] = (char) (cs1[35] ^ 0x1d);
        cs1[7] = (char) (cs1[22] ^ 7);
        cs1[40] = (char) (cs1[7] ^ 0x1d);
        cs1[4] = (char) (cs1[7] ^ 6);
        cs1[36] = (char) (cs1[4] ^ 0x16);
        cs1[10] = (char) (cs1[13] ^ 0x3d);
        cs1[19] = (char) (cs1[22] ^ 0);
        cs1[1] = (char) (cs1[36] ^ 0x3d);
        cs1[9] = (char) (cs1[21] ^ 8);
        cs1[20] = (char) (cs1[21] ^ 0x4f);
        cs1[3] = (char) (cs1[17] ^ 0x27);
        cs1[27] = (char) (cs1[30] ^ 4);
        cs1[28] = (char) (cs1[1] ^ 0x21);
        cs1[11] = (char) (cs1[28] ^ 0);
        cs1[14] = (char) (cs1[7] ^ 5);
        cs1[42] = (char) (cs1[28] ^ 0xa);
        cs1[37] = (char) (cs1[17] ^ 0x2d);
        cs1[41] = (char) (cs1[16] ^ 6);
        cs1[39] = (char) (cs1[38] ^ 0x16);
        cs1[25] = (char) (cs1[4] ^ 6);
        cs1[8] = (char) (cs1[30] ^ 0xd);
        cs1[23] = (char) (cs1[19] ^ 0x2c);
        cs1[24] = (char) (cs1[11] ^ 0x17);
        cs1[5] = (char) (cs1[28] ^ 0x11);
        cs1[26] = (char) (cs1[24] ^ 0x16);
        cs1[2] = (char) (cs1[41] ^ 0x1d);
        cs1[44] = (char) (cs1[10] ^ 0x6c);
        cs1[31] = (char) (cs1[9] ^ 0x13);
        cs1[29] = (char) (cs1[37] ^ 5);
        cs1[32] = (char) (cs1[1] ^ 0x2d);
        cs1[12] = (char) (cs1[0] ^ 0x4f);
        cs1[15] = (char) (cs1[3] ^ 0x3b);
        cs1[43] = (char) (cs1[3] ^ 0x37);
        cs1[33] = (char) (cs1[40] ^ 2);
        cs1[18] = (char) (cs1[44] ^ 0x51);
        cs1[34] = (char) (cs1[7] ^ 0);
        // Same single info line as the other callbacks. The strings are rebuilt on every call
        // rather than kept in fields.
        HMSLog.i(s, new String(cs1).intern());
    }

    /**
     * Returns false for every request code, result code and intent, including a null intent, after
     * logging one info line.
     */
    @Override
    public boolean onBridgeActivityResult(int i, int i2, Intent intent) {
        char[] cs = new char[19];
        // Seed for the 19-character first argument. Every other slot derives from cs[17], either
        // directly or through cs[10], cs[8], cs[16] and cs[14].
        cs[17] = (char) (0x42c1 ^ 0x42ae);
        cs[10] = (char) (cs[17] ^ 0xa);
        cs[8] = (char) (cs[10] ^ 2);
        cs[16] = (char) (cs[8] ^ 0xe);
        cs[0] = (char) (cs[10] ^ 0x21);
        cs[18] = (char) (cs[16] ^ 7);
        cs[12] = (char) (cs[16] ^ 6);
        cs[2] = (char) (cs[18] ^ 0x20);
        cs[13] = (char) (cs[0] ^ 0x28);
        cs[9] = (char) (cs[8] ^ 0x35);
        cs[7] = (char) (cs[8] ^ 9);
        cs[14] = (char) (cs[17] ^ 0x1a);
        cs[6] = (char) (cs[14] ^ 0x1c);
        cs[5] = (char) (cs[17] ^ 7);
        cs[15] = (char) (cs[10] ^ 0x11);
        cs[4] = (char) (cs[5] ^ 0x1c);
        cs[3] = (char) (cs[7] ^ 1);
        cs[11] = (char) (cs[14] ^ 6);
        cs[1] = (char) (cs[11] ^ 0x1c);
        String s = new String(cs).intern();
        char[] cs1 = new char[44];
        // Seed for the 44-character message. cs1[22], cs1[5] and cs1[7] are XOR-0 copies of
        // cs1[19], cs1[16] and cs1[17], and cs1[11] and cs1[38] both equal cs1[0] XOR 0x59.
        cs1[35] = (char) (0x1be6 ^ 0x1b92);
        cs1[3] = (char) (cs1[35] ^ 0x3a);
        cs1[6] = (char) (cs1[3] ^ 0x26);
        cs1[2] = (char) (cs1[6] ^ 7);
        cs1[9] = (char) (cs1[2] ^ 8);
        cs1[24] = (char) (cs1[3] ^ 0x3c);
        cs1[19] = (char) (cs1[9] ^ 9);
        cs1[34] = (char) (cs1[6] ^ 1);
        cs1[33] = (char) (cs1[6] ^ 0x1e);
        cs1[29] = (char) (cs1[35] ^ 0x35);
        cs1[28] = (char) (cs1[2] ^ 0xa);
        cs1[10] = (char) (cs1[33] ^ 0x24);
        cs1[21] = (char) (cs1[9] ^ 8);
        cs1[16] = (char) (cs1[28] ^ 0x11);
        cs1[8] = (char) (cs1[3] ^ 0x20);
        cs1[0] = (char) (cs1[8] ^ 0x52);
        cs1[23] = (char) (cs1[2] ^ 0x2d);
        cs1[31] = (char) (cs1[23] ^ 0x36);
        cs1[17] = (char) (cs1[10] ^ 0x3b);
        cs1[22] = (char) (cs1[19] ^ 0);
        cs1[27] = (char) (cs1[28] ^ 2);
        cs1[12] = (char) (cs1[23] ^ 0x31);
        cs1[11] = (char) (cs1[0] ^ 0x59);
        cs1[26] = (char) (cs1[11] ^ 1);
        cs1[18] = (char) (cs1[8] ^ 1);
        cs1[39] = (char) (cs1[19] ^ 0x1d);
        cs1[13] = (char) (cs1[12] ^ 0x1c);
        cs1[42] = (char) (cs1[17] ^ 0x1d);
        cs1[4] = (char) (cs1[31] ^ 0x1b);
        cs1[20] = (char) (cs1[22] ^ 0x4e);
        cs1[37] = (char) (cs1[20] ^ 0x72);
        cs1[36] = (char) (cs1[17] ^ 0x10);
        cs1[25] = (char) (cs1[2] ^ 6);
        cs1[7] = (char) (cs1[17] ^ 0);
        cs1[41] = (char) (cs1[24] ^ 0x1e);
        cs1[30] = (char) (cs1[0] ^ 0x5f);
        cs1[1] = (char) (cs1[6] ^ 0x2c);
        cs1[40] = (char) (cs1[29] ^ 0x34);
        cs1[32] = (char) (cs1[40] ^ 0x1c);
        cs1[38] = (char) (cs1[0] ^ 0x59);
        cs1[43] = (char) (cs1[13] ^ 0x51);
        cs1[15] = (char) (cs1[33] ^ 3);
        cs1[5] = (char) (cs1[16] ^ 0);
        cs1[14] = (char) (cs1[15] ^ 0x19);
        // Logged at info level with s as the first argument. The intent is never inspected, so its
        // extras are never read and its result code does not change the outcome.
        HMSLog.i(s, new String(cs1).intern());
        return false;
    }
}

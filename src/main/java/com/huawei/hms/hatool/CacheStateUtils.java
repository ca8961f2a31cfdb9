package com.huawei.hms.hatool;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public class CacheStateUtils {
    public static boolean checkFileOversize(Context context, String str, int i) {
        String preferenceName = SharedPrefsHelper.getPreferenceName(context, str);
        char[] cArr = new char[4];
        cArr[1] = (char) (0x639 ^ 0x641);
        cArr[3] = (char) (cArr[1] ^ 20);
        cArr[0] = (char) (cArr[1] ^ 0x56);
        cArr[2] = (char) (cArr[3] ^ 1);
        String fileName = preferenceName + new String(cArr).intern();
        File filesDir = context.getFilesDir();
        char[] prefixChars = new char[16];
        prefixChars[10] = (char) (0xfffff467 ^ 0xfffff417);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x5e);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x5d);
        prefixChars[13] = (char) (prefixChars[3] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[0] ^ 1);
        prefixChars[8] = (char) (prefixChars[0] ^ 0x4a);
        prefixChars[11] = (char) (prefixChars[8] ^ 0x16);
        prefixChars[12] = (char) (prefixChars[2] ^ 0x4a);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x4e);
        prefixChars[14] = (char) (prefixChars[2] ^ 0x5c);
        prefixChars[4] = (char) (prefixChars[10] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x48);
        prefixChars[15] = (char) (prefixChars[3] ^ 0x5c);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x4a);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x2c);
        String prefix = new String(prefixChars).intern();
        File file = new File(filesDir, new StringBuilder(prefix).append(fileName).toString());
        if (!file.exists()) {
            // Fall back to the file name qualified with the package name
            String packageName = context.getPackageName();
            char[] separatorChars = {(char) (0xffffd729 ^ 0xffffd776)};
            String qualifiedName = packageName + new String(separatorChars).intern() + fileName;
            File filesDir1 = context.getFilesDir();
            char[] fallbackChars = new char[19];
            fallbackChars[5] = (char) (0xffffa841 ^ 0xffffa86e);
            fallbackChars[0] = (char) (fallbackChars[5] ^ 1);
            fallbackChars[8] = (char) (fallbackChars[5] ^ 0x4e);
            fallbackChars[10] = (char) (fallbackChars[0] ^ 0x4b);
            fallbackChars[7] = (char) (fallbackChars[5] ^ 0x47);
            fallbackChars[15] = (char) (fallbackChars[5] ^ 0x4a);
            fallbackChars[16] = (char) (fallbackChars[5] ^ 0x49);
            fallbackChars[11] = (char) (fallbackChars[16] ^ 2);
            fallbackChars[2] = (char) (fallbackChars[11] ^ 0x4b);
            fallbackChars[4] = (char) (fallbackChars[5] ^ 1);
            fallbackChars[3] = (char) (fallbackChars[11] ^ 0x4a);
            fallbackChars[9] = (char) (fallbackChars[15] ^ 0x17);
            fallbackChars[1] = (char) (fallbackChars[11] ^ 0x4a);
            fallbackChars[13] = (char) (fallbackChars[8] ^ 0x11);
            fallbackChars[6] = (char) (fallbackChars[5] ^ 0x5c);
            fallbackChars[12] = (char) (fallbackChars[0] ^ 0x71);
            fallbackChars[17] = (char) (fallbackChars[10] ^ 0x16);
            fallbackChars[14] = (char) (fallbackChars[15] ^ 0x17);
            fallbackChars[18] = (char) (fallbackChars[9] ^ 0x5d);
            String fallbackPrefix = new String(fallbackChars).intern();
            file = new File(filesDir1, new StringBuilder(fallbackPrefix).append(qualifiedName).toString());
        }
        long length = file.length();
        if (length <= i) {
            return false;
        }
        Object[] formatArgs = new Object[]{Long.valueOf(length), Integer.valueOf(i)};
        char[] cArr2 = new char[60];
        cArr2[33] = (char) (0x1bc ^ 0x1d5);
        cArr2[23] = (char) (cArr2[33] ^ '\r');
        cArr2[57] = (char) (cArr2[23] ^ 'D');
        cArr2[46] = (char) (cArr2[23] ^ '\r');
        cArr2[45] = (char) (cArr2[46] ^ 5);
        cArr2[42] = (char) (cArr2[57] ^ 5);
        cArr2[52] = (char) (cArr2[45] ^ '?');
        cArr2[8] = (char) (cArr2[23] ^ 7);
        cArr2[17] = (char) (cArr2[42] ^ 'I');
        cArr2[19] = (char) (cArr2[23] ^ '\t');
        cArr2[39] = (char) (cArr2[33] ^ 7);
        cArr2[15] = (char) (cArr2[19] ^ 8);
        cArr2[48] = (char) (cArr2[17] ^ 5);
        cArr2[0] = (char) (cArr2[52] ^ '!');
        cArr2[30] = (char) (cArr2[33] ^ 'D');
        cArr2[24] = (char) (cArr2[33] ^ 'I');
        cArr2[5] = (char) (cArr2[48] ^ 'I');
        cArr2[53] = (char) (cArr2[46] ^ '\u0000');
        cArr2[38] = (char) (cArr2[23] ^ 1);
        cArr2[9] = (char) (cArr2[30] ^ 'L');
        cArr2[13] = (char) (cArr2[38] ^ '\f');
        cArr2[27] = (char) (cArr2[52] ^ ')');
        cArr2[11] = (char) (cArr2[8] ^ 'C');
        cArr2[16] = (char) (cArr2[11] ^ '\u0000');
        cArr2[41] = (char) (cArr2[13] ^ 'I');
        cArr2[44] = (char) (cArr2[17] ^ 'L');
        cArr2[32] = (char) (cArr2[42] ^ 'C');
        cArr2[54] = (char) (cArr2[0] ^ '\b');
        cArr2[36] = (char) (cArr2[9] ^ 'A');
        cArr2[20] = (char) (cArr2[53] ^ '\u0000');
        cArr2[51] = (char) (cArr2[30] ^ 'I');
        cArr2[59] = (char) (cArr2[33] ^ '\r');
        cArr2[49] = (char) (cArr2[20] ^ 29);
        cArr2[22] = (char) (cArr2[33] ^ '\f');
        cArr2[58] = (char) (cArr2[20] ^ 'L');
        cArr2[1] = (char) (cArr2[24] ^ 'E');
        cArr2[40] = (char) (cArr2[41] ^ '\u001a');
        cArr2[47] = (char) (cArr2[58] ^ 'H');
        cArr2[56] = (char) (cArr2[23] ^ '^');
        cArr2[50] = (char) (cArr2[51] ^ 1);
        cArr2[35] = (char) (cArr2[15] ^ '\u0000');
        cArr2[18] = (char) (cArr2[53] ^ '\u0000');
        cArr2[12] = (char) (cArr2[5] ^ 'F');
        cArr2[2] = (char) (cArr2[49] ^ 21);
        cArr2[31] = (char) (cArr2[33] ^ 'I');
        cArr2[3] = (char) (cArr2[39] ^ '\r');
        cArr2[6] = (char) (cArr2[3] ^ 15);
        cArr2[55] = (char) (cArr2[5] ^ 'E');
        cArr2[34] = (char) (cArr2[13] ^ 5);
        cArr2[14] = (char) (cArr2[44] ^ 'L');
        cArr2[7] = (char) (cArr2[24] ^ 'O');
        cArr2[4] = (char) (cArr2[12] ^ 14);
        cArr2[37] = (char) (cArr2[19] ^ 1);
        cArr2[21] = (char) (cArr2[14] ^ 24);
        cArr2[25] = (char) (cArr2[32] ^ 21);
        cArr2[43] = (char) (cArr2[15] ^ 1);
        cArr2[10] = (char) (cArr2[8] ^ 15);
        cArr2[26] = (char) (cArr2[36] ^ 'I');
        cArr2[29] = (char) (cArr2[1] ^ 'E');
        cArr2[28] = (char) (cArr2[38] ^ '\u0000');
        String message = String.format(new String(cArr2).intern(), formatArgs);
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0xffffcd3a ^ 0xffffcd5e);
        tagChars[0] = (char) (tagChars[4] ^ 0xc);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[3] = (char) (tagChars[1] ^ 0x3e);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        Logger.i(new String(tagChars).intern(), message);
        return true;
    }

    public static boolean isCacheStale(Context context) {
        char[] cArr = new char[12];
        cArr[5] = (char) (0x62e0 ^ 0x62ab);
        cArr[6] = (char) (cArr[5] ^ 46);
        cArr[2] = (char) (cArr[6] ^ 4);
        cArr[8] = (char) (cArr[2] ^ 53);
        cArr[3] = (char) (cArr[2] ^ 18);
        cArr[1] = (char) (cArr[2] ^ 13);
        cArr[7] = (char) (cArr[8] ^ 45);
        cArr[10] = (char) (cArr[5] ^ 38);
        cArr[11] = (char) (cArr[2] ^ 4);
        cArr[9] = (char) (cArr[11] ^ 12);
        cArr[4] = (char) (cArr[6] ^ 13);
        cArr[0] = (char) (cArr[1] ^ 10);
        String key = new String(cArr).intern();
        char[] cArr2 = new char[10];
        cArr2[2] = (char) (0xa71 ^ 0xa18);
        cArr2[4] = (char) (cArr2[2] ^ 8);
        cArr2[6] = (char) (cArr2[2] ^ 0x10);
        cArr2[7] = (char) (cArr2[6] ^ 0x26);
        cArr2[9] = (char) (cArr2[2] ^ 0x30);
        cArr2[5] = (char) (cArr2[4] ^ 2);
        cArr2[8] = (char) (cArr2[9] ^ 0x14);
        cArr2[0] = (char) (cArr2[4] ^ 0x31);
        cArr2[3] = (char) (cArr2[4] ^ 0x17);
        cArr2[1] = (char) (cArr2[6] ^ 0xb);
        long j = SharedPrefsHelper.getLong(context, new String(cArr2).intern(), key, -1L);
        // Stale after 12 hours
        return System.currentTimeMillis() - j > 43200000L;
    }

    public static boolean isTimeExpired(String str, long j, long j2) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        try {
            long parseLong = Long.parseLong(str);
            if (j - parseLong <= j2) {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0xffffa4cb ^ 0xffffa498);
            tagChars[1] = (char) (tagChars[3] ^ 0x3e);
            tagChars[4] = (char) (tagChars[3] ^ 0x37);
            tagChars[5] = (char) (tagChars[3] ^ 0x38);
            tagChars[2] = (char) (tagChars[5] ^ 0x18);
            tagChars[0] = (char) (tagChars[3] ^ 0x3b);
            String tag = new String(tagChars).intern();
            char[] cArr = new char[61];
            cArr[47] = (char) (0x6095 ^ 0x60e0);
            cArr[43] = (char) (cArr[47] ^ 'U');
            cArr[25] = (char) (cArr[47] ^ 16);
            cArr[46] = (char) (cArr[25] ^ 11);
            cArr[10] = (char) (cArr[46] ^ 28);
            cArr[19] = (char) (cArr[25] ^ 17);
            cArr[48] = (char) (cArr[10] ^ 31);
            cArr[8] = (char) (cArr[10] ^ 2);
            cArr[53] = (char) (cArr[46] ^ 8);
            cArr[56] = (char) (cArr[53] ^ 11);
            cArr[54] = (char) (cArr[47] ^ 26);
            cArr[30] = (char) (cArr[43] ^ 'V');
            cArr[32] = (char) (cArr[30] ^ 4);
            cArr[34] = (char) (cArr[10] ^ 27);
            cArr[22] = (char) (cArr[47] ^ 1);
            cArr[28] = (char) (cArr[22] ^ 27);
            cArr[12] = (char) (cArr[56] ^ '\t');
            cArr[55] = (char) (cArr[53] ^ 20);
            cArr[15] = (char) (cArr[10] ^ 72);
            cArr[7] = (char) (cArr[47] ^ '\r');
            cArr[18] = (char) (cArr[34] ^ 8);
            cArr[42] = (char) (cArr[53] ^ 20);
            cArr[23] = (char) (cArr[53] ^ 31);
            cArr[45] = (char) (cArr[47] ^ 'U');
            cArr[38] = (char) (cArr[55] ^ 23);
            cArr[27] = (char) (cArr[43] ^ 'C');
            cArr[57] = (char) (cArr[48] ^ '\f');
            cArr[20] = (char) (cArr[48] ^ '\f');
            cArr[6] = (char) (cArr[38] ^ ' ');
            cArr[26] = (char) (cArr[22] ^ 'T');
            cArr[2] = (char) (cArr[23] ^ 45);
            cArr[33] = (char) (cArr[22] ^ 7);
            cArr[3] = (char) (cArr[8] ^ 25);
            cArr[58] = (char) (cArr[33] ^ 7);
            cArr[36] = (char) (cArr[45] ^ 'N');
            cArr[35] = (char) (cArr[55] ^ 29);
            cArr[4] = (char) (cArr[54] ^ 2);
            cArr[60] = (char) (cArr[18] ^ '@');
            cArr[5] = (char) (cArr[35] ^ 10);
            cArr[31] = (char) (cArr[38] ^ '\u0000');
            cArr[13] = (char) (cArr[15] ^ 18);
            cArr[44] = (char) (cArr[32] ^ 'H');
            cArr[51] = (char) (cArr[26] ^ 'R');
            cArr[17] = (char) (cArr[47] ^ '1');
            cArr[49] = (char) (cArr[42] ^ 16);
            cArr[52] = (char) (cArr[47] ^ 'U');
            cArr[59] = (char) (cArr[7] ^ 'X');
            cArr[0] = (char) (cArr[28] ^ 6);
            cArr[39] = (char) (cArr[23] ^ 11);
            cArr[21] = (char) (cArr[57] ^ 'A');
            cArr[9] = (char) (cArr[10] ^ 27);
            cArr[29] = (char) (cArr[28] ^ 1);
            cArr[24] = (char) (cArr[28] ^ 31);
            cArr[11] = (char) (cArr[51] ^ 23);
            cArr[14] = (char) (cArr[21] ^ 9);
            cArr[40] = (char) (cArr[33] ^ 1);
            cArr[37] = (char) (cArr[46] ^ 'N');
            cArr[50] = (char) (cArr[46] ^ 11);
            cArr[1] = (char) (cArr[56] ^ 30);
            cArr[41] = (char) (cArr[40] ^ 29);
            cArr[16] = (char) (cArr[47] ^ 'U');
            Logger.w(tag, new String(cArr).intern());
            return true;
        }
    }

    public static boolean markPermissionDenied(Context context, String str) {
        if (context == null) {
            return true;
        }
        if (context.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
            char[] tagChars = new char[6];
            tagChars[2] = (char) (0xfffff230 ^ 0xfffff243);
            tagChars[3] = (char) (tagChars[2] ^ 0x20);
            tagChars[0] = (char) (tagChars[2] ^ 0x1b);
            tagChars[1] = (char) (tagChars[0] ^ 5);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            tagChars[5] = (char) (tagChars[0] ^ 3);
            String tag = new String(tagChars).intern();
            char[] cArr = new char[31];
            cArr[3] = (char) (0xffff99e8 ^ 0xffff99c8);
            cArr[22] = (char) (cArr[3] ^ 0x52);
            cArr[19] = (char) (cArr[3] ^ 0);
            cArr[23] = (char) (cArr[22] ^ 0x1f);
            cArr[20] = (char) (cArr[19] ^ 0x50);
            cArr[6] = (char) (cArr[22] ^ 4);
            cArr[7] = (char) (cArr[23] ^ 8);
            cArr[1] = (char) (cArr[7] ^ 0xa);
            cArr[21] = (char) (cArr[7] ^ 0);
            cArr[18] = (char) (cArr[23] ^ 8);
            cArr[10] = (char) (cArr[23] ^ 8);
            cArr[2] = (char) (cArr[21] ^ 0x11);
            cArr[12] = (char) (cArr[19] ^ 0x44);
            cArr[16] = (char) (cArr[19] ^ 0x4f);
            cArr[14] = (char) (cArr[23] ^ 0x1d);
            cArr[28] = (char) (cArr[1] ^ 0);
            cArr[13] = (char) (cArr[6] ^ 0x56);
            cArr[4] = (char) (cArr[20] ^ 0x18);
            cArr[0] = (char) (cArr[6] ^ 0x18);
            cArr[26] = (char) (cArr[12] ^ 0x17);
            cArr[8] = (char) (cArr[14] ^ 0x50);
            cArr[25] = (char) (cArr[28] ^ 0x1c);
            cArr[9] = (char) (cArr[23] ^ 0x1f);
            cArr[27] = (char) (cArr[26] ^ 0x1a);
            cArr[17] = (char) (cArr[20] ^ 0x1e);
            cArr[5] = (char) (cArr[22] ^ 0x13);
            cArr[29] = (char) (cArr[22] ^ 0x1c);
            cArr[24] = (char) (cArr[12] ^ 0xd);
            cArr[15] = (char) (cArr[10] ^ 0xd);
            cArr[30] = (char) (cArr[12] ^ 0x45);
            cArr[11] = (char) (cArr[5] ^ 0);
            Logger.w(tag, new String(cArr).intern());
            return true;
        }
        return false;
    }
}

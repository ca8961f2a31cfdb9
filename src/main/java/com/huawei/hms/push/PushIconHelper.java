/*
 * Picks the small icon for a push notification and loads another app's icon as a bitmap.
 * applySmallIcon checks its arguments and passes the context and message to resolveSmallIconId.
 * That method tries the three-part string from message.m(), then an int from
 * ResourceHelper.getMetaDataInt under a key built by buildCharsSecondary, then getDefaultIconId.
 * getDefaultIconId in turn goes from the manifest application icon to a drawable looked up by
 * name, and finally to the platform default app icon. loadPackageIcon works separately: it asks
 * the PackageManager for the icon of the package named by message.k() and returns it as a bitmap,
 * or null. Log tags, messages, lookup names and the compared package string are all assembled at
 * run time in char arrays filled by XOR chains; the class keeps no state, so its methods may be
 * called in any order.
 */
package com.huawei.hms.push;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.support.log.HMSLog;

/**
 * Holds only static methods and no fields, so each call depends only on its arguments and on what
 * it reads from the context and platform.
 */
public class PushIconHelper {

    /**
     * Returns the icon id used when the two earlier steps in resolveSmallIconId both give 0. For
     * any usable context the result is nonzero: the manifest icon if set, else a drawable found by
     * a run-time name, else the platform default app icon.
     */
    private static int getDefaultIconId(Context context) {
        // ApplicationInfo.icon is 0 when the manifest declares no application icon; any nonzero
        // value is returned as is and none of the lookup below runs.
        int iconId = context.getApplicationInfo().icon;
        if (iconId == 0) {
            Resources resources = context.getResources();
            // The type, package and entry name for getIdentifier are each built in a char array.
            // Every entry is a constant XORed with an earlier entry, so an assignment must stay
            // after the one it reads; otherwise it would read the default char 0 and yield a
            // different string.
            char[] typeChars = new char[8];
            typeChars[2] = (char) (0xffffbffd ^ 0xffffbf9c);
            typeChars[7] = (char) (typeChars[2] ^ 4);
            typeChars[5] = (char) (typeChars[2] ^ 3);
            typeChars[3] = (char) (typeChars[2] ^ 0x16);
            typeChars[6] = (char) (typeChars[2] ^ 0xd);
            typeChars[1] = (char) (typeChars[3] ^ 5);
            typeChars[4] = (char) (typeChars[6] ^ 0xd);
            typeChars[0] = (char) (typeChars[7] ^ 1);
            String defType = new String(typeChars).intern();
            // Same scheme for the package argument: the first entry is two hex constants XORed,
            // and the char cast keeps only the low 16 bits of the int result.
            char[] packageChars = new char[7];
            packageChars[1] = (char) (0x1371 ^ 0x131f);
            packageChars[6] = (char) (packageChars[1] ^ 0xa);
            packageChars[0] = (char) (packageChars[1] ^ 0xf);
            packageChars[5] = (char) (packageChars[0] ^ 8);
            packageChars[2] = (char) (packageChars[5] ^ 0xd);
            packageChars[4] = (char) (packageChars[6] ^ 0xb);
            packageChars[3] = (char) (packageChars[5] ^ 0x1b);
            String defPackage = new String(packageChars).intern();
            // Entry-name array of 15 chars; entry 12 is entry 3 XORed with 0, so the two always
            // hold the same char.
            char[] nameChars = new char[15];
            nameChars[3] = (char) (0xffffeefd ^ 0xffffeea2);
            nameChars[0] = (char) (nameChars[3] ^ 0x3d);
            nameChars[12] = (char) (nameChars[3] ^ 0);
            nameChars[1] = (char) (nameChars[3] ^ 0x2b);
            nameChars[2] = (char) (nameChars[3] ^ 0x31);
            nameChars[6] = (char) (nameChars[12] ^ 0x3e);
            nameChars[14] = (char) (nameChars[12] ^ 0x31);
            nameChars[13] = (char) (nameChars[12] ^ 0x30);
            nameChars[10] = (char) (nameChars[12] ^ 0x36);
            nameChars[7] = (char) (nameChars[10] ^ 0x1b);
            nameChars[4] = (char) (nameChars[13] ^ 0x1c);
            nameChars[5] = (char) (nameChars[7] ^ 6);
            nameChars[9] = (char) (nameChars[6] ^ 3);
            nameChars[8] = (char) (nameChars[0] ^ 0x3d);
            nameChars[11] = (char) (nameChars[2] ^ 9);
            // Resources.getIdentifier returns 0 when nothing matches the name, type and package,
            // which is the case the check below tests for.
            iconId = resources.getIdentifier(new String(nameChars).intern(), defType, defPackage);
            // This debug message is built and logged after the lookup whether or not it found
            // anything, so that log line alone doesn't show success.
            char[] messageChars = new char[24];
            messageChars[2] = (char) (0x52f3 ^ 0x529c);
            messageChars[4] = (char) (messageChars[2] ^ 0x4f);
            messageChars[1] = (char) (messageChars[2] ^ 0xc);
            messageChars[0] = (char) (messageChars[4] ^ 0x49);
            messageChars[6] = (char) (messageChars[0] ^ 0x1a);
            messageChars[12] = (char) (messageChars[1] ^ 0x10);
            messageChars[7] = (char) (messageChars[4] ^ 0);
            messageChars[11] = (char) (messageChars[0] ^ 0x36);
            messageChars[19] = (char) (messageChars[0] ^ 0xe);
            messageChars[16] = (char) (messageChars[1] ^ 0x3c);
            messageChars[17] = (char) (messageChars[12] ^ 0x11);
            messageChars[3] = (char) (messageChars[6] ^ 0x1d);
            messageChars[9] = (char) (messageChars[19] ^ 0x13);
            messageChars[8] = (char) (messageChars[11] ^ 0x3d);
            messageChars[21] = (char) (messageChars[12] ^ 0x1c);
            messageChars[20] = (char) (messageChars[21] ^ 0x30);
            messageChars[22] = (char) (messageChars[2] ^ 1);
            messageChars[15] = (char) (messageChars[2] ^ 0x1d);
            messageChars[5] = (char) (messageChars[2] ^ 6);
            messageChars[14] = (char) (messageChars[4] ^ 0x41);
            messageChars[13] = (char) (messageChars[14] ^ 0x15);
            messageChars[18] = (char) (messageChars[1] ^ 0xa);
            messageChars[10] = (char) (messageChars[18] ^ 7);
            messageChars[23] = (char) (messageChars[21] ^ 0x4f);
            String message = new String(messageChars).intern();
            // A 15-char log tag filled the same way; resolveSmallIconId, loadPackageIcon and
            // applySmallIcon each build their own 15-char tag in this manner.
            char[] tagChars = new char[15];
            tagChars[9] = (char) (0xffff9543 ^ 0xffff952b);
            tagChars[6] = (char) (tagChars[9] ^ 4);
            tagChars[8] = (char) (tagChars[6] ^ 0x3f);
            tagChars[4] = (char) (tagChars[8] ^ 0);
            tagChars[2] = (char) (tagChars[6] ^ 0x1f);
            tagChars[5] = (char) (tagChars[4] ^ 0x36);
            tagChars[12] = (char) (tagChars[8] ^ 0x1f);
            tagChars[13] = (char) (tagChars[2] ^ 0x1c);
            tagChars[11] = (char) (tagChars[8] ^ 0x24);
            tagChars[7] = (char) (tagChars[5] ^ 3);
            tagChars[0] = (char) (tagChars[7] ^ 0x36);
            tagChars[1] = (char) (tagChars[11] ^ 2);
            tagChars[14] = (char) (tagChars[5] ^ 2);
            tagChars[3] = (char) (tagChars[0] ^ 0x38);
            tagChars[10] = (char) (tagChars[7] ^ 9);
            String tag = new String(tagChars).intern();
            HMSLog.d(tag, message);
            // Still 0 means neither the manifest nor the named lookup gave an icon. A second,
            // 25-char debug line is logged before the fallback, so the two outcomes look different
            // in the log.
            if (iconId == 0) {
                char[] fallbackChars = new char[25];
                fallbackChars[0] = (char) (0xffff8065 ^ 0xffff800c);
                fallbackChars[8] = (char) (fallbackChars[0] ^ 0x1a);
                fallbackChars[10] = (char) (fallbackChars[0] ^ 4);
                fallbackChars[21] = (char) (fallbackChars[0] ^ 0xa);
                fallbackChars[15] = (char) (fallbackChars[8] ^ 0x2c);
                fallbackChars[9] = (char) (fallbackChars[0] ^ 0x10);
                fallbackChars[18] = (char) (fallbackChars[10] ^ 0x1d);
                fallbackChars[5] = (char) (fallbackChars[18] ^ 0x19);
                fallbackChars[23] = (char) (fallbackChars[5] ^ 7);
                fallbackChars[16] = (char) (fallbackChars[23] ^ 0xf);
                fallbackChars[1] = (char) (fallbackChars[18] ^ 0x13);
                fallbackChars[7] = (char) (fallbackChars[16] ^ 0x41);
                fallbackChars[24] = (char) (fallbackChars[21] ^ 0x43);
                fallbackChars[3] = (char) (fallbackChars[23] ^ 0);
                fallbackChars[17] = (char) (fallbackChars[10] ^ 0x1d);
                fallbackChars[20] = (char) (fallbackChars[0] ^ 0);
                fallbackChars[19] = (char) (fallbackChars[5] ^ 0x36);
                fallbackChars[4] = (char) (fallbackChars[7] ^ 0);
                fallbackChars[11] = (char) (fallbackChars[23] ^ 0x31);
                fallbackChars[13] = (char) (fallbackChars[16] ^ 4);
                fallbackChars[2] = (char) (fallbackChars[20] ^ 6);
                fallbackChars[14] = (char) (fallbackChars[0] ^ 0xf);
                fallbackChars[22] = (char) (fallbackChars[7] ^ 0x4f);
                fallbackChars[12] = (char) (fallbackChars[4] ^ 0x44);
                fallbackChars[6] = (char) (fallbackChars[1] ^ 0x10);
                HMSLog.d(tag, new String(fallbackChars).intern());
                // Fall back to the system's default application icon
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        // Holds the manifest icon, the looked-up id or the platform default, so for a non-null
        // context this is never 0.
        return iconId;
    }

    /**
     * Resolution order is the "a<sep>b<sep>c" icon spec in m(), then an int meta-data value,
     * then the default icon. The first nonzero id wins. Returns 0 only when context or message is
     * null.
     */
    private static int resolveSmallIconId(Context context, m message) {
        // Starts at 0, the value each step below treats as not found, so a later step runs only if
        // the earlier ones failed.
        int iconId = 0;
        // Both null checks must pass before message.m() or any context call; otherwise control
        // falls through to the logging branch at the bottom.
        if (context != null && message != null) {
            // TextUtils.isEmpty treats null and empty alike, so both skip the split and go
            // straight to the meta-data step.
            if (!TextUtils.isEmpty(message.m())) {
                String iconSpec = message.m();
                // The separator is a one-char array whose value is a XOR of two constants;
                // String.split treats the resulting string as a regular expression.
                char[] separatorChars = {(char) (0x2a3a ^ 0x2a15)};
                // split drops trailing empty strings, so x<sep>y<sep> yields two parts and is
                // skipped, and x<sep>y<sep>z<sep>w yields four and is skipped too; only
                // x<sep>y<sep>z reaches the lookup, with y and z.
                String[] arr = iconSpec.split(new String(separatorChars).intern());
                // Expects exactly three parts; the last two identify the resource
                if (arr.length == 3) {
                    // arr[0] is not used; a 0 from ResourceHelper.getResourceId leaves iconId at 0
                    // and lets the meta-data step run.
                    iconId = ResourceHelper.getResourceId(context, arr[1], arr[2]);
                }
            }
            if (iconId == 0) {
                // The key's seed is computed at call time from two constants and an offset and
                // passed to buildCharsSecondary, whose 46-char result becomes the meta-data key.
                char[] keyChars = buildCharsSecondary((0x76398e18 ^ 0x3022a4aa) - 74);
                // A 0 from ResourceHelper.getMetaDataInt is handled the same as no value and sends
                // control to getDefaultIconId.
                iconId = ResourceHelper.getMetaDataInt(context, new String(keyChars).intern());
            }
            // getDefaultIconId is called only here, so its extra resource lookup and debug logging
            // happen only when both earlier steps gave 0.
            return iconId == 0 ? getDefaultIconId(context) : iconId;
        }
        // Reached only when context or message is null: a tag and a 44-char info message are built
        // and logged, and 0 is returned without touching the context.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0x7b80 ^ 0x7bec);
        tagChars[11] = (char) (tagChars[6] ^ 0x1b);
        tagChars[0] = (char) (tagChars[6] ^ 0x3c);
        tagChars[1] = (char) (tagChars[6] ^ 0x19);
        tagChars[14] = (char) (tagChars[11] ^ 0x10);
        tagChars[4] = (char) (tagChars[14] ^ 0x34);
        tagChars[7] = (char) (tagChars[4] ^ 0x35);
        tagChars[12] = (char) (tagChars[4] ^ 0x1f);
        tagChars[8] = (char) (tagChars[11] ^ 0x24);
        tagChars[13] = (char) (tagChars[12] ^ 0x23);
        tagChars[5] = (char) (tagChars[0] ^ 0x35);
        tagChars[9] = (char) (tagChars[14] ^ 0xf);
        tagChars[10] = (char) (tagChars[1] ^ 0x1a);
        tagChars[3] = (char) (tagChars[11] ^ 0x1f);
        tagChars[2] = (char) (tagChars[6] ^ 0x1f);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[44];
        // The 44-char message uses the same chained XOR fill, seeded at entry 28 rather than entry
        // 0.
        messageChars[28] = (char) (0xfffff03e ^ 0xfffff04a);
        messageChars[16] = (char) (messageChars[28] ^ 0x1b);
        messageChars[22] = (char) (messageChars[16] ^ 0xc);
        messageChars[38] = (char) (messageChars[16] ^ 0x1c);
        messageChars[14] = (char) (messageChars[22] ^ 0x2a);
        messageChars[21] = (char) (messageChars[16] ^ 0x4f);
        messageChars[35] = (char) (messageChars[22] ^ 4);
        messageChars[10] = (char) (messageChars[38] ^ 0x1e);
        messageChars[43] = (char) (messageChars[21] ^ 0x4c);
        messageChars[19] = (char) (messageChars[14] ^ 0x2d);
        messageChars[41] = (char) (messageChars[22] ^ 0x16);
        messageChars[9] = (char) (messageChars[28] ^ 0x27);
        messageChars[11] = (char) (messageChars[22] ^ 2);
        messageChars[36] = (char) (messageChars[43] ^ 0x4c);
        messageChars[27] = (char) (messageChars[22] ^ 0x1b);
        messageChars[8] = (char) (messageChars[19] ^ 0x10);
        messageChars[12] = (char) (messageChars[21] ^ 0x4c);
        messageChars[37] = (char) (messageChars[10] ^ 4);
        messageChars[26] = (char) (messageChars[28] ^ 0x11);
        messageChars[3] = (char) (messageChars[37] ^ 0xc);
        messageChars[23] = (char) (messageChars[10] ^ 2);
        messageChars[25] = (char) (messageChars[23] ^ 0x1b);
        messageChars[31] = (char) (messageChars[28] ^ 6);
        messageChars[17] = (char) (messageChars[10] ^ 3);
        messageChars[6] = (char) (messageChars[26] ^ 2);
        messageChars[1] = (char) (messageChars[28] ^ 0x1a);
        messageChars[39] = (char) (messageChars[19] ^ 0x44);
        messageChars[5] = (char) (messageChars[10] ^ 0x4d);
        messageChars[24] = (char) (messageChars[39] ^ 0x4e);
        messageChars[18] = (char) (messageChars[35] ^ 0x2e);
        messageChars[32] = (char) (messageChars[11] ^ 0x41);
        messageChars[7] = (char) (messageChars[11] ^ 4);
        messageChars[13] = (char) (messageChars[17] ^ 2);
        messageChars[20] = (char) (messageChars[21] ^ 0xc);
        messageChars[34] = (char) (messageChars[37] ^ 0x1a);
        messageChars[4] = (char) (messageChars[1] ^ 0x1c);
        messageChars[29] = (char) (messageChars[43] ^ 0x4c);
        messageChars[33] = (char) (messageChars[12] ^ 1);
        messageChars[30] = (char) (messageChars[18] ^ 0x26);
        messageChars[2] = (char) (messageChars[24] ^ 0x1a);
        messageChars[42] = (char) (messageChars[4] ^ 0x1e);
        messageChars[15] = (char) (messageChars[29] ^ 0x43);
        messageChars[0] = (char) (messageChars[26] ^ 0);
        messageChars[40] = (char) (messageChars[29] ^ 0x4e);
        HMSLog.i(tag, new String(messageChars).intern());
        // applySmallIcon checks the same nulls before calling, so on that path this 0 never
        // reaches setSmallIcon.
        return 0;
    }

    /**
     * Returns null when context or message is null, when EMUI_SDK_INT is 11 or more, when
     * k() equals the built package string, or when loading fails. Otherwise it returns the
     * bitmap of the sender app's icon.
     */
    public static Bitmap loadPackageIcon(Context context, m message) {
        // The tag and the prefix are built before the null checks, so they are created on every
        // call, even one that returns null at once.
        char[] tagChars = new char[15];
        tagChars[2] = (char) (0xffff9cea ^ 0xffff9c99);
        tagChars[6] = (char) (tagChars[2] ^ 0x1f);
        tagChars[13] = (char) (tagChars[6] ^ 3);
        tagChars[4] = (char) (tagChars[13] ^ 0x3c);
        tagChars[5] = (char) (tagChars[4] ^ 0x36);
        tagChars[7] = (char) (tagChars[4] ^ 0x35);
        tagChars[11] = (char) (tagChars[5] ^ 0x12);
        tagChars[3] = (char) (tagChars[7] ^ 0xe);
        tagChars[1] = (char) (tagChars[11] ^ 2);
        tagChars[12] = (char) (tagChars[13] ^ 0x23);
        tagChars[14] = (char) (tagChars[5] ^ 2);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[9] = (char) (tagChars[4] ^ 0x3b);
        tagChars[0] = (char) (tagChars[8] ^ 3);
        tagChars[10] = (char) (tagChars[7] ^ 9);
        String tag = new String(tagChars).intern();
        // 21-char prefix. At the lookup below it is joined with message.k() through a
        // StringBuilder to form one info line.
        char[] prefixChars = new char[21];
        prefixChars[10] = (char) (0x40e ^ 0x467);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x49);
        prefixChars[16] = (char) (prefixChars[10] ^ 0xf);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x54);
        prefixChars[6] = (char) (prefixChars[3] ^ 0x46);
        prefixChars[15] = (char) (prefixChars[3] ^ 0);
        prefixChars[8] = (char) (prefixChars[3] ^ 0);
        prefixChars[11] = (char) (prefixChars[3] ^ 0x54);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[9] = (char) (prefixChars[6] ^ 4);
        prefixChars[4] = (char) (prefixChars[5] ^ 9);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x50);
        prefixChars[20] = (char) (prefixChars[15] ^ 0);
        prefixChars[18] = (char) (prefixChars[14] ^ 0x1f);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[13] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[2] = (char) (prefixChars[20] ^ 0x54);
        prefixChars[17] = (char) (prefixChars[19] ^ 0x1f);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[13] ^ 6);
        prefixChars[12] = (char) (prefixChars[3] ^ 0x4d);
        String prefix = new String(prefixChars).intern();
        // Stays null unless getApplicationIcon succeeds and its result casts to BitmapDrawable;
        // each early exit and each caught exception leaves it null.
        Bitmap bitMap = null;
        // With a null context or message this method logs nothing and returns null, unlike
        // resolveSmallIconId and applySmallIcon, which log in that case.
        if (context != null && message != null) {
            try {
                // This check comes first in the try, so on those versions neither message.k() nor
                // the PackageManager is consulted; a 52-char info message is logged instead.
                if (HwBuildEx.VERSION.EMUI_SDK_INT >= 11) {
                    char[] messageChars = new char[52];
                    messageChars[22] = (char) (0xffff96bc ^ 0xffff9689);
                    messageChars[37] = (char) (messageChars[22] ^ 0x5d);
                    messageChars[28] = (char) (messageChars[37] ^ 0xd);
                    messageChars[46] = (char) (messageChars[22] ^ 0x15);
                    messageChars[12] = (char) (messageChars[46] ^ 0xc);
                    messageChars[49] = (char) (messageChars[46] ^ 0x4f);
                    messageChars[38] = (char) (messageChars[49] ^ 0);
                    messageChars[20] = (char) (messageChars[46] ^ 0x55);
                    messageChars[16] = (char) (messageChars[46] ^ 0x44);
                    messageChars[27] = (char) (messageChars[46] ^ 0x4e);
                    messageChars[41] = (char) (messageChars[16] ^ 8);
                    messageChars[15] = (char) (messageChars[20] ^ 0x1b);
                    messageChars[6] = (char) (messageChars[20] ^ 0x55);
                    messageChars[17] = (char) (messageChars[15] ^ 0x4e);
                    messageChars[19] = (char) (messageChars[16] ^ 9);
                    messageChars[7] = (char) (messageChars[28] ^ 0x15);
                    messageChars[40] = (char) (messageChars[37] ^ 0x48);
                    messageChars[48] = (char) (messageChars[12] ^ 0x4f);
                    messageChars[18] = (char) (messageChars[40] ^ 0x45);
                    messageChars[45] = (char) (messageChars[12] ^ 0x49);
                    messageChars[1] = (char) (messageChars[22] ^ 0x40);
                    messageChars[25] = (char) (messageChars[28] ^ 0x49);
                    messageChars[14] = (char) (messageChars[41] ^ 0xd);
                    messageChars[42] = (char) (messageChars[18] ^ 4);
                    messageChars[2] = (char) (messageChars[16] ^ 5);
                    messageChars[26] = (char) (messageChars[18] ^ 0x45);
                    messageChars[33] = (char) (messageChars[27] ^ 1);
                    messageChars[50] = (char) (messageChars[38] ^ 1);
                    messageChars[5] = (char) (messageChars[38] ^ 6);
                    messageChars[3] = (char) (messageChars[5] ^ 0x1e);
                    messageChars[11] = (char) (messageChars[50] ^ 0xb);
                    messageChars[51] = (char) (messageChars[14] ^ 0x4f);
                    messageChars[39] = (char) (messageChars[1] ^ 2);
                    messageChars[9] = (char) (messageChars[20] ^ 0x1a);
                    messageChars[4] = (char) (messageChars[51] ^ 0x4b);
                    messageChars[13] = (char) (messageChars[40] ^ 0);
                    messageChars[34] = (char) (messageChars[3] ^ 3);
                    messageChars[31] = (char) (messageChars[38] ^ 0x4f);
                    messageChars[29] = (char) (messageChars[41] ^ 9);
                    messageChars[30] = (char) (messageChars[49] ^ 0xb);
                    messageChars[44] = (char) (messageChars[22] ^ 0x52);
                    messageChars[36] = (char) (messageChars[25] ^ 0x5f);
                    messageChars[32] = (char) (messageChars[39] ^ 0x19);
                    messageChars[23] = (char) (messageChars[44] ^ 0x49);
                    messageChars[47] = (char) (messageChars[3] ^ 0x1e);
                    messageChars[43] = (char) (messageChars[36] ^ 1);
                    messageChars[24] = (char) (messageChars[4] ^ 0x55);
                    messageChars[10] = (char) (messageChars[9] ^ 1);
                    messageChars[8] = (char) (messageChars[39] ^ 0x1f);
                    messageChars[0] = (char) (messageChars[1] ^ 0x1d);
                    messageChars[35] = (char) (messageChars[33] ^ 0x4f);
                    messageChars[21] = (char) (messageChars[50] ^ 7);
                    HMSLog.i(tag, new String(messageChars).intern());
                    return null;
                }
                // buildCharsPrimary fills a 28-char array from a seed computed from two constants
                // plus 37. String.equals returns false for a null argument, so a null k() does not
                // match and goes on to the lookup.
                char[] packageChars = buildCharsPrimary((0x4eaf3957 ^ 0x725cf67e) + 37);
                // Comparing the built string against k() keeps the icon lookup off for that
                // one package. The result then stays null without any exception.
                if (!new String(packageChars).intern().equals(message.k())) {
                    // The package is appended to the prefix string and logged before the lookup is
                    // attempted.
                    HMSLog.i(tag, new StringBuilder(prefix).append(message.k()).toString());
                    // getApplicationIcon throws NameNotFoundException for a package that isn't
                    // installed. If the drawable is not a BitmapDrawable, the cast throws
                    // ClassCastException, which the generic catch below logs, and null is
                    // returned.
                    bitMap = ((BitmapDrawable) context.getPackageManager().getApplicationIcon(message.k())).getBitmap();
                }
            } catch (PackageManager.NameNotFoundException e) {
                char[] messageChars = new char[44];
                messageChars[41] = (char) (0x566a ^ 0x5605);
                messageChars[3] = (char) (messageChars[41] ^ 3);
                messageChars[21] = (char) (messageChars[41] ^ 0x4f);
                messageChars[5] = (char) (messageChars[3] ^ 0x4c);
                messageChars[12] = (char) (messageChars[21] ^ 0x43);
                messageChars[40] = (char) (messageChars[12] ^ 0xa);
                messageChars[30] = (char) (messageChars[12] ^ 0xc);
                messageChars[18] = (char) (messageChars[3] ^ 0xf);
                messageChars[34] = (char) (messageChars[18] ^ 0x26);
                messageChars[9] = (char) (messageChars[12] ^ 0x17);
                messageChars[43] = (char) (messageChars[18] ^ 0x4d);
                messageChars[15] = (char) (messageChars[18] ^ 0x43);
                messageChars[26] = (char) (messageChars[30] ^ 0x21);
                messageChars[23] = (char) (messageChars[9] ^ 0x15);
                messageChars[16] = (char) (messageChars[9] ^ 0x1b);
                messageChars[24] = (char) (messageChars[16] ^ 2);
                messageChars[36] = (char) (messageChars[12] ^ 0);
                messageChars[31] = (char) (messageChars[15] ^ 0x55);
                messageChars[11] = (char) (messageChars[9] ^ 0x1d);
                messageChars[37] = (char) (messageChars[11] ^ 0xc);
                messageChars[13] = (char) (messageChars[34] ^ 0x2a);
                messageChars[2] = (char) (messageChars[15] ^ 0x49);
                messageChars[17] = (char) (messageChars[24] ^ 0xe);
                messageChars[33] = (char) (messageChars[18] ^ 7);
                messageChars[25] = (char) (messageChars[23] ^ 4);
                messageChars[32] = (char) (messageChars[2] ^ 7);
                messageChars[7] = (char) (messageChars[43] ^ 0x4b);
                messageChars[6] = (char) (messageChars[25] ^ 9);
                messageChars[38] = (char) (messageChars[2] ^ 0x19);
                messageChars[27] = (char) (messageChars[3] ^ 3);
                messageChars[35] = (char) (messageChars[36] ^ 0x1b);
                messageChars[28] = (char) (messageChars[7] ^ 0x11);
                messageChars[14] = (char) (messageChars[17] ^ 0xd);
                messageChars[10] = (char) (messageChars[35] ^ 0x58);
                messageChars[0] = (char) (messageChars[40] ^ 0xb);
                messageChars[19] = (char) (messageChars[0] ^ 0x17);
                messageChars[4] = (char) (messageChars[12] ^ 7);
                messageChars[8] = (char) (messageChars[38] ^ 0x16);
                messageChars[20] = (char) (messageChars[15] ^ 0x52);
                messageChars[22] = (char) (messageChars[20] ^ 0x3c);
                messageChars[29] = (char) (messageChars[6] ^ 0x2a);
                messageChars[1] = (char) (messageChars[14] ^ 0x1b);
                messageChars[39] = (char) (messageChars[25] ^ 0x11);
                messageChars[42] = (char) (messageChars[19] ^ 0x1b);
                HMSLog.e(tag, new String(messageChars).intern());
            } catch (Exception e2) {
                char[] messageChars = new char[32];
                messageChars[7] = (char) (0x7646 ^ 0x7623);
                messageChars[5] = (char) (messageChars[7] ^ 0x45);
                messageChars[3] = (char) (messageChars[5] ^ 0x4c);
                messageChars[9] = (char) (messageChars[3] ^ 0x18);
                messageChars[8] = (char) (messageChars[9] ^ 0x12);
                messageChars[19] = (char) (messageChars[3] ^ 0x19);
                messageChars[30] = (char) (messageChars[9] ^ 0x1a);
                messageChars[24] = (char) (messageChars[7] ^ 6);
                messageChars[16] = (char) (messageChars[30] ^ 1);
                messageChars[28] = (char) (messageChars[8] ^ 0xf);
                messageChars[11] = (char) (messageChars[24] ^ 0xa);
                messageChars[29] = (char) (messageChars[3] ^ 3);
                messageChars[4] = (char) (messageChars[19] ^ 0x11);
                messageChars[15] = (char) (messageChars[7] ^ 0x45);
                messageChars[31] = (char) (messageChars[5] ^ 0xe);
                messageChars[25] = (char) (messageChars[8] ^ 3);
                messageChars[14] = (char) (messageChars[31] ^ 0x40);
                messageChars[22] = (char) (messageChars[11] ^ 0x2c);
                messageChars[20] = (char) (messageChars[30] ^ 0x1c);
                messageChars[18] = (char) (messageChars[8] ^ 5);
                messageChars[2] = (char) (messageChars[22] ^ 0x2c);
                messageChars[1] = (char) (messageChars[15] ^ 0x55);
                messageChars[23] = (char) (messageChars[1] ^ 0xd);
                messageChars[0] = (char) (messageChars[5] ^ 0x42);
                messageChars[12] = (char) (messageChars[14] ^ 0xd);
                messageChars[21] = (char) (messageChars[7] ^ 0x45);
                messageChars[26] = (char) (messageChars[11] ^ 0x19);
                messageChars[10] = (char) (messageChars[1] ^ 0x55);
                messageChars[6] = (char) (messageChars[5] ^ 0x4c);
                messageChars[13] = (char) (messageChars[3] ^ 3);
                messageChars[27] = (char) (messageChars[11] ^ 0x1d);
                messageChars[17] = (char) (messageChars[28] ^ 0xa);
                HMSLog.e(tag, new String(messageChars).intern());
            }
        }
        // Callers must handle null: it is returned for null arguments, for the version check, for
        // the one excluded package, and for every caught exception.
        return bitMap;
    }

    /**
     * Sets the builder's small icon from resolveSmallIconId when all three arguments are non-null;
     * otherwise it logs an error and returns without changing the builder.
     */
    public static void applySmallIcon(Context context, Notification.Builder builder, m message) {
        if (context != null && builder != null && message != null) {
            // The nulls are already checked, so resolveSmallIconId takes its resolving path and
            // the id passed is never 0; the early return skips the error logging below.
            builder.setSmallIcon(resolveSmallIconId(context, message));
            return;
        }
        // Only reached when context, builder or message is null; a 15-char tag and an 11-char
        // error message are built and logged, and nothing else happens.
        char[] tagChars = new char[15];
        tagChars[0] = (char) (0xfffffd1a ^ 0xfffffd4a);
        tagChars[3] = (char) (tagChars[0] ^ 0x38);
        tagChars[2] = (char) (tagChars[0] ^ 0x23);
        tagChars[8] = (char) (tagChars[2] ^ 0x20);
        tagChars[7] = (char) (tagChars[3] ^ 0xe);
        tagChars[5] = (char) (tagChars[8] ^ 0x36);
        tagChars[13] = (char) (tagChars[2] ^ 0x1c);
        tagChars[14] = (char) (tagChars[3] ^ 0xf);
        tagChars[9] = (char) (tagChars[0] ^ 0x38);
        tagChars[10] = (char) (tagChars[8] ^ 0x3c);
        tagChars[1] = (char) (tagChars[10] ^ 0x1a);
        tagChars[11] = (char) (tagChars[5] ^ 0x12);
        tagChars[12] = (char) (tagChars[13] ^ 0x23);
        tagChars[6] = (char) (tagChars[8] ^ 0x3f);
        tagChars[4] = (char) (tagChars[2] ^ 0x20);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[11];
        messageChars[4] = (char) (0xffffc813 ^ 0xffffc87a);
        messageChars[3] = (char) (messageChars[4] ^ 0x49);
        messageChars[7] = (char) (messageChars[3] ^ 0x4e);
        messageChars[1] = (char) (messageChars[4] ^ 0x1a);
        messageChars[10] = (char) (messageChars[4] ^ 5);
        messageChars[5] = (char) (messageChars[3] ^ 0x53);
        messageChars[9] = (char) (messageChars[4] ^ 5);
        messageChars[0] = (char) (messageChars[3] ^ 0x4d);
        messageChars[8] = (char) (messageChars[4] ^ 0x1c);
        messageChars[6] = (char) (messageChars[1] ^ 0x53);
        messageChars[2] = (char) (messageChars[7] ^ 9);
        HMSLog.e(tag, new String(messageChars).intern());
    }

    /**
     * Fills a 28-char array from one int seed. Entry 18 is a constant XORed with the seed, and the
     * char cast keeps only the low 16 bits; every other entry derives from entries set before it.
     * A different seed therefore gives a different array of the same length.
     */
    private static char[] buildCharsPrimary(int key) {
        char[] data = new char[28];
        // Only this entry reads the key; each later line reads an entry already set, so reordering
        // the lines changes the result.
        data[18] = (char) (0xffffcf60 ^ key);
        data[27] = (char) (data[18] ^ 0x5a);
        data[14] = (char) (data[18] ^ 0x5c);
        data[15] = (char) (data[14] ^ 0x1d);
        data[13] = (char) (data[15] ^ 0xb);
        data[21] = (char) (data[27] ^ 7);
        data[2] = (char) (data[14] ^ 0x1f);
        data[1] = (char) (data[27] ^ 0x1b);
        data[26] = (char) (data[1] ^ 1);
        data[5] = (char) (data[14] ^ 7);
        data[22] = (char) (data[26] ^ 6);
        data[17] = (char) (data[18] ^ 0x4a);
        data[9] = (char) (data[22] ^ 1);
        data[10] = (char) (data[1] ^ 0x41);
        data[25] = (char) (data[26] ^ 0xb);
        data[20] = (char) (data[17] ^ 0x11);
        data[6] = (char) (data[14] ^ 0x13);
        data[11] = (char) (data[20] ^ 0x14);
        data[7] = (char) (data[1] ^ 0x18);
        data[3] = (char) (data[20] ^ 0x5b);
        data[23] = (char) (data[18] ^ 0x4f);
        data[12] = (char) (data[18] ^ 0x40);
        data[24] = (char) (data[26] ^ 9);
        data[19] = (char) (data[11] ^ 0x11);
        data[0] = (char) (data[24] ^ 4);
        data[16] = (char) (data[5] ^ 0x1c);
        data[8] = (char) (data[13] ^ 1);
        data[4] = (char) (data[25] ^ 0xd);
        // A new array is returned on each call; loadPackageIcon turns it into a string only to
        // compare it with message.k().
        return data;
    }

    /**
     * Same scheme as buildCharsPrimary, but with a 46-char array seeded at entry 3;
     * resolveSmallIconId is its only caller here and uses the result as a meta-data key.
     */
    private static char[] buildCharsSecondary(int key) {
        char[] data = new char[46];
        // Entry 3 is the only one that uses the key directly; the char cast keeps the low 16 bits
        // of the XOR.
        data[3] = (char) (0x2a46 ^ key);
        data[8] = (char) (data[3] ^ 0x4b);
        data[7] = (char) (data[3] ^ 0x59);
        data[19] = (char) (data[3] ^ 0x49);
        data[0] = (char) (data[3] ^ 0x4d);
        data[17] = (char) (data[3] ^ 0x47);
        data[1] = (char) (data[0] ^ 0xc);
        // Entries 9, 17 and 34 are each data[3] ^ 0x47, and entry 38 is data[9] ^ 0, so all four
        // hold the same char.
        data[9] = (char) (data[3] ^ 0x47);
        data[39] = (char) (data[19] ^ 8);
        data[35] = (char) (data[19] ^ 4);
        data[42] = (char) (data[7] ^ 0x1e);
        data[30] = (char) (data[1] ^ 0);
        data[15] = (char) (data[42] ^ 8);
        data[32] = (char) (data[19] ^ 0xe);
        data[20] = (char) (data[8] ^ 0x4b);
        data[13] = (char) (data[9] ^ 0x1a);
        data[12] = (char) (data[35] ^ 6);
        data[21] = (char) (data[1] ^ 0xb);
        data[27] = (char) (data[42] ^ 0x1d);
        data[6] = (char) (data[42] ^ 8);
        data[26] = (char) (data[3] ^ 0x42);
        data[33] = (char) (data[3] ^ 0x48);
        data[23] = (char) (data[0] ^ 5);
        data[29] = (char) (data[32] ^ 7);
        data[28] = (char) (data[0] ^ 0x3c);
        data[36] = (char) (data[12] ^ 4);
        data[25] = (char) (data[42] ^ 0x1c);
        data[41] = (char) (data[12] ^ 0x3a);
        data[31] = (char) (data[25] ^ 1);
        data[4] = (char) (data[1] ^ 7);
        data[24] = (char) (data[39] ^ 0xe);
        data[22] = (char) (data[0] ^ 6);
        data[18] = (char) (data[21] ^ 0xa);
        data[38] = (char) (data[9] ^ 0);
        data[5] = (char) (data[6] ^ 0x14);
        data[11] = (char) (data[12] ^ 8);
        data[14] = (char) (data[28] ^ 0x2c);
        data[37] = (char) (data[20] ^ 0x5a);
        data[2] = (char) (data[19] ^ 0xa);
        data[16] = (char) (data[15] ^ 6);
        data[43] = (char) (data[8] ^ 6);
        data[44] = (char) (data[3] ^ 0x41);
        data[40] = (char) (data[15] ^ 0xf);
        data[45] = (char) (data[26] ^ 2);
        data[10] = (char) (data[41] ^ 0x71);
        data[34] = (char) (data[3] ^ 0x47);
        // Returned as built; the caller wraps it in a String, interns it and passes it to
        // ResourceHelper.getMetaDataInt.
        return data;
    }

}

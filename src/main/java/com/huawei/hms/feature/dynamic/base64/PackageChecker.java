/*
 * Answers package questions through PackageManager and logs every outcome through Logger, using a
 * tag that each method builds itself. hasHostPackage walks HOST_PACKAGE_NAMES and stops at the
 * first name the PackageManager knows. checkModulePath resolves a file to its canonical path and
 * accepts one path prefix outright. For the other accepted prefixes it cuts a package name out of
 * the path and hands it to isFlagSet, which reads an integer public field of that package's
 * ApplicationInfo by reflection and tests the FLAG_PERSISTENT bit. isSystemApp tests the lowest
 * bit of ApplicationInfo.flags, and all four methods are static and turn null or empty input,
 * unknown packages and the caught reflection or I/O errors into false.
 */
package com.huawei.hms.feature.dynamic.base64;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hms.common.util.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Checks installed host packages, module file locations and application flags.
 */
public class PackageChecker {
    public static final int FLAG_DEBUG_LEVEL = 4;

    public static final int FLAG_RETRY_LIMIT = 5;

    /**
     * Mask that isFlagSet applies to the reflected integer field; 8 is the single bit 1 << 3, so
     * other bits of the field never change the result.
     */
    public static final int FLAG_PERSISTENT = 8;

    /**
     * Filled by an instance initializer of an anonymous ArrayList subclass, so both names are
     * added once, when the class is initialized, before any method here can iterate the list; the
     * list is mutable, and anything added to it later would also be checked by hasHostPackage.
     */
    public static final List<String> HOST_PACKAGE_NAMES = new ArrayList<String>(){
        {
            // The seed is computed in int arithmetic: 334746834 + 1744590584 + 1 = 2079337419,
            // which is below Integer.MAX_VALUE, so the sum does not wrap; the resulting 15 chars
            // become the first host name.
            char first[]=decodeFirst(334746834+1744590584+ 1);
            add(new String(first).intern());
            // Seed for the second, 18-char name: 795974374 - 54006695 - 95 = 741967584, again well
            // inside int range.
            char second[]=decodeSecond(795974374 - 54006695 -95);
            add(new String(second).intern());
        }

        private  char[] decodeFirst(int seed) {
            char str[];
            (str=new char[15])[2]=(char)(seed^11174);
            str[0]=(char)(str[2]^14);
            str[4]=(char)(str[2]^5);
            str[7]=(char)(str[4]^31);
            str[6]=(char)(str[7]^22);
            str[12]=(char)(str[2]^26);
            str[5]=(char)(str[7]^2);
            str[8]=(char)(str[7]^18);
            str[1]=(char)(str[8]^10);
            str[13]=(char)(str[1]^6);
            str[10]=(char)(str[0]^77);
            str[14]=(char)(str[10]^74);
            str[11]=(char)(str[4]^0);
            str[9]=(char)(str[0]^10);
            str[3]=(char)(str[11]^70);
            return str;
        }

        // Same scheme as decodeFirst on 18 slots, seeded at slot 15; as there, each line reads
        // only slots assigned above it, so reordering lines changes the produced name.
        private  char[] decodeSecond(int seed){
            char str[];
            (str=new char[18])[15]=(char)(seed^0xFFFF86CE);
            str[13]=(char)(str[15]^71);
            str[7]=(char)(str[13]^30);
            str[14]=(char)(str[13]^13);
            str[16]=(char)(str[7]^3);
            str[10]=(char)(str[15]^0);
            str[4]=(char)(str[14]^12);
            str[6]=(char)(str[10]^79);
            str[8]=(char)(str[6]^4);
            str[0]=(char)(str[6]^2);
            str[5]=(char)(str[4]^29);
            str[2]=(char)(str[14]^9);
            str[11]=(char)(str[0]^11);
            str[1]=(char)(str[2]^2);
            str[3]=(char)(str[6]^79);
            str[9]=(char)(str[5]^28);
            str[17]=(char)(str[7]^1);
            str[12]=(char)(str[1]^24);
            return str;
        }
    };

    public static final String TAG = "HMSPkgManager";

    /**
     * Checks whether one of the host packages is installed.
     *
     * @return Return the check result.
     */
    public static boolean hasHostPackage(Context context) {
        // The log tag is rebuilt on every call: slot 10 is seeded from a constant XOR and each
        // further slot is the XOR of an earlier-filled slot with a small constant, so the line
        // order is load-bearing.
        char tagChars[];
        (tagChars = new char[13])[10] = (char)(0xFFFF8410 ^ 0xFFFF8477);
        tagChars[11] = (char)(tagChars[10] ^ 2);
        tagChars[9] = (char)(tagChars[11] ^ 4);
        tagChars[4] = (char)(tagChars[9] ^ 10);
        tagChars[5] = (char)(tagChars[9] ^ 6);
        tagChars[8] = (char)(tagChars[11] ^ 11);
        tagChars[6] = (char)(tagChars[9] ^ 44);
        tagChars[3] = (char)(tagChars[8] ^ 62);
        tagChars[12] = (char)(tagChars[6] ^ 63);
        tagChars[1] = (char)(tagChars[12] ^ 63);
        tagChars[2] = (char)(tagChars[3] ^ 3);
        tagChars[7] = (char)(tagChars[3] ^ 49);
        tagChars[0] = (char)(tagChars[2] ^ 27);
        // intern() returns the pooled instance for this text, so repeated calls share one String
        // object instead of keeping a new one per call.
        String tag = (new String(tagChars)).intern();
        // Without a context there is no PackageManager to ask, so the method logs an error and
        // answers false instead of failing on the dereference below.
        if (context == null) {
            char str[];
            (str = new char[26])[1] = (char)(0xFFFFEC12 ^ 0xFFFFEC7A);
            str[22] = (char)(str[1] ^ 29);
            str[6] = (char)(str[22] ^ 3);
            str[5] = (char)(str[6] ^ 31);
            str[11] = (char)(str[22] ^ 26);
            str[4] = (char)(str[1] ^ 15);
            str[0] = (char)(str[1] ^ 60);
            str[21] = (char)(str[6] ^ 24);
            str[23] = (char)(str[22] ^ 25);
            str[9] = (char)(str[11] ^ 79);
            str[25] = (char)(str[9] ^ 14);
            str[19] = (char)(str[21] ^ 29);
            str[14] = (char)(str[19] ^ 22);
            str[18] = (char)(str[14] ^ 12);
            str[24] = (char)(str[22] ^ 25);
            str[16] = (char)(str[11] ^ 27);
            str[10] = (char)(str[0] ^ 55);
            str[7] = (char)(str[19] ^ 22);
            str[2] = (char)(str[9] ^ 69);
            str[3] = (char)(str[18] ^ 73);
            str[13] = (char)(str[9] ^ 84);
            str[17] = (char)(str[16] ^ 84);
            str[15] = (char)(str[21] ^ 22);
            str[20] = (char)(str[15] ^ 88);
            str[8] = (char)(str[3] ^ 78);
            str[12] = (char)(str[2] ^ 11);
            Logger.e(tag, (new String(str)).intern());
            return false;
        }
        // Names are tried in list order and the loop exits on the first hit, so when both host
        // packages are installed only the first one is reported in the log.
        Iterator iterator = HOST_PACKAGE_NAMES.iterator();
        while (iterator.hasNext()) {
            String s = (String)iterator.next();
            char str[];
            try {
                // getPackageManager is called again for each name; flags 0 requests only the basic
                // PackageInfo, enough to learn whether the package exists.
                PackageInfo packageInfo = (context.getPackageManager()).getPackageInfo(s, 0);
                // A found package is logged with its name appended to the built message and ends
                // the search with true; a null result without an exception just moves on to the
                // next name.
                if (packageInfo != null) {
                    (str = new char[35])[28] = (char)(0xFFFF8589 ^ 0xFFFF85E2);
                    str[4] = (char)(str[28] ^ 35);
                    str[13] = (char)(str[28] ^ 2);
                    str[20] = (char)(str[13] ^ 8);
                    str[16] = (char)(str[20] ^ 8);
                    str[10] = (char)(str[28] ^ 25);
                    str[32] = (char)(str[10] ^ 31);
                    str[34] = (char)(str[16] ^ 83);
                    str[27] = (char)(str[16] ^ 25);
                    str[0] = (char)(str[4] ^ 28);
                    str[24] = (char)(str[20] ^ 5);
                    str[31] = (char)(str[27] ^ 17);
                    str[2] = (char)(str[20] ^ 4);
                    str[29] = (char)(str[24] ^ 3);
                    str[7] = (char)(str[13] ^ 73);
                    str[18] = (char)(str[28] ^ 24);
                    str[17] = (char)(str[10] ^ 28);
                    str[21] = (char)(str[2] ^ 9);
                    str[23] = (char)(str[27] ^ 21);
                    str[3] = (char)(str[7] ^ 0);
                    str[30] = (char)(str[7] ^ 110);
                    str[15] = (char)(str[21] ^ 76);
                    str[22] = (char)(str[27] ^ 28);
                    str[26] = (char)(str[3] ^ 0);
                    str[1] = (char)(str[16] ^ 1);
                    str[25] = (char)(str[7] ^ 12);
                    str[33] = (char)(str[16] ^ 12);
                    str[6] = (char)(str[17] ^ 61);
                    str[9] = (char)(str[1] ^ 7);
                    str[8] = (char)(str[16] ^ 42);
                    str[12] = (char)(str[22] ^ 76);
                    str[5] = (char)(str[30] ^ 3);
                    str[19] = (char)(str[7] ^ 84);
                    str[14] = (char)(str[30] ^ 61);
                    str[11] = (char)(str[26] ^ 69);
                    Logger.i(tag, (new String(str)).intern() + s);
                    return true;
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
                (str = new char[32])[11] = (char)(0xFFFFDDDF ^ 0xFFFFDD92);
                str[8] = (char)(str[11] ^ 63);
                str[26] = (char)(str[8] ^ 82);
                str[14] = (char)(str[8] ^ 49);
                str[1] = (char)(str[8] ^ 7);
                str[12] = (char)(str[14] ^ 16);
                str[4] = (char)(str[26] ^ 89);
                str[16] = (char)(str[26] ^ 82);
                str[17] = (char)(str[4] ^ 28);
                str[24] = (char)(str[8] ^ 21);
                str[2] = (char)(str[11] ^ 40);
                str[13] = (char)(str[11] ^ 109);
                str[5] = (char)(str[24] ^ 71);
                str[10] = (char)(str[24] ^ 47);
                str[25] = (char)(str[5] ^ 69);
                str[22] = (char)(str[4] ^ 18);
                str[9] = (char)(str[14] ^ 99);
                str[21] = (char)(str[8] ^ 17);
                str[19] = (char)(str[14] ^ 51);
                str[7] = (char)(str[9] ^ 79);
                str[0] = (char)(str[2] ^ 52);
                str[15] = (char)(str[7] ^ 0);
                str[27] = (char)(str[2] ^ 11);
                str[3] = (char)(str[13] ^ 82);
                str[20] = (char)(str[24] ^ 6);
                str[6] = (char)(str[16] ^ 20);
                str[28] = (char)(str[25] ^ 4);
                str[23] = (char)(str[27] ^ 15);
                str[30] = (char)(str[10] ^ 45);
                str[18] = (char)(str[0] ^ 113);
                str[31] = (char)(str[1] ^ 79);
                str[29] = (char)(str[26] ^ 77);
                char suffix[];
                (suffix = new char[8])[7] = (char)(0x470F ^ 0x4721);
                suffix[0] = (char)(suffix[7] ^ 14);
                suffix[1] = (char)(suffix[0] ^ 70);
                suffix[2] = (char)(suffix[0] ^ 65);
                suffix[5] = (char)(suffix[2] ^ 4);
                suffix[6] = (char)(suffix[1] ^ 2);
                suffix[3] = (char)(suffix[0] ^ 73);
                suffix[4] = (char)(suffix[2] ^ 13);
                // A missing package is expected, not fatal: the warning carries the name between
                // the built prefix and suffix, and the loop continues with the next entry.
                Logger.w(tag, (new StringBuilder((new String(str)).intern())).append(s).append(
                                (new String(suffix)).intern()).toString());
            }
        }
        // Reached when no entry is found, including when the list is empty, so an empty list means
        // false.
        return false;
    }


    /**
     * Checks whether the given file lies in an accepted location. For some locations the
     * package name is taken from the path and checked with {@link #isFlagSet(Context, String)}.
     *
     * @return Return the check result.
     */
    public static boolean checkModulePath(Context context, String str) {
        // Builds this method's log tag with the same chained-XOR scheme, so each line depends on
        // slots filled before it.
        char chars[];
        (chars = new char[13])[2] = (char)(0xFFFF4FA6 ^ 0xFFFF4FF5);
        chars[6] = (char)(chars[2] ^ 30);
        chars[9] = (char)(chars[2] ^ 50);
        chars[1] = (char)(chars[2] ^ 30);
        chars[7] = (char)(chars[1] ^ 44);
        chars[3] = (char)(chars[1] ^ 29);
        chars[8] = (char)(chars[7] ^ 15);
        chars[12] = (char)(chars[2] ^ 33);
        chars[0] = (char)(chars[2] ^ 27);
        chars[10] = (char)(chars[12] ^ 21);
        chars[11] = (char)(chars[12] ^ 23);
        chars[5] = (char)(chars[2] ^ 52);
        chars[4] = (char)(chars[9] ^ 10);
        String TAG = (new String(chars)).intern();
        // Null context or a null or empty path gives false after an error log; TextUtils.isEmpty
        // covers both null and "".
        if (context == null || TextUtils.isEmpty(str)) {
            (chars = new char[36])[18] = (char)(0xFFFF8A0E ^ 0xFFFF8A2E);
            chars[17] = (char)(chars[18] ^ 82);
            chars[29] = (char)(chars[18] ^ 83);
            chars[10] = (char)(chars[18] ^ 0);
            chars[22] = (char)(chars[18] ^ 69);
            chars[30] = (char)(chars[10] ^ 0);
            chars[6] = (char)(chars[17] ^ 6);
            chars[34] = (char)(chars[18] ^ 76);
            chars[11] = (char)(chars[6] ^ 26);
            chars[1] = (char)(chars[29] ^ 28);
            chars[7] = (char)(chars[34] ^ 76);
            chars[15] = (char)(chars[10] ^ 0);
            chars[24] = (char)(chars[34] ^ 13);
            chars[4] = (char)(chars[22] ^ 0);
            chars[25] = (char)(chars[4] ^ 17);
            chars[2] = (char)(chars[30] ^ 78);
            chars[28] = (char)(chars[10] ^ 73);
            chars[33] = (char)(chars[28] ^ 5);
            chars[26] = (char)(chars[4] ^ 13);
            chars[23] = (char)(chars[11] ^ 62);
            chars[32] = (char)(chars[23] ^ 37);
            chars[16] = (char)(chars[11] ^ 1);
            chars[20] = (char)(chars[10] ^ 73);
            chars[5] = (char)(chars[29] ^ 11);
            chars[14] = (char)(chars[1] ^ 3);
            chars[0] = (char)(chars[20] ^ 10);
            chars[12] = (char)(chars[6] ^ 1);
            chars[27] = (char)(chars[18] ^ 0);
            chars[13] = (char)(chars[14] ^ 0);
            chars[31] = (char)(chars[13] ^ 2);
            chars[8] = (char)(chars[20] ^ 0);
            chars[21] = (char)(chars[34] ^ 0);
            chars[9] = (char)(chars[0] ^ 16);
            chars[19] = (char)(chars[13] ^ 10);
            chars[35] = (char)(chars[13] ^ 66);
            chars[3] = (char)(chars[6] ^ 0);
            Logger.e(TAG, (new String(chars)).intern());
            return false;
        }
        try {
            // A path that does not exist is rejected before getCanonicalPath is called, so the
            // prefix checks below only ever see existing files.
            if (!(new File(str)).exists()) {
                (chars = new char[24])[10] = (char)(0x7ABF ^ 0x7AD0);
                chars[14] = (char)(chars[10] ^ 0x01);
                chars[4] = (char)(chars[10] ^ 0x09);
                chars[8] = (char)(chars[4] ^ 0x46);
                chars[9] = (char)(chars[8] ^ 0x44);
                chars[11] = (char)(chars[10] ^ 0x0A);
                chars[13] = (char)(chars[10] ^ 0x4F);
                chars[15] = (char)(chars[10] ^ 0x00);
                chars[16] = (char)(chars[11] ^ 0x11);
                chars[5] = (char)(chars[10] ^ 0x06);
                chars[19] = (char)(chars[16] ^ 0x0C);
                chars[6] = (char)(chars[16] ^ 0x18);
                chars[1] = (char)(chars[8] ^ 0x48);
                chars[7] = (char)(chars[19] ^ 0x1D);
                chars[18] = (char)(chars[5] ^ 0x0C);
                chars[0] = (char)(chars[18] ^ 0x11);
                chars[20] = (char)(chars[14] ^ 0x07);
                chars[23] = (char)(chars[9] ^ 0x4A);
                chars[3] = (char)(chars[19] ^ 0x58);
                chars[17] = (char)(chars[4] ^ 0x46);
                chars[22] = (char)(chars[16] ^ 0x00);
                chars[2] = (char)(chars[3] ^ 0x45);
                chars[21] = (char)(chars[8] ^ 0x53);
                chars[12] = (char)(chars[16] ^ 0x07);
                Logger.w(TAG, (new String(chars)).intern());
                return false;
            }
            // getCanonicalPath resolves "." and ".." segments and symbolic links, so the prefix
            // tests compare the real location rather than the text the caller passed; it is the
            // only call in this block that throws IOException.
            String canonicalPath = (new File(str)).getCanonicalPath();
            (chars = new char[15])[12] = (char)(0xFFFF7943 ^ 0xFFFF790B);
            chars[5] = (char)(chars[12] ^ 45);
            chars[4] = (char)(chars[12] ^ 60);
            chars[13] = (char)(chars[5] ^ 35);
            chars[8] = (char)(chars[5] ^ 4);
            chars[6] = (char)(chars[12] ^ 37);
            chars[2] = (char)(chars[8] ^ 24);
            chars[14] = (char)(chars[13] ^ 0);
            chars[1] = (char)(chars[12] ^ 59);
            chars[10] = (char)(chars[2] ^ 9);
            chars[0] = (char)(chars[13] ^ 105);
            chars[7] = (char)(chars[5] ^ 74);
            chars[3] = (char)(chars[12] ^ 59);
            chars[9] = (char)(chars[14] ^ 54);
            chars[11] = (char)(chars[0] ^ 0);
            // Prefixes are tested in this order, so a path that starts with this first prefix is
            // accepted with true and never reaches the flag check, even if it also starts with a
            // later prefix; startsWith compares characters, not whole directory names.
            if (canonicalPath.startsWith((new String(chars)).intern())) {
                (chars = new char[34])[9] = (char)(0xFFFF1BE2 ^ 0xFFFF1B92);
                chars[17] = (char)(chars[9] ^ 21);
                chars[18] = (char)(chars[17] ^ 1);
                chars[33] = (char)(chars[18] ^ 74);
                chars[25] = (char)(chars[17] ^ 10);
                chars[14] = (char)(chars[9] ^ 80);
                chars[22] = (char)(chars[33] ^ 90);
                chars[13] = (char)(chars[9] ^ 92);
                chars[8] = (char)(chars[13] ^ 12);
                chars[23] = (char)(chars[17] ^ 69);
                chars[5] = (char)(chars[13] ^ 69);
                chars[24] = (char)(chars[17] ^ 17);
                chars[32] = (char)(chars[9] ^ 9);
                chars[19] = (char)(chars[22] ^ 84);
                chars[30] = (char)(chars[23] ^ 73);
                chars[20] = (char)(chars[32] ^ 23);
                chars[4] = (char)(chars[24] ^ 18);
                chars[12] = (char)(chars[32] ^ 17);
                chars[16] = (char)(chars[5] ^ 12);
                chars[21] = (char)(chars[16] ^ 10);
                chars[26] = (char)(chars[8] ^ 0);
                chars[29] = (char)(chars[16] ^ 23);
                chars[27] = (char)(chars[9] ^ 6);
                chars[11] = (char)(chars[22] ^ 0);
                chars[6] = (char)(chars[22] ^ 24);
                chars[1] = (char)(chars[12] ^ 46);
                chars[0] = (char)(chars[5] ^ 33);
                chars[2] = (char)(chars[18] ^ 34);
                chars[28] = (char)(chars[17] ^ 0);
                chars[3] = (char)(chars[22] ^ 84);
                chars[10] = (char)(chars[33] ^ 79);
                chars[15] = (char)(chars[24] ^ 26);
                chars[31] = (char)(chars[13] ^ 74);
                chars[7] = (char)(chars[8] ^ 69);
                Logger.i(TAG, (new String(chars)).intern());
                return true;
            }
            (chars = new char[11])[6] = (char)(0xFFFF6702 ^ 0xFFFF6766);
            chars[3] = (char)(chars[6] ^ 16);
            chars[4] = (char)(chars[3] ^ 21);
            chars[1] = (char)(chars[6] ^ 0);
            chars[10] = (char)(chars[1] ^ 75);
            chars[2] = (char)(chars[4] ^ 0);
            chars[5] = (char)(chars[4] ^ 78);
            chars[9] = (char)(chars[10] ^ 78);
            chars[0] = (char)(chars[3] ^ 91);
            chars[7] = (char)(chars[0] ^ 78);
            chars[8] = (char)(chars[5] ^ 91);
            // The second prefix is computed once and kept in a boolean because the separator has
            // to be built before the branch that uses it.
            boolean startsWith = canonicalPath.startsWith((new String(chars)).intern());
            // One-character separator built from a constant XOR; split treats it as a regex, and
            // every path cut below is split on it.
            String separator = (new String(new char[]
                    {(char) (0x7CCC ^ 0x7CE3)})).intern();
            if (startsWith) {
                // the package name is the fourth segment of the path
                String[] set = canonicalPath.split(separator);
                // The path must yield at least four pieces: with three pieces the method returns
                // false without a lookup, and with four or more the piece at index 3 goes to
                // isFlagSet, so that method's answer becomes this method's result.
                if (set.length >= 4) {
                    return isFlagSet(context, set[3]);
                }
                return false;
            }
            (chars = new char[14])[13] = (char)(0xFFFF5FF4 ^ 0xFFFF5FDB);
            chars[3] = (char)(chars[13] ^ 91);
            chars[4] = (char)(chars[3] ^ 21);
            chars[8] = (char)(chars[13] ^ 74);
            chars[5] = (char)(chars[8] ^ 74);
            chars[6] = (char)(chars[13] ^ 90);
            chars[2] = (char)(chars[13] ^ 78);
            chars[7] = (char)(chars[13] ^ 92);
            chars[1] = (char)(chars[13] ^ 75);
            chars[0] = (char)(chars[4] ^ 78);
            chars[10] = (char)(chars[6] ^ 0x2a);
            chars[12] = (char)(chars[7] ^ 0x16);
            chars[11] = (char)(chars[2] ^ 0x05);
            chars[9] = (char)(chars[0] ^ 0x5d);
            if (!(canonicalPath.startsWith(
                    (new String(chars)).intern()))) {
                (chars = new char[11])[4] = (char)(0xFFFF31DB ^ 0xFFFF31BA);
                chars[5] = (char)(chars[4] ^ 78);
                chars[3] = (char)(chars[5] ^ 91);
                chars[1] = (char)(chars[5] ^ 75);
                chars[8] = (char)(chars[1] ^ 1);
                chars[10] = (char)(chars[5] ^ 0);
                chars[0] = (char)(chars[5] ^ 0);
                chars[6] = (char)(chars[5] ^ 90);
                chars[2] = (char)(chars[3] ^ 21);
                chars[9] = (char)(chars[8] ^ 23);
                chars[7] = (char)(chars[9] ^ 1);
                // Reached only when the third prefix did not match; failing this fourth prefix too
                // means the path is in none of the accepted locations.
                if (!(canonicalPath.startsWith(
                        (new String(chars)).intern())) ) {
                    (chars = new char[13])[11] = (char)(0xFFFF3C11 ^ 0xFFFF3C79);
                    chars[12] = (char)(chars[11] ^ 70);
                    chars[5] = (char)(chars[12] ^ 79);
                    chars[10] = (char)(chars[11] ^ 28);
                    chars[0] = (char)(chars[5] ^ 8);
                    chars[1] = (char)(chars[0] ^ 5);
                    chars[7] = (char)(chars[12] ^ 14);
                    chars[8] = (char)(chars[7] ^ 80);
                    chars[3] = (char)(chars[5] ^ 4);
                    chars[4] = (char)(chars[8] ^ 23);
                    chars[9] = (char)(chars[3] ^ 4);
                    chars[6] = (char)(chars[0] ^ 5);
                    chars[2] = (char)(chars[10] ^ 24);
                    // Logs that the location is not accepted and answers false without any package
                    // lookup.
                    Logger.w(TAG, (new String(chars)).intern());
                    return false;
                }
            }
            // the package name is the fifth segment of the path
            String[] split = canonicalPath.split(separator);
            // Both the third and the fourth prefix lead here; a path split into fewer than five
            // pieces gives false, and otherwise the piece at index 4 is checked by isFlagSet.
            if (split.length >= 5) {
                return isFlagSet(context, split[4]);
            }
            return false;
        } catch (IOException ioException) {
            (chars = new char[29])[1] = (char)(0xFFFFEF39 ^ 0xFFFFEF51);
            chars[25] = (char)(chars[1] ^ 28);
            chars[0] = (char)(chars[1] ^ 11);
            chars[9] = (char)(chars[0] ^ 53);
            chars[15] = (char)(chars[9] ^ 34);
            chars[28] = (char)(chars[25] ^ 26);
            chars[2] = (char)(chars[25] ^ 17);
            chars[26] = (char)(chars[15] ^ 29);
            chars[6] = (char)(chars[25] ^ 21);
            chars[22] = (char)(chars[0] ^ 0);
            chars[3] = (char)(chars[22] ^ 0);
            chars[24] = (char)(chars[26] ^ 25);
            chars[14] = (char)(chars[22] ^ 10);
            chars[13] = (char)(chars[2] ^ 1);
            chars[7] = (char)(chars[24] ^ 4);
            chars[4] = (char)(chars[26] ^ 2);
            chars[11] = (char)(chars[3] ^ 15);
            chars[12] = (char)(chars[2] ^ 12);
            chars[20] = (char)(chars[14] ^ 44);
            chars[18] = (char)(chars[2] ^ 44);
            chars[19] = (char)(chars[28] ^ 33);
            chars[23] = (char)(chars[0] ^ 6);
            chars[8] = (char)(chars[9] ^ 62);
            chars[27] = (char)(chars[1] ^ 7);
            chars[16] = (char)(chars[3] ^ 26);
            chars[5] = (char)(chars[22] ^ 51);
            chars[21] = (char)(chars[0] ^ 27);
            chars[10] = (char)(chars[21] ^ 25);
            chars[17] = (char)(chars[15] ^ 84);
            // An IOException from resolving the canonical path is logged and turned into false, so
            // callers never see the exception.
            Logger.e(TAG, (new String(chars)).intern());
            return false;
        }
    }

    /**
     * Checks the FLAG_PERSISTENT bit of an integer field read from the package's ApplicationInfo.
     *
     * @param context Input parameter.The context is used to obtain the PackageManager.
     * @return Return the check result.
     */
    public static boolean isFlagSet(Context context, String s) {
        // Single-character separator placed between the package name and an exception message in
        // the error logs below.
        String separator = (new String(new char[]{(char) (0xA6D2 ^ 0xA6E8)})).intern();
        char chars[];
        (chars = new char[8])[0] = (char)(0x4547 ^ 0x4537);
        chars[6] = (char)(chars[0] ^ 21);
        chars[4] = (char)(chars[6] ^ 4);
        chars[1] = (char)(chars[0] ^ 27);
        chars[3] = (char)(chars[0] ^ 62);
        chars[5] = (char)(chars[4] ^ 12);
        chars[2] = (char)(chars[6] ^ 2);
        chars[7] = (char)(chars[5] ^ 87);
        // Prefix for the final result log, followed by the package name and the boolean outcome.
        String resultPrefix = (new String(chars)).intern();
        (chars = new char[12])[9] = (char)(0xCB02 ^ 0xCB6D);
        chars[8] = (char)(chars[9] ^ 79);
        chars[11] = (char)(chars[9] ^ 79);
        chars[1] = (char)(chars[11] ^ 82);
        chars[5] = (char)(chars[11] ^ 76);
        chars[7] = (char)(chars[8] ^ 71);
        chars[3] = (char)(chars[1] ^ 4);
        chars[6] = (char)(chars[7] ^ 6);
        chars[2] = (char)(chars[6] ^ 8);
        chars[10] = (char)(chars[6] ^ 7);
        chars[4] = (char)(chars[10] ^ 32);
        chars[0] = (char)(chars[9] ^ 31);
        // Prefix for the debug log that shows the raw value of the reflected field.
        String valuePrefix = (new String(chars)).intern();
        (chars = new char[13])[3] = (char)(0x34BD ^ 0x34ED);
        chars[12] = (char)(chars[3] ^ 34);
        chars[7] = (char)(chars[12] ^ 19);
        chars[2] = (char)(chars[7] ^ 50);
        chars[10] = (char)(chars[3] ^ 55);
        chars[0] = (char)(chars[7] ^ 41);
        chars[1] = (char)(chars[0] ^ 5);
        chars[11] = (char)(chars[3] ^ 53);
        chars[5] = (char)(chars[11] ^ 2);
        chars[6] = (char)(chars[2] ^ 30);
        chars[9] = (char)(chars[0] ^ 41);
        chars[4] = (char)(chars[6] ^ 38);
        chars[8] = (char)(chars[12] ^ 28);
        // Tag for every log line of this method, built once per call before the input checks.
        String tag = (new String(chars)).intern();
        // Null context or a null or empty package name is logged and gives false before any
        // PackageManager call.
        if (context == null || TextUtils.isEmpty(s)) {
            (chars = new char[35])[33] = (char)(0x69F1 ^ 0x699D);
            chars[16] = (char)(chars[33] ^ 0x03);
            chars[3] = (char)(chars[33] ^ 0x18);
            chars[14] = (char)(chars[3] ^ 0x18);
            chars[28] = (char)(chars[16] ^ 0x1C);
            chars[30] = (char)(chars[16] ^ 0x01);
            chars[20] = (char)(chars[14] ^ 0x07);
            chars[22] = (char)(chars[3] ^ 0x3A);
            chars[1] = (char)(chars[28] ^ 0x1C);
            chars[10] = (char)(chars[30] ^ 0x4E);
            chars[6] = (char)(chars[28] ^ 0x07);
            chars[23] = (char)(chars[30] ^ 0x0F);
            chars[8] = (char)(chars[14] ^ 0x05);
            chars[2] = (char)(chars[23] ^ 0x0F);
            chars[13] = (char)(chars[8] ^ 0x05);
            chars[9] = (char)(chars[28] ^ 0x00);
            chars[15] = (char)(chars[9] ^ 0x53);
            chars[19] = (char)(chars[20] ^ 0x1B);
            chars[25] = (char)(chars[8] ^ 0x0C);
            chars[11] = (char)(chars[20] ^ 0x05);
            chars[24] = (char)(chars[10] ^ 0x4D);
            chars[5] = (char)(chars[25] ^ 0x1D);
            chars[26] = (char)(chars[8] ^ 0x49);
            chars[32] = (char)(chars[6] ^ 0x18);
            chars[21] = (char)(chars[13] ^ 0x0B);
            chars[17] = (char)(chars[3] ^ 0x06);
            chars[18] = (char)(chars[9] ^ 0x53);
            chars[31] = (char)(chars[33] ^ 0x19);
            chars[34] = (char)(chars[14] ^ 0x42);
            chars[27] = (char)(chars[15] ^ 0x49);
            chars[0] = (char)(chars[22] ^ 0x2D);
            chars[4] = (char)(chars[6] ^ 0x11);
            chars[29] = (char)(chars[24] ^ 0x4D);
            chars[7] = (char)(chars[28] ^ 0x53);
            chars[12] = (char)(chars[2] ^ 0x1B);
            Logger.e(tag, (new String(chars)).intern());
            return false;
        }
        PackageInfo packageInfo;
        try {
            // The lookup passes the flag value 0x4000; an unknown package raises
            // NameNotFoundException, which is handled just below.
            packageInfo = (context.getPackageManager())
                    .getPackageInfo(s, 0x4000);
        } catch (PackageManager.NameNotFoundException namenotfoundexception) {
            (chars = new char[24])[14] = (char)(0xEA41 ^ 0xEA26);
            chars[8] = (char)(chars[14] ^ 38);
            chars[18] = (char)(chars[8] ^ 51);
            chars[10] = (char)(chars[14] ^ 23);
            chars[21] = (char)(chars[14] ^ 8);
            chars[15] = (char)(chars[21] ^ 79);
            chars[17] = (char)(chars[8] ^ 51);
            chars[4] = (char)(chars[14] ^ 55);
            chars[20] = (char)(chars[15] ^ 70);
            chars[9] = (char)(chars[10] ^ 0);
            chars[19] = (char)(chars[17] ^ 82);
            chars[0] = (char)(chars[10] ^ 23);
            chars[3] = (char)(chars[4] ^ 112);
            chars[1] = (char)(chars[10] ^ 21);
            chars[23] = (char)(chars[20] ^ 70);
            chars[5] = (char)(chars[1] ^ 23);
            chars[6] = (char)(chars[19] ^ 73);
            chars[2] = (char)(chars[3] ^ 84);
            chars[16] = (char)(chars[17] ^ 23);
            chars[7] = (char)(chars[1] ^ 19);
            chars[22] = (char)(chars[2] ^ 6);
            chars[13] = (char)(chars[1] ^ 4);
            chars[11] = (char)(chars[5] ^ 52);
            chars[12] = (char)(chars[19] ^ 76);
            String prefix = (new String(chars)).intern();
            // The error text joins the built prefix, the package name, the separator and the
            // exception's message.
            String message = (new StringBuilder(prefix)).append(s).append(separator)
                    .append(namenotfoundexception.getMessage()).toString();

            Logger.e(tag, message);
            // Setting packageInfo to null instead of returning sends an unknown package on to the
            // shared fallback log at the end of the method, which also answers false.
            packageInfo = null;
        }
        // A null PackageInfo or a null applicationInfo skips the reflection and reaches the same
        // final false as an unknown package.
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                // The runtime class is used, so a public field declared on ApplicationInfo or on
                // any superclass of the actual object can be found.
                Class<?> infoClass = applicationInfo.getClass();
                try {
                    (chars = new char[12])[2] = (char)(0x48CF ^ 0x48A6);
                    chars[7] = (char)(chars[2] ^ 47);
                    chars[10] = (char)(chars[7] ^ 33);
                    chars[9] = (char)(chars[7] ^ 39);
                    chars[0] = (char)(chars[7] ^ 54);
                    chars[5] = (char)(chars[0] ^ 4);
                    chars[4] = (char)(chars[7] ^ 39);
                    chars[8] = (char)(chars[7] ^ 42);
                    chars[1] = (char)(chars[0] ^ 2);
                    chars[11] = (char)(chars[1] ^ 1);
                    chars[6] = (char)(chars[8] ^ 9);
                    chars[3] = (char)(chars[4] ^ 23);
                    // getField sees only public fields, including inherited ones; a missing name
                    // raises NoSuchFieldException, handled by the catch below.
                    Field field = infoClass.getField((
                            new String(chars)).intern()
                    );
                    // The anonymous PrivilegedAction can only capture an effectively final local,
                    // which is why the field is copied into this final variable.
                    final Field accessibleField = field;

                    // setAccessible runs inside AccessController.doPrivileged, and it must run
                    // before field.get so that reading the field does not raise
                    // IllegalAccessException on the access check.
                    AccessController.doPrivileged(new PrivilegedAction<Object>() {
                        @Override
                        public Object run() {
                            accessibleField.setAccessible(true);
                            return null;
                        }
                    });
                    // Reading an int field through Field.get returns a boxed Integer; a field of
                    // any other type yields a different object and is handled by the next check.
                    Object fieldValue = field.get(applicationInfo);

                    // A field that does not hold an Integer cannot be masked, so the method logs
                    // this at info level and answers false.
                    if (!(fieldValue instanceof Integer)) {
                        (chars = new char[28])[21] = (char)(0xCD77 ^ 0xCD57);
                        chars[22] = (char)(chars[21] ^ 0x45);
                        chars[27] = (char)(chars[22] ^ 0x4B);
                        chars[4] = (char)(chars[27] ^ 0x5E);
                        chars[11] = (char)(chars[27] ^ 0x49);
                        chars[18] = (char)(chars[21] ^ 0x4E);
                        chars[9] = (char)(chars[11] ^ 11);
                        chars[20] = (char)(chars[22] ^ 0);
                        chars[10] = (char)(chars[27] ^ 0x4F);
                        chars[0] = (char)(chars[20] ^ 0x22);
                        chars[1] = (char)(chars[11] ^ 0x02);
                        chars[17] = (char)(chars[9] ^ 0x0D);
                        chars[6] = (char)(chars[4] ^ 0x19);
                        chars[24] = (char)(chars[27] ^ 0x5C);
                        chars[16] = (char)(chars[21] ^ 0x54);
                        chars[23] = (char)(chars[1] ^ 0x17);
                        chars[13] = (char)(chars[18] ^ 0x07);
                        chars[12] = (char)(chars[23] ^ 0x52);
                        chars[2] = (char)(chars[9] ^ 0x18);
                        chars[15] = (char)(chars[6] ^ 0x1A);
                        chars[3] = (char)(chars[0] ^ 0x67);
                        chars[5] = (char)(chars[17] ^ 0x13);
                        chars[19] = (char)(chars[4] ^ 0x13);
                        chars[7] = (char)(chars[5] ^ 0x04);
                        chars[25] = (char)(chars[16] ^ 0x1B);
                        chars[26] = (char)(chars[7] ^ 0x04);
                        chars[14] = (char)(chars[4] ^ 0x1E);
                        chars[8] = (char)(chars[21] ^ 0x66);

                        Logger.i(tag, (new String(chars)).intern());
                        return false;
                    }
                    // Unboxing cannot fail here because the instanceof check above has already
                    // excluded null and every non-Integer value.
                    int value = (Integer)(fieldValue);


                    String message = (new StringBuilder(valuePrefix)).append(s).toString();
                    String suffix;
                    (chars = new char[4])[2] = (char)(0x5E3A ^ 0x5E49);
                    chars[1] = (char)(chars[2] ^ 26);
                    chars[3] = (char)(chars[2] ^ 73);
                    chars[0] = (char)(chars[2] ^ 83);
                    suffix = (new String(chars)).intern();

                    // The raw field value is logged at debug level together with the package name
                    // before the bit is tested.
                    Logger.d(tag, (new StringBuilder(message)).append(suffix)
                            .append(value).toString());

                    // Only the bit with value 8 decides the result: a value of 12 (binary 1100)
                    // gives 12 & 8 = 8, so true; a value of 5 (binary 0101) gives 0, so false.
                    boolean flag = (value & FLAG_PERSISTENT) != 0;

                    message = (new StringBuilder(resultPrefix)).append(s).toString();

                    (chars = new char[12])[11] = (char)(0xB785 ^ 0xB7BF);
                    chars[1] = (char)(chars[11] ^ 26);
                    chars[4] = (char)(chars[1] ^ 112);
                    chars[3] = (char)(chars[1] ^ 83);
                    chars[7] = (char)(chars[1] ^ 86);
                    chars[0] = (char)(chars[3] ^ 95);
                    chars[10] = (char)(chars[7] ^ 6);
                    chars[5] = (char)(chars[1] ^ 82);
                    chars[9] = (char)(chars[4] ^ 32);
                    chars[8] = (char)(chars[9] ^ 49);
                    chars[2] = (char)(chars[9] ^ 25);
                    chars[6] = (char)(chars[10] ^ 25);
                    suffix = (new String(chars)).intern();
                    // The result log joins the built prefix, the package name, the built suffix
                    // and the boolean outcome.
                    Logger.i(tag, (new StringBuilder(message)).append(suffix)
                            .append(flag).toString());

                    // This is the only path that can return true; every other exit of the method
                    // returns false.
                    return flag;
                } catch (NoSuchFieldException | IllegalAccessException reflectionException) {
                    (chars = new char[26])[3] = (char)(0x7666 ^ 0x7646);
                    chars[13] = (char)(chars[3] ^ 102);
                    chars[14] = (char)(chars[3] ^ 76);
                    chars[5] = (char)(chars[14] ^ 30);
                    chars[22] = (char)(chars[5] ^ 20);
                    chars[6] = (char)(chars[14] ^ 5);
                    chars[18] = (char)(chars[5] ^ 23);
                    chars[10] = (char)(chars[22] ^ 22);
                    chars[24] = (char)(chars[5] ^ 0);
                    chars[21] = (char)(chars[13] ^ 102);
                    chars[15] = (char)(chars[14] ^ 13);
                    chars[25] = (char)(chars[14] ^ 76);
                    chars[16] = (char)(chars[18] ^ 2);
                    chars[19] = (char)(chars[21] ^ 82);
                    chars[11] = (char)(chars[25] ^ 80);
                    chars[4] = (char)(chars[15] ^ 49);
                    chars[23] = (char)(chars[13] ^ 41);
                    chars[17] = (char)(chars[19] ^ 82);
                    chars[9] = (char)(chars[17] ^ 97);
                    chars[7] = (char)(chars[22] ^ 16);
                    chars[12] = (char)(chars[4] ^ 112);
                    chars[8] = (char)(chars[19] ^ 82);
                    chars[2] = (char)(chars[5] ^ 6);
                    chars[0] = (char)(chars[6] ^ 14);
                    chars[1] = (char)(chars[13] ^ 35);
                    chars[20] = (char)(chars[16] ^ 21);

                    String prefix = (new String(chars)).intern();
                    String message = (new StringBuilder(prefix)).append(s).append(separator)
                            .append(reflectionException.getMessage()).toString();
                    // A missing field or a failed access is logged with the package name and the
                    // exception's message; the method then answers false, and exceptions of other
                    // types are not caught here.
                    Logger.e(tag, message);
                    return false;
                }
            }
        }
        (chars = new char[25])[24] = (char)(0xA645 ^ 0xA67F);
        chars[2] = (char)(chars[24] ^ 78);
        chars[15] = (char)(chars[24] ^ 78);
        chars[9] = (char)(chars[24] ^ 74);
        chars[22] = (char)(chars[24] ^ 86);
        chars[14] = (char)(chars[2] ^ 21);
        chars[16] = (char)(chars[14] ^ 8);
        chars[13] = (char)(chars[16] ^ 10);
        chars[12] = (char)(chars[22] ^ 5);
        chars[1] = (char)(chars[14] ^ 4);
        chars[18] = (char)(chars[12] ^ 7);
        chars[19] = (char)(chars[22] ^ 76);
        chars[20] = (char)(chars[9] ^ 30);
        chars[10] = (char)(chars[15] ^ 4);
        chars[8] = (char)(chars[10] ^ 17);
        chars[6] = (char)(chars[15] ^ 19);
        chars[4] = (char)(chars[2] ^ 4);
        chars[3] = (char)(chars[15] ^ 84);
        chars[0] = (char)(chars[6] ^ 32);
        chars[5] = (char)(chars[12] ^ 2);
        chars[21] = (char)(chars[2] ^ 1);
        chars[23] = (char)(chars[21] ^ 25);
        chars[11] = (char)(chars[9] ^ 28);
        chars[17] = (char)(chars[2] ^ 27);
        chars[7] = (char)(chars[14] ^ 65);
        // Shared exit for an unknown package, a null PackageInfo or a null applicationInfo: one
        // info log with the package name, then false.
        String prefix = (new String(chars)).intern();
        Logger.i(tag, (new StringBuilder(prefix)).append(s).toString());
        return false;
    }

    /**
     * Check the system application.
     * @param context Input parameter.The context is used to obtain the PackageManager.
     * @param packageName Input parameter.The packageName refers to the package to check.
     * @return Return the check result.
     */
    public static boolean isSystemApp(Context context, String packageName) {
        // Builds three texts up front with the chained-XOR scheme, each line reading only slots
        // filled above it: the success prefix, the result prefix and the tag used by every log in
        // this method.
        char chars[];
        (chars = new char[16])[2] = (char)(0xFFFFC8E9 ^ 0xFFFFC88C);
        chars[3] = (char)(chars[2] ^ 0x45);
        chars[8] = (char)(chars[2] ^ 0x15);
        chars[15] = (char)(chars[3] ^ 0x1A);
        chars[4] = (char)(chars[8] ^ 0x38);
        chars[12] = (char)(chars[4] ^ 0x29);
        chars[6] = (char)(chars[2] ^ 0x36);
        chars[14] = (char)(chars[3] ^ 0x45);
        chars[5] = (char)(chars[2] ^ 0x28);
        chars[0] = (char)(chars[15] ^ 0x6E);
        chars[7] = (char)(chars[15] ^ 0x1A);
        chars[9] = (char)(chars[8] ^ 0x11);
        chars[10] = (char)(chars[4] ^ 0x2B);
        chars[13] = (char)(chars[2] ^ 0x02);
        chars[11] = (char)(chars[15] ^ 0x51);
        chars[1] = (char)(chars[3] ^ 0x48);
        String successPrefix = (new String(chars)).intern();
        (chars = new char[15])[14] = (char)(0xFFFFA2A4 ^ 0xFFFFA29E);
        chars[9] = (char)(chars[14] ^ 0x5F);
        chars[13] = (char)(chars[14] ^ 0x4A);
        chars[12] = (char)(chars[9] ^ 0x15);
        chars[6] = (char)(chars[14] ^ 0x43);
        chars[3] = (char)(chars[9] ^ 0x28);
        chars[5] = (char)(chars[12] ^ 0x23);
        chars[0] = (char)(chars[12] ^ 0x19);
        chars[1] = (char)(chars[0] ^ 0x1A);
        chars[10] = (char)(chars[12] ^ 0x1D);
        chars[7] = (char)(chars[1] ^ 0x00);
        chars[4] = (char)(chars[14] ^ 0x69);
        chars[11] = (char)(chars[4] ^ 0x12);
        chars[8] = (char)(chars[4] ^ 0x27);
        chars[2] = (char)(chars[4] ^ 0x1B);
        String resultPrefix = (new String(chars)).intern();
        (chars = new char[13])[0] = (char)(0xFFFFA8AE ^ 0xFFFFA8E6);
        chars[8] = (char)(chars[0] ^ 0x26);
        chars[11] = (char)(chars[8] ^ 0x0B);
        chars[1] = (char)(chars[0] ^ 0x05);
        chars[2] = (char)(chars[0] ^ 0x1B);
        chars[12] = (char)(chars[8] ^ 0x1C);
        chars[7] = (char)(chars[11] ^ 0x04);
        chars[10] = (char)(chars[8] ^ 0x09);
        chars[9] = (char)(chars[10] ^ 0x06);
        chars[3] = (char)(chars[10] ^ 0x37);
        chars[4] = (char)(chars[11] ^ 0x0E);
        chars[5] = (char)(chars[12] ^ 0x15);
        chars[6] = (char)(chars[5] ^ 0x2A);
        String tag = (new String(chars)).intern();

        // Null context or a null or empty package name gives a warning and false, with no lookup.
        if (context == null || TextUtils.isEmpty(packageName)) {
            (chars = new char[35])[7] = (char)(0x6F2C ^ 0x6F0C);
            chars[15] = (char)(chars[7] ^ 0x00);
            chars[17] = (char)(chars[15] ^ 0x52);
            chars[2] = (char)(chars[15] ^ 0x4E);
            chars[14] = (char)(chars[7] ^ 0x4C);
            chars[12] = (char)(chars[7] ^ 0x55);
            chars[20] = (char)(chars[12] ^ 0x1E);
            chars[11] = (char)(chars[17] ^ 0x1C);
            chars[26] = (char)(chars[7] ^ 0x00);
            chars[21] = (char)(chars[2] ^ 0x09);
            chars[9] = (char)(chars[11] ^ 0x1D);
            chars[31] = (char)(chars[7] ^ 0x55);
            chars[19] = (char)(chars[7] ^ 0x50);
            chars[18] = (char)(chars[26] ^ 0x00);
            chars[27] = (char)(chars[26] ^ 0x49);
            chars[16] = (char)(chars[26] ^ 0x4F);
            chars[28] = (char)(chars[20] ^ 0x18);
            chars[0] = (char)(chars[9] ^ 0x10);
            chars[25] = (char)(chars[21] ^ 0x02);
            chars[33] = (char)(chars[15] ^ 0x4C);
            chars[5] = (char)(chars[14] ^ 0x14);
            chars[6] = (char)(chars[27] ^ 0x1D);
            chars[4] = (char)(chars[33] ^ 0x09);
            chars[29] = (char)(chars[0] ^ 0x43);
            chars[23] = (char)(chars[18] ^ 0x41);
            chars[3] = (char)(chars[31] ^ 0x01);
            chars[1] = (char)(chars[2] ^ 0x01);
            chars[30] = (char)(chars[6] ^ 0x1A);
            chars[8] = (char)(chars[0] ^ 0x0A);
            chars[22] = (char)(chars[30] ^ 0x20);
            chars[32] = (char)(chars[6] ^ 0x18);
            chars[13] = (char)(chars[12] ^ 0x19);
            chars[10] = (char)(chars[19] ^ 0x50);
            chars[34] = (char)(chars[13] ^ 0x42);
            chars[24] = (char)(chars[14] ^ 0x01);
            Logger.w(tag, (new String(chars)).intern());
            return false;
        }
        try {
            // The lookup passes 0x4000 as its flags; an unknown name jumps to the
            // NameNotFoundException handler, which logs the error and lets the method answer
            // false.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0x4000);
            boolean flag;
            // The lowest bit of ApplicationInfo.flags (value 1, FLAG_SYSTEM) decides the answer:
            // flags 0x81 gives 0x81 & 1 = 1, so true, while flags 0x80 gives 0, so false.
            if (packageInfo != null &&
                    (((packageInfo.applicationInfo.flags) & 1) != 0)) {
                flag = true;
            } else {
                flag = false;
            }
            // The computed boolean is logged whether it is true or false, before the method
            // decides which way to return.
            Logger.i(tag, (new StringBuilder(resultPrefix)).append(flag).toString());

            // A system package gets a second log with its name between the success prefix and a
            // built suffix, then true; a non-system package drops through to the final return
            // false.
            if (flag) {
                (chars = new char[13])[5] = (char)(0xEA7A ^ 0xEA03);
                chars[0] = (char)(chars[5] ^ 89);
                chars[2] = (char)(chars[5] ^ 10);
                chars[1] = (char)(chars[2] ^ 26);
                chars[3] = (char)(chars[2] ^ 83);
                chars[10] = (char)(chars[1] ^ 40);
                chars[8] = (char)(chars[5] ^ 28);
                chars[11] = (char)(chars[10] ^ 49);
                chars[12] = (char)(chars[8] ^ 21);
                chars[9] = (char)(chars[10] ^ 44);
                chars[6] = (char)(chars[1] ^ 26);
                chars[4] = (char)(chars[12] ^ 35);
                chars[7] = (char)(chars[2] ^ 7);
                Logger.i(tag, (new StringBuilder(successPrefix)).append(packageName)
                        .append((new String(chars)).intern()).toString());
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            (chars = new char[28])[19] = (char)(0xC9D0 ^ 0xC9A2);
            chars[27] = (char)(chars[19] ^ 82);
            chars[24] = (char)(chars[27] ^ 70);
            chars[1] = (char)(chars[24] ^ 3);
            chars[6] = (char)(chars[27] ^ 84);
            chars[9] = (char)(chars[24] ^ 39);
            chars[15] = (char)(chars[9] ^ 32);
            chars[18] = (char)(chars[9] ^ 36);
            chars[8] = (char)(chars[19] ^ 31);
            chars[25] = (char)(chars[19] ^ 29);
            chars[20] = (char)(chars[9] ^ 51);
            chars[23] = (char)(chars[27] ^ 0);
            chars[16] = (char)(chars[19] ^ 21);
            chars[11] = (char)(chars[18] ^ 21);
            chars[3] = (char)(chars[6] ^ 39);
            chars[7] = (char)(chars[20] ^ 23);
            chars[14] = (char)(chars[15] ^ 13);
            chars[21] = (char)(chars[23] ^ 79);
            chars[5] = (char)(chars[16] ^ 20);
            chars[4] = (char)(chars[19] ^ 11);
            chars[26] = (char)(chars[27] ^ 82);
            chars[2] = (char)(chars[3] ^ 39);
            chars[22] = (char)(chars[7] ^ 23);
            chars[12] = (char)(chars[4] ^ 89);
            chars[13] = (char)(chars[23] ^ 70);
            chars[10] = (char)(chars[14] ^ 28);
            chars[17] = (char)(chars[6] ^ 84);
            chars[0] = (char)(chars[22] ^ 21);
            String errorPrefix = (new String(chars)).intern();
            // Separator placed between the package name and the exception's message in the error
            // log below.
            String separator = (new String(new char[]{(char) (0x47A0 ^ 0x479A)})).intern();
            // A NameNotFoundException is only logged with the package name and the exception's
            // message; control then continues to the shared return false.
            Logger.e(tag, (new StringBuilder(errorPrefix)).append(packageName)
                    .append(separator).append(e.getMessage()).toString());
        }
        // Reached for a non-system package and for an unknown one, so false here does not tell
        // these two cases apart.
        return false;
    }
}

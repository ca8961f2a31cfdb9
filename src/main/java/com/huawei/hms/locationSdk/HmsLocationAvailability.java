/*
 * Reports whether a service is usable on the device, and passes API calls on through HuaweiApi.
 * isAvailable returns false for a null Context. Otherwise it asks isSystemAppInstalled whether the
 * package built by decodeHmsPackageName is installed with the system flag set. Only if that check
 * fails does it ask hasLocationPermission whether the package built by decodeCheckedPackageName
 * holds the permission built by decodeSignaturePermission. Every log tag and message is rebuilt at
 * call time from XOR chains over char arrays rather than written as literals. The class keeps no
 * state, and invoke just logs before handing the call to HuaweiApi.doWrite.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.log.HMSLog;

import solretia.Logger4;
import solretia.Task2;

/**
 * Has no fields, so the static checks and the LocationApiInvoker method share nothing but the
 * Context or HuaweiApi that callers pass in.
 */
public class HmsLocationAvailability implements LocationApiInvoker {
    /**
     * Returns true when either of the two package-manager checks passes and false for a null
     * context, logging the outcome each time; nothing is cached, so every call queries the
     * PackageManager again.
     */
    public static boolean isAvailable(Context context) {
        // log tag, assembled from obfuscated character data
        char[] tagChars = new char[12];
        // Only this first element comes from two constants; each later line XORs an element
        // already filled, so moving a line above the one that sets its source would read a zero
        // char and change the tag.
        tagChars[8] = (char) (0xffffec53 ^ 0xffffec21);
        tagChars[6] = (char) (tagChars[8] ^ 0x39);
        tagChars[1] = (char) (tagChars[8] ^ 0x1b);
        tagChars[9] = (char) (tagChars[6] ^ 0x24);
        tagChars[10] = (char) (tagChars[1] ^ 0x11);
        tagChars[5] = (char) (tagChars[9] ^ 0x2b);
        tagChars[2] = (char) (tagChars[8] ^ 6);
        tagChars[0] = (char) (tagChars[10] ^ 0x34);
        tagChars[3] = (char) (tagChars[6] ^ 0x2e);
        tagChars[4] = (char) (tagChars[5] ^ 0x17);
        tagChars[11] = (char) (tagChars[5] ^ 0x3d);
        tagChars[7] = (char) (tagChars[5] ^ 0x14);
        // intern() hands back the pooled String instance, so repeated calls reuse one tag object
        // even though the array is rebuilt each time.
        String TAG = new String(tagChars).intern();
        // A null context is rejected here, before either helper touches getPackageManager(), so
        // the only result on this path is false plus one info log.
        if (context == null) {
            char[] msgChars = new char[15];
            msgChars[1] = (char) (0xffffd106 ^ 0xffffd169);
            msgChars[4] = (char) (msgChars[1] ^ 0xa);
            msgChars[13] = (char) (msgChars[1] ^ 3);
            msgChars[11] = (char) (msgChars[1] ^ 1);
            msgChars[12] = (char) (msgChars[13] ^ 0x19);
            msgChars[0] = (char) (msgChars[11] ^ 0xd);
            msgChars[8] = (char) (msgChars[1] ^ 6);
            msgChars[10] = (char) (msgChars[12] ^ 0x55);
            msgChars[7] = (char) (msgChars[12] ^ 0x55);
            msgChars[2] = (char) (msgChars[12] ^ 0x1b);
            msgChars[3] = (char) (msgChars[10] ^ 0x54);
            msgChars[5] = (char) (msgChars[13] ^ 0x14);
            msgChars[6] = (char) (msgChars[8] ^ 0x1d);
            msgChars[14] = (char) (msgChars[13] ^ 0);
            msgChars[9] = (char) (msgChars[3] ^ 7);
            HMSLog.i(TAG, new String(msgChars).intern());
            return false;
        }
        // The || short-circuits: if the system-flag check returns true, hasLocationPermission is
        // never called; for example, a system-flagged package gives true with one PackageManager
        // lookup, while a missing package leads to the permission lookup as the second query.
        boolean isAvailable = isSystemAppInstalled(context) || hasLocationPermission(context);
        // This message is a prefix; the boolean is appended after it, so the logged line ends in
        // true or false.
        char[] msgChars = new char[12];
        msgChars[9] = (char) (0xfffff878 ^ 0xfffff814);
        msgChars[0] = (char) (msgChars[9] ^ 5);
        msgChars[10] = (char) (msgChars[9] ^ 9);
        msgChars[5] = (char) (msgChars[0] ^ 0x2c);
        msgChars[11] = (char) (msgChars[0] ^ 0x53);
        msgChars[4] = (char) (msgChars[10] ^ 0x36);
        msgChars[1] = (char) (msgChars[5] ^ 0x36);
        msgChars[8] = (char) (msgChars[5] ^ 0x27);
        msgChars[2] = (char) (msgChars[1] ^ 0x3b);
        msgChars[7] = (char) (msgChars[10] ^ 4);
        msgChars[3] = (char) (msgChars[7] ^ 0x2c);
        msgChars[6] = (char) (msgChars[11] ^ 0x54);
        // StringBuilder.append(boolean) writes the literal text true or false after the decoded
        // prefix.
        HMSLog.i(TAG, new StringBuilder(new String(msgChars).intern()).append(isAvailable).toString());
        return isAvailable;
    }

    /**
     * Gives true only when getPackageInfo finds the package and bit 1 of its ApplicationInfo flags
     * is set. A missing package, a null PackageInfo, a clear bit or any RuntimeException all give
     * false, so no exception from the lookup reaches the caller.
     */
    private static boolean isSystemAppInstalled(Context context) {
        // The tag is assembled the same way as in isAvailable, but from its own seed and XOR
        // order, so changing one method's chain does not affect the other's.
        char[] tagChars = new char[12];
        tagChars[10] = (char) (0xffffd353 ^ 0xffffd32b);
        tagChars[4] = (char) (tagChars[10] ^ 0x2b);
        tagChars[0] = (char) (tagChars[10] ^ 0x34);
        tagChars[6] = (char) (tagChars[4] ^ 0x18);
        tagChars[2] = (char) (tagChars[4] ^ 0x27);
        tagChars[8] = (char) (tagChars[0] ^ 0x3e);
        tagChars[5] = (char) (tagChars[4] ^ 0x17);
        tagChars[9] = (char) (tagChars[5] ^ 0x2b);
        tagChars[1] = (char) (tagChars[4] ^ 0x3a);
        tagChars[3] = (char) (tagChars[1] ^ 0xc);
        tagChars[7] = (char) (tagChars[8] ^ 0x22);
        tagChars[11] = (char) (tagChars[6] ^ 0x32);
        String TAG = new String(tagChars).intern();
        try {
            // The decoder's argument is an int expression worked out at the call and then
            // truncated to 16 bits inside decodeHmsPackageName; changing either the constants here
            // or the decoder's base constant changes every character of the name looked up.
            PackageInfo info = context.getPackageManager().getPackageInfo(new String(decodeHmsPackageName((0x1f61cac8 ^ 0x7d7b42b) + 87)).intern(), PackageManager.GET_CONFIGURATIONS);
            // The code still guards against a null PackageInfo, so that case returns false instead
            // of failing on applicationInfo.
            if (info == null) {
                return false;
            }
            // FLAG_SYSTEM
            if ((info.applicationInfo.flags & 1) != 0) {
                // Reached only when the system bit is set; the debug message goes through Logger4
                // instead of HMSLog, and the method then returns true.
                char[] msgChars = new char[13];
                msgChars[2] = (char) (0x1f05 ^ 0x1f25);
                msgChars[9] = (char) (msgChars[2] ^ 0);
                msgChars[10] = (char) (msgChars[2] ^ 0x41);
                msgChars[7] = (char) (msgChars[2] ^ 0x45);
                msgChars[11] = (char) (msgChars[10] ^ 0x11);
                msgChars[8] = (char) (msgChars[11] ^ 0x1d);
                msgChars[12] = (char) (msgChars[9] ^ 0x50);
                msgChars[0] = (char) (msgChars[10] ^ 8);
                msgChars[1] = (char) (msgChars[2] ^ 0x53);
                msgChars[4] = (char) (msgChars[7] ^ 0x1c);
                msgChars[5] = (char) (msgChars[4] ^ 0xa);
                msgChars[6] = (char) (msgChars[12] ^ 4);
                msgChars[3] = (char) (msgChars[8] ^ 0x1e);
                Logger4.debug(TAG, new String(msgChars).intern());
                return true;
            }
            // The package exists but is not flagged as a system app, which counts as unavailable
            // for this check.
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled or unknown package name ends up here; the error is logged and
            // reported as false rather than rethrown.
            char[] msgChars = new char[41];
            msgChars[20] = (char) (0xffffb99c ^ 0xffffb9d2);
            msgChars[21] = (char) (msgChars[20] ^ 0x2f);
            msgChars[5] = (char) (msgChars[21] ^ 0x15);
            msgChars[29] = (char) (msgChars[20] ^ 0x3b);
            msgChars[8] = (char) (msgChars[20] ^ 0xf);
            msgChars[40] = (char) (msgChars[5] ^ 0x1a);
            msgChars[27] = (char) (msgChars[21] ^ 0x27);
            msgChars[22] = (char) (msgChars[29] ^ 0x18);
            msgChars[36] = (char) (msgChars[21] ^ 0x11);
            msgChars[26] = (char) (msgChars[21] ^ 0x15);
            msgChars[12] = (char) (msgChars[22] ^ 4);
            msgChars[39] = (char) (msgChars[12] ^ 6);
            msgChars[14] = (char) (msgChars[8] ^ 0x20);
            msgChars[7] = (char) (msgChars[5] ^ 0x19);
            msgChars[30] = (char) (msgChars[21] ^ 0xf);
            msgChars[11] = (char) (msgChars[21] ^ 0xd);
            msgChars[16] = (char) (msgChars[11] ^ 5);
            msgChars[25] = (char) (msgChars[14] ^ 0xe);
            msgChars[24] = (char) (msgChars[11] ^ 0x22);
            msgChars[34] = (char) (msgChars[5] ^ 0x17);
            msgChars[15] = (char) (msgChars[14] ^ 0x15);
            msgChars[2] = (char) (msgChars[15] ^ 0x27);
            msgChars[4] = (char) (msgChars[24] ^ 0x3d);
            msgChars[13] = (char) (msgChars[27] ^ 0x25);
            msgChars[37] = (char) (msgChars[13] ^ 0x17);
            msgChars[6] = (char) (msgChars[13] ^ 6);
            msgChars[1] = (char) (msgChars[37] ^ 7);
            msgChars[17] = (char) (msgChars[36] ^ 0x1f);
            msgChars[31] = (char) (msgChars[22] ^ 9);
            msgChars[3] = (char) (msgChars[26] ^ 0xd);
            msgChars[19] = (char) (msgChars[13] ^ 0x43);
            msgChars[10] = (char) (msgChars[5] ^ 4);
            msgChars[35] = (char) (msgChars[37] ^ 0x11);
            msgChars[28] = (char) (msgChars[16] ^ 6);
            msgChars[9] = (char) (msgChars[12] ^ 0x19);
            msgChars[23] = (char) (msgChars[27] ^ 0x23);
            msgChars[18] = (char) (msgChars[17] ^ 1);
            msgChars[0] = (char) (msgChars[17] ^ 6);
            msgChars[32] = (char) (msgChars[17] ^ 0x2a);
            msgChars[38] = (char) (msgChars[5] ^ 0x1d);
            msgChars[33] = (char) (msgChars[28] ^ 0x17);
            Logger4.error(TAG, new String(msgChars).intern());
            return false;
        } catch (RuntimeException e) {
            // Catches unchecked failures from the package lookup and maps them to false as well,
            // so isAvailable then falls through to the permission check.
            char[] msgChars = new char[34];
            msgChars[21] = (char) (0xffffef30 ^ 0xffffef59);
            msgChars[4] = (char) (msgChars[21] ^ 8);
            msgChars[10] = (char) (msgChars[4] ^ 0xf);
            msgChars[13] = (char) (msgChars[10] ^ 0xb);
            msgChars[32] = (char) (msgChars[4] ^ 0xe);
            msgChars[5] = (char) (msgChars[32] ^ 8);
            msgChars[31] = (char) (msgChars[32] ^ 6);
            msgChars[9] = (char) (msgChars[4] ^ 0);
            msgChars[33] = (char) (msgChars[4] ^ 0xf);
            msgChars[26] = (char) (msgChars[9] ^ 0x19);
            msgChars[24] = (char) (msgChars[5] ^ 0x47);
            msgChars[20] = (char) (msgChars[24] ^ 0x44);
            msgChars[27] = (char) (msgChars[9] ^ 2);
            msgChars[12] = (char) (msgChars[13] ^ 2);
            msgChars[11] = (char) (msgChars[5] ^ 6);
            msgChars[14] = (char) (msgChars[24] ^ 0x52);
            msgChars[0] = (char) (msgChars[32] ^ 0x3f);
            msgChars[6] = (char) (msgChars[9] ^ 4);
            msgChars[17] = (char) (msgChars[24] ^ 0x41);
            msgChars[28] = (char) (msgChars[6] ^ 0);
            msgChars[18] = (char) (msgChars[13] ^ 0x16);
            msgChars[15] = (char) (msgChars[10] ^ 0x4e);
            msgChars[8] = (char) (msgChars[27] ^ 0x2e);
            msgChars[2] = (char) (msgChars[5] ^ 4);
            msgChars[1] = (char) (msgChars[26] ^ 0x19);
            msgChars[19] = (char) (msgChars[0] ^ 0x70);
            msgChars[30] = (char) (msgChars[20] ^ 0x10);
            msgChars[22] = (char) (msgChars[24] ^ 0x45);
            msgChars[25] = (char) (msgChars[19] ^ 0x65);
            msgChars[29] = (char) (msgChars[12] ^ 0x17);
            msgChars[16] = (char) (msgChars[17] ^ 9);
            msgChars[23] = (char) (msgChars[33] ^ 0xa);
            msgChars[7] = (char) (msgChars[11] ^ 0x41);
            msgChars[3] = (char) (msgChars[18] ^ 0x18);
            Logger4.error(TAG, new String(msgChars).intern());
            return false;
        }
    }

    /**
     * Asks whether one named package, not the calling app, has been granted one named permission.
     * It returns true for a null context, a case isAvailable never reaches because it returns
     * earlier.
     */
    private static boolean hasLocationPermission(Context context) {
        // Starts as granted and is cleared only when checkPermission returns anything other than
        // PERMISSION_GRANTED.
        boolean granted = true;
        if (context == null) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        // The permission string is rebuilt from decodeSignaturePermission with a seed worked out
        // from the arithmetic expression at the call.
        String permission = new String(decodeSignaturePermission(112 - 1088244050 ^ 0x839a350a)).intern();
        // PackageManager.checkPermission(permName, pkgName) gives PERMISSION_GRANTED or
        // PERMISSION_DENIED, so any result other than granted, including a denial for an unknown
        // package, sets granted to false.
        if (packageManager.checkPermission(permission, new String(decodeCheckedPackageName((0x5a2b8419 ^ 0x24a7ed27) - 28)).intern()) != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        }
        // The result message is built whether or not permission was granted, so every call logs
        // exactly one line with the boolean appended.
        char[] msgChars = new char[22];
        msgChars[19] = (char) (0x1dd7 ^ 0x1da5);
        msgChars[6] = (char) (msgChars[19] ^ 0x1b);
        msgChars[20] = (char) (msgChars[6] ^ 0xc);
        msgChars[12] = (char) (msgChars[20] ^ 0x36);
        msgChars[16] = (char) (msgChars[6] ^ 8);
        msgChars[0] = (char) (msgChars[19] ^ 0x1b);
        msgChars[15] = (char) (msgChars[16] ^ 0xf);
        msgChars[11] = (char) (msgChars[0] ^ 0x1a);
        msgChars[4] = (char) (msgChars[19] ^ 1);
        msgChars[5] = (char) (msgChars[0] ^ 0x3e);
        msgChars[8] = (char) (msgChars[19] ^ 0x1a);
        msgChars[9] = (char) (msgChars[16] ^ 0x32);
        msgChars[7] = (char) (msgChars[19] ^ 6);
        msgChars[18] = (char) (msgChars[8] ^ 0x1d);
        msgChars[17] = (char) (msgChars[20] ^ 0x11);
        msgChars[2] = (char) (msgChars[9] ^ 0x1b);
        msgChars[10] = (char) (msgChars[8] ^ 0x11);
        msgChars[14] = (char) (msgChars[17] ^ 0x13);
        // The XOR with a value whose upper bits are all set gives an int wider than 16 bits; the
        // char cast keeps only the low 16 bits, as with every other element here.
        msgChars[21] = (char) (msgChars[6] ^ 0xffffff73);
        msgChars[13] = (char) (msgChars[7] ^ 0x1d);
        msgChars[1] = (char) (msgChars[18] ^ 6);
        msgChars[3] = (char) (msgChars[6] ^ 4);
        String message = new StringBuilder(new String(msgChars).intern()).append(granted).toString();
        // The tag is built after the message and passed straight into HMSLog.i without being
        // stored.
        char[] tagChars = new char[12];
        tagChars[11] = (char) (0x386 ^ 0x3ff);
        tagChars[2] = (char) (tagChars[11] ^ 0xd);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[0] = (char) (tagChars[8] ^ 0x3e);
        tagChars[7] = (char) (tagChars[11] ^ 0x29);
        tagChars[4] = (char) (tagChars[11] ^ 0x2a);
        tagChars[10] = (char) (tagChars[4] ^ 0x2b);
        tagChars[1] = (char) (tagChars[8] ^ 0x1b);
        tagChars[9] = (char) (tagChars[0] ^ 0x23);
        tagChars[3] = (char) (tagChars[10] ^ 0x1d);
        tagChars[6] = (char) (tagChars[7] ^ 0x1b);
        tagChars[5] = (char) (tagChars[4] ^ 0x17);
        HMSLog.i(new String(tagChars).intern(), message);
        return granted;
    }

    /**
     * Fills 38 chars from one int: element 32 is the constant XOR the argument, and every other
     * element is a fixed XOR of one already set. A different argument therefore shifts every
     * character; the result is meaningful only for the seed its caller supplies.
     */
    private static char[] decodeSignaturePermission(int i) {
        char[] chars = new char[38];
        chars[32] = (char) (-32181 ^ i);
        chars[2] = (char) (chars[32] ^ ';');
        chars[9] = (char) (chars[32] ^ ':');
        chars[4] = (char) (chars[32] ^ '0');
        chars[20] = (char) (chars[32] ^ 15);
        chars[8] = (char) (chars[32] ^ '/');
        chars[1] = (char) (chars[8] ^ 30);
        chars[5] = (char) (chars[32] ^ '6');
        chars[23] = (char) (chars[4] ^ ';');
        chars[14] = (char) (chars[8] ^ 3);
        chars[13] = (char) (chars[5] ^ 26);
        chars[11] = (char) (chars[32] ^ '2');
        chars[25] = (char) (chars[1] ^ 49);
        chars[22] = (char) (chars[1] ^ '/');
        chars[27] = (char) (chars[9] ^ 32);
        chars[33] = (char) (chars[32] ^ '\f');
        chars[6] = (char) (chars[32] ^ ';');
        chars[28] = (char) (chars[11] ^ ';');
        chars[34] = (char) (chars[11] ^ '9');
        chars[37] = (char) (chars[32] ^ '\f');
        chars[19] = (char) (chars[4] ^ ':');
        chars[0] = (char) (chars[20] ^ '1');
        chars[21] = (char) (chars[37] ^ 23);
        chars[3] = (char) (chars[14] ^ 1);
        chars[17] = (char) (chars[23] ^ ':');
        chars[30] = (char) (chars[3] ^ '1');
        chars[7] = (char) (chars[17] ^ '@');
        chars[24] = (char) (chars[8] ^ '5');
        chars[16] = (char) (chars[17] ^ 1);
        chars[36] = (char) (chars[20] ^ 4);
        chars[31] = (char) (chars[2] ^ '!');
        chars[12] = (char) (chars[4] ^ 6);
        chars[29] = (char) (chars[9] ^ ',');
        chars[35] = (char) (chars[20] ^ 17);
        chars[18] = (char) (chars[27] ^ 'k');
        chars[15] = (char) (chars[3] ^ 27);
        chars[10] = (char) (chars[12] ^ 27);
        chars[26] = (char) (chars[32] ^ 27);
        return chars;
    }

    /**
     * Builds a 15-char array from the argument the same way, starting at element 11; the order of
     * assignments matters because each one reads an element set above it.
     */
    private static char[] decodeCheckedPackageName(int i) {
        char[] chars = new char[15];
        chars[11] = (char) (26954 ^ i);
        chars[9] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[9] ^ 30);
        chars[13] = (char) (chars[12] ^ 30);
        chars[6] = (char) (chars[13] ^ 8);
        chars[2] = (char) (chars[6] ^ 12);
        chars[0] = (char) (chars[12] ^ 20);
        chars[14] = (char) (chars[11] ^ 12);
        chars[4] = (char) (chars[6] ^ '\t');
        chars[10] = (char) (chars[4] ^ 'F');
        chars[5] = (char) (chars[11] ^ 29);
        chars[7] = (char) (chars[5] ^ 2);
        chars[1] = (char) (chars[14] ^ 11);
        chars[8] = (char) (chars[4] ^ 13);
        chars[3] = (char) (chars[7] ^ 'Y');
        return chars;
    }

    /**
     * Seeds element 7 from the argument and derives the other 14 from it by XOR, so the whole name
     * depends on the single int passed in by isSystemAppInstalled.
     */
    private static char[] decodeHmsPackageName(int i) {
        char[] chars = new char[15];
        chars[7] = (char) (32589 ^ i);
        chars[8] = (char) (chars[7] ^ 18);
        chars[11] = (char) (chars[7] ^ 31);
        chars[10] = (char) (chars[7] ^ 'Y');
        chars[0] = (char) (chars[11] ^ 11);
        chars[3] = (char) (chars[10] ^ 0);
        chars[1] = (char) (chars[0] ^ '\f');
        chars[2] = (char) (chars[11] ^ 5);
        chars[12] = (char) (chars[1] ^ 24);
        chars[9] = (char) (chars[8] ^ '\f');
        chars[13] = (char) (chars[3] ^ 'G');
        chars[6] = (char) (chars[2] ^ '\f');
        chars[14] = (char) (chars[3] ^ 'J');
        chars[4] = (char) (chars[12] ^ 31);
        chars[5] = (char) (chars[11] ^ 29);
        return chars;
    }

    /**
     * Implements LocationApiInvoker by logging one fixed message and returning whatever Task2
     * HuaweiApi.doWrite gives for the supplied TaskApiCall.
     */
    @Override
    public <TResult, TClient extends AnyClient, TOption extends Api.ApiOptions> Task2<TResult> invoke(HuaweiApi<TOption> huaweiApi, TaskApiCall<TClient, TResult> taskApiCall, AbstractClientBuilder<TClient, TOption> abstractClientBuilder) {
        char[] tagChars = new char[12];
        tagChars[2] = (char) (0xffffaa2a ^ 0xffffaa5e);
        tagChars[11] = (char) (tagChars[2] ^ 0xd);
        tagChars[4] = (char) (tagChars[2] ^ 0x27);
        tagChars[10] = (char) (tagChars[4] ^ 0x2b);
        tagChars[5] = (char) (tagChars[11] ^ 0x3d);
        tagChars[7] = (char) (tagChars[4] ^ 3);
        tagChars[9] = (char) (tagChars[10] ^ 0x17);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[6] = (char) (tagChars[4] ^ 0x18);
        tagChars[1] = (char) (tagChars[5] ^ 0x2d);
        tagChars[3] = (char) (tagChars[4] ^ 0x36);
        tagChars[0] = (char) (tagChars[3] ^ 0x29);
        String TAG = new String(tagChars).intern();
        // The message is decoded and interned on every invoke call, so logging costs a fresh array
        // each time even though the text never changes.
        char[] msgChars = new char[25];
        msgChars[0] = (char) (0xfffff408 ^ 0xfffff444);
        msgChars[1] = (char) (msgChars[0] ^ 0x25);
        msgChars[10] = (char) (msgChars[1] ^ 0x11);
        msgChars[15] = (char) (msgChars[1] ^ 0x3e);
        msgChars[21] = (char) (msgChars[10] ^ 0xa);
        msgChars[3] = (char) (msgChars[1] ^ 0xc);
        msgChars[24] = (char) (msgChars[15] ^ 0x2e);
        msgChars[14] = (char) (msgChars[15] ^ 0x38);
        msgChars[16] = (char) (msgChars[3] ^ 0x17);
        msgChars[12] = (char) (msgChars[0] ^ 0x6c);
        msgChars[8] = (char) (msgChars[12] ^ 0x52);
        msgChars[11] = (char) (msgChars[12] ^ 0x59);
        msgChars[9] = (char) (msgChars[21] ^ 0x1d);
        msgChars[5] = (char) (msgChars[1] ^ 0x2d);
        msgChars[13] = (char) (msgChars[9] ^ 0xb);
        msgChars[18] = (char) (msgChars[11] ^ 0xd);
        msgChars[19] = (char) (msgChars[24] ^ 0x1c);
        msgChars[22] = (char) (msgChars[16] ^ 0x1d);
        msgChars[2] = (char) (msgChars[19] ^ 0x11);
        msgChars[20] = (char) (msgChars[16] ^ 0x22);
        msgChars[6] = (char) (msgChars[3] ^ 0x2e);
        msgChars[23] = (char) (msgChars[18] ^ 0xc);
        msgChars[7] = (char) (msgChars[11] ^ 0x29);
        msgChars[4] = (char) (msgChars[15] ^ 4);
        msgChars[17] = (char) (msgChars[13] ^ 0xd);
        HMSLog.i(TAG, new String(msgChars).intern());
        // No availability check runs here; callers that need one must call isAvailable first,
        // because doWrite receives the call directly.
        return huaweiApi.doWrite(taskApiCall);
    }
}

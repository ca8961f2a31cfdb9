/*
 * Decides whether a calling process, given by pid and uid, holds a runtime permission, and logs
 * the outcome. checkPermission treats API level 28 and below as granted outright. On newer
 * releases it takes the application Context from AppContextHolder and asks
 * PermissionUtil2.verifyPermission, passing a permission name built by scrambledChars.
 * requirePermission wraps checkPermission and turns a denial into a LocationApiException after a
 * warning. Each fixed log text and the permission name are assembled at run time from char arrays
 * filled by chained XOR steps, then interned.
 */
package solretia;

import android.content.Context;
import android.os.Build;

/**
 * Has only static members and no mutable state, so each check stands alone and calls need no order
 * between them.
 */
public class LocationPermissionChecker {

    private static final String LOG_TAG = "ARLocationPermissionManager";
    private static final String PERMISSION_DENIED_MARKER = "PERMISSION_DENIED";
    private static final String ACTIVITY_RECOGNITION_PERMISSION = "android.permission.ACTIVITY_RECOGNITION";

    /**
     * Returns the grant decision for pid/uid and logs it under the caller's logTag. On API 28 and
     * below it returns true without consulting pid or uid. Above that, the answer is whatever
     * verifyPermission returns. A denial also emits a warning that names both ids.
     */
    public static boolean checkPermission(String logTag, int pid, int uid) {
        boolean granted;
        // Build.VERSION_CODES.P is API 28, so this branch also covers every older release. On
        // those releases the platform check below is never made.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            char[] scrambledLocation_api_method_log_checkPermission_s0 = new char[40];
            // The seed slot. The two constants share their upper bits, and the (char) cast keeps
            // only the low 16 bits of the XOR, so the seed is a single UTF-16 unit.
            scrambledLocation_api_method_log_checkPermission_s0[16] = (char) (0xffffe705 ^ 0xffffe76c);
            // An XOR with 0 copies slot 16 unchanged, so slots 16 and 18 always hold the same
            // character.
            scrambledLocation_api_method_log_checkPermission_s0[18] = (char) (scrambledLocation_api_method_log_checkPermission_s0[16] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s0[3] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s0[15] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s0[32] = (char) (scrambledLocation_api_method_log_checkPermission_s0[15] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s0[38] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 0x1c);
            scrambledLocation_api_method_log_checkPermission_s0[37] = (char) (scrambledLocation_api_method_log_checkPermission_s0[3] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s0[2] = (char) (scrambledLocation_api_method_log_checkPermission_s0[16] ^ 0xa);
            scrambledLocation_api_method_log_checkPermission_s0[29] = (char) (scrambledLocation_api_method_log_checkPermission_s0[37] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s0[20] = (char) (scrambledLocation_api_method_log_checkPermission_s0[38] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s0[34] = (char) (scrambledLocation_api_method_log_checkPermission_s0[15] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s0[24] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s0[5] = (char) (scrambledLocation_api_method_log_checkPermission_s0[38] ^ 3);
            scrambledLocation_api_method_log_checkPermission_s0[36] = (char) (scrambledLocation_api_method_log_checkPermission_s0[20] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s0[6] = (char) (scrambledLocation_api_method_log_checkPermission_s0[16] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s0[13] = (char) (scrambledLocation_api_method_log_checkPermission_s0[2] ^ 0xc);
            scrambledLocation_api_method_log_checkPermission_s0[9] = (char) (scrambledLocation_api_method_log_checkPermission_s0[3] ^ 0x54);
            scrambledLocation_api_method_log_checkPermission_s0[28] = (char) (scrambledLocation_api_method_log_checkPermission_s0[24] ^ 1);
            scrambledLocation_api_method_log_checkPermission_s0[33] = (char) (scrambledLocation_api_method_log_checkPermission_s0[15] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s0[39] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 0xc);
            scrambledLocation_api_method_log_checkPermission_s0[30] = (char) (scrambledLocation_api_method_log_checkPermission_s0[24] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s0[4] = (char) (scrambledLocation_api_method_log_checkPermission_s0[24] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s0[0] = (char) (scrambledLocation_api_method_log_checkPermission_s0[34] ^ 0x53);
            scrambledLocation_api_method_log_checkPermission_s0[8] = (char) (scrambledLocation_api_method_log_checkPermission_s0[24] ^ 0xb);
            scrambledLocation_api_method_log_checkPermission_s0[10] = (char) (scrambledLocation_api_method_log_checkPermission_s0[4] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s0[11] = (char) (scrambledLocation_api_method_log_checkPermission_s0[18] ^ 0xc);
            scrambledLocation_api_method_log_checkPermission_s0[35] = (char) (scrambledLocation_api_method_log_checkPermission_s0[20] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s0[22] = (char) (scrambledLocation_api_method_log_checkPermission_s0[38] ^ 5);
            scrambledLocation_api_method_log_checkPermission_s0[23] = (char) (scrambledLocation_api_method_log_checkPermission_s0[9] ^ 0x45);
            scrambledLocation_api_method_log_checkPermission_s0[1] = (char) (scrambledLocation_api_method_log_checkPermission_s0[30] ^ 0x2e);
            scrambledLocation_api_method_log_checkPermission_s0[17] = (char) (scrambledLocation_api_method_log_checkPermission_s0[39] ^ 0x11);
            scrambledLocation_api_method_log_checkPermission_s0[26] = (char) (scrambledLocation_api_method_log_checkPermission_s0[36] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s0[19] = (char) (scrambledLocation_api_method_log_checkPermission_s0[22] ^ 0x1f);
            scrambledLocation_api_method_log_checkPermission_s0[31] = (char) (scrambledLocation_api_method_log_checkPermission_s0[0] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s0[25] = (char) (scrambledLocation_api_method_log_checkPermission_s0[26] ^ 4);
            scrambledLocation_api_method_log_checkPermission_s0[14] = (char) (scrambledLocation_api_method_log_checkPermission_s0[1] ^ 0x26);
            scrambledLocation_api_method_log_checkPermission_s0[21] = (char) (scrambledLocation_api_method_log_checkPermission_s0[9] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s0[7] = (char) (scrambledLocation_api_method_log_checkPermission_s0[3] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s0[12] = (char) (scrambledLocation_api_method_log_checkPermission_s0[34] ^ 0x10);
            scrambledLocation_api_method_log_checkPermission_s0[27] = (char) (scrambledLocation_api_method_log_checkPermission_s0[26] ^ 0x1a);
            // The String constructor takes the array's current contents. intern() hands back the
            // pooled instance for equal text, so repeated calls log one shared String object.
            Logger4.debug(logTag, new String(scrambledLocation_api_method_log_checkPermission_s0).intern());
            // Granting here skips verifyPermission entirely, so the denial branch below can only
            // be reached from the else path.
            granted = true;
        } else {
            // The Context comes from shared application state rather than from a parameter. It
            // must already be set before this path runs on API 29 and above.
            Context context = AppContextHolder.getContext();
            // The key is a fixed expression of constants plus 68, so scrambledChars yields the
            // same characters on every call. That text becomes the permission name passed to the
            // check on the next line.
            char[] scrambledLocation_api_method_checkPermission_arg = scrambledChars((0xd0321d5 ^ 0x2a0b6954) + 68);
            // The platform answer is taken as-is; pid and uid are forwarded unchanged, so a caller
            // passing its own ids checks its own grant.
            granted = PermissionUtil2.verifyPermission(context, new String(scrambledLocation_api_method_checkPermission_arg).intern(), pid, uid);
            // Same pattern as the block above, here with 50 slots. Slot 38 is the seed, and every
            // later step XORs a slot written earlier with a fixed constant.
            char[] scrambledLocation_api_method_log_checkPermission_s1 = new char[50];
            // The (char) cast keeps the low 16 bits of the constant XOR as the seed character.
            scrambledLocation_api_method_log_checkPermission_s1[38] = (char) (0x1fbc ^ 0x1fce);
            scrambledLocation_api_method_log_checkPermission_s1[11] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x11);
            scrambledLocation_api_method_log_checkPermission_s1[20] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x52);
            scrambledLocation_api_method_log_checkPermission_s1[24] = (char) (scrambledLocation_api_method_log_checkPermission_s1[20] ^ 0x4d);
            scrambledLocation_api_method_log_checkPermission_s1[49] = (char) (scrambledLocation_api_method_log_checkPermission_s1[24] ^ 0x4d);
            scrambledLocation_api_method_log_checkPermission_s1[47] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x1b);
            scrambledLocation_api_method_log_checkPermission_s1[33] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x1c);
            scrambledLocation_api_method_log_checkPermission_s1[37] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x16);
            scrambledLocation_api_method_log_checkPermission_s1[39] = (char) (scrambledLocation_api_method_log_checkPermission_s1[20] ^ 0x4f);
            scrambledLocation_api_method_log_checkPermission_s1[31] = (char) (scrambledLocation_api_method_log_checkPermission_s1[37] ^ 0x44);
            scrambledLocation_api_method_log_checkPermission_s1[8] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x52);
            scrambledLocation_api_method_log_checkPermission_s1[23] = (char) (scrambledLocation_api_method_log_checkPermission_s1[8] ^ 0x52);
            scrambledLocation_api_method_log_checkPermission_s1[29] = (char) (scrambledLocation_api_method_log_checkPermission_s1[49] ^ 0x4f);
            scrambledLocation_api_method_log_checkPermission_s1[40] = (char) (scrambledLocation_api_method_log_checkPermission_s1[8] ^ 0x49);
            scrambledLocation_api_method_log_checkPermission_s1[32] = (char) (scrambledLocation_api_method_log_checkPermission_s1[24] ^ 2);
            scrambledLocation_api_method_log_checkPermission_s1[9] = (char) (scrambledLocation_api_method_log_checkPermission_s1[37] ^ 0x16);
            scrambledLocation_api_method_log_checkPermission_s1[44] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x52);
            scrambledLocation_api_method_log_checkPermission_s1[30] = (char) (scrambledLocation_api_method_log_checkPermission_s1[39] ^ 1);
            scrambledLocation_api_method_log_checkPermission_s1[7] = (char) (scrambledLocation_api_method_log_checkPermission_s1[24] ^ 0x14);
            scrambledLocation_api_method_log_checkPermission_s1[19] = (char) (scrambledLocation_api_method_log_checkPermission_s1[20] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s1[1] = (char) (scrambledLocation_api_method_log_checkPermission_s1[23] ^ 0x11);
            scrambledLocation_api_method_log_checkPermission_s1[16] = (char) (scrambledLocation_api_method_log_checkPermission_s1[31] ^ 0x54);
            scrambledLocation_api_method_log_checkPermission_s1[26] = (char) (scrambledLocation_api_method_log_checkPermission_s1[47] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s1[22] = (char) (scrambledLocation_api_method_log_checkPermission_s1[38] ^ 0x17);
            scrambledLocation_api_method_log_checkPermission_s1[12] = (char) (scrambledLocation_api_method_log_checkPermission_s1[9] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s1[5] = (char) (scrambledLocation_api_method_log_checkPermission_s1[33] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s1[18] = (char) (scrambledLocation_api_method_log_checkPermission_s1[37] ^ 0xb);
            scrambledLocation_api_method_log_checkPermission_s1[27] = (char) (scrambledLocation_api_method_log_checkPermission_s1[1] ^ 0x10);
            scrambledLocation_api_method_log_checkPermission_s1[14] = (char) (scrambledLocation_api_method_log_checkPermission_s1[47] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s1[36] = (char) (scrambledLocation_api_method_log_checkPermission_s1[31] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s1[3] = (char) (scrambledLocation_api_method_log_checkPermission_s1[36] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s1[45] = (char) (scrambledLocation_api_method_log_checkPermission_s1[14] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s1[42] = (char) (scrambledLocation_api_method_log_checkPermission_s1[44] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s1[13] = (char) (scrambledLocation_api_method_log_checkPermission_s1[36] ^ 9);
            scrambledLocation_api_method_log_checkPermission_s1[17] = (char) (scrambledLocation_api_method_log_checkPermission_s1[22] ^ 0xc);
            scrambledLocation_api_method_log_checkPermission_s1[28] = (char) (scrambledLocation_api_method_log_checkPermission_s1[37] ^ 0xd);
            scrambledLocation_api_method_log_checkPermission_s1[6] = (char) (scrambledLocation_api_method_log_checkPermission_s1[14] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s1[35] = (char) (scrambledLocation_api_method_log_checkPermission_s1[13] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s1[2] = (char) (scrambledLocation_api_method_log_checkPermission_s1[3] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s1[0] = (char) (scrambledLocation_api_method_log_checkPermission_s1[3] ^ 0x28);
            scrambledLocation_api_method_log_checkPermission_s1[43] = (char) (scrambledLocation_api_method_log_checkPermission_s1[37] ^ 0x35);
            scrambledLocation_api_method_log_checkPermission_s1[25] = (char) (scrambledLocation_api_method_log_checkPermission_s1[40] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s1[46] = (char) (scrambledLocation_api_method_log_checkPermission_s1[45] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s1[21] = (char) (scrambledLocation_api_method_log_checkPermission_s1[8] ^ 0x50);
            scrambledLocation_api_method_log_checkPermission_s1[34] = (char) (scrambledLocation_api_method_log_checkPermission_s1[42] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s1[4] = (char) (scrambledLocation_api_method_log_checkPermission_s1[9] ^ 4);
            scrambledLocation_api_method_log_checkPermission_s1[15] = (char) (scrambledLocation_api_method_log_checkPermission_s1[12] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s1[48] = (char) (scrambledLocation_api_method_log_checkPermission_s1[24] ^ 0x1e);
            scrambledLocation_api_method_log_checkPermission_s1[10] = (char) (scrambledLocation_api_method_log_checkPermission_s1[14] ^ 0xb);
            scrambledLocation_api_method_log_checkPermission_s1[41] = (char) (scrambledLocation_api_method_log_checkPermission_s1[27] ^ 0x17);
            // StringBuilder.append(boolean) adds the literal text true or false after the fixed
            // message. The debug line therefore records the raw platform answer on every API 29+
            // call.
            Logger4.debug(logTag, new StringBuilder(new String(scrambledLocation_api_method_log_checkPermission_s1).intern()).append(granted).toString());
        }
        // Reached with false only when verifyPermission refused. The warning is built from three
        // fixed pieces with pid and uid placed between them.
        if (!granted) {
            // A five-slot prefix, seeded at slot 1 and completed by four XOR steps that each read
            // an earlier slot.
            char[] scrambledLocation_api_method_log_checkPermission_s2 = new char[5];
            scrambledLocation_api_method_log_checkPermission_s2[1] = (char) (0xffffd673 ^ 0xffffd61a);
            scrambledLocation_api_method_log_checkPermission_s2[0] = (char) (scrambledLocation_api_method_log_checkPermission_s2[1] ^ 0x19);
            scrambledLocation_api_method_log_checkPermission_s2[4] = (char) (scrambledLocation_api_method_log_checkPermission_s2[1] ^ 0x49);
            scrambledLocation_api_method_log_checkPermission_s2[3] = (char) (scrambledLocation_api_method_log_checkPermission_s2[4] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s2[2] = (char) (scrambledLocation_api_method_log_checkPermission_s2[0] ^ 0x14);
            String messagePrefix = new String(scrambledLocation_api_method_log_checkPermission_s2).intern();
            // StringBuilder.append(int) writes the decimal pid, so pid 1234 gives the prefix
            // followed directly by 1234, with no added space.
            StringBuilder sb = new StringBuilder(messagePrefix).append(pid);
            // A six-slot separator placed between pid and uid, seeded at slot 2.
            char[] scrambledLocation_api_method_log_checkPermission_s3 = new char[6];
            scrambledLocation_api_method_log_checkPermission_s3[2] = (char) (0x6b74 ^ 0x6b1d);
            scrambledLocation_api_method_log_checkPermission_s3[1] = (char) (scrambledLocation_api_method_log_checkPermission_s3[2] ^ 0x1c);
            scrambledLocation_api_method_log_checkPermission_s3[4] = (char) (scrambledLocation_api_method_log_checkPermission_s3[2] ^ 0x53);
            scrambledLocation_api_method_log_checkPermission_s3[3] = (char) (scrambledLocation_api_method_log_checkPermission_s3[2] ^ 0xd);
            scrambledLocation_api_method_log_checkPermission_s3[5] = (char) (scrambledLocation_api_method_log_checkPermission_s3[4] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s3[0] = (char) (scrambledLocation_api_method_log_checkPermission_s3[1] ^ 0x59);
            String separator = new String(scrambledLocation_api_method_log_checkPermission_s3).intern();
            // sb2 is the same builder as sb, since append returns this. With pid 1234 and uid
            // 10087 the text so far is prefix, 1234, separator, 10087.
            StringBuilder sb2 = sb.append(separator).append(uid);
            // A 40-slot suffix closes the warning, seeded at slot 0 and filled by further XOR
            // steps.
            char[] scrambledLocation_api_method_log_checkPermission_s4 = new char[40];
            scrambledLocation_api_method_log_checkPermission_s4[0] = (char) (0xffffaed7 ^ 0xffffaef7);
            scrambledLocation_api_method_log_checkPermission_s4[20] = (char) (scrambledLocation_api_method_log_checkPermission_s4[0] ^ 0x4f);
            scrambledLocation_api_method_log_checkPermission_s4[1] = (char) (scrambledLocation_api_method_log_checkPermission_s4[20] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s4[29] = (char) (scrambledLocation_api_method_log_checkPermission_s4[0] ^ 0x50);
            scrambledLocation_api_method_log_checkPermission_s4[15] = (char) (scrambledLocation_api_method_log_checkPermission_s4[20] ^ 0x16);
            scrambledLocation_api_method_log_checkPermission_s4[26] = (char) (scrambledLocation_api_method_log_checkPermission_s4[15] ^ 0x16);
            scrambledLocation_api_method_log_checkPermission_s4[5] = (char) (scrambledLocation_api_method_log_checkPermission_s4[20] ^ 1);
            scrambledLocation_api_method_log_checkPermission_s4[4] = (char) (scrambledLocation_api_method_log_checkPermission_s4[5] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s4[24] = (char) (scrambledLocation_api_method_log_checkPermission_s4[29] ^ 4);
            scrambledLocation_api_method_log_checkPermission_s4[13] = (char) (scrambledLocation_api_method_log_checkPermission_s4[20] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s4[21] = (char) (scrambledLocation_api_method_log_checkPermission_s4[5] ^ 9);
            scrambledLocation_api_method_log_checkPermission_s4[19] = (char) (scrambledLocation_api_method_log_checkPermission_s4[21] ^ 4);
            scrambledLocation_api_method_log_checkPermission_s4[3] = (char) (scrambledLocation_api_method_log_checkPermission_s4[24] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s4[8] = (char) (scrambledLocation_api_method_log_checkPermission_s4[19] ^ 2);
            scrambledLocation_api_method_log_checkPermission_s4[35] = (char) (scrambledLocation_api_method_log_checkPermission_s4[26] ^ 0x1c);
            scrambledLocation_api_method_log_checkPermission_s4[36] = (char) (scrambledLocation_api_method_log_checkPermission_s4[8] ^ 8);
            scrambledLocation_api_method_log_checkPermission_s4[22] = (char) (scrambledLocation_api_method_log_checkPermission_s4[4] ^ 0x4e);
            scrambledLocation_api_method_log_checkPermission_s4[10] = (char) (scrambledLocation_api_method_log_checkPermission_s4[4] ^ 0x54);
            scrambledLocation_api_method_log_checkPermission_s4[39] = (char) (scrambledLocation_api_method_log_checkPermission_s4[35] ^ 0x53);
            scrambledLocation_api_method_log_checkPermission_s4[33] = (char) (scrambledLocation_api_method_log_checkPermission_s4[26] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s4[25] = (char) (scrambledLocation_api_method_log_checkPermission_s4[5] ^ 7);
            scrambledLocation_api_method_log_checkPermission_s4[30] = (char) (scrambledLocation_api_method_log_checkPermission_s4[24] ^ 0x11);
            scrambledLocation_api_method_log_checkPermission_s4[17] = (char) (scrambledLocation_api_method_log_checkPermission_s4[20] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s4[23] = (char) (scrambledLocation_api_method_log_checkPermission_s4[25] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s4[18] = (char) (scrambledLocation_api_method_log_checkPermission_s4[0] ^ 0x45);
            scrambledLocation_api_method_log_checkPermission_s4[9] = (char) (scrambledLocation_api_method_log_checkPermission_s4[30] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s4[11] = (char) (scrambledLocation_api_method_log_checkPermission_s4[3] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s4[34] = (char) (scrambledLocation_api_method_log_checkPermission_s4[25] ^ 0x1a);
            scrambledLocation_api_method_log_checkPermission_s4[38] = (char) (scrambledLocation_api_method_log_checkPermission_s4[22] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s4[12] = (char) (scrambledLocation_api_method_log_checkPermission_s4[4] ^ 0x56);
            scrambledLocation_api_method_log_checkPermission_s4[31] = (char) (scrambledLocation_api_method_log_checkPermission_s4[10] ^ 6);
            scrambledLocation_api_method_log_checkPermission_s4[27] = (char) (scrambledLocation_api_method_log_checkPermission_s4[22] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s4[6] = (char) (scrambledLocation_api_method_log_checkPermission_s4[17] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s4[32] = (char) (scrambledLocation_api_method_log_checkPermission_s4[11] ^ 4);
            scrambledLocation_api_method_log_checkPermission_s4[28] = (char) (scrambledLocation_api_method_log_checkPermission_s4[23] ^ 0x49);
            scrambledLocation_api_method_log_checkPermission_s4[14] = (char) (scrambledLocation_api_method_log_checkPermission_s4[25] ^ 0x1d);
            scrambledLocation_api_method_log_checkPermission_s4[16] = (char) (scrambledLocation_api_method_log_checkPermission_s4[32] ^ 0x4d);
            scrambledLocation_api_method_log_checkPermission_s4[37] = (char) (scrambledLocation_api_method_log_checkPermission_s4[35] ^ 0x1c);
            scrambledLocation_api_method_log_checkPermission_s4[7] = (char) (scrambledLocation_api_method_log_checkPermission_s4[16] ^ 0);
            scrambledLocation_api_method_log_checkPermission_s4[2] = (char) (scrambledLocation_api_method_log_checkPermission_s4[17] ^ 0x13);
            // The finished warning reads prefix, pid, separator, uid, suffix. It goes to the
            // three-argument Logger4.warn with true as the last argument, unlike the two-argument
            // call in requirePermission.
            Logger4.warn(logTag, sb2.append(new String(scrambledLocation_api_method_log_checkPermission_s4).intern()).toString(), true);
        }
        // The same value that drove both log lines is returned, so callers see exactly what was
        // logged.
        return granted;
    }

    /**
     * Never returns false: it returns true when checkPermission grants and throws otherwise.
     * Callers can therefore use it as a guard. A denial produces the warning from checkPermission,
     * then a second warning here, then the exception.
     */
    public static boolean requirePermission(String logTag, String logMessage, int pid, int uid) {
        // pid and uid go through unchanged, so on API 28 and below this always returns true.
        boolean granted = checkPermission(logTag, pid, uid);
        if (granted) {
            return true;
        }
        // A 39-slot suffix for the caller's logMessage, seeded at slot 9 by the constant XOR on
        // the next line.
        char[] scrambledLocation_api_method_log_requirePermission_s0 = new char[39];
        scrambledLocation_api_method_log_requirePermission_s0[9] = (char) (0x7550 ^ 0x7533);
        scrambledLocation_api_method_log_requirePermission_s0[21] = (char) (scrambledLocation_api_method_log_requirePermission_s0[9] ^ 4);
        scrambledLocation_api_method_log_requirePermission_s0[20] = (char) (scrambledLocation_api_method_log_requirePermission_s0[21] ^ 8);
        scrambledLocation_api_method_log_requirePermission_s0[6] = (char) (scrambledLocation_api_method_log_requirePermission_s0[9] ^ 0xc);
        scrambledLocation_api_method_log_requirePermission_s0[5] = (char) (scrambledLocation_api_method_log_requirePermission_s0[21] ^ 9);
        scrambledLocation_api_method_log_requirePermission_s0[26] = (char) (scrambledLocation_api_method_log_requirePermission_s0[21] ^ 8);
        scrambledLocation_api_method_log_requirePermission_s0[28] = (char) (scrambledLocation_api_method_log_requirePermission_s0[6] ^ 0x4f);
        scrambledLocation_api_method_log_requirePermission_s0[36] = (char) (scrambledLocation_api_method_log_requirePermission_s0[20] ^ 6);
        scrambledLocation_api_method_log_requirePermission_s0[15] = (char) (scrambledLocation_api_method_log_requirePermission_s0[6] ^ 0x16);
        scrambledLocation_api_method_log_requirePermission_s0[32] = (char) (scrambledLocation_api_method_log_requirePermission_s0[28] ^ 0x4d);
        scrambledLocation_api_method_log_requirePermission_s0[2] = (char) (scrambledLocation_api_method_log_requirePermission_s0[36] ^ 8);
        scrambledLocation_api_method_log_requirePermission_s0[13] = (char) (scrambledLocation_api_method_log_requirePermission_s0[5] ^ 7);
        scrambledLocation_api_method_log_requirePermission_s0[35] = (char) (scrambledLocation_api_method_log_requirePermission_s0[21] ^ 0x14);
        scrambledLocation_api_method_log_requirePermission_s0[23] = (char) (scrambledLocation_api_method_log_requirePermission_s0[36] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s0[38] = (char) (scrambledLocation_api_method_log_requirePermission_s0[6] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s0[3] = (char) (scrambledLocation_api_method_log_requirePermission_s0[35] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s0[11] = (char) (scrambledLocation_api_method_log_requirePermission_s0[28] ^ 0x49);
        scrambledLocation_api_method_log_requirePermission_s0[17] = (char) (scrambledLocation_api_method_log_requirePermission_s0[9] ^ 0x11);
        scrambledLocation_api_method_log_requirePermission_s0[24] = (char) (scrambledLocation_api_method_log_requirePermission_s0[23] ^ 0x1d);
        scrambledLocation_api_method_log_requirePermission_s0[0] = (char) (scrambledLocation_api_method_log_requirePermission_s0[24] ^ 0x54);
        scrambledLocation_api_method_log_requirePermission_s0[19] = (char) (scrambledLocation_api_method_log_requirePermission_s0[32] ^ 0xe);
        scrambledLocation_api_method_log_requirePermission_s0[34] = (char) (scrambledLocation_api_method_log_requirePermission_s0[32] ^ 0x1e);
        scrambledLocation_api_method_log_requirePermission_s0[22] = (char) (scrambledLocation_api_method_log_requirePermission_s0[36] ^ 7);
        scrambledLocation_api_method_log_requirePermission_s0[4] = (char) (scrambledLocation_api_method_log_requirePermission_s0[3] ^ 0x53);
        scrambledLocation_api_method_log_requirePermission_s0[8] = (char) (scrambledLocation_api_method_log_requirePermission_s0[22] ^ 0xf);
        scrambledLocation_api_method_log_requirePermission_s0[30] = (char) (scrambledLocation_api_method_log_requirePermission_s0[4] ^ 0x45);
        scrambledLocation_api_method_log_requirePermission_s0[25] = (char) (scrambledLocation_api_method_log_requirePermission_s0[19] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s0[31] = (char) (scrambledLocation_api_method_log_requirePermission_s0[5] ^ 0x1c);
        scrambledLocation_api_method_log_requirePermission_s0[12] = (char) (scrambledLocation_api_method_log_requirePermission_s0[17] ^ 4);
        scrambledLocation_api_method_log_requirePermission_s0[33] = (char) (scrambledLocation_api_method_log_requirePermission_s0[38] ^ 7);
        scrambledLocation_api_method_log_requirePermission_s0[14] = (char) (scrambledLocation_api_method_log_requirePermission_s0[20] ^ 0x1b);
        scrambledLocation_api_method_log_requirePermission_s0[37] = (char) (scrambledLocation_api_method_log_requirePermission_s0[21] ^ 8);
        scrambledLocation_api_method_log_requirePermission_s0[27] = (char) (scrambledLocation_api_method_log_requirePermission_s0[17] ^ 0x1c);
        scrambledLocation_api_method_log_requirePermission_s0[10] = (char) (scrambledLocation_api_method_log_requirePermission_s0[32] ^ 0x19);
        scrambledLocation_api_method_log_requirePermission_s0[29] = (char) (scrambledLocation_api_method_log_requirePermission_s0[27] ^ 0x1e);
        scrambledLocation_api_method_log_requirePermission_s0[18] = (char) (scrambledLocation_api_method_log_requirePermission_s0[20] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s0[7] = (char) (scrambledLocation_api_method_log_requirePermission_s0[2] ^ 0x41);
        scrambledLocation_api_method_log_requirePermission_s0[16] = (char) (scrambledLocation_api_method_log_requirePermission_s0[25] ^ 0x49);
        scrambledLocation_api_method_log_requirePermission_s0[1] = (char) (scrambledLocation_api_method_log_requirePermission_s0[25] ^ 1);
        // The suffix is interned like the other texts, so equal text across calls shares one
        // pooled String.
        String suffix = new String(scrambledLocation_api_method_log_requirePermission_s0).intern();
        // String concatenation places logMessage first, and a null logMessage becomes the text
        // null rather than an exception.
        Logger4.warn(logTag, logMessage + suffix);
        // An 18-slot prefix placed before logMessage in the exception text, seeded at slot 1.
        char[] scrambledLocation_api_method_log_requirePermission_s1 = new char[18];
        scrambledLocation_api_method_log_requirePermission_s1[1] = (char) (0x7504 ^ 0x7541);
        scrambledLocation_api_method_log_requirePermission_s1[8] = (char) (scrambledLocation_api_method_log_requirePermission_s1[1] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s1[3] = (char) (scrambledLocation_api_method_log_requirePermission_s1[1] ^ 8);
        scrambledLocation_api_method_log_requirePermission_s1[5] = (char) (scrambledLocation_api_method_log_requirePermission_s1[8] ^ 0x1c);
        scrambledLocation_api_method_log_requirePermission_s1[16] = (char) (scrambledLocation_api_method_log_requirePermission_s1[3] ^ 9);
        scrambledLocation_api_method_log_requirePermission_s1[14] = (char) (scrambledLocation_api_method_log_requirePermission_s1[5] ^ 0x1a);
        scrambledLocation_api_method_log_requirePermission_s1[2] = (char) (scrambledLocation_api_method_log_requirePermission_s1[3] ^ 0x1f);
        scrambledLocation_api_method_log_requirePermission_s1[10] = (char) (scrambledLocation_api_method_log_requirePermission_s1[8] ^ 0x10);
        scrambledLocation_api_method_log_requirePermission_s1[12] = (char) (scrambledLocation_api_method_log_requirePermission_s1[2] ^ 0x17);
        scrambledLocation_api_method_log_requirePermission_s1[4] = (char) (scrambledLocation_api_method_log_requirePermission_s1[12] ^ 0xc);
        scrambledLocation_api_method_log_requirePermission_s1[17] = (char) (scrambledLocation_api_method_log_requirePermission_s1[5] ^ 0x73);
        scrambledLocation_api_method_log_requirePermission_s1[9] = (char) (scrambledLocation_api_method_log_requirePermission_s1[8] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s1[6] = (char) (scrambledLocation_api_method_log_requirePermission_s1[4] ^ 0x1a);
        scrambledLocation_api_method_log_requirePermission_s1[7] = (char) (scrambledLocation_api_method_log_requirePermission_s1[3] ^ 4);
        scrambledLocation_api_method_log_requirePermission_s1[11] = (char) (scrambledLocation_api_method_log_requirePermission_s1[10] ^ 0x1b);
        scrambledLocation_api_method_log_requirePermission_s1[13] = (char) (scrambledLocation_api_method_log_requirePermission_s1[1] ^ 0xb);
        scrambledLocation_api_method_log_requirePermission_s1[15] = (char) (scrambledLocation_api_method_log_requirePermission_s1[1] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s1[0] = (char) (scrambledLocation_api_method_log_requirePermission_s1[5] ^ 3);
        String messagePrefix = new String(scrambledLocation_api_method_log_requirePermission_s1).intern();
        // The exception message is built in a new builder. It starts with this prefix, while the
        // warning above starts with logMessage itself.
        StringBuilder sb = new StringBuilder(messagePrefix).append(logMessage);
        // A 39-slot suffix that ends the exception message, seeded at slot 18.
        char[] scrambledLocation_api_method_log_requirePermission_s2 = new char[39];
        scrambledLocation_api_method_log_requirePermission_s2[18] = (char) (0x1a0e ^ 0x1a6b);
        scrambledLocation_api_method_log_requirePermission_s2[37] = (char) (scrambledLocation_api_method_log_requirePermission_s2[18] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s2[32] = (char) (scrambledLocation_api_method_log_requirePermission_s2[37] ^ 2);
        scrambledLocation_api_method_log_requirePermission_s2[38] = (char) (scrambledLocation_api_method_log_requirePermission_s2[37] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s2[36] = (char) (scrambledLocation_api_method_log_requirePermission_s2[38] ^ 7);
        scrambledLocation_api_method_log_requirePermission_s2[19] = (char) (scrambledLocation_api_method_log_requirePermission_s2[36] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s2[26] = (char) (scrambledLocation_api_method_log_requirePermission_s2[38] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s2[13] = (char) (scrambledLocation_api_method_log_requirePermission_s2[19] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s2[9] = (char) (scrambledLocation_api_method_log_requirePermission_s2[18] ^ 6);
        scrambledLocation_api_method_log_requirePermission_s2[1] = (char) (scrambledLocation_api_method_log_requirePermission_s2[32] ^ 5);
        scrambledLocation_api_method_log_requirePermission_s2[35] = (char) (scrambledLocation_api_method_log_requirePermission_s2[37] ^ 0x1c);
        scrambledLocation_api_method_log_requirePermission_s2[2] = (char) (scrambledLocation_api_method_log_requirePermission_s2[9] ^ 2);
        scrambledLocation_api_method_log_requirePermission_s2[6] = (char) (scrambledLocation_api_method_log_requirePermission_s2[1] ^ 7);
        scrambledLocation_api_method_log_requirePermission_s2[7] = (char) (scrambledLocation_api_method_log_requirePermission_s2[9] ^ 0x43);
        scrambledLocation_api_method_log_requirePermission_s2[4] = (char) (scrambledLocation_api_method_log_requirePermission_s2[7] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s2[28] = (char) (scrambledLocation_api_method_log_requirePermission_s2[37] ^ 0x4f);
        scrambledLocation_api_method_log_requirePermission_s2[29] = (char) (scrambledLocation_api_method_log_requirePermission_s2[32] ^ 0x1d);
        scrambledLocation_api_method_log_requirePermission_s2[11] = (char) (scrambledLocation_api_method_log_requirePermission_s2[19] ^ 0xa);
        scrambledLocation_api_method_log_requirePermission_s2[17] = (char) (scrambledLocation_api_method_log_requirePermission_s2[19] ^ 0x31);
        scrambledLocation_api_method_log_requirePermission_s2[20] = (char) (scrambledLocation_api_method_log_requirePermission_s2[28] ^ 0x4f);
        scrambledLocation_api_method_log_requirePermission_s2[25] = (char) (scrambledLocation_api_method_log_requirePermission_s2[11] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s2[34] = (char) (scrambledLocation_api_method_log_requirePermission_s2[26] ^ 0x1c);
        scrambledLocation_api_method_log_requirePermission_s2[5] = (char) (scrambledLocation_api_method_log_requirePermission_s2[29] ^ 0x1e);
        scrambledLocation_api_method_log_requirePermission_s2[15] = (char) (scrambledLocation_api_method_log_requirePermission_s2[20] ^ 0x16);
        scrambledLocation_api_method_log_requirePermission_s2[8] = (char) (scrambledLocation_api_method_log_requirePermission_s2[18] ^ 0x24);
        scrambledLocation_api_method_log_requirePermission_s2[10] = (char) (scrambledLocation_api_method_log_requirePermission_s2[36] ^ 0x1d);
        scrambledLocation_api_method_log_requirePermission_s2[21] = (char) (scrambledLocation_api_method_log_requirePermission_s2[4] ^ 0x47);
        scrambledLocation_api_method_log_requirePermission_s2[30] = (char) (scrambledLocation_api_method_log_requirePermission_s2[21] ^ 2);
        scrambledLocation_api_method_log_requirePermission_s2[22] = (char) (scrambledLocation_api_method_log_requirePermission_s2[34] ^ 0x1d);
        scrambledLocation_api_method_log_requirePermission_s2[14] = (char) (scrambledLocation_api_method_log_requirePermission_s2[28] ^ 0x54);
        scrambledLocation_api_method_log_requirePermission_s2[23] = (char) (scrambledLocation_api_method_log_requirePermission_s2[10] ^ 0x1d);
        scrambledLocation_api_method_log_requirePermission_s2[0] = (char) (scrambledLocation_api_method_log_requirePermission_s2[17] ^ 0x72);
        scrambledLocation_api_method_log_requirePermission_s2[16] = (char) (scrambledLocation_api_method_log_requirePermission_s2[22] ^ 0x4e);
        scrambledLocation_api_method_log_requirePermission_s2[27] = (char) (scrambledLocation_api_method_log_requirePermission_s2[28] ^ 0x4e);
        scrambledLocation_api_method_log_requirePermission_s2[12] = (char) (scrambledLocation_api_method_log_requirePermission_s2[34] ^ 5);
        scrambledLocation_api_method_log_requirePermission_s2[33] = (char) (scrambledLocation_api_method_log_requirePermission_s2[1] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s2[3] = (char) (scrambledLocation_api_method_log_requirePermission_s2[35] ^ 0);
        scrambledLocation_api_method_log_requirePermission_s2[31] = (char) (scrambledLocation_api_method_log_requirePermission_s2[3] ^ 1);
        scrambledLocation_api_method_log_requirePermission_s2[24] = (char) (scrambledLocation_api_method_log_requirePermission_s2[9] ^ 0x17);
        // The exception carries code 10803 and a message of prefix, logMessage, suffix. It is
        // thrown only after the warning, so the log entry exists even if the caller swallows the
        // exception.
        throw new LocationApiException(10803, sb.append(new String(scrambledLocation_api_method_log_requirePermission_s2).intern()).toString());
    }

    // Builds an obfuscated character sequence derived from the given key.
    private static char[] scrambledChars(int key) {
        // The output depends only on key. chars[11] is the seed, and every other slot is chars[11]
        // XORed along a fixed chain of constants, so each character equals chars[11] XOR its own
        // constant. Flipping one bit of the key flips that same bit in all 39 characters. Because
        // of the (char) cast, only the low 16 bits of key have any effect. Every slot 0 through 38
        // is written, each line reading only slots set above it.
        char[] chars = new char[39];
        // Only the low 16 bits of 0x48a8 ^ key survive the cast, so keys that differ only above
        // bit 15 give identical arrays.
        chars[11] = (char) (0x48a8 ^ key);
        chars[1] = (char) (chars[11] ^ 3);
        chars[33] = (char) (chars[11] ^ 0x23);
        chars[15] = (char) (chars[1] ^ 7);
        chars[28] = (char) (chars[33] ^ 0x1c);
        chars[23] = (char) (chars[33] ^ 0x18);
        chars[24] = (char) (chars[33] ^ 7);
        chars[7] = (char) (chars[11] ^ 0x43);
        chars[12] = (char) (chars[1] ^ 7);
        chars[16] = (char) (chars[24] ^ 0x26);
        chars[14] = (char) (chars[23] ^ 0x25);
        chars[4] = (char) (chars[7] ^ 0x41);
        chars[10] = (char) (chars[4] ^ 0x1d);
        chars[26] = (char) (chars[1] ^ 0x37);
        chars[0] = (char) (chars[14] ^ 0x12);
        chars[36] = (char) (chars[33] ^ 7);
        chars[2] = (char) (chars[24] ^ 0x2d);
        chars[17] = (char) (chars[23] ^ 0x38);
        chars[29] = (char) (chars[2] ^ 0x21);
        chars[37] = (char) (chars[17] ^ 0x21);
        chars[18] = (char) (chars[10] ^ 0x5c);
        chars[34] = (char) (chars[11] ^ 0x24);
        chars[3] = (char) (chars[10] ^ 0);
        chars[30] = (char) (chars[37] ^ 0xc);
        chars[20] = (char) (chars[17] ^ 0x2d);
        chars[27] = (char) (chars[7] ^ 0x71);
        chars[6] = (char) (chars[18] ^ 0x4a);
        chars[31] = (char) (chars[7] ^ 0x61);
        chars[9] = (char) (chars[27] ^ 0x3a);
        chars[38] = (char) (chars[11] ^ 0x23);
        chars[21] = (char) (chars[15] ^ 0x3d);
        chars[8] = (char) (chars[28] ^ 0x22);
        chars[19] = (char) (chars[4] ^ 0x2e);
        chars[25] = (char) (chars[28] ^ 6);
        chars[5] = (char) (chars[37] ^ 0x26);
        chars[35] = (char) (chars[37] ^ 0x1b);
        // An XOR with 0 makes chars[22] a copy of chars[36].
        chars[22] = (char) (chars[36] ^ 0);
        chars[13] = (char) (chars[30] ^ 0x30);
        chars[32] = (char) (chars[24] ^ 0xe);
        return chars;
    }
}

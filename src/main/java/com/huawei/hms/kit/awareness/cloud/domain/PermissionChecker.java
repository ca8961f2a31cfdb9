/*
 * Checks whether permissions are held, both by the calling app and by other packages, and reports
 * the result as a numeric status code or a boolean. The permission names, log tags and log
 * messages are rebuilt at runtime by private helpers that fill char arrays through chained XOR
 * steps, each seeded from a constant or from an int key that the caller computes with arithmetic.
 * The public methods pass the rebuilt permission name to Context.checkSelfPermission, to
 * PackageManager.checkPermission or to PermissionChecker2. checkAwarenessPermissions uses
 * ConfigChecker.isEnabled() to choose which permission to require, and hasPackagePermission adds a
 * SignatureUtils certificate check when the permission has a certificate. All members are static,
 * and no state is shared between calls.
 */
package com.huawei.hms.kit.awareness.cloud.domain;

import android.content.Context;
import android.content.pm.PackageManager;

import solretia.PermissionChecker2;
import compat.SignatureUtils;

/**
 * A tool class for checking if a permission is granted to an app.
 */
public final class PermissionChecker {
    private static final String TAG = "PermissionChecker";

    /**
     * The private constructor blocks instantiation, because the class exposes only static methods.
     */
    private PermissionChecker() {
    }

    /**
     * Dynamically checks if a permission is granted to an app.
     *
     * @param context Context
     * @param packageName name of the package to check
     * @return 0 if the permission is granted, 10102 if this app lacks it, otherwise 10101.
     */
    public static int checkPermission2(Context context, String packageName) {
        // The key is passed to decodeCheck2Permission, which XORs it with a constant to seed the
        // first character; every other character derives from that one, so changing this
        // expression changes the whole permission name.
        char[] permissionChars = decodeCheck2Permission(805547730 + 910293496 - 86);
        // intern() gives the canonical String instance for this value, so repeated calls return
        // the same object for the same name.
        String permissionName = new String(permissionChars).intern();
        // The calling app's own grant is checked first. If it is missing, the method returns 10102
        // without looking at packageName, so 10102 takes precedence over 10101 even when the other
        // package holds the permission.
        int selfPermissionStatus = context.checkSelfPermission(permissionName);
        if (selfPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            return 10102;
        }
        // This asks PackageManager about the target package. Any result other than
        // PERMISSION_GRANTED, such as PERMISSION_DENIED, maps to 10101.
        int result = context.getPackageManager().checkPermission(permissionName, packageName);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return 10101;
        }
        // 0 is returned only when both the caller and packageName hold the permission.
        return 0;
    }

    /**
     * Checks that the permission required by the current configuration is granted.
     *
     * @param context context.
     * @return false if the required permission is missing.
     */
    public static boolean checkAwarenessPermissions(Context context) {
        // The disabled branch below uses this captured value, but the enabled branch at the second
        // check reads ConfigChecker.isEnabled() again. The two branches are therefore chosen by
        // separate reads of the configuration.
        boolean enabled = ConfigChecker.isEnabled();
        // Strings are assembled at runtime from XOR-encoded characters.
        char[] tagChars = new char[17];
        tagChars[15] = (char) (0xffffd6ff ^ 0xffffd69a);
        tagChars[9] = (char) (tagChars[15] ^ 0xb);
        tagChars[2] = (char) (tagChars[15] ^ 0x17);
        tagChars[5] = (char) (tagChars[15] ^ 0x16);
        tagChars[10] = (char) (tagChars[15] ^ 0x26);
        tagChars[13] = (char) (tagChars[10] ^ 0x20);
        tagChars[12] = (char) (tagChars[2] ^ 0x17);
        tagChars[14] = (char) (tagChars[15] ^ 0xe);
        tagChars[7] = (char) (tagChars[5] ^ 0x1a);
        tagChars[1] = (char) (tagChars[10] ^ 0x26);
        tagChars[3] = (char) (tagChars[10] ^ 0x2e);
        tagChars[11] = (char) (tagChars[9] ^ 6);
        tagChars[0] = (char) (tagChars[14] ^ 0x3b);
        tagChars[16] = (char) (tagChars[12] ^ 0x17);
        tagChars[6] = (char) (tagChars[11] ^ 0x1b);
        tagChars[8] = (char) (tagChars[14] ^ 4);
        tagChars[4] = (char) (tagChars[9] ^ 7);
        // The tag is built before either branch, so it is computed even when no warning ends up
        // being logged. Both warning paths use it as their log tag.
        String tag = new String(tagChars).intern();
        // When the configuration is disabled, the permission to require comes from
        // decodeDisabledPermission. The key is the result of the arithmetic in the argument.
        if (!enabled) {
            char[] permissionChars = decodeDisabledPermission(971229556 - -709635214 - 84);
            // The status from PermissionChecker2 is compared with
            // PackageManager.PERMISSION_GRANTED, so any other value counts as a missing
            // permission.
            int status = PermissionChecker2.checkPermission(context, new String(permissionChars).intern());
            if (status != PackageManager.PERMISSION_GRANTED) {
                // The 53-character warning is assembled only on this failure path, using the same
                // XOR-chain rule as the tag: every slot is derived from one that was set earlier.
                char[] messageChars = new char[53];
                messageChars[50] = (char) (0xffff836a ^ 0xffff8303);
                messageChars[17] = (char) (messageChars[50] ^ 0x3d);
                messageChars[29] = (char) (messageChars[17] ^ 0x3d);
                messageChars[44] = (char) (messageChars[17] ^ 0);
                messageChars[34] = (char) (messageChars[29] ^ 0x44);
                messageChars[40] = (char) (messageChars[44] ^ 0x11);
                messageChars[36] = (char) (messageChars[17] ^ 0x74);
                messageChars[32] = (char) (messageChars[50] ^ 0x41);
                messageChars[4] = (char) (messageChars[50] ^ 2);
                messageChars[38] = (char) (messageChars[4] ^ 0x27);
                messageChars[25] = (char) (messageChars[29] ^ 4);
                messageChars[3] = (char) (messageChars[36] ^ 0x43);
                messageChars[22] = (char) (messageChars[29] ^ 0x39);
                messageChars[33] = (char) (messageChars[17] ^ 0x7d);
                messageChars[49] = (char) (messageChars[50] ^ 7);
                messageChars[46] = (char) (messageChars[33] ^ 9);
                messageChars[8] = (char) (messageChars[40] ^ 0x20);
                messageChars[9] = (char) (messageChars[29] ^ 0x3a);
                messageChars[21] = (char) (messageChars[9] ^ 0x3b);
                messageChars[27] = (char) (messageChars[34] ^ 0x5e);
                messageChars[10] = (char) (messageChars[34] ^ 0x48);
                messageChars[31] = (char) (messageChars[46] ^ 0x4e);
                messageChars[39] = (char) (messageChars[33] ^ 0x7c);
                messageChars[19] = (char) (messageChars[49] ^ 1);
                messageChars[7] = (char) (messageChars[49] ^ 0x1c);
                messageChars[2] = (char) (messageChars[38] ^ 0x29);
                messageChars[18] = (char) (messageChars[25] ^ 2);
                messageChars[11] = (char) (messageChars[50] ^ 5);
                messageChars[26] = (char) (messageChars[17] ^ 0x3d);
                messageChars[51] = (char) (messageChars[18] ^ 0xa);
                messageChars[45] = (char) (messageChars[17] ^ 0x1c);
                messageChars[14] = (char) (messageChars[29] ^ 5);
                messageChars[16] = (char) (messageChars[50] ^ 0xc);
                messageChars[47] = (char) (messageChars[38] ^ 0x28);
                messageChars[52] = (char) (messageChars[33] ^ 0x4d);
                messageChars[6] = (char) (messageChars[38] ^ 0x23);
                messageChars[13] = (char) (messageChars[52] ^ 0x26);
                messageChars[42] = (char) (messageChars[8] ^ 0x2a);
                messageChars[1] = (char) (messageChars[22] ^ 0x38);
                messageChars[28] = (char) (messageChars[9] ^ 0x20);
                messageChars[48] = (char) (messageChars[4] ^ 0xe);
                messageChars[24] = (char) (messageChars[28] ^ 1);
                messageChars[5] = (char) (messageChars[45] ^ 0xb);
                messageChars[23] = (char) (messageChars[5] ^ 0x26);
                messageChars[0] = (char) (messageChars[19] ^ 0xc);
                messageChars[12] = (char) (messageChars[31] ^ 8);
                messageChars[15] = (char) (messageChars[44] ^ 0x21);
                messageChars[30] = (char) (messageChars[52] ^ 0xb);
                messageChars[43] = (char) (messageChars[4] ^ 0x24);
                messageChars[20] = (char) (messageChars[1] ^ 0x1c);
                messageChars[35] = (char) (messageChars[13] ^ 0x7c);
                messageChars[37] = (char) (messageChars[47] ^ 0x26);
                messageChars[41] = (char) (messageChars[30] ^ 0x3b);
                // A missing permission is reported through a warning log and a false return, never
                // through an exception, so callers must check the boolean.
                LogUtil2.warn(tag, new String(messageChars).intern());
                return false;
            }
        }
        // This branch runs independently of the one above, so a true result means that the
        // permission required by whichever branch ran was granted.
        if (ConfigChecker.isEnabled()) {
            // The key here combines an XOR of two constants with a subtraction, and
            // decodeEnabledPermission uses it to seed its first character.
            char[] permissionChars = decodeEnabledPermission((0x57273f56 ^ 0x1b7b2ad1) - 30);
            int status = PermissionChecker2.checkPermission(context, new String(permissionChars).intern());
            if (status != PackageManager.PERMISSION_GRANTED) {
                // The 61-character warning for a missing permission in the enabled configuration
                // is built with the same chained assignments. It is logged under the shared tag
                // before returning false.
                char[] messageChars = new char[61];
                messageChars[51] = (char) (0xffffad8e ^ 0xffffadcb);
                messageChars[43] = (char) (messageChars[51] ^ 0xa);
                messageChars[36] = (char) (messageChars[43] ^ 0x6f);
                messageChars[42] = (char) (messageChars[51] ^ 0xa);
                messageChars[33] = (char) (messageChars[43] ^ 0x66);
                messageChars[28] = (char) (messageChars[36] ^ 0x53);
                messageChars[0] = (char) (messageChars[51] ^ 0x26);
                messageChars[32] = (char) (messageChars[36] ^ 8);
                messageChars[52] = (char) (messageChars[42] ^ 0xc);
                messageChars[12] = (char) (messageChars[42] ^ 0x29);
                messageChars[13] = (char) (messageChars[42] ^ 0xd);
                messageChars[1] = (char) (messageChars[51] ^ 0x2d);
                messageChars[9] = (char) (messageChars[51] ^ 0x16);
                messageChars[41] = (char) (messageChars[12] ^ 0x32);
                messageChars[46] = (char) (messageChars[0] ^ 0x3c);
                messageChars[10] = (char) (messageChars[28] ^ 0x16);
                messageChars[17] = (char) (messageChars[33] ^ 0x7d);
                messageChars[58] = (char) (messageChars[41] ^ 0x3d);
                messageChars[35] = (char) (messageChars[10] ^ 0x5b);
                messageChars[15] = (char) (messageChars[9] ^ 0x26);
                messageChars[60] = (char) (messageChars[10] ^ 1);
                messageChars[23] = (char) (messageChars[58] ^ 0xc);
                messageChars[6] = (char) (messageChars[23] ^ 0xa);
                messageChars[19] = (char) (messageChars[13] ^ 0x2d);
                messageChars[11] = (char) (messageChars[9] ^ 0x3f);
                messageChars[8] = (char) (messageChars[41] ^ 0x31);
                messageChars[55] = (char) (messageChars[33] ^ 0x4d);
                messageChars[5] = (char) (messageChars[23] ^ 0x26);
                messageChars[26] = (char) (messageChars[17] ^ 0x3d);
                messageChars[14] = (char) (messageChars[19] ^ 3);
                messageChars[27] = (char) (messageChars[8] ^ 0x16);
                messageChars[30] = (char) (messageChars[11] ^ 3);
                messageChars[29] = (char) (messageChars[6] ^ 6);
                messageChars[44] = (char) (messageChars[60] ^ 0x30);
                messageChars[49] = (char) (messageChars[0] ^ 0x2d);
                messageChars[40] = (char) (messageChars[23] ^ 0x20);
                messageChars[31] = (char) (messageChars[12] ^ 8);
                messageChars[4] = (char) (messageChars[0] ^ 8);
                messageChars[39] = (char) (messageChars[6] ^ 0x3a);
                messageChars[56] = (char) (messageChars[0] ^ 6);
                messageChars[22] = (char) (messageChars[19] ^ 0x3f);
                messageChars[18] = (char) (messageChars[12] ^ 9);
                messageChars[59] = (char) (messageChars[1] ^ 0xd);
                messageChars[37] = (char) (messageChars[13] ^ 0);
                messageChars[38] = (char) (messageChars[44] ^ 0x18);
                messageChars[53] = (char) (messageChars[51] ^ 0x11);
                messageChars[54] = (char) (messageChars[49] ^ 0x6e);
                messageChars[20] = (char) (messageChars[8] ^ 0x11);
                messageChars[2] = (char) (messageChars[56] ^ 0);
                messageChars[48] = (char) (messageChars[4] ^ 0x24);
                messageChars[3] = (char) (messageChars[22] ^ 0x33);
                messageChars[45] = (char) (messageChars[37] ^ 0xa);
                messageChars[24] = (char) (messageChars[17] ^ 0x26);
                messageChars[7] = (char) (messageChars[40] ^ 0x37);
                messageChars[50] = (char) (messageChars[36] ^ 0x6e);
                messageChars[16] = (char) (messageChars[43] ^ 0x2a);
                messageChars[57] = (char) (messageChars[22] ^ 0x3e);
                messageChars[21] = (char) (messageChars[41] ^ 0x3c);
                messageChars[25] = (char) (messageChars[4] ^ 6);
                messageChars[47] = (char) (messageChars[19] ^ 0x2c);
                messageChars[34] = (char) (messageChars[43] ^ 0x62);
                LogUtil2.warn(tag, new String(messageChars).intern());
                return false;
            }
        }
        // Reached only when no executed branch found its required permission missing.
        return true;
    }

    /**
     * determines whether some package has been granted a particular permission.
     *
     * @param context Context
     * @param permission permission to check
     * @param packageName the name of the package be to granted.
     * @return true if a permission is granted.
     */
    public static boolean hasPackagePermission(Context context, String permission, String packageName) {
        // The certificate step below needs the same PackageManager instance again, for
        // getPackageUid.
        PackageManager pm = context.getPackageManager();
        int status = pm.checkPermission(permission, packageName);
        // Only PERMISSION_DENIED ends the check early. A granted status moves on to the
        // certificate step, so being granted is necessary but can be overridden by a signature
        // mismatch.
        if (status == PackageManager.PERMISSION_DENIED) {
            return false;
        }
        // A null certificate means the permission has no certificate requirement here, so the
        // grant status alone decides and the method returns true.
        String certificate = SignatureUtils.getCertificate(permission);
        if (certificate == null) {
            return true;
        }
        try {
            // Flags 0 request no extra package information. If packageName is not installed, this
            // throws NameNotFoundException, which is handled below.
            int uid = pm.getPackageUid(packageName, 0);
            // The certificate check is tied to the package's uid and name. True is returned only
            // when SignatureUtils reports PERMISSION_GRANTED; any other code yields false.
            return SignatureUtils.checkSignature(context, certificate, uid, packageName) == PackageManager.PERMISSION_GRANTED;
        } catch (PackageManager.NameNotFoundException e) {
            // The 30-character message prefix is rebuilt only when the package lookup fails,
            // seeded from two constants like the other chains.
            char[] prefixChars = new char[30];
            prefixChars[16] = (char) (0xffffe541 ^ 0xffffe524);
            prefixChars[12] = (char) (prefixChars[16] ^ 1);
            prefixChars[11] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[0] = (char) (prefixChars[12] ^ 0x44);
            prefixChars[3] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[27] = (char) (prefixChars[11] ^ 3);
            prefixChars[18] = (char) (prefixChars[27] ^ 0x1d);
            prefixChars[2] = (char) (prefixChars[11] ^ 0xf);
            prefixChars[15] = (char) (prefixChars[2] ^ 9);
            prefixChars[19] = (char) (prefixChars[18] ^ 0x11);
            prefixChars[13] = (char) (prefixChars[27] ^ 0x4d);
            prefixChars[24] = (char) (prefixChars[15] ^ 0xd);
            prefixChars[14] = (char) (prefixChars[16] ^ 0x11);
            prefixChars[28] = (char) (prefixChars[18] ^ 0x15);
            prefixChars[17] = (char) (prefixChars[28] ^ 0x45);
            prefixChars[29] = (char) (prefixChars[12] ^ 0x4a);
            prefixChars[4] = (char) (prefixChars[18] ^ 0x50);
            prefixChars[25] = (char) (prefixChars[11] ^ 0x20);
            prefixChars[22] = (char) (prefixChars[27] ^ 0xc);
            prefixChars[9] = (char) (prefixChars[16] ^ 3);
            prefixChars[7] = (char) (prefixChars[11] ^ 0x1a);
            prefixChars[20] = (char) (prefixChars[22] ^ 2);
            prefixChars[21] = (char) (prefixChars[24] ^ 0xe);
            prefixChars[1] = (char) (prefixChars[13] ^ 0x43);
            prefixChars[23] = (char) (prefixChars[11] ^ 9);
            prefixChars[10] = (char) (prefixChars[14] ^ 0x1d);
            prefixChars[5] = (char) (prefixChars[14] ^ 0x1a);
            prefixChars[26] = (char) (prefixChars[25] ^ 0x2f);
            prefixChars[6] = (char) (prefixChars[5] ^ 1);
            prefixChars[8] = (char) (prefixChars[22] ^ 0x41);
            String prefix = new String(prefixChars).intern();
            // The failing package name is appended after the prefix, so the log shows which lookup
            // failed.
            String message = new StringBuilder(prefix).append(packageName).toString();
            // An empty argument array is passed, so the message is logged with no extra arguments.
            Object[] args = new Object[0];
            // This tag is rebuilt locally with its own seed and chain. It is 17 characters long,
            // but it is built independently of the tag in checkAwarenessPermissions.
            char[] tagChars = new char[17];
            tagChars[7] = (char) (0xfffff428 ^ 0xfffff441);
            tagChars[9] = (char) (tagChars[7] ^ 7);
            tagChars[6] = (char) (tagChars[9] ^ 0x1d);
            tagChars[16] = (char) (tagChars[7] ^ 0x1b);
            tagChars[8] = (char) (tagChars[9] ^ 1);
            tagChars[12] = (char) (tagChars[6] ^ 0x16);
            tagChars[3] = (char) (tagChars[7] ^ 4);
            tagChars[0] = (char) (tagChars[9] ^ 0x3e);
            tagChars[1] = (char) (tagChars[6] ^ 0x16);
            tagChars[13] = (char) (tagChars[0] ^ 0x33);
            tagChars[4] = (char) (tagChars[16] ^ 0x1b);
            tagChars[5] = (char) (tagChars[1] ^ 0x16);
            tagChars[14] = (char) (tagChars[0] ^ 0x3b);
            tagChars[11] = (char) (tagChars[6] ^ 0x1b);
            tagChars[2] = (char) (tagChars[0] ^ 0x22);
            tagChars[15] = (char) (tagChars[9] ^ 0xb);
            tagChars[10] = (char) (tagChars[6] ^ 0x30);
            LogUtil2.error(new String(tagChars).intern(), message, args);
            // A package that cannot be resolved is treated as not holding the permission.
            return false;
        }
    }

    /**
     * Rebuilds the encoded permission name checked while the configuration is disabled.
     */
    private static char[] decodeDisabledPermission(int key) {
        // Builds 28 characters. Slot 25 comes from the key XOR a constant, with the (char) cast
        // keeping the low 16 bits, and every other slot traces back to it through earlier slots. A
        // zero XOR, as for slot 23, copies slot 26 unchanged.
        char[] chars = new char[28];
        chars[25] = (char) (0xfffff5e1 ^ key);
        chars[2] = (char) (chars[25] ^ 0x2b);
        chars[8] = (char) (chars[2] ^ 0x14);
        chars[26] = (char) (chars[25] ^ 0x1b);
        chars[16] = (char) (chars[26] ^ 0x3b);
        chars[19] = (char) (chars[26] ^ 0x16);
        chars[20] = (char) (chars[16] ^ 0x23);
        chars[23] = (char) (chars[26] ^ 0);
        chars[18] = (char) (chars[25] ^ 0x61);
        chars[21] = (char) (chars[20] ^ 0x19);
        chars[4] = (char) (chars[20] ^ 0x23);
        chars[1] = (char) (chars[26] ^ 0x3a);
        chars[7] = (char) (chars[25] ^ 0x61);
        chars[12] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[20] ^ 0x21);
        chars[17] = (char) (chars[8] ^ 0x1e);
        chars[22] = (char) (chars[3] ^ 0x37);
        chars[9] = (char) (chars[8] ^ 0x15);
        chars[15] = (char) (chars[2] ^ 0xd);
        chars[5] = (char) (chars[10] ^ 0x1b);
        chars[24] = (char) (chars[7] ^ 0x61);
        chars[0] = (char) (chars[23] ^ 0x35);
        chars[13] = (char) (chars[0] ^ 0x12);
        chars[27] = (char) (chars[0] ^ 0x29);
        chars[14] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 5);
        return chars;
    }

    /**
     * Dynamically checks if a permission is granted to an app.
     *
     * @param context Context
     * @param packageName name of the package to check
     * @return 0 if the permission is granted, 10102 if this app lacks it, otherwise 10101.
     */
    public static int checkPermissionGranted(Context context, String packageName) {
        // This method is structurally the same as checkPermission2 and returns the same codes. The
        // only difference is that its permission name comes from decodeGrantedCheckPermission with
        // a different key, so the two methods can check different permissions.
        char[] permissionChars = decodeGrantedCheckPermission(1163962727 - 1019998388 - 42);
        String permissionName = new String(permissionChars).intern();
        int selfPermissionStatus = context.checkSelfPermission(permissionName);
        // The caller's own grant is checked first. If it is missing, 10102 is returned regardless
        // of packageName's grant.
        if (selfPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            return 10102;
        }
        int result = context.getPackageManager().checkPermission(permissionName, packageName);
        // A target package that lacks the permission gives 10101; 0 requires both checks to pass.
        if (result != PackageManager.PERMISSION_GRANTED) {
            return 10101;
        }
        return 0;
    }

    /**
     * Rebuilds the encoded permission name used by {@link #checkPermissionGranted(Context, String)}.
     */
    private static char[] decodeGrantedCheckPermission(int key) {
        // Builds 41 characters seeded in slot 29 from the key. Every later slot XORs an
        // already-assigned slot with a constant, so the statement order is part of the decoding.
        char[] chars = new char[41];
        chars[29] = (char) (0xffffb8db ^ key);
        chars[19] = (char) (chars[29] ^ 0x13);
        chars[11] = (char) (chars[29] ^ 0x3f);
        chars[14] = (char) (chars[11] ^ 0x1e);
        chars[38] = (char) (chars[11] ^ 0x24);
        chars[36] = (char) (chars[14] ^ 0x32);
        chars[7] = (char) (chars[36] ^ 0x6f);
        chars[6] = (char) (chars[19] ^ 0x25);
        chars[0] = (char) (chars[36] ^ 0x20);
        chars[25] = (char) (chars[38] ^ 0x16);
        chars[22] = (char) (chars[29] ^ 0x17);
        chars[23] = (char) (chars[19] ^ 0x12);
        chars[30] = (char) (chars[36] ^ 0x12);
        chars[26] = (char) (chars[22] ^ 6);
        chars[10] = (char) (chars[26] ^ 0x31);
        chars[4] = (char) (chars[30] ^ 0x3c);
        chars[39] = (char) (chars[11] ^ 0x22);
        chars[17] = (char) (chars[23] ^ 0x3d);
        chars[18] = (char) (chars[14] ^ 0x5d);
        chars[2] = (char) (chars[19] ^ 0x25);
        chars[40] = (char) (chars[17] ^ 0x20);
        chars[9] = (char) (chars[11] ^ 8);
        chars[12] = (char) (chars[7] ^ 0x47);
        chars[21] = (char) (chars[38] ^ 0xa);
        chars[8] = (char) (chars[25] ^ 0x2f);
        chars[20] = (char) (chars[19] ^ 2);
        chars[27] = (char) (chars[29] ^ 0x1d);
        chars[5] = (char) (chars[20] ^ 0x2a);
        chars[33] = (char) (chars[12] ^ 0x25);
        chars[31] = (char) (chars[18] ^ 0x6b);
        chars[28] = (char) (chars[25] ^ 0x1e);
        chars[13] = (char) (chars[38] ^ 0x3a);
        chars[1] = (char) (chars[38] ^ 0x27);
        chars[34] = (char) (chars[7] ^ 0x61);
        chars[16] = (char) (chars[7] ^ 0x41);
        chars[3] = (char) (chars[12] ^ 0x1b);
        chars[37] = (char) (chars[10] ^ 0x26);
        chars[24] = (char) (chars[10] ^ 0x21);
        chars[15] = (char) (chars[19] ^ 0x28);
        chars[32] = (char) (chars[40] ^ 0x11);
        chars[35] = (char) (chars[11] ^ 0x2e);
        return chars;
    }

    /**
     * Rebuilds the encoded permission name checked while the configuration is enabled.
     */
    private static char[] decodeEnabledPermission(int key) {
        // Builds 36 characters. The seed constant has no high bits set, so only the key
        // contributes above the low byte before the cast to char. The zero XORs for slots 5 and 15
        // make both equal to slot 12.
        char[] chars = new char[36];
        chars[12] = (char) (0x1500 ^ key);
        chars[5] = (char) (chars[12] ^ 0);
        chars[8] = (char) (chars[5] ^ 0x19);
        chars[24] = (char) (chars[5] ^ 0x26);
        chars[4] = (char) (chars[12] ^ 6);
        chars[23] = (char) (chars[4] ^ 0x3b);
        chars[16] = (char) (chars[5] ^ 6);
        chars[28] = (char) (chars[8] ^ 0x2f);
        chars[30] = (char) (chars[16] ^ 0x20);
        chars[15] = (char) (chars[12] ^ 0);
        chars[29] = (char) (chars[4] ^ 0x2c);
        chars[32] = (char) (chars[15] ^ 0x27);
        chars[1] = (char) (chars[16] ^ 1);
        chars[26] = (char) (chars[24] ^ 0x1b);
        chars[2] = (char) (chars[28] ^ 0x3b);
        chars[22] = (char) (chars[30] ^ 0xa);
        chars[31] = (char) (chars[2] ^ 0x2a);
        chars[35] = (char) (chars[29] ^ 0x17);
        chars[25] = (char) (chars[15] ^ 0x26);
        chars[7] = (char) (chars[23] ^ 0x7a);
        chars[17] = (char) (chars[28] ^ 0x31);
        chars[19] = (char) (chars[16] ^ 0x2d);
        chars[34] = (char) (chars[5] ^ 0x2a);
        chars[20] = (char) (chars[29] ^ 0xf);
        chars[27] = (char) (chars[17] ^ 0x26);
        chars[14] = (char) (chars[5] ^ 0x1a);
        chars[11] = (char) (chars[35] ^ 0x39);
        chars[6] = (char) (chars[22] ^ 0x21);
        chars[10] = (char) (chars[11] ^ 0x1f);
        chars[18] = (char) (chars[35] ^ 0x7a);
        chars[21] = (char) (chars[32] ^ 0x1b);
        chars[33] = (char) (chars[30] ^ 0xa);
        chars[3] = (char) (chars[12] ^ 0x1b);
        chars[0] = (char) (chars[11] ^ 0xc);
        chars[9] = (char) (chars[11] ^ 8);
        chars[13] = (char) (chars[17] ^ 0x1d);
        return chars;
    }

    /**
     * Rebuilds the encoded permission name used by {@link #checkPermission2(Context, String)}.
     */
    private static char[] decodeCheck2Permission(int key) {
        // Builds 39 characters, with slot 33 seeded from the key and every other slot reached from
        // it through earlier assignments. The result is returned as a raw char array, and the
        // caller turns it into an interned String.
        char[] chars = new char[39];
        chars[33] = (char) (0xffffa837 ^ key);
        chars[4] = (char) (chars[33] ^ 0x2c);
        chars[34] = (char) (chars[4] ^ 0x2e);
        chars[21] = (char) (chars[4] ^ 0x2c);
        chars[25] = (char) (chars[4] ^ 0x30);
        chars[3] = (char) (chars[34] ^ 0x33);
        chars[32] = (char) (chars[34] ^ 0xe);
        chars[30] = (char) (chars[3] ^ 0x2d);
        chars[22] = (char) (chars[30] ^ 0x1a);
        chars[17] = (char) (chars[34] ^ 0x2f);
        chars[2] = (char) (chars[34] ^ 0x25);
        chars[9] = (char) (chars[4] ^ 0xa);
        chars[38] = (char) (chars[21] ^ 0xd);
        chars[28] = (char) (chars[4] ^ 0x21);
        chars[13] = (char) (chars[2] ^ 0x17);
        chars[15] = (char) (chars[25] ^ 0x36);
        chars[16] = (char) (chars[34] ^ 0x2e);
        chars[7] = (char) (chars[22] ^ 0x6b);
        chars[35] = (char) (chars[34] ^ 0x15);
        chars[14] = (char) (chars[25] ^ 0x2c);
        chars[11] = (char) (chars[15] ^ 4);
        chars[1] = (char) (chars[35] ^ 0x3a);
        chars[24] = (char) (chars[25] ^ 0xc);
        chars[10] = (char) (chars[35] ^ 0x26);
        chars[19] = (char) (chars[17] ^ 0x2f);
        chars[26] = (char) (chars[33] ^ 5);
        chars[29] = (char) (chars[38] ^ 0xb);
        chars[20] = (char) (chars[26] ^ 5);
        chars[12] = (char) (chars[25] ^ 0x36);
        chars[5] = (char) (chars[33] ^ 0x2a);
        chars[6] = (char) (chars[28] ^ 0x2a);
        chars[27] = (char) (chars[24] ^ 0x1a);
        chars[31] = (char) (chars[26] ^ 0xa);
        chars[8] = (char) (chars[38] ^ 0x3e);
        chars[36] = (char) (chars[22] ^ 0xc);
        chars[23] = (char) (chars[36] ^ 0x1a);
        chars[37] = (char) (chars[7] ^ 0x61);
        chars[0] = (char) (chars[36] ^ 0x28);
        chars[18] = (char) (chars[9] ^ 0x4b);
        return chars;
    }
}

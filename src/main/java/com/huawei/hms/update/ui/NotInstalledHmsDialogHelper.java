/*
 * Builds a themed AlertDialog.Builder whose message is a string resource formatted with the
 * calling app's label, returns a second string resource id for a confirm button, and resolves app
 * labels through PackageManager. Both resource-id methods first require a non-null activity, then
 * seed ResourceLoaderUtil's shared static context if it is still unset, and only then resolve a
 * string id by name. That order is shared state across calls: the first activity to reach either
 * method decides the stored context. Label lookup turns every failure into an empty string,
 * logging an error except when getAppName receives a null activity.
 */
package com.huawei.hms.update.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AndroidException;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.hms.utils.UIUtil;

public class NotInstalledHmsDialogHelper {
    /**
     * Stores the application context, not the activity, so the static field holds no activity
     * reference. Only the first caller's context is kept; later calls with another context leave
     * the stored one unchanged.
     */
    private static void ensureContext(Context context) {
        if (ResourceLoaderUtil.getmContext() == null) {
            ResourceLoaderUtil.setmContext(context.getApplicationContext());
        }
    }

    /**
     * Returns the id of a string resource that is looked up by name rather than through a
     * generated R constant. The caller decides how to use it, such as labelling the builder's
     * positive button.
     */
    public static int getConfirmResId(Activity activity) {
        // Null-check message, assembled at runtime
        char[] checkMessageChars = new char[25];
        checkMessageChars[2] = (char) (0xfffff1bf ^ 0xfffff1cb);
        checkMessageChars[1] = (char) (checkMessageChars[2] ^ 0x17);
        checkMessageChars[9] = (char) (checkMessageChars[1] ^ 0xe);
        checkMessageChars[6] = (char) (checkMessageChars[2] ^ 0);
        checkMessageChars[20] = (char) (checkMessageChars[6] ^ 0x54);
        checkMessageChars[21] = (char) (checkMessageChars[20] ^ 0x4e);
        checkMessageChars[16] = (char) (checkMessageChars[9] ^ 0x19);
        checkMessageChars[8] = (char) (checkMessageChars[9] ^ 0x4d);
        checkMessageChars[4] = (char) (checkMessageChars[2] ^ 2);
        checkMessageChars[13] = (char) (checkMessageChars[20] ^ 0);
        checkMessageChars[24] = (char) (checkMessageChars[9] ^ 1);
        checkMessageChars[7] = (char) (checkMessageChars[20] ^ 0x59);
        checkMessageChars[22] = (char) (checkMessageChars[16] ^ 1);
        checkMessageChars[17] = (char) (checkMessageChars[24] ^ 0x4c);
        checkMessageChars[0] = (char) (checkMessageChars[6] ^ 0x15);
        checkMessageChars[5] = (char) (checkMessageChars[20] ^ 0x49);
        checkMessageChars[12] = (char) (checkMessageChars[22] ^ 1);
        checkMessageChars[23] = (char) (checkMessageChars[22] ^ 0x19);
        checkMessageChars[11] = (char) (checkMessageChars[20] ^ 0x53);
        checkMessageChars[19] = (char) (checkMessageChars[5] ^ 0xc);
        checkMessageChars[15] = (char) (checkMessageChars[20] ^ 0x4f);
        checkMessageChars[3] = (char) (checkMessageChars[5] ^ 0);
        checkMessageChars[10] = (char) (checkMessageChars[15] ^ 0x1a);
        checkMessageChars[14] = (char) (checkMessageChars[19] ^ 0xb);
        checkMessageChars[18] = (char) (checkMessageChars[13] ^ 0x42);
        // The check must come before ensureContext, which calls getApplicationContext on the
        // activity. The message passed to it is rebuilt on every call.
        Checker.checkNonNull(activity, new String(checkMessageChars).intern());
        // The shared context is seeded before getStringId so the name lookup runs after a context
        // has been stored.
        ensureContext(activity);
        // String resource name, assembled at runtime
        char[] resNameChars = new char[11];
        resNameChars[6] = (char) (0xffff8b6c ^ 0xffff8b02);
        resNameChars[3] = (char) (resNameChars[6] ^ 0x31);
        resNameChars[7] = (char) (resNameChars[6] ^ 8);
        resNameChars[8] = (char) (resNameChars[6] ^ 7);
        resNameChars[10] = (char) (resNameChars[6] ^ 3);
        resNameChars[0] = (char) (resNameChars[6] ^ 6);
        resNameChars[5] = (char) (resNameChars[10] ^ 2);
        resNameChars[9] = (char) (resNameChars[6] ^ 0x1c);
        resNameChars[2] = (char) (resNameChars[7] ^ 0x15);
        resNameChars[4] = (char) (resNameChars[0] ^ 0xb);
        resNameChars[1] = (char) (resNameChars[8] ^ 4);
        // The name array is freshly built each call; intern hands back the canonical String
        // instance for equal contents, so repeated calls pass the same object.
        return ResourceLoaderUtil.getStringId(new String(resNameChars).intern());
    }

    /**
     * Returns an unshown builder carrying only a message and a theme. The caller adds buttons and
     * listeners, then calls create or show. It follows the same null check, then context seeding,
     * then name lookup order as getConfirmResId.
     */
    public static AlertDialog.Builder getDialogBuilder(Activity activity) {
        // Null-check message, assembled at runtime
        char[] checkMessageChars = new char[25];
        checkMessageChars[22] = (char) (0x6307 ^ 0x6372);
        checkMessageChars[5] = (char) (checkMessageChars[22] ^ 0x1c);
        checkMessageChars[14] = (char) (checkMessageChars[22] ^ 0x1b);
        checkMessageChars[12] = (char) (checkMessageChars[22] ^ 1);
        checkMessageChars[19] = (char) (checkMessageChars[14] ^ 0xb);
        checkMessageChars[13] = (char) (checkMessageChars[22] ^ 0x55);
        checkMessageChars[16] = (char) (checkMessageChars[5] ^ 0x1d);
        checkMessageChars[15] = (char) (checkMessageChars[5] ^ 6);
        checkMessageChars[1] = (char) (checkMessageChars[22] ^ 0x16);
        checkMessageChars[24] = (char) (checkMessageChars[1] ^ 0xf);
        checkMessageChars[18] = (char) (checkMessageChars[14] ^ 0xc);
        checkMessageChars[21] = (char) (checkMessageChars[16] ^ 0x1a);
        checkMessageChars[8] = (char) (checkMessageChars[22] ^ 0x55);
        checkMessageChars[20] = (char) (checkMessageChars[8] ^ 0);
        checkMessageChars[3] = (char) (checkMessageChars[18] ^ 0xb);
        checkMessageChars[11] = (char) (checkMessageChars[15] ^ 0x1c);
        checkMessageChars[10] = (char) (checkMessageChars[22] ^ 0);
        checkMessageChars[7] = (char) (checkMessageChars[18] ^ 0x1b);
        checkMessageChars[4] = (char) (checkMessageChars[3] ^ 0x1f);
        checkMessageChars[6] = (char) (checkMessageChars[13] ^ 0x54);
        checkMessageChars[9] = (char) (checkMessageChars[3] ^ 4);
        checkMessageChars[17] = (char) (checkMessageChars[22] ^ 0x55);
        checkMessageChars[0] = (char) (checkMessageChars[19] ^ 4);
        checkMessageChars[23] = (char) (checkMessageChars[21] ^ 2);
        checkMessageChars[2] = (char) (checkMessageChars[7] ^ 0xd);
        // Same reason as in getConfirmResId: ensureContext on the next line dereferences the
        // activity.
        Checker.checkNonNull(activity, new String(checkMessageChars).intern());
        ensureContext(activity);
        // String resource name, assembled at runtime
        char[] resNameChars = new char[27];
        resNameChars[24] = (char) (0x6aef ^ 0x6a81);
        resNameChars[8] = (char) (resNameChars[24] ^ 0);
        resNameChars[17] = (char) (resNameChars[24] ^ 2);
        resNameChars[9] = (char) (resNameChars[24] ^ 1);
        resNameChars[14] = (char) (resNameChars[9] ^ 0x1c);
        resNameChars[16] = (char) (resNameChars[17] ^ 0xd);
        resNameChars[5] = (char) (resNameChars[24] ^ 0x1e);
        resNameChars[25] = (char) (resNameChars[17] ^ 0x18);
        resNameChars[19] = (char) (resNameChars[16] ^ 4);
        resNameChars[11] = (char) (resNameChars[14] ^ 0x2c);
        resNameChars[3] = (char) (resNameChars[5] ^ 0x2f);
        resNameChars[4] = (char) (resNameChars[9] ^ 0xe);
        resNameChars[0] = (char) (resNameChars[24] ^ 6);
        resNameChars[13] = (char) (resNameChars[9] ^ 1);
        resNameChars[26] = (char) (resNameChars[19] ^ 0x16);
        resNameChars[6] = (char) (resNameChars[26] ^ 0x18);
        resNameChars[23] = (char) (resNameChars[26] ^ 0x1a);
        resNameChars[18] = (char) (resNameChars[14] ^ 0x1f);
        resNameChars[1] = (char) (resNameChars[19] ^ 8);
        resNameChars[2] = (char) (resNameChars[6] ^ 0x18);
        resNameChars[12] = (char) (resNameChars[8] ^ 7);
        resNameChars[15] = (char) (resNameChars[19] ^ 0x11);
        resNameChars[22] = (char) (resNameChars[12] ^ 1);
        resNameChars[7] = (char) (resNameChars[26] ^ 0x2c);
        resNameChars[21] = (char) (resNameChars[7] ^ 0);
        resNameChars[10] = (char) (resNameChars[19] ^ 0x11);
        resNameChars[20] = (char) (resNameChars[11] ^ 0x3b);
        // The resource is resolved by name at runtime, after the shared context has been seeded
        // above.
        int stringId = ResourceLoaderUtil.getStringId(new String(resNameChars).intern());
        // The resource is formatted with exactly one argument. getString formats through
        // String.format, so a placeholder receives the label and a resource without one just
        // ignores the extra argument.
        Object[] formatArgs = new Object[1];
        // The activity's own package name is passed here. If the label cannot be read, an empty
        // string is substituted, so the message still formats with a blank in its place rather
        // than failing.
        formatArgs[0] = getAppLabel(activity, activity.getPackageName());
        // The theme id comes from UIUtil for this activity. Only setMessage is applied, so the
        // builder has no title or buttons yet.
        return new AlertDialog.Builder(activity, UIUtil.getDialogThemeId(activity)).setMessage(activity.getString(stringId, formatArgs));
    }

    /**
     * Resolves the display label for packageName in three guarded steps: a null context, a null
     * PackageManager, and a failed lookup each log an error under the same tag and return the
     * empty string. The result is therefore never null. A successful lookup returns the label's
     * toString.
     */
    private static String getAppLabel(Context context, String packageName) {
        // Log tag, assembled at runtime
        char[] tagChars = new char[27];
        tagChars[5] = (char) (0x7099 ^ 0x70ea);
        tagChars[11] = (char) (tagChars[5] ^ 0x17);
        tagChars[12] = (char) (tagChars[5] ^ 0x3b);
        tagChars[0] = (char) (tagChars[5] ^ 0x3d);
        tagChars[9] = (char) (tagChars[12] ^ 0x24);
        tagChars[25] = (char) (tagChars[0] ^ 0x2b);
        tagChars[2] = (char) (tagChars[11] ^ 0x10);
        tagChars[16] = (char) (tagChars[12] ^ 0x21);
        tagChars[15] = (char) (tagChars[12] ^ 0xc);
        tagChars[6] = (char) (tagChars[12] ^ 0x3c);
        tagChars[23] = (char) (tagChars[15] ^ 0x28);
        tagChars[22] = (char) (tagChars[12] ^ 0x2d);
        tagChars[8] = (char) (tagChars[15] ^ 0x28);
        tagChars[24] = (char) (tagChars[25] ^ 0x15);
        tagChars[14] = (char) (tagChars[6] ^ 7);
        tagChars[1] = (char) (tagChars[9] ^ 3);
        tagChars[20] = (char) (tagChars[14] ^ 0x14);
        tagChars[4] = (char) (tagChars[2] ^ 0x1a);
        tagChars[3] = (char) (tagChars[4] ^ 0x27);
        tagChars[19] = (char) (tagChars[24] ^ 0x1f);
        tagChars[26] = (char) (tagChars[2] ^ 6);
        tagChars[21] = (char) (tagChars[1] ^ 0x27);
        tagChars[17] = (char) (tagChars[23] ^ 0xd);
        tagChars[7] = (char) (tagChars[19] ^ 0xe);
        tagChars[10] = (char) (tagChars[8] ^ 9);
        tagChars[13] = (char) (tagChars[24] ^ 0x1d);
        tagChars[18] = (char) (tagChars[24] ^ 0x1c);
        // The tag is assembled and interned on every call, including calls that end up logging
        // nothing.
        String tag = new String(tagChars).intern();
        // This single empty instance is the result of every failure path below and of a null
        // label.
        String emptyLabel = new String(new char[0]).intern();
        // A null context cannot supply a PackageManager or a fallback package name, so the method
        // stops here.
        if (context == null) {
            char[] messageChars = new char[31];
            messageChars[6] = (char) (0x3586 ^ 0x35c7);
            messageChars[10] = (char) (messageChars[6] ^ 0x20);
            messageChars[23] = (char) (messageChars[6] ^ 0x28);
            messageChars[25] = (char) (messageChars[23] ^ 0x49);
            messageChars[20] = (char) (messageChars[10] ^ 0x19);
            messageChars[28] = (char) (messageChars[6] ^ 0x2d);
            messageChars[24] = (char) (messageChars[28] ^ 0x1f);
            messageChars[26] = (char) (messageChars[25] ^ 0x4e);
            messageChars[9] = (char) (messageChars[26] ^ 0x20);
            messageChars[13] = (char) (messageChars[23] ^ 0x45);
            messageChars[7] = (char) (messageChars[26] ^ 0x1e);
            messageChars[18] = (char) (messageChars[7] ^ 4);
            messageChars[29] = (char) (messageChars[6] ^ 0x2d);
            messageChars[8] = (char) (messageChars[24] ^ 3);
            messageChars[0] = (char) (messageChars[8] ^ 0x39);
            messageChars[21] = (char) (messageChars[13] ^ 0x58);
            messageChars[3] = (char) (messageChars[13] ^ 0x4b);
            messageChars[5] = (char) (messageChars[18] ^ 0);
            messageChars[16] = (char) (messageChars[10] ^ 0xe);
            messageChars[11] = (char) (messageChars[24] ^ 0x1e);
            messageChars[22] = (char) (messageChars[9] ^ 0x6e);
            messageChars[19] = (char) (messageChars[13] ^ 0x49);
            messageChars[27] = (char) (messageChars[3] ^ 0x12);
            messageChars[4] = (char) (messageChars[24] ^ 0x16);
            messageChars[15] = (char) (messageChars[11] ^ 0xe);
            messageChars[12] = (char) (messageChars[20] ^ 0x1d);
            messageChars[17] = (char) (messageChars[15] ^ 0xd);
            messageChars[14] = (char) (messageChars[22] ^ 0);
            messageChars[1] = (char) (messageChars[21] ^ 0x1a);
            messageChars[30] = (char) (messageChars[17] ^ 0x40);
            messageChars[2] = (char) (messageChars[7] ^ 0x50);
            // The message was rebuilt just above; only this branch uses it.
            HMSLog.e(tag, new String(messageChars).intern());
            return emptyLabel;
        }
        // getPackageManager may return null on some contexts. The result is checked before use
        // instead of letting a NullPointerException reach the catch block below.
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            char[] messageChars = new char[55];
            messageChars[4] = (char) (0xffffe059 ^ 0xffffe03c);
            messageChars[46] = (char) (messageChars[4] ^ 0xc);
            messageChars[14] = (char) (messageChars[4] ^ 0x45);
            messageChars[31] = (char) (messageChars[14] ^ 0x41);
            messageChars[51] = (char) (messageChars[14] ^ 0x4e);
            messageChars[39] = (char) (messageChars[46] ^ 7);
            messageChars[19] = (char) (messageChars[14] ^ 0x45);
            messageChars[33] = (char) (messageChars[39] ^ 5);
            messageChars[1] = (char) (messageChars[14] ^ 0x4e);
            messageChars[53] = (char) (messageChars[39] ^ 0xb);
            messageChars[30] = (char) (messageChars[39] ^ 0x3e);
            messageChars[17] = (char) (messageChars[39] ^ 7);
            messageChars[18] = (char) (messageChars[31] ^ 0xd);
            messageChars[2] = (char) (messageChars[31] ^ 0x41);
            messageChars[16] = (char) (messageChars[46] ^ 8);
            messageChars[3] = (char) (messageChars[39] ^ 9);
            messageChars[5] = (char) (messageChars[39] ^ 0x1a);
            messageChars[48] = (char) (messageChars[2] ^ 0x53);
            messageChars[44] = (char) (messageChars[51] ^ 0x49);
            messageChars[23] = (char) (messageChars[18] ^ 3);
            messageChars[38] = (char) (messageChars[1] ^ 0xf);
            messageChars[20] = (char) (messageChars[38] ^ 5);
            messageChars[8] = (char) (messageChars[16] ^ 0x11);
            messageChars[37] = (char) (messageChars[31] ^ 0x2c);
            messageChars[32] = (char) (messageChars[2] ^ 0x43);
            messageChars[0] = (char) (messageChars[51] ^ 0x27);
            messageChars[15] = (char) (messageChars[23] ^ 0x29);
            messageChars[50] = (char) (messageChars[0] ^ 0x28);
            messageChars[36] = (char) (messageChars[48] ^ 0x16);
            messageChars[13] = (char) (messageChars[39] ^ 0x42);
            messageChars[41] = (char) (messageChars[17] ^ 0xe);
            messageChars[24] = (char) (messageChars[19] ^ 0x45);
            messageChars[49] = (char) (messageChars[23] ^ 0x1b);
            messageChars[54] = (char) (messageChars[51] ^ 0x40);
            messageChars[42] = (char) (messageChars[46] ^ 0xc);
            messageChars[47] = (char) (messageChars[44] ^ 0x49);
            messageChars[27] = (char) (messageChars[23] ^ 0x1b);
            messageChars[43] = (char) (messageChars[44] ^ 0x55);
            messageChars[25] = (char) (messageChars[47] ^ 9);
            messageChars[10] = (char) (messageChars[49] ^ 0x15);
            messageChars[52] = (char) (messageChars[4] ^ 6);
            messageChars[34] = (char) (messageChars[42] ^ 4);
            messageChars[45] = (char) (messageChars[10] ^ 0x41);
            messageChars[26] = (char) (messageChars[14] ^ 0x45);
            messageChars[35] = (char) (messageChars[10] ^ 6);
            messageChars[28] = (char) (messageChars[3] ^ 0x47);
            messageChars[7] = (char) (messageChars[4] ^ 0x15);
            messageChars[11] = (char) (messageChars[28] ^ 0x4d);
            messageChars[21] = (char) (messageChars[41] ^ 0x47);
            messageChars[40] = (char) (messageChars[15] ^ 0x27);
            messageChars[6] = (char) (messageChars[24] ^ 0x61);
            messageChars[12] = (char) (messageChars[16] ^ 4);
            messageChars[22] = (char) (messageChars[5] ^ 0);
            messageChars[9] = (char) (messageChars[49] ^ 0x3a);
            messageChars[29] = (char) (messageChars[5] ^ 0x53);
            // After logging, the method returns early without attempting the lookup.
            HMSLog.e(tag, new String(messageChars).intern());
            return emptyLabel;
        }
        // getApplicationInfo throws PackageManager.NameNotFoundException, a subclass of
        // AndroidException, when the package is not installed. For example, passing a package name
        // that is not on the device lands in the catch and yields the empty string.
        try {
            // A null or empty packageName falls back to the context's own package. The label lookup
            // itself does not depend on GET_META_DATA.
            CharSequence applicationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName, PackageManager.GET_META_DATA));
            // getApplicationLabel can fall back to the package name when the app has no label. The
            // null check only guards against a null CharSequence.
            return applicationLabel != null ? applicationLabel.toString() : emptyLabel;
        } catch (AndroidException | RuntimeException e) {
            char[] messageChars = new char[38];
            messageChars[27] = (char) (0x28f1 ^ 0x2885);
            messageChars[5] = (char) (messageChars[27] ^ 0);
            messageChars[26] = (char) (messageChars[5] ^ 0x11);
            messageChars[6] = (char) (messageChars[27] ^ 0x35);
            messageChars[16] = (char) (messageChars[6] ^ 0x20);
            messageChars[19] = (char) (messageChars[27] ^ 0x11);
            messageChars[30] = (char) (messageChars[6] ^ 0x31);
            messageChars[12] = (char) (messageChars[16] ^ 4);
            messageChars[35] = (char) (messageChars[19] ^ 8);
            messageChars[24] = (char) (messageChars[6] ^ 0x61);
            messageChars[4] = (char) (messageChars[27] ^ 0x11);
            messageChars[34] = (char) (messageChars[16] ^ 0);
            messageChars[7] = (char) (messageChars[26] ^ 0x15);
            messageChars[14] = (char) (messageChars[34] ^ 0x41);
            messageChars[3] = (char) (messageChars[27] ^ 0x13);
            messageChars[33] = (char) (messageChars[24] ^ 0x4e);
            messageChars[32] = (char) (messageChars[34] ^ 0x41);
            messageChars[18] = (char) (messageChars[3] ^ 0xb);
            messageChars[9] = (char) (messageChars[32] ^ 0x6e);
            messageChars[23] = (char) (messageChars[5] ^ 0x1b);
            messageChars[36] = (char) (messageChars[19] ^ 0);
            messageChars[20] = (char) (messageChars[26] ^ 1);
            messageChars[21] = (char) (messageChars[26] ^ 0x45);
            messageChars[13] = (char) (messageChars[16] ^ 0x4d);
            messageChars[37] = (char) (messageChars[34] ^ 0x4f);
            messageChars[11] = (char) (messageChars[34] ^ 0xc);
            messageChars[0] = (char) (messageChars[14] ^ 0x69);
            messageChars[17] = (char) (messageChars[19] ^ 0xc);
            messageChars[31] = (char) (messageChars[13] ^ 0x5c);
            messageChars[15] = (char) (messageChars[11] ^ 0x2b);
            messageChars[10] = (char) (messageChars[0] ^ 0x28);
            messageChars[22] = (char) (messageChars[23] ^ 0x1b);
            messageChars[29] = (char) (messageChars[4] ^ 4);
            messageChars[2] = (char) (messageChars[21] ^ 0);
            messageChars[28] = (char) (messageChars[9] ^ 0x6e);
            messageChars[8] = (char) (messageChars[36] ^ 0x15);
            messageChars[1] = (char) (messageChars[8] ^ 0x1e);
            messageChars[25] = (char) (messageChars[5] ^ 0x13);
            // Only the fixed message is logged; the caught exception is not passed on, so its
            // details and stack trace do not reach the log.
            HMSLog.e(tag, new String(messageChars).intern());
            return emptyLabel;
        }
    }

    /**
     * Unlike getConfirmResId and getDialogBuilder, this method does not go through Checker and
     * does not seed ResourceLoaderUtil's context.
     */
    public static String getAppName(Activity activity) {
        // A null activity returns the empty string silently, without the log that getAppLabel
        // writes for a null context. Otherwise the activity's own package is looked up. Because
        // getAppLabel falls back to context.getPackageName() for an empty name, both paths resolve
        // the same package.
        return activity == null ? new String(new char[0]).intern() : getAppLabel(activity, activity.getPackageName());
    }
}

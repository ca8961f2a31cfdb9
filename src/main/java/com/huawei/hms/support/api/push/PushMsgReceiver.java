/*
 * Receives push broadcasts and decides whether each one is handed to
 * PushIntentDispatcher.handleIntent. onReceive logs the action and package name, then reads a
 * string extra so that a bundle that cannot be read is caught and the broadcast dropped before any
 * further work. It then stores the application context in ResourceLoaderUtil if none is set yet,
 * and matches the action against two names built at run time. A match sends the intent to
 * dispatchPushMessage, which checks the required extras and the notification setting before
 * dispatching. Every name, log tag and message is rebuilt from a char array on each call rather
 * than held in fields.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.push.NotificationUtils;
import com.huawei.hms.push.PushIntentDispatcher;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.ResourceLoaderUtil;

/**
 * Holds no fields, so every broadcast is handled independently apart from the context it may store
 * in ResourceLoaderUtil.
 */
public class PushMsgReceiver extends BroadcastReceiver {
    // Strings in this class are assembled at runtime from XOR-encoded characters.
    private static void dispatchPushMessage(Context context, Intent intent) {
        // Each slot is derived from a slot filled on an earlier line, so the order of these
        // assignments matters: moving one above its source would read an unfilled slot, which
        // holds the char value zero.
        char[] messageKeyChars = new char[13];
        messageKeyChars[0] = (char) (0xffffacd8 ^ 0xffffacab);
        messageKeyChars[9] = (char) (messageKeyChars[0] ^ 0x1a);
        messageKeyChars[8] = (char) (messageKeyChars[9] ^ 0x36);
        messageKeyChars[2] = (char) (messageKeyChars[0] ^ 0x1f);
        messageKeyChars[1] = (char) (messageKeyChars[2] ^ 9);
        messageKeyChars[6] = (char) (messageKeyChars[0] ^ 0x1c);
        messageKeyChars[3] = (char) (messageKeyChars[6] ^ 9);
        messageKeyChars[4] = (char) (messageKeyChars[0] ^ 0);
        messageKeyChars[12] = (char) (messageKeyChars[9] ^ 6);
        messageKeyChars[5] = (char) (messageKeyChars[9] ^ 1);
        messageKeyChars[11] = (char) (messageKeyChars[5] ^ 0xe);
        messageKeyChars[10] = (char) (messageKeyChars[1] ^ 0xb);
        messageKeyChars[7] = (char) (messageKeyChars[1] ^ 0x12);
        // Only the presence of the key is tested here; its value is not read.
        if (intent.hasExtra(new String(messageKeyChars).intern())) {
            // With notifications enabled the intent is dispatched directly below; with them
            // disabled it must also pass the second extra check.
            if (!NotificationUtils.isNotificationEnabled(context)) {
                // The package name is reused as the start of the log message instead of being kept
                // for later use.
                String packageName = context.getPackageName();
                // Builds the suffix appended to the package name in the log line that records the
                // disabled-notification path.
                char[] logSuffixChars = new char[30];
                logSuffixChars[5] = (char) (0xffffc2ed ^ 0xffffc28f);
                logSuffixChars[28] = (char) (logSuffixChars[5] ^ 0xc);
                logSuffixChars[9] = (char) (logSuffixChars[28] ^ 0xa);
                logSuffixChars[27] = (char) (logSuffixChars[9] ^ 0xb);
                logSuffixChars[6] = (char) (logSuffixChars[27] ^ 3);
                logSuffixChars[8] = (char) (logSuffixChars[5] ^ 0x42);
                logSuffixChars[15] = (char) (logSuffixChars[9] ^ 0x1d);
                logSuffixChars[18] = (char) (logSuffixChars[9] ^ 0xb);
                logSuffixChars[26] = (char) (logSuffixChars[18] ^ 6);
                logSuffixChars[19] = (char) (logSuffixChars[5] ^ 0x16);
                logSuffixChars[16] = (char) (logSuffixChars[19] ^ 0x54);
                logSuffixChars[22] = (char) (logSuffixChars[16] ^ 0x49);
                logSuffixChars[4] = (char) (logSuffixChars[15] ^ 0x18);
                logSuffixChars[10] = (char) (logSuffixChars[4] ^ 8);
                logSuffixChars[13] = (char) (logSuffixChars[18] ^ 3);
                logSuffixChars[25] = (char) (logSuffixChars[13] ^ 0x18);
                logSuffixChars[7] = (char) (logSuffixChars[28] ^ 0xb);
                logSuffixChars[23] = (char) (logSuffixChars[8] ^ 0x43);
                logSuffixChars[1] = (char) (logSuffixChars[15] ^ 0x1d);
                logSuffixChars[0] = (char) (logSuffixChars[6] ^ 0x4c);
                logSuffixChars[17] = (char) (logSuffixChars[26] ^ 7);
                logSuffixChars[14] = (char) (logSuffixChars[23] ^ 2);
                logSuffixChars[2] = (char) (logSuffixChars[19] ^ 0x1d);
                logSuffixChars[11] = (char) (logSuffixChars[19] ^ 7);
                logSuffixChars[12] = (char) (logSuffixChars[19] ^ 4);
                logSuffixChars[24] = (char) (logSuffixChars[4] ^ 0);
                logSuffixChars[29] = (char) (logSuffixChars[15] ^ 0x57);
                logSuffixChars[20] = (char) (logSuffixChars[27] ^ 6);
                logSuffixChars[3] = (char) (logSuffixChars[16] ^ 0x53);
                logSuffixChars[21] = (char) (logSuffixChars[7] ^ 3);
                // The combined string replaces packageName, so from here on that variable holds
                // the log message, not the bare package name.
                packageName = new StringBuilder(packageName).append(new String(logSuffixChars).intern()).toString();
                // The tag for this log line is built separately from the tag used in onReceive.
                char[] logTagChars = new char[15];
                logTagChars[5] = (char) (0x630 ^ 0x643);
                logTagChars[12] = (char) (logTagChars[5] ^ 5);
                logTagChars[10] = (char) (logTagChars[5] ^ 0x16);
                logTagChars[11] = (char) (logTagChars[10] ^ 0xc);
                logTagChars[13] = (char) (logTagChars[11] ^ 0xc);
                logTagChars[6] = (char) (logTagChars[12] ^ 0x11);
                logTagChars[14] = (char) (logTagChars[12] ^ 4);
                logTagChars[8] = (char) (logTagChars[12] ^ 0x13);
                logTagChars[2] = (char) (logTagChars[11] ^ 0x1a);
                logTagChars[0] = (char) (logTagChars[13] ^ 0x35);
                logTagChars[9] = (char) (logTagChars[12] ^ 0x15);
                logTagChars[3] = (char) (logTagChars[12] ^ 0x1e);
                logTagChars[4] = (char) (logTagChars[11] ^ 0x24);
                logTagChars[7] = (char) (logTagChars[8] ^ 0x37);
                logTagChars[1] = (char) (logTagChars[5] ^ 6);
                // Logged before the second extra check, so it appears whether or not the intent is
                // then dispatched.
                HMSLog.i(new String(logTagChars).intern(), packageName);
                // Slot 9 takes slot 1 XOR 0, which copies that character unchanged; the same holds
                // for every "^ 0" step in this class.
                char[] fallbackKeyChars = new char[17];
                fallbackKeyChars[13] = (char) (0xffff8b8b ^ 0xffff8bff);
                fallbackKeyChars[3] = (char) (fallbackKeyChars[13] ^ 0x12);
                fallbackKeyChars[7] = (char) (fallbackKeyChars[13] ^ 3);
                fallbackKeyChars[1] = (char) (fallbackKeyChars[13] ^ 0x11);
                fallbackKeyChars[0] = (char) (fallbackKeyChars[13] ^ 7);
                fallbackKeyChars[5] = (char) (fallbackKeyChars[3] ^ 0xe);
                fallbackKeyChars[15] = (char) (fallbackKeyChars[0] ^ 0x1a);
                fallbackKeyChars[16] = (char) (fallbackKeyChars[13] ^ 0x10);
                fallbackKeyChars[8] = (char) (fallbackKeyChars[7] ^ 0x28);
                fallbackKeyChars[11] = (char) (fallbackKeyChars[15] ^ 0xc);
                fallbackKeyChars[12] = (char) (fallbackKeyChars[7] ^ 0x19);
                fallbackKeyChars[10] = (char) (fallbackKeyChars[13] ^ 2);
                fallbackKeyChars[9] = (char) (fallbackKeyChars[1] ^ 0);
                fallbackKeyChars[6] = (char) (fallbackKeyChars[7] ^ 0x18);
                fallbackKeyChars[14] = (char) (fallbackKeyChars[5] ^ 0x37);
                fallbackKeyChars[4] = (char) (fallbackKeyChars[12] ^ 0x1d);
                fallbackKeyChars[2] = (char) (fallbackKeyChars[0] ^ 0x1f);
                // Only an intent that carries this second extra is still dispatched while
                // notifications are disabled.
                if (intent.hasExtra(new String(fallbackKeyChars).intern())) {
                    PushIntentDispatcher.handleIntent(context, intent);
                    return;
                }
                // Without the second extra the broadcast is dropped, and this path writes no
                // separate log line.
                return;
            }
            // Normal path: the first extra is present and notifications are enabled.
            PushIntentDispatcher.handleIntent(context, intent);
        }
    }

    /**
     * Entry point for the broadcast. Order matters: log, check the extras can be read, store the
     * context, then route by action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent ends handling at once, before anything is logged.
        if (intent == null || context == null) {
            return;
        }
        // Builds the text that starts the receipt log line; the action and package name are
        // appended after it.
        char[] prefixChars = new char[39];
        prefixChars[24] = (char) (0x2f4b ^ 0x2f2e);
        prefixChars[6] = (char) (prefixChars[24] ^ 0);
        prefixChars[16] = (char) (prefixChars[24] ^ 4);
        prefixChars[36] = (char) (prefixChars[6] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[16] ^ 3);
        prefixChars[15] = (char) (prefixChars[13] ^ 0xd);
        prefixChars[35] = (char) (prefixChars[6] ^ 0);
        prefixChars[32] = (char) (prefixChars[15] ^ 0x26);
        prefixChars[19] = (char) (prefixChars[16] ^ 0);
        prefixChars[25] = (char) (prefixChars[35] ^ 0x16);
        prefixChars[30] = (char) (prefixChars[15] ^ 0x43);
        prefixChars[28] = (char) (prefixChars[32] ^ 0x2e);
        prefixChars[7] = (char) (prefixChars[35] ^ 6);
        prefixChars[11] = (char) (prefixChars[19] ^ 4);
        prefixChars[31] = (char) (prefixChars[15] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[16] ^ 0x41);
        prefixChars[8] = (char) (prefixChars[25] ^ 0x16);
        prefixChars[27] = (char) (prefixChars[25] ^ 0x12);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x43);
        prefixChars[18] = (char) (prefixChars[30] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[10] = (char) (prefixChars[2] ^ 5);
        prefixChars[3] = (char) (prefixChars[31] ^ 0x48);
        prefixChars[9] = (char) (prefixChars[10] ^ 0x1f);
        prefixChars[37] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[34] = (char) (prefixChars[19] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[32] ^ 0x39);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x45);
        prefixChars[21] = (char) (prefixChars[13] ^ 0x16);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x14);
        prefixChars[26] = (char) (prefixChars[15] ^ 0x1c);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x10);
        prefixChars[38] = (char) (prefixChars[24] ^ 0x5f);
        prefixChars[29] = (char) (prefixChars[1] ^ 0x10);
        prefixChars[5] = (char) (prefixChars[21] ^ 6);
        prefixChars[17] = (char) (prefixChars[38] ^ 0x5e);
        prefixChars[20] = (char) (prefixChars[29] ^ 0x16);
        prefixChars[33] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[23] = (char) (prefixChars[1] ^ 0x18);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix);
        // getAction() may return null; StringBuilder.append then adds the text "null" instead of
        // throwing, so logging still works for an intent with no action.
        builder.append(intent.getAction());
        // Separator placed between the action and the package name in the receipt log line.
        char[] separatorChars = new char[9];
        separatorChars[5] = (char) (0x67c4 ^ 0x67a5);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x41);
        separatorChars[2] = (char) (separatorChars[5] ^ 0xa);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1b);
        separatorChars[4] = (char) (separatorChars[5] ^ 0x2f);
        separatorChars[3] = (char) (separatorChars[5] ^ 6);
        separatorChars[7] = (char) (separatorChars[0] ^ 0x45);
        separatorChars[6] = (char) (separatorChars[2] ^ 6);
        separatorChars[8] = (char) (separatorChars[7] ^ 0x5f);
        builder.append(new String(separatorChars).intern());
        builder.append(context.getPackageName());
        String message = builder.toString();
        // The tag built here is used by all three log calls below in onReceive: the receipt line,
        // the error line and the final line for an action that is not handled.
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffae46 ^ 0xffffae0b);
        tagChars[1] = (char) (tagChars[4] ^ 0x38);
        tagChars[11] = (char) (tagChars[4] ^ 0x24);
        tagChars[10] = (char) (tagChars[11] ^ 0xc);
        tagChars[12] = (char) (tagChars[10] ^ 0x13);
        tagChars[6] = (char) (tagChars[12] ^ 0x11);
        tagChars[13] = (char) (tagChars[12] ^ 0x13);
        tagChars[0] = (char) (tagChars[1] ^ 0x25);
        tagChars[3] = (char) (tagChars[4] ^ 0x25);
        tagChars[14] = (char) (tagChars[10] ^ 0x17);
        tagChars[7] = (char) (tagChars[13] ^ 0x37);
        tagChars[5] = (char) (tagChars[11] ^ 0x1a);
        tagChars[8] = (char) (tagChars[4] ^ 0x28);
        tagChars[9] = (char) (tagChars[11] ^ 0xa);
        tagChars[2] = (char) (tagChars[3] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // Written for every broadcast that passes the null check, even those later dropped.
        HMSLog.i(tag, message);
        // The result of getStringExtra is discarded; the call is there only to surface an
        // exception from reading the extras.
        try {
            // Reading an extra unparcels the bundle, so a malformed intent fails here.
            char[] extraNameChars = new char[10];
            extraNameChars[6] = (char) (0xffffbdec ^ 0xffffbd98);
            extraNameChars[5] = (char) (extraNameChars[6] ^ 0x1a);
            extraNameChars[0] = (char) (extraNameChars[6] ^ 0x20);
            extraNameChars[9] = (char) (extraNameChars[5] ^ 0x1a);
            extraNameChars[1] = (char) (extraNameChars[6] ^ 0x11);
            extraNameChars[7] = (char) (extraNameChars[6] ^ 0x11);
            extraNameChars[2] = (char) (extraNameChars[5] ^ 0x1d);
            extraNameChars[4] = (char) (extraNameChars[2] ^ 0x3a);
            extraNameChars[3] = (char) (extraNameChars[2] ^ 7);
            extraNameChars[8] = (char) (extraNameChars[5] ^ 0);
            intent.getStringExtra(new String(extraNameChars).intern());
        } catch (Exception e) {
            // Built only on the failure path, as the error text logged under the shared tag.
            char[] errorChars = new char[21];
            errorChars[5] = (char) (0x10c5 ^ 0x10b1);
            errorChars[6] = (char) (errorChars[5] ^ 0x54);
            errorChars[1] = (char) (errorChars[5] ^ 0x1a);
            errorChars[0] = (char) (errorChars[5] ^ 0x1d);
            errorChars[19] = (char) (errorChars[1] ^ 1);
            errorChars[20] = (char) (errorChars[1] ^ 0x1c);
            errorChars[10] = (char) (errorChars[19] ^ 0x4f);
            errorChars[18] = (char) (errorChars[5] ^ 6);
            errorChars[3] = (char) (errorChars[20] ^ 0x17);
            errorChars[2] = (char) (errorChars[5] ^ 0);
            errorChars[16] = (char) (errorChars[20] ^ 0x17);
            errorChars[11] = (char) (errorChars[0] ^ 0x1a);
            errorChars[9] = (char) (errorChars[10] ^ 0x53);
            errorChars[12] = (char) (errorChars[1] ^ 1);
            errorChars[13] = (char) (errorChars[5] ^ 0x19);
            errorChars[4] = (char) (errorChars[1] ^ 0);
            errorChars[8] = (char) (errorChars[0] ^ 8);
            errorChars[17] = (char) (errorChars[6] ^ 0x52);
            errorChars[7] = (char) (errorChars[3] ^ 0xd);
            errorChars[15] = (char) (errorChars[7] ^ 0x48);
            errorChars[14] = (char) (errorChars[9] ^ 0x16);
            // Only the fixed message is logged; the caught exception is neither logged nor
            // rethrown.
            HMSLog.e(tag, new String(errorChars).intern());
            // Returning here keeps an intent whose extras cannot be read from reaching
            // ResourceLoaderUtil or the dispatcher.
            return;
        }
        // Read again rather than reused from the log line; a null action fails both matches below
        // and ends at the final log.
        String action = intent.getAction();
        // The application context, not the receiver's context, is stored, and only if nothing is
        // set yet, so an earlier value is kept.
        if (ResourceLoaderUtil.getmContext() == null) {
            ResourceLoaderUtil.setmContext(context.getApplicationContext());
        }
        // The int argument is folded into the first character the helper computes; every other
        // character is derived from it, so changing this expression changes the whole name.
        char[] actionChars = decodeActionName(2077105991 - 1509569052 + 45);
        // Calling equals on the built string instead of on action means a null action yields false
        // instead of a NullPointerException.
        if (new String(actionChars).intern().equals(action)) {
            dispatchPushMessage(context, intent);
            return;
        }
        // The second action is only handled on EMUI SDK versions below 10.
        char[] altActionChars = decodeAltActionName((0x6b4b54e6 ^ 0x57c162d0) + 79);
        // Both conditions must hold: a matching action on EMUI SDK 10 or later is not dispatched
        // and falls through to the final log.
        if (new String(altActionChars).intern().equals(action) && HwBuildEx.VERSION.EMUI_SDK_INT < 10) {
            dispatchPushMessage(context, intent);
            return;
        }
        // Built only when neither action matched or the version check failed, as the message for
        // an ignored broadcast.
        char[] ignoredChars = new char[28];
        ignoredChars[19] = (char) (0xffffa901 ^ 0xffffa962);
        ignoredChars[12] = (char) (ignoredChars[19] ^ 0x17);
        ignoredChars[16] = (char) (ignoredChars[12] ^ 0x54);
        ignoredChars[15] = (char) (ignoredChars[19] ^ 6);
        ignoredChars[4] = (char) (ignoredChars[19] ^ 2);
        ignoredChars[11] = (char) (ignoredChars[15] ^ 0x42);
        ignoredChars[27] = (char) (ignoredChars[15] ^ 0x4b);
        ignoredChars[6] = (char) (ignoredChars[19] ^ 6);
        ignoredChars[18] = (char) (ignoredChars[19] ^ 6);
        ignoredChars[25] = (char) (ignoredChars[4] ^ 4);
        ignoredChars[13] = (char) (ignoredChars[6] ^ 0x45);
        ignoredChars[22] = (char) (ignoredChars[25] ^ 0xb);
        ignoredChars[14] = (char) (ignoredChars[22] ^ 0xc);
        ignoredChars[2] = (char) (ignoredChars[11] ^ 0x54);
        ignoredChars[7] = (char) (ignoredChars[19] ^ 0x43);
        ignoredChars[8] = (char) (ignoredChars[12] ^ 0x17);
        ignoredChars[23] = (char) (ignoredChars[25] ^ 0xc);
        ignoredChars[10] = (char) (ignoredChars[14] ^ 0xc);
        ignoredChars[1] = (char) (ignoredChars[22] ^ 0xb);
        ignoredChars[21] = (char) (ignoredChars[23] ^ 0xe);
        ignoredChars[5] = (char) (ignoredChars[10] ^ 9);
        ignoredChars[20] = (char) (ignoredChars[11] ^ 0x48);
        ignoredChars[3] = (char) (ignoredChars[19] ^ 0x10);
        ignoredChars[17] = (char) (ignoredChars[12] ^ 6);
        ignoredChars[9] = (char) (ignoredChars[11] ^ 0x46);
        ignoredChars[26] = (char) (ignoredChars[12] ^ 0x10);
        ignoredChars[24] = (char) (ignoredChars[27] ^ 0x5d);
        ignoredChars[0] = (char) (ignoredChars[19] ^ 0xe);
        // Last step for an unhandled broadcast; nothing is dispatched and the method simply ends.
        HMSLog.i(tag, new String(ignoredChars).intern());
    }

    /**
     * Returns a new 42-character array on each call. The parameter is XORed into slot 22, and all
     * other slots derive from slot 22 in a chain, so the caller's argument determines every
     * character.
     */
    private char[] decodeActionName(int i) {
        char[] cs = new char[42];
        // Slot 22 is filled first because every later line depends on it directly or through
        // another slot.
        cs[22] = (char) (0xffffed37 ^ i);
        cs[29] = (char) (cs[22] ^ 0x30);
        cs[32] = (char) (cs[22] ^ 0x23);
        cs[21] = (char) (cs[32] ^ 0x25);
        cs[3] = (char) (cs[32] ^ 0x62);
        cs[39] = (char) (cs[21] ^ 0x20);
        cs[27] = (char) (cs[39] ^ 0x1a);
        cs[14] = (char) (cs[21] ^ 0xc);
        cs[0] = (char) (cs[14] ^ 6);
        cs[4] = (char) (cs[32] ^ 0x24);
        cs[1] = (char) (cs[32] ^ 0x23);
        cs[35] = (char) (cs[29] ^ 0);
        cs[30] = (char) (cs[4] ^ 0x2c);
        cs[13] = (char) (cs[4] ^ 0x1c);
        cs[24] = (char) (cs[39] ^ 0x67);
        cs[15] = (char) (cs[13] ^ 0x1a);
        cs[10] = (char) (cs[29] ^ 0x71);
        cs[8] = (char) (cs[35] ^ 0x3a);
        cs[17] = (char) (cs[0] ^ 0x4d);
        cs[5] = (char) (cs[14] ^ 0x10);
        cs[31] = (char) (cs[39] ^ 0xc);
        cs[9] = (char) (cs[29] ^ 0x36);
        cs[37] = (char) (cs[21] ^ 0x26);
        cs[23] = (char) (cs[17] ^ 0x40);
        cs[7] = (char) (cs[32] ^ 0x3b);
        cs[19] = (char) (cs[30] ^ 0x27);
        cs[36] = (char) (cs[17] ^ 0x60);
        cs[38] = (char) (cs[3] ^ 0x7a);
        cs[28] = (char) (cs[36] ^ 6);
        cs[11] = (char) (cs[35] ^ 0x36);
        cs[16] = (char) (cs[4] ^ 0x1c);
        cs[6] = (char) (cs[13] ^ 0x15);
        cs[25] = (char) (cs[31] ^ 0x15);
        cs[33] = (char) (cs[6] ^ 0x20);
        cs[20] = (char) (cs[1] ^ 0x1b);
        cs[41] = (char) (cs[23] ^ 0x37);
        cs[26] = (char) (cs[15] ^ 0x3b);
        cs[34] = (char) (cs[15] ^ 0x37);
        cs[18] = (char) (cs[31] ^ 0x24);
        cs[40] = (char) (cs[19] ^ 0x25);
        cs[2] = (char) (cs[6] ^ 0xc);
        // Slot 12 is a copy of slot 15, the last dependent filled; after this line every slot has
        // been assigned.
        cs[12] = (char) (cs[15] ^ 0);
        return cs;
    }

    /**
     * Works like decodeActionName but returns 29 characters seeded through slot 7; onReceive
     * accepts a match on this name only below EMUI SDK 10.
     */
    private char[] decodeAltActionName(int i) {
        char[] cs = new char[29];
        // Slot 7 must be filled first because every other slot is derived from it, directly or
        // through a chain.
        cs[7] = (char) (0x36f2 ^ i);
        cs[13] = (char) (cs[7] ^ 3);
        cs[3] = (char) (cs[13] ^ 0x5a);
        cs[9] = (char) (cs[3] ^ 0x47);
        cs[19] = (char) (cs[13] ^ 0x17);
        cs[18] = (char) (cs[7] ^ 0x16);
        cs[5] = (char) (cs[7] ^ 2);
        cs[1] = (char) (cs[19] ^ 0xc);
        cs[12] = (char) (cs[18] ^ 0xf);
        cs[26] = (char) (cs[13] ^ 0x21);
        cs[25] = (char) (cs[18] ^ 0x31);
        cs[8] = (char) (cs[9] ^ 0xc);
        cs[6] = (char) (cs[19] ^ 2);
        cs[2] = (char) (cs[19] ^ 0xe);
        cs[10] = (char) (cs[8] ^ 0x4b);
        cs[16] = (char) (cs[3] ^ 0x5a);
        cs[24] = (char) (cs[9] ^ 0x47);
        cs[28] = (char) (cs[2] ^ 0x25);
        cs[0] = (char) (cs[26] ^ 0x36);
        cs[22] = (char) (cs[19] ^ 0xc);
        cs[27] = (char) (cs[25] ^ 3);
        cs[23] = (char) (cs[16] ^ 0x1a);
        cs[11] = (char) (cs[24] ^ 0x47);
        cs[4] = (char) (cs[5] ^ 0x1d);
        cs[15] = (char) (cs[19] ^ 0xd);
        cs[17] = (char) (cs[13] ^ 0x5a);
        cs[14] = (char) (cs[3] ^ 0x4b);
        cs[20] = (char) (cs[5] ^ 1);
        cs[21] = (char) (cs[9] ^ 0);
        return cs;
    }
}

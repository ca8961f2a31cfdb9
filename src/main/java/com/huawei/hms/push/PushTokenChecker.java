/*
 * Decides what state the push token is in and, when no token is stored locally, starts automatic
 * initialization if that is allowed. The single static method reads the local token through
 * BaseUtils, and any non-empty value returns TOKEN_PRESENT at once. Otherwise it checks
 * AutoInitHelper, logs, and either calls doAutoInit and returns AUTO_INIT_STARTED or returns
 * AUTO_INIT_DISABLED. Nothing is cached between calls, so each call reads the token and the flag
 * again.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.aaid.init.AutoInitHelper;
import com.huawei.hms.aaid.utils.BaseUtils;
import com.huawei.hms.support.log.HMSLog;

import solretia.StatusProvider;

public class PushTokenChecker {
    /**
     * Keeps no state. The three StatusProvider values correspond one-to-one to the three return
     * paths.
     */
    public static StatusProvider getTokenState(Context context) {
        boolean isAutoInitEnabled;
        // TextUtils.isEmpty is true for both null and an empty string, so either one counts as no
        // token. The second argument to getLocalToken is passed as null.
        if (TextUtils.isEmpty(BaseUtils.getLocalToken(context, null))) {
            // No local token: start auto init if it is enabled
            isAutoInitEnabled = AutoInitHelper.isAutoInitEnabled(context);
            // The tag is built once here and shared by both log calls in this branch. Index 7 is
            // the seed, and each other entry is XORed from one set earlier.
            char[] tagChars = new char[9];
            tagChars[7] = (char) (0x2278 ^ 0x2211);
            tagChars[8] = (char) (tagChars[7] ^ 5);
            tagChars[1] = (char) (tagChars[8] ^ 3);
            tagChars[0] = (char) (tagChars[1] ^ 0x3b);
            tagChars[4] = (char) (tagChars[0] ^ 0x3a);
            tagChars[2] = (char) (tagChars[0] ^ 0x3f);
            tagChars[5] = (char) (tagChars[2] ^ 0x3e);
            tagChars[6] = (char) (tagChars[0] ^ 0x20);
            tagChars[3] = (char) (tagChars[6] ^ 0x11);
            String tag = new String(tagChars).intern();
            if (isAutoInitEnabled) {
                // Message for the auto-init-started case. It is derived by XOR starting from index
                // 5, so the entries must be assigned in this order.
                char[] messageChars = new char[30];
                messageChars[5] = (char) (0xffffd17a ^ 0xffffd15a);
                messageChars[15] = (char) (messageChars[5] ^ 0xc);
                messageChars[12] = (char) (messageChars[15] ^ 0x45);
                messageChars[6] = (char) (messageChars[12] ^ 7);
                messageChars[23] = (char) (messageChars[5] ^ 0x54);
                messageChars[21] = (char) (messageChars[15] ^ 0x4d);
                messageChars[20] = (char) (messageChars[6] ^ 0x4e);
                messageChars[13] = (char) (messageChars[15] ^ 0x5f);
                messageChars[3] = (char) (messageChars[12] ^ 0xc);
                messageChars[24] = (char) (messageChars[12] ^ 6);
                messageChars[18] = (char) (messageChars[3] ^ 0x17);
                messageChars[9] = (char) (messageChars[5] ^ 0);
                messageChars[1] = (char) (messageChars[3] ^ 0xa);
                messageChars[7] = (char) (messageChars[3] ^ 0xa);
                messageChars[19] = (char) (messageChars[13] ^ 0xa);
                messageChars[8] = (char) (messageChars[19] ^ 0xd);
                messageChars[16] = (char) (messageChars[23] ^ 0x54);
                messageChars[14] = (char) (messageChars[21] ^ 0x15);
                messageChars[22] = (char) (messageChars[9] ^ 0x55);
                messageChars[10] = (char) (messageChars[6] ^ 0xb);
                messageChars[0] = (char) (messageChars[23] ^ 0x20);
                messageChars[2] = (char) (messageChars[18] ^ 0x19);
                messageChars[29] = (char) (messageChars[0] ^ 0x20);
                messageChars[27] = (char) (messageChars[0] ^ 0x3a);
                messageChars[25] = (char) (messageChars[8] ^ 0x54);
                messageChars[26] = (char) (messageChars[14] ^ 0x1d);
                messageChars[17] = (char) (messageChars[8] ^ 0);
                messageChars[4] = (char) (messageChars[0] ^ 0x3a);
                messageChars[28] = (char) (messageChars[8] ^ 0x1d);
                messageChars[11] = (char) (messageChars[22] ^ 0xd);
                HMSLog.e(tag, new String(messageChars).intern());
                // Auto init is started before the status is returned. This method does not read
                // the token again afterward, so AUTO_INIT_STARTED says only that init was
                // requested.
                AutoInitHelper.doAutoInit(context);
                return StatusProvider.AUTO_INIT_STARTED;
            }
            // Reached only when there is no local token and auto init is off; nothing is started
            // on this path.
            char[] messageChars = new char[15];
            messageChars[10] = (char) (0x224a ^ 0x222f);
            messageChars[7] = (char) (messageChars[10] ^ 0xa);
            messageChars[11] = (char) (messageChars[10] ^ 0x1d);
            messageChars[13] = (char) (messageChars[10] ^ 0x16);
            messageChars[14] = (char) (messageChars[11] ^ 0xc);
            messageChars[4] = (char) (messageChars[7] ^ 1);
            messageChars[9] = (char) (messageChars[4] ^ 0x4e);
            messageChars[1] = (char) (messageChars[13] ^ 0x1c);
            messageChars[2] = (char) (messageChars[11] ^ 0x13);
            messageChars[3] = (char) (messageChars[13] ^ 0x16);
            messageChars[6] = (char) (messageChars[10] ^ 0xb);
            messageChars[12] = (char) (messageChars[10] ^ 0xc);
            messageChars[0] = (char) (messageChars[12] ^ 0x3d);
            messageChars[8] = (char) (messageChars[0] ^ 0x20);
            messageChars[5] = (char) (messageChars[7] ^ 0x4f);
            HMSLog.e(tag, new String(messageChars).intern());
            return StatusProvider.AUTO_INIT_DISABLED;
        }
        return StatusProvider.TOKEN_PRESENT; // Local token exists
    }
}

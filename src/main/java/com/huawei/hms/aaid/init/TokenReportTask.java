/*
 * Fetches this app's token through HmsInstanceId and, only when the app's manifest metadata holds
 * a particular key, sends the token and a status code to the app's own package through m.a. run
 * holds all the logic, and the two private helpers only assemble char arrays that run turns into
 * the metadata key and the intent action. The status code starts from StatusProvider and is
 * replaced by the exception's code when the token request fails with ApiException. An empty token
 * ends the task quietly, and any other unexpected exception is logged and nothing is sent.
 */
package com.huawei.hms.aaid.init;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.opendevice.m;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.Util;

import solretia.StatusProvider;

/**
 * Requests the token and, when the application's metadata asks for it,
 * delivers it together with the status code to the application's own package.
 */
public class TokenReportTask implements Runnable {
    /**
     * Set once by the constructor and used for the app id, the token request, the package manager
     * lookup and as the intent's target package.
     */
    private Context context;

    /**
     * Package-private, so instances are created only from within com.huawei.hms.aaid.init.
     */
    TokenReportTask(Context context) {
        this.context = context;
    }

    /**
     * Runs the whole report: reads the status code, requests the token, checks the metadata key
     * and, if it is present, builds and sends the intent. Every other outcome ends in a log line.
     */
    @Override
    public void run() {
        // Every literal in this class is assembled at run time by XOR steps over a char array.
        // Each assignment reads only entries already set, so the order of the lines is
        // significant: moving one above the entry it reads would make it read a zero char. This
        // message is logged when no report is sent, at both the normal fallback and the
        // NameNotFoundException branch.
        char[] fallbackChars = new char[23];
        fallbackChars[16] = (char) (0xfffffc47 ^ 0xfffffc67);
        fallbackChars[20] = (char) (fallbackChars[16] ^ 0x53);
        fallbackChars[14] = (char) (fallbackChars[16] ^ 0x4f);
        fallbackChars[21] = (char) (fallbackChars[16] ^ 0x54);
        fallbackChars[7] = (char) (fallbackChars[16] ^ 0x54);
        fallbackChars[22] = (char) (fallbackChars[20] ^ 0);
        fallbackChars[15] = (char) (fallbackChars[16] ^ 0x54);
        fallbackChars[8] = (char) (fallbackChars[22] ^ 0x53);
        fallbackChars[18] = (char) (fallbackChars[15] ^ 0xc);
        fallbackChars[1] = (char) (fallbackChars[15] ^ 1);
        fallbackChars[2] = (char) (fallbackChars[18] ^ 0xb);
        fallbackChars[4] = (char) (fallbackChars[7] ^ 0x54);
        fallbackChars[17] = (char) (fallbackChars[20] ^ 0x16);
        fallbackChars[19] = (char) (fallbackChars[18] ^ 0x11);
        fallbackChars[0] = (char) (fallbackChars[2] ^ 3);
        fallbackChars[6] = (char) (fallbackChars[1] ^ 0x1c);
        fallbackChars[12] = (char) (fallbackChars[4] ^ 0);
        fallbackChars[13] = (char) (fallbackChars[12] ^ 0x4e);
        fallbackChars[5] = (char) (fallbackChars[13] ^ 5);
        fallbackChars[3] = (char) (fallbackChars[12] ^ 0x48);
        fallbackChars[11] = (char) (fallbackChars[7] ^ 0x1f);
        fallbackChars[10] = (char) (fallbackChars[8] ^ 0x44);
        fallbackChars[9] = (char) (fallbackChars[5] ^ 0x18);
        String fallbackMessage = new String(fallbackChars).intern();
        // The log tag is built before the try block so that the outer catch can use it too; every
        // log call in run uses this same tag.
        char[] tagChars = new char[8];
        tagChars[6] = (char) (0x6a00 ^ 0x6a69);
        tagChars[5] = (char) (tagChars[6] ^ 7);
        tagChars[0] = (char) (tagChars[6] ^ 0x28);
        tagChars[3] = (char) (tagChars[0] ^ 0x2e);
        tagChars[1] = (char) (tagChars[3] ^ 0x1a);
        tagChars[2] = (char) (tagChars[1] ^ 1);
        tagChars[7] = (char) (tagChars[3] ^ 0x1b);
        tagChars[4] = (char) (tagChars[5] ^ 0x27);
        String tag = new String(tagChars).intern();
        try {
            // The default status code that is reported when the token request succeeds. The
            // ApiException branch replaces it with the failure's own code.
            int statusCode = StatusProvider.INSTANCE.currentCode();
            // Stays null if getToken throws ApiException. In that case the null is still placed in
            // the bundle, so receivers must tolerate a missing token value.
            String token = null;
            try {
                // An exception other than ApiException skips the ApiException handler and goes to
                // the outer catch, so no intent is sent in that case.
                token = HmsInstanceId.getInstance(this.context).getToken(Util.getAppId(this.context), null);
                // The success line is logged whenever getToken returns normally, even if the token
                // is empty and the task then returns.
                char[] successChars = new char[17];
                successChars[16] = (char) (0x6fd1 ^ 0x6fb5);
                successChars[10] = (char) (successChars[16] ^ 0x17);
                successChars[11] = (char) (successChars[10] ^ 6);
                successChars[6] = (char) (successChars[11] ^ 0x1b);
                successChars[5] = (char) (successChars[6] ^ 7);
                successChars[13] = (char) (successChars[5] ^ 0xa);
                successChars[12] = (char) (successChars[10] ^ 0x10);
                successChars[7] = (char) (successChars[12] ^ 0xa);
                successChars[4] = (char) (successChars[16] ^ 0x44);
                successChars[2] = (char) (successChars[11] ^ 6);
                successChars[8] = (char) (successChars[10] ^ 7);
                successChars[0] = (char) (successChars[4] ^ 0x70);
                successChars[14] = (char) (successChars[8] ^ 0x11);
                successChars[15] = (char) (successChars[12] ^ 6);
                successChars[1] = (char) (successChars[15] ^ 0x10);
                successChars[3] = (char) (successChars[5] ^ 1);
                successChars[9] = (char) (successChars[10] ^ 0x53);
                HMSLog.i(tag, new String(successChars).intern());
                // An empty or null token from a successful call ends the task with no intent and
                // no fallback log. A failed call instead carries on and reports its status code.
                if (TextUtils.isEmpty(token)) {
                    return;
                }
            } catch (ApiException e) {
                // For example, if getToken throws ApiException, the int put into the bundle below
                // is e.getStatusCode(), not the value from StatusProvider.
                statusCode = e.getStatusCode();
                char[] failureChars = new char[20];
                failureChars[12] = (char) (0xffff9b13 ^ 0xffff9b67);
                failureChars[7] = (char) (failureChars[12] ^ 0x1c);
                failureChars[9] = (char) (failureChars[12] ^ 0x1d);
                failureChars[2] = (char) (failureChars[7] ^ 0x1f);
                failureChars[5] = (char) (failureChars[7] ^ 0x1d);
                failureChars[0] = (char) (failureChars[5] ^ 0x1b);
                failureChars[14] = (char) (failureChars[2] ^ 0x11);
                failureChars[1] = (char) (failureChars[14] ^ 3);
                failureChars[16] = (char) (failureChars[2] ^ 0x1e);
                failureChars[11] = (char) (failureChars[1] ^ 0xc);
                failureChars[18] = (char) (failureChars[5] ^ 0x10);
                failureChars[6] = (char) (failureChars[7] ^ 0x1b);
                failureChars[3] = (char) (failureChars[7] ^ 0x48);
                failureChars[17] = (char) (failureChars[5] ^ 0x19);
                failureChars[15] = (char) (failureChars[2] ^ 0x16);
                failureChars[10] = (char) (failureChars[12] ^ 0x1a);
                failureChars[8] = (char) (failureChars[16] ^ 0x49);
                failureChars[19] = (char) (failureChars[0] ^ 0xa);
                failureChars[13] = (char) (failureChars[6] ^ 0x53);
                failureChars[4] = (char) (failureChars[19] ^ 0x34);
                HMSLog.e(tag, new String(failureChars).intern());
            }
            try {
                // Without GET_META_DATA, metaData comes back null and the task always takes the
                // fallback path.
                Bundle metaData = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // A null bundle means the app declared no metadata, so control falls through to
                // the fallback log.
                if (metaData != null) {
                    // Only the presence of a String value under the built key matters; the value
                    // itself is never read. Bundle.getString also returns null when the key maps
                    // to a non-String value, so that case takes the fallback path as well.
                    char[] keyChars = buildPrimaryChars((0x6577b085 ^ 0x1e3dc544) + 98);
                    if (metaData.getString(new String(keyChars).intern()) != null) {
                        // The action string for the outgoing intent comes from the second helper,
                        // whose seed is likewise a constant expression.
                        char[] actionChars = buildSecondaryChars(82 - 398821097 ^ 0xa79276e8);
                        String action = new String(actionChars).intern();
                        Intent intent = new Intent(action);
                        // Setting the package restricts delivery of the intent to components of
                        // this same app.
                        intent.setPackage(this.context.getPackageName());
                        Bundle bundle = new Bundle();
                        // The first bundle entry is a fixed key/value pair, both assembled here,
                        // and does not depend on the token or status.
                        char[] extraKeyChars = new char[12];
                        extraKeyChars[7] = (char) (0xfffffbd1 ^ 0xfffffb8e);
                        extraKeyChars[2] = (char) (extraKeyChars[7] ^ 0x2c);
                        extraKeyChars[4] = (char) (extraKeyChars[2] ^ 0x12);
                        extraKeyChars[9] = (char) (extraKeyChars[2] ^ 0xa);
                        extraKeyChars[8] = (char) (extraKeyChars[4] ^ 0x15);
                        extraKeyChars[5] = (char) (extraKeyChars[7] ^ 0x38);
                        extraKeyChars[1] = (char) (extraKeyChars[9] ^ 0x1c);
                        extraKeyChars[3] = (char) (extraKeyChars[8] ^ 7);
                        extraKeyChars[10] = (char) (extraKeyChars[4] ^ 0x11);
                        extraKeyChars[6] = (char) (extraKeyChars[8] ^ 0x11);
                        extraKeyChars[0] = (char) (extraKeyChars[8] ^ 0x19);
                        extraKeyChars[11] = (char) (extraKeyChars[6] ^ 0);
                        String extraKey = new String(extraKeyChars).intern();
                        char[] extraValueChars = new char[9];
                        extraValueChars[8] = (char) (0xffffe325 ^ 0xffffe34b);
                        extraValueChars[5] = (char) (extraValueChars[8] ^ 1);
                        extraValueChars[3] = (char) (extraValueChars[8] ^ 0x31);
                        extraValueChars[4] = (char) (extraValueChars[8] ^ 0x1a);
                        extraValueChars[0] = (char) (extraValueChars[4] ^ 0x1a);
                        extraValueChars[1] = (char) (extraValueChars[4] ^ 0x11);
                        extraValueChars[7] = (char) (extraValueChars[4] ^ 0x11);
                        extraValueChars[2] = (char) (extraValueChars[8] ^ 0x19);
                        extraValueChars[6] = (char) (extraValueChars[4] ^ 0x1f);
                        bundle.putString(extraKey, new String(extraValueChars).intern());
                        // The token is stored under its own key, and may be null as noted where it
                        // is declared.
                        char[] tokenKeyChars = new char[12];
                        tokenKeyChars[8] = (char) (0x171b ^ 0x1774);
                        tokenKeyChars[4] = (char) (tokenKeyChars[8] ^ 0xc);
                        tokenKeyChars[11] = (char) (tokenKeyChars[8] ^ 1);
                        tokenKeyChars[6] = (char) (tokenKeyChars[8] ^ 0x30);
                        tokenKeyChars[9] = (char) (tokenKeyChars[8] ^ 4);
                        tokenKeyChars[0] = (char) (tokenKeyChars[4] ^ 7);
                        tokenKeyChars[2] = (char) (tokenKeyChars[0] ^ 0x12);
                        tokenKeyChars[10] = (char) (tokenKeyChars[8] ^ 0xa);
                        tokenKeyChars[5] = (char) (tokenKeyChars[6] ^ 0x3a);
                        tokenKeyChars[1] = (char) (tokenKeyChars[0] ^ 1);
                        tokenKeyChars[7] = (char) (tokenKeyChars[11] ^ 0x1a);
                        tokenKeyChars[3] = (char) (tokenKeyChars[5] ^ 0xc);
                        bundle.putString(new String(tokenKeyChars).intern(), token);
                        // The status code is stored as an int, either the provider's value or the
                        // ApiException's code.
                        char[] codeKeyChars = new char[5];
                        codeKeyChars[2] = (char) (0x7f50 ^ 0x7f22);
                        codeKeyChars[4] = (char) (codeKeyChars[2] ^ 0);
                        codeKeyChars[1] = (char) (codeKeyChars[2] ^ 0);
                        codeKeyChars[0] = (char) (codeKeyChars[1] ^ 0x17);
                        codeKeyChars[3] = (char) (codeKeyChars[1] ^ 0x1d);
                        bundle.putInt(new String(codeKeyChars).intern(), statusCode);
                        // The context, the extras bundle and the addressed intent are handed to
                        // m.a. A false result is only logged as an error and is not retried.
                        if (!new m().a(this.context, bundle, intent)) {
                            char[] sendFailureChars = new char[20];
                            sendFailureChars[8] = (char) (0xfffff116 ^ 0xfffff164);
                            sendFailureChars[19] = (char) (sendFailureChars[8] ^ 0x16);
                            sendFailureChars[1] = (char) (sendFailureChars[8] ^ 6);
                            sendFailureChars[2] = (char) (sendFailureChars[19] ^ 5);
                            sendFailureChars[13] = (char) (sendFailureChars[19] ^ 0x44);
                            sendFailureChars[17] = (char) (sendFailureChars[19] ^ 8);
                            sendFailureChars[10] = (char) (sendFailureChars[8] ^ 0x1b);
                            sendFailureChars[0] = (char) (sendFailureChars[1] ^ 7);
                            sendFailureChars[11] = (char) (sendFailureChars[8] ^ 0x11);
                            sendFailureChars[5] = (char) (sendFailureChars[11] ^ 0x43);
                            sendFailureChars[16] = (char) (sendFailureChars[17] ^ 5);
                            sendFailureChars[4] = (char) (sendFailureChars[8] ^ 6);
                            sendFailureChars[12] = (char) (sendFailureChars[10] ^ 0xc);
                            sendFailureChars[18] = (char) (sendFailureChars[11] ^ 6);
                            sendFailureChars[14] = (char) (sendFailureChars[12] ^ 3);
                            sendFailureChars[6] = (char) (sendFailureChars[4] ^ 7);
                            sendFailureChars[9] = (char) (sendFailureChars[12] ^ 0x13);
                            sendFailureChars[15] = (char) (sendFailureChars[17] ^ 0xd);
                            sendFailureChars[7] = (char) (sendFailureChars[9] ^ 0x13);
                            sendFailureChars[3] = (char) (sendFailureChars[8] ^ 0);
                            HMSLog.e(tag, new String(sendFailureChars).intern());
                        }
                        // Returns whether or not the send succeeded, so the fallback message is
                        // logged only when the metadata key is absent.
                        return;
                    }
                }
                // Reached when metaData is null or the key has no String value.
                HMSLog.i(tag, fallbackMessage);
            } catch (PackageManager.NameNotFoundException e) {
                // Thrown if the package manager cannot resolve this app's own package name; this
                // case is treated the same as missing metadata.
                HMSLog.i(tag, fallbackMessage);
            }
        } catch (Exception e) {
            // The error message is logged together with the throwable, so its stack trace is kept
            // in the log.
            char[] errorChars = new char[16];
            errorChars[7] = (char) (0x321b ^ 0x3272);
            errorChars[1] = (char) (errorChars[7] ^ 0x1c);
            errorChars[11] = (char) (errorChars[7] ^ 8);
            errorChars[5] = (char) (errorChars[7] ^ 0);
            errorChars[6] = (char) (errorChars[11] ^ 0xf);
            errorChars[8] = (char) (errorChars[11] ^ 0x15);
            errorChars[3] = (char) (errorChars[11] ^ 9);
            errorChars[10] = (char) (errorChars[6] ^ 8);
            errorChars[15] = (char) (errorChars[3] ^ 0xc);
            errorChars[4] = (char) (errorChars[11] ^ 0x41);
            errorChars[9] = (char) (errorChars[11] ^ 0x41);
            errorChars[13] = (char) (errorChars[1] ^ 0x19);
            errorChars[0] = (char) (errorChars[8] ^ 0x24);
            errorChars[12] = (char) (errorChars[0] ^ 0x39);
            errorChars[2] = (char) (errorChars[10] ^ 0x15);
            errorChars[14] = (char) (errorChars[15] ^ 1);
            HMSLog.e(tag, new String(errorChars).intern(), e);
        }
    }

    /**
     * Returns a 39-char array in which every entry equals the seed XOR a fixed constant, because
     * entry 26 takes the seed and every other entry is derived from entries already set. The
     * caller must pass the exact seed expression, since any other seed changes every character of
     * the key.
     */
    private char[] buildPrimaryChars(int seed) {
        char[] chars = new char[39];
        // The char cast keeps only the low 16 bits of the XOR result, so higher bits of the seed
        // have no effect.
        chars[26] = (char) (0x764a ^ seed);
        chars[18] = (char) (chars[26] ^ 0xc);
        chars[7] = (char) (chars[18] ^ 0x12);
        chars[21] = (char) (chars[26] ^ 0x47);
        chars[30] = (char) (chars[26] ^ 7);
        chars[27] = (char) (chars[21] ^ 0x4d);
        chars[37] = (char) (chars[7] ^ 4);
        chars[22] = (char) (chars[26] ^ 0x1a);
        chars[0] = (char) (chars[27] ^ 0);
        chars[35] = (char) (chars[27] ^ 0x13);
        chars[11] = (char) (chars[27] ^ 0xb);
        chars[2] = (char) (chars[7] ^ 0x1a);
        chars[4] = (char) (chars[7] ^ 0x1f);
        chars[16] = (char) (chars[35] ^ 0x1c);
        chars[38] = (char) (chars[18] ^ 0xd);
        chars[14] = (char) (chars[4] ^ 0x46);
        chars[8] = (char) (chars[30] ^ 0xb);
        chars[24] = (char) (chars[8] ^ 0x17);
        chars[13] = (char) (chars[11] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[34] = (char) (chars[7] ^ 0x4d);
        chars[23] = (char) (chars[22] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 1);
        chars[5] = (char) (chars[3] ^ 0x5b);
        chars[15] = (char) (chars[0] ^ 0);
        chars[20] = (char) (chars[3] ^ 0x5a);
        chars[10] = (char) (chars[18] ^ 0x4b);
        chars[17] = (char) (chars[21] ^ 0x47);
        chars[1] = (char) (chars[8] ^ 0xa);
        chars[31] = (char) (chars[7] ^ 0x16);
        chars[32] = (char) (chars[8] ^ 8);
        chars[12] = (char) (chars[9] ^ 4);
        chars[33] = (char) (chars[15] ^ 6);
        chars[19] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[15] ^ 2);
        chars[36] = (char) (chars[26] ^ 0x1c);
        chars[29] = (char) (chars[26] ^ 0x47);
        chars[25] = (char) (chars[19] ^ 0x18);
        chars[28] = (char) (chars[4] ^ 0xd);
        return chars;
    }

    /**
     * Builds the 38-char action the same way, with entry 7 as the only entry that reads the seed.
     * All other entries chain from it in the order written.
     */
    private char[] buildSecondaryChars(int seed) {
        char[] chars = new char[38];
        // As in the first helper, the cast drops all but the low 16 bits of the seed XOR.
        chars[7] = (char) (0xff6 ^ seed);
        chars[31] = (char) (chars[7] ^ 0x30);
        chars[28] = (char) (chars[31] ^ 0);
        chars[34] = (char) (chars[7] ^ 0x21);
        chars[16] = (char) (chars[31] ^ 0x26);
        chars[30] = (char) (chars[7] ^ 0x39);
        chars[15] = (char) (chars[7] ^ 0x59);
        chars[24] = (char) (chars[30] ^ 0xb);
        chars[23] = (char) (chars[28] ^ 0xa);
        chars[8] = (char) (chars[34] ^ 0x33);
        chars[19] = (char) (chars[28] ^ 0x2e);
        chars[20] = (char) (chars[8] ^ 0xa);
        chars[21] = (char) (chars[19] ^ 7);
        chars[6] = (char) (chars[20] ^ 0xe);
        chars[14] = (char) (chars[19] ^ 1);
        chars[12] = (char) (chars[23] ^ 0x38);
        chars[13] = (char) (chars[16] ^ 0x12);
        chars[2] = (char) (chars[20] ^ 2);
        chars[1] = (char) (chars[7] ^ 0x18);
        chars[0] = (char) (chars[13] ^ 0x10);
        chars[5] = (char) (chars[1] ^ 0x1a);
        chars[29] = (char) (chars[19] ^ 0x20);
        chars[17] = (char) (chars[23] ^ 0x2e);
        chars[25] = (char) (chars[5] ^ 0x26);
        chars[22] = (char) (chars[14] ^ 0x46);
        chars[26] = (char) (chars[25] ^ 0);
        chars[33] = (char) (chars[23] ^ 8);
        chars[9] = (char) (chars[19] ^ 0);
        chars[35] = (char) (chars[15] ^ 0x6b);
        chars[11] = (char) (chars[30] ^ 0x3e);
        chars[4] = (char) (chars[31] ^ 0x2f);
        chars[32] = (char) (chars[31] ^ 0x18);
        chars[3] = (char) (chars[24] ^ 0x6b);
        chars[37] = (char) (chars[0] ^ 0x37);
        chars[18] = (char) (chars[20] ^ 0x1b);
        chars[10] = (char) (chars[25] ^ 0x7d);
        chars[36] = (char) (chars[1] ^ 0x21);
        chars[27] = (char) (chars[31] ^ 6);
        return chars;
    }
}

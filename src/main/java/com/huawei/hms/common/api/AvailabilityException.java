/*
 * Checks whether Huawei Mobile Services can serve a given API and records the outcome in this
 * exception as both a ConnectionResult and a message text. Either getConnectionResult overload is
 * the entry point: a null argument is logged as an error and mapped to code 8, while a usable
 * argument yields the API's Context, which is passed to
 * HuaweiApiAvailability.isHuaweiMobileServicesAvailable with the fixed value 30000000. Both paths
 * end in generateConnectionResult, which logs the code, lets setMessage choose the text and wraps
 * the code unchanged. The message field is the only shared state: it is null until a
 * getConnectionResult call, and each later call replaces it, so getMessage reflects the most
 * recent lookup.
 */
package com.huawei.hms.common.api;

import android.content.Context;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.support.log.HMSLog;

/**
 * Exception, which is used to return the error code when an HMS API cannot be used.
 * getConnectionResult can be used to obtain the error code information.
 */
public class AvailabilityException extends Exception {

    /**
     * Class name
     */
    private static final String TAG = "AvailabilityException";

    /**
     * Error message returned by the API
     */
    private String message = null;

    /**
     * Logs the error code, sets the message for it and wraps it in a ConnectionResult.
     *
     * @param errorCode error code
     * @return ConnectionResult
     */
    private ConnectionResult generateConnectionResult(int errorCode) {
        // Fills a 34-element char array where each element is either an XOR of two literals or an
        // XOR of an element assigned earlier. Moving a statement above the one it reads from would
        // read a still-zero slot and change the text. All 34 indices from 0 to 33 are assigned, so
        // no zero chars remain in the array.
        char[] chars = new char[34];
        chars[6] = (char) (0x11f ^ 0x17e);
        chars[21] = (char) (chars[6] ^ 0xa);
        chars[20] = (char) (chars[6] ^ 2);
        chars[25] = (char) (chars[21] ^ 0x18);
        chars[11] = (char) (chars[6] ^ 8);
        chars[32] = (char) (chars[6] ^ 0x5b);
        chars[15] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[32] ^ 0x4c);
        chars[24] = (char) (chars[20] ^ 6);
        chars[9] = (char) (chars[24] ^ 4);
        chars[17] = (char) (chars[11] ^ 0xa);
        chars[12] = (char) (chars[11] ^ 5);
        chars[8] = (char) (chars[9] ^ 0xd);
        chars[27] = (char) (chars[20] ^ 0xf);
        chars[23] = (char) (chars[32] ^ 0x48);
        chars[7] = (char) (chars[12] ^ 5);
        chars[1] = (char) (chars[24] ^ 0xd);
        chars[16] = (char) (chars[7] ^ 0x49);
        chars[26] = (char) (chars[6] ^ 0x14);
        chars[10] = (char) (chars[6] ^ 3);
        chars[29] = (char) (chars[12] ^ 0x4c);
        chars[30] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[32] ^ 0x5b);
        chars[22] = (char) (chars[30] ^ 0x49);
        chars[2] = (char) (chars[9] ^ 4);
        chars[14] = (char) (chars[7] ^ 0x1d);
        chars[31] = (char) (chars[6] ^ 0x12);
        chars[0] = (char) (chars[7] ^ 0x3d);
        chars[28] = (char) (chars[6] ^ 0x15);
        chars[19] = (char) (chars[29] ^ 0x45);
        chars[3] = (char) (chars[0] ^ 0x74);
        chars[33] = (char) (chars[3] ^ 0);
        chars[13] = (char) (chars[7] ^ 0);
        chars[18] = (char) (chars[7] ^ 1);
        // intern() returns the JVM's canonical String for this content, so repeated calls share
        // one instance instead of keeping a fresh copy for each error.
        String prefix = new String(chars).intern();
        // append(int) writes the code in decimal after the fixed text, including a leading minus
        // sign for negative codes. For example, errorCode 21 puts the characters "21" after the 34
        // built chars.
        String logLine = new StringBuilder(prefix).append(errorCode).toString();
        // A second 21-char array is built the same way, from its own literal seed and XOR chain.
        // It becomes the first argument of the HMSLog.i call below.
        char[] tagChars = new char[21];
        tagChars[17] = (char) (0x12ee ^ 0x129a);
        tagChars[19] = (char) (tagChars[17] ^ 0x1b);
        tagChars[10] = (char) (tagChars[19] ^ 0x1b);
        tagChars[2] = (char) (tagChars[19] ^ 0xe);
        tagChars[15] = (char) (tagChars[17] ^ 0x11);
        tagChars[14] = (char) (tagChars[17] ^ 0x17);
        tagChars[8] = (char) (tagChars[15] ^ 9);
        tagChars[11] = (char) (tagChars[19] ^ 0x16);
        tagChars[5] = (char) (tagChars[2] ^ 0);
        tagChars[13] = (char) (tagChars[8] ^ 0x14);
        tagChars[9] = (char) (tagChars[2] ^ 8);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[3] = (char) (tagChars[10] ^ 0x1d);
        tagChars[4] = (char) (tagChars[17] ^ 0x18);
        tagChars[20] = (char) (tagChars[4] ^ 2);
        tagChars[12] = (char) (tagChars[20] ^ 0x2b);
        tagChars[6] = (char) (tagChars[10] ^ 0x16);
        tagChars[1] = (char) (tagChars[15] ^ 0x13);
        tagChars[7] = (char) (tagChars[6] ^ 0xb);
        tagChars[16] = (char) (tagChars[15] ^ 0x15);
        tagChars[18] = (char) (tagChars[1] ^ 0x1f);
        // Logs at info level for every result, whether it came from a null argument or from the
        // availability check.
        HMSLog.i(new String(tagChars).intern(), logLine);
        // The message is set before returning, so a caller who reads getMessage after this call
        // gets text that matches the returned code.
        setMessage(errorCode);
        // The wrapped code is exactly the int received, with no mapping. A code that setMessage
        // sends to its default branch, such as 8, still reaches the caller unchanged.
        return new ConnectionResult(errorCode);
    }

    /**
     * Maps an error code to the message text.
     *
     * @param errorCode error code
     */
    private void setMessage(int errorCode) {
        // Only the codes 21, 0, 1, 2 and 3 have their own text. Every other value falls to the
        // default branch, including 8 from the null-input paths. For example, errorCode 8 skips
        // all five cases and gets the default 14-char text.
        switch (errorCode) {
            case 21: {
                // Each case builds its string from a separate seed XOR and a chain over its own
                // local array, so the branches share no state. Only the final assignment to
                // message has any effect outside the branch.
                char[] chars = new char[25];
                chars[16] = (char) (0x5fa ^ 0x5af);
                chars[3] = (char) (chars[16] ^ 7);
                chars[15] = (char) (chars[16] ^ 0xa);
                chars[0] = (char) (chars[15] ^ 0x1e);
                chars[2] = (char) (chars[3] ^ 0x16);
                chars[5] = (char) (chars[0] ^ 8);
                chars[21] = (char) (chars[5] ^ 0x19);
                chars[23] = (char) (chars[5] ^ 0x1b);
                chars[8] = (char) (chars[15] ^ 9);
                chars[7] = (char) (chars[8] ^ 9);
                chars[18] = (char) (chars[8] ^ 5);
                chars[14] = (char) (chars[2] ^ 0xa);
                chars[19] = (char) (chars[23] ^ 7);
                chars[10] = (char) (chars[3] ^ 0);
                chars[13] = (char) (chars[16] ^ 0x1a);
                chars[11] = (char) (chars[15] ^ 0xc);
                chars[12] = (char) (chars[19] ^ 0x1c);
                chars[24] = (char) (chars[13] ^ 0x1b);
                chars[1] = (char) (chars[11] ^ 0x1d);
                chars[9] = (char) (chars[14] ^ 0xb);
                chars[20] = (char) (chars[21] ^ 0);
                chars[6] = (char) (chars[24] ^ 0x10);
                chars[22] = (char) (chars[24] ^ 0x1b);
                chars[4] = (char) (chars[3] ^ 0x1d);
                chars[17] = (char) (chars[15] ^ 0x11);
                // The assignment replaces any earlier message rather than appending to it. The
                // break stops control from falling into the next case, which would otherwise
                // overwrite this text.
                message = new String(chars).intern();
                break;
            }
            case 0: {
                // A 7-char text for code 0. Here several slots are XOR 0 copies of other slots, so
                // those positions repeat the same char.
                char[] chars = new char[7];
                chars[1] = (char) (0x4d64 ^ 0x4d11);
                chars[2] = (char) (chars[1] ^ 0x16);
                chars[6] = (char) (chars[2] ^ 0x10);
                chars[0] = (char) (chars[6] ^ 0);
                chars[5] = (char) (chars[0] ^ 0);
                chars[4] = (char) (chars[6] ^ 0x16);
                chars[3] = (char) (chars[0] ^ 0x10);
                message = new String(chars).intern();
                break;
            }
            case 1: {
                // A 15-char text for code 1. Its seed literals are negative ints, but the cast to
                // char keeps only the low 16 bits of the XOR result.
                char[] chars = new char[15];
                chars[11] = (char) (0xfffff6ac ^ 0xfffff6ff);
                chars[0] = (char) (chars[11] ^ 0);
                chars[7] = (char) (chars[11] ^ 0xc);
                chars[12] = (char) (chars[0] ^ 0x1a);
                chars[9] = (char) (chars[11] ^ 0x1a);
                chars[14] = (char) (chars[12] ^ 0xe);
                chars[2] = (char) (chars[0] ^ 1);
                chars[8] = (char) (chars[2] ^ 0x1f);
                chars[13] = (char) (chars[12] ^ 7);
                chars[6] = (char) (chars[13] ^ 0xb);
                chars[1] = (char) (chars[11] ^ 0x16);
                chars[10] = (char) (chars[11] ^ 0);
                chars[4] = (char) (chars[2] ^ 0x1b);
                chars[5] = (char) (chars[4] ^ 0xa);
                chars[3] = (char) (chars[8] ^ 0x1b);
                message = new String(chars).intern();
                break;
            }
            case 2: {
                // A 31-char text for code 2, the longest of the branches, assembled like the
                // others.
                char[] chars = new char[31];
                chars[17] = (char) (0x7905 ^ 0x7955);
                chars[7] = (char) (chars[17] ^ 0xf);
                chars[2] = (char) (chars[7] ^ 0xd);
                chars[11] = (char) (chars[7] ^ 0xc);
                chars[16] = (char) (chars[7] ^ 0xa);
                chars[22] = (char) (chars[16] ^ 0xa);
                chars[29] = (char) (chars[2] ^ 0x17);
                chars[0] = (char) (chars[2] ^ 1);
                chars[8] = (char) (chars[0] ^ 5);
                chars[30] = (char) (chars[8] ^ 0x12);
                chars[28] = (char) (chars[8] ^ 4);
                chars[19] = (char) (chars[11] ^ 0x12);
                chars[23] = (char) (chars[16] ^ 7);
                chars[9] = (char) (chars[28] ^ 0x17);
                chars[10] = (char) (chars[23] ^ 0);
                chars[27] = (char) (chars[19] ^ 8);
                chars[6] = (char) (chars[23] ^ 0x17);
                chars[25] = (char) (chars[30] ^ 0x15);
                chars[12] = (char) (chars[2] ^ 0x1b);
                chars[20] = (char) (chars[27] ^ 0x1d);
                chars[15] = (char) (chars[8] ^ 9);
                chars[26] = (char) (chars[29] ^ 0x10);
                chars[14] = (char) (chars[6] ^ 0xb);
                chars[3] = (char) (chars[15] ^ 9);
                chars[21] = (char) (chars[25] ^ 0x14);
                chars[4] = (char) (chars[11] ^ 0x1a);
                chars[18] = (char) (chars[6] ^ 1);
                chars[13] = (char) (chars[7] ^ 0x10);
                chars[24] = (char) (chars[29] ^ 0);
                chars[5] = (char) (chars[14] ^ 0xd);
                chars[1] = (char) (chars[27] ^ 0xc);
                message = new String(chars).intern();
                break;
            }
            case 3: {
                // A 16-char text for code 3. Slot 1 is a XOR 0 copy of slot 6.
                char[] chars = new char[16];
                chars[0] = (char) (0x429e ^ 0x42cd);
                chars[6] = (char) (chars[0] ^ 0x16);
                chars[4] = (char) (chars[6] ^ 0xc);
                chars[8] = (char) (chars[6] ^ 1);
                chars[7] = (char) (chars[6] ^ 0x1a);
                chars[10] = (char) (chars[6] ^ 0x16);
                chars[15] = (char) (chars[4] ^ 0xd);
                chars[2] = (char) (chars[15] ^ 0x16);
                chars[1] = (char) (chars[6] ^ 0);
                chars[5] = (char) (chars[2] ^ 0x11);
                chars[13] = (char) (chars[6] ^ 9);
                chars[14] = (char) (chars[10] ^ 0x16);
                chars[9] = (char) (chars[14] ^ 0xc);
                chars[11] = (char) (chars[9] ^ 8);
                chars[12] = (char) (chars[13] ^ 0xe);
                chars[3] = (char) (chars[12] ^ 0x14);
                message = new String(chars).intern();
                break;
            }
            default: {
                // A 14-char fallback text used for any code not listed above. Its seed also comes
                // from negative int literals truncated to char.
                char[] chars = new char[14];
                chars[11] = (char) (0xffffc94c ^ 0xffffc91e);
                chars[4] = (char) (chars[11] ^ 0);
                chars[12] = (char) (chars[4] ^ 0x1d);
                chars[9] = (char) (chars[4] ^ 0x17);
                chars[0] = (char) (chars[11] ^ 0x1b);
                chars[10] = (char) (chars[12] ^ 0x1d);
                chars[6] = (char) (chars[11] ^ 0x13);
                chars[5] = (char) (chars[11] ^ 0x1c);
                chars[2] = (char) (chars[9] ^ 0x11);
                chars[3] = (char) (chars[4] ^ 0x17);
                chars[13] = (char) (chars[2] ^ 6);
                chars[8] = (char) (chars[6] ^ 0x1e);
                chars[1] = (char) (chars[3] ^ 0xb);
                chars[7] = (char) (chars[9] ^ 9);
                message = new String(chars).intern();
                break;
            }
        }
    }

    /**
     * Obtain the connection result for the API held by the callable.
     *
     * @param hmsApiCallable HuaweiApiCallable
     * @return ConnectionResult
     */
    public ConnectionResult getConnectionResult(HuaweiApiCallable hmsApiCallable) {
        // Short-circuit evaluation means getHuaweiApi is called only on a non-null callable.
        // Either kind of null leads to the same logged error and code 8, without contacting the
        // availability service.
        if (hmsApiCallable == null || hmsApiCallable.getHuaweiApi() == null) {
            // Builds a 21-char string for the first argument of HMSLog.e, from its own seed and
            // XOR chain.
            char[] tagChars = new char[21];
            tagChars[11] = (char) (0xffffe916 ^ 0xffffe96f);
            tagChars[3] = (char) (tagChars[11] ^ 0x10);
            tagChars[9] = (char) (tagChars[3] ^ 0);
            tagChars[14] = (char) (tagChars[3] ^ 0xa);
            tagChars[17] = (char) (tagChars[3] ^ 0x1d);
            tagChars[15] = (char) (tagChars[14] ^ 6);
            tagChars[6] = (char) (tagChars[3] ^ 0xb);
            tagChars[1] = (char) (tagChars[17] ^ 2);
            tagChars[0] = (char) (tagChars[3] ^ 0x28);
            tagChars[7] = (char) (tagChars[3] ^ 0);
            tagChars[4] = (char) (tagChars[14] ^ 0xf);
            tagChars[8] = (char) (tagChars[3] ^ 5);
            tagChars[5] = (char) (tagChars[17] ^ 0x15);
            tagChars[20] = (char) (tagChars[5] ^ 0xf);
            tagChars[2] = (char) (tagChars[8] ^ 0xd);
            tagChars[13] = (char) (tagChars[11] ^ 1);
            tagChars[18] = (char) (tagChars[14] ^ 0xa);
            tagChars[16] = (char) (tagChars[7] ^ 0x19);
            tagChars[10] = (char) (tagChars[16] ^ 4);
            tagChars[19] = (char) (tagChars[10] ^ 0x1b);
            tagChars[12] = (char) (tagChars[4] ^ 0x29);
            String tag = new String(tagChars).intern();
            // Builds the 22-char error text that is logged for the null case.
            char[] messageChars = new char[22];
            messageChars[4] = (char) (0x30a3 ^ 0x30cb);
            messageChars[20] = (char) (messageChars[4] ^ 4);
            messageChars[9] = (char) (messageChars[20] ^ 5);
            messageChars[7] = (char) (messageChars[4] ^ 0x1f);
            messageChars[13] = (char) (messageChars[9] ^ 0x49);
            messageChars[16] = (char) (messageChars[13] ^ 0);
            messageChars[0] = (char) (messageChars[20] ^ 0x38);
            messageChars[18] = (char) (messageChars[16] ^ 0x55);
            messageChars[5] = (char) (messageChars[16] ^ 0x55);
            messageChars[11] = (char) (messageChars[18] ^ 5);
            messageChars[2] = (char) (messageChars[5] ^ 0x10);
            messageChars[21] = (char) (messageChars[11] ^ 0x5e);
            messageChars[17] = (char) (messageChars[5] ^ 0x1b);
            messageChars[19] = (char) (messageChars[11] ^ 0x1c);
            messageChars[15] = (char) (messageChars[13] ^ 0x53);
            messageChars[1] = (char) (messageChars[13] ^ 0x48);
            messageChars[12] = (char) (messageChars[1] ^ 1);
            messageChars[8] = (char) (messageChars[18] ^ 0x10);
            messageChars[3] = (char) (messageChars[21] ^ 0xe);
            messageChars[6] = (char) (messageChars[8] ^ 4);
            messageChars[14] = (char) (messageChars[18] ^ 0x1c);
            messageChars[10] = (char) (messageChars[4] ^ 0x29);
            HMSLog.e(tag, new String(messageChars).intern());
            // The null case still goes through generateConnectionResult, so it is also logged at
            // info level and sets message from the default branch.
            return generateConnectionResult(8);
        }
        // getHuaweiApi is called a second time here rather than reusing the value checked above.
        // The Context comes from that returned API.
        Context context = hmsApiCallable.getHuaweiApi().getContext();
        // Whatever int the availability check returns becomes the ConnectionResult code. For
        // example, a result of 0 selects the case 0 text, and a result of 21 selects the case 21
        // text.
        return generateConnectionResult(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context, 30000000));
    }

    /**
     * Obtain the error message returned by the API.
     *
     * @return String
     */
    @Override
    public String getMessage() {
        // This override returns the field set by setMessage, not the detail message of Exception,
        // because no constructor here passes text to super. It is null if no getConnectionResult
        // call has run yet.
        return message;
    }

    /**
     * Obtain the connection result for the specified API.
     *
     * @param api HuaweiApi
     * @return ConnectionResult
     */
    public ConnectionResult getConnectionResult(HuaweiApi<? extends Api.ApiOptions> api) {
        // Same flow as the HuaweiApiCallable overload, except that the Context is taken from the
        // API directly. Only the api reference itself is checked for null.
        if (null == api) {
            // The log strings for this branch come from different seeds and XOR chains than those
            // in the other overload.
            char[] tagChars = new char[21];
            tagChars[4] = (char) (0x6c59 ^ 0x6c35);
            tagChars[2] = (char) (tagChars[4] ^ 0xd);
            tagChars[5] = (char) (tagChars[2] ^ 0);
            tagChars[17] = (char) (tagChars[2] ^ 0x15);
            tagChars[3] = (char) (tagChars[5] ^ 8);
            tagChars[0] = (char) (tagChars[4] ^ 0x2d);
            tagChars[16] = (char) (tagChars[2] ^ 0x11);
            tagChars[20] = (char) (tagChars[0] ^ 0x2f);
            tagChars[12] = (char) (tagChars[0] ^ 4);
            tagChars[1] = (char) (tagChars[0] ^ 0x37);
            tagChars[18] = (char) (tagChars[20] ^ 7);
            tagChars[19] = (char) (tagChars[5] ^ 0xe);
            tagChars[13] = (char) (tagChars[12] ^ 0x3d);
            tagChars[10] = (char) (tagChars[16] ^ 4);
            tagChars[11] = (char) (tagChars[3] ^ 0x10);
            tagChars[8] = (char) (tagChars[5] ^ 0xd);
            tagChars[6] = (char) (tagChars[13] ^ 0x1a);
            tagChars[9] = (char) (tagChars[20] ^ 7);
            tagChars[14] = (char) (tagChars[19] ^ 0xc);
            tagChars[15] = (char) (tagChars[8] ^ 9);
            tagChars[7] = (char) (tagChars[14] ^ 0xa);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            // The seed again uses negative int literals that are truncated to 16 bits by the char
            // cast.
            messageChars[14] = (char) (0xffffa171 ^ 0xffffa118);
            messageChars[13] = (char) (messageChars[14] ^ 0x49);
            messageChars[16] = (char) (messageChars[14] ^ 0x49);
            messageChars[17] = (char) (messageChars[13] ^ 0x4e);
            messageChars[18] = (char) (messageChars[14] ^ 0x1c);
            messageChars[3] = (char) (messageChars[18] ^ 0x55);
            messageChars[2] = (char) (messageChars[17] ^ 0xb);
            messageChars[11] = (char) (messageChars[16] ^ 0x50);
            messageChars[6] = (char) (messageChars[3] ^ 0x41);
            messageChars[19] = (char) (messageChars[2] ^ 9);
            messageChars[20] = (char) (messageChars[17] ^ 2);
            messageChars[9] = (char) (messageChars[13] ^ 0x49);
            messageChars[1] = (char) (messageChars[11] ^ 0x18);
            messageChars[15] = (char) (messageChars[13] ^ 0x53);
            messageChars[8] = (char) (messageChars[2] ^ 0);
            messageChars[21] = (char) (messageChars[6] ^ 0x4f);
            messageChars[12] = (char) (messageChars[8] ^ 0xc);
            messageChars[5] = (char) (messageChars[14] ^ 0x1c);
            messageChars[4] = (char) (messageChars[16] ^ 0x48);
            messageChars[10] = (char) (messageChars[9] ^ 0x28);
            messageChars[7] = (char) (messageChars[11] ^ 7);
            messageChars[0] = (char) (messageChars[18] ^ 0x21);
            HMSLog.e(tag, new String(messageChars).intern());
            // As in the other overload, a null argument maps to code 8, so getMessage afterwards
            // returns the default-branch text.
            return generateConnectionResult(8);
        }
        Context context = api.getContext();
        // The Context is read from the API without a null check, and the same value 30000000 is
        // passed, so both overloads query availability identically once past their null checks.
        return generateConnectionResult(HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context, 30000000));
    }

}

/*
 * Validates map client setup and fills in client identity values. checkCredentials reads the app
 * id first, then the access token, then an API key loaded through fetchApiKey, and logs and throws
 * a RuntimeRemoteException when the app id is missing or when both token and key are empty.
 * applyCountryCode sets the client country code from the caller's value when MapClientUtil accepts
 * it; otherwise it reads a flag and a fallback code from AgcCoreUtil configuration. The methods
 * share no fields of their own; state lives in MapClientIdentify, which they write through
 * initApiKey and setCountryCode. Log tags, messages and configuration keys are built at runtime
 * from char arrays.
 */
package com.huawei.hms.maps.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.model.RuntimeRemoteException;
import com.huawei.hms.maps.utils.AgcCoreUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapClientUtil;
import com.huawei.hms.maps.utils.MapsAdvUtil;

/**
 * Has only static methods and no fields, so callers use it without creating an instance.
 */
public final class MapConfigValidator {

    /**
     * Logs and throws a RuntimeRemoteException when no app id is configured, or when
     * neither an access token nor an API key is available.
     */
    public static void checkCredentials(Context context) {
        // The app id result decides the branch. Token and key are looked at only when an app id
        // exists; without one the method fails right away, whatever credentials are set.
        boolean appIdEmpty = TextUtils.isEmpty(MapClientUtil.getAppId(context));
        char[] arrayOfChar = new char[15];
        arrayOfChar[5] = (char)(0x5ab9 ^ 0x5ade);
        arrayOfChar[13] = (char)(arrayOfChar[5] ^ 0xe);
        arrayOfChar[11] = (char)(arrayOfChar[13] ^ 0x3c);
        arrayOfChar[1] = (char)(arrayOfChar[5] ^ 0x8);
        arrayOfChar[12] = (char)(arrayOfChar[5] ^ 0x13);
        arrayOfChar[4] = (char)(arrayOfChar[13] ^ 0);
        arrayOfChar[3] = (char)(arrayOfChar[5] ^ 1);
        arrayOfChar[7] = (char)(arrayOfChar[5] ^ 0xf);
        arrayOfChar[10] = (char)(arrayOfChar[3] ^ 0xd);
        arrayOfChar[2] = (char)(arrayOfChar[3] ^ 0x8);
        arrayOfChar[0] = (char)(arrayOfChar[11] ^ 0x16);
        arrayOfChar[8] = (char)(arrayOfChar[0] ^ 0x26);
        arrayOfChar[14] = (char)(arrayOfChar[7] ^ 0x4);
        arrayOfChar[6] = (char)(arrayOfChar[2] ^ 0x2d);
        arrayOfChar[9] = (char)(arrayOfChar[14] ^ 0xf);
        // The tag is built before the branch because both throwing paths pass it to LogM.e. On the
        // success path it is built but not used.
        String tag = new String(arrayOfChar).intern();
        // With an app id present, at least one of access token or API key must be non-empty for
        // the method to return normally.
        if (!appIdEmpty) {
            // && short-circuits, so fetchApiKey, and with it initApiKey, runs only when the access
            // token is empty. For example, a token "abc" makes the first operand false, no key is
            // loaded, and the method returns. An empty token with an empty key makes both operands
            // true and leads to the throw.
            if (TextUtils.isEmpty(MapsAdvUtil.getAccessToken())
                    && TextUtils.isEmpty(fetchApiKey(context))) {
                // Message buffer of 128 chars, seeded at index 44. The other elements are XORed
                // from it and from each other in the order written, so each line depends on the
                // lines above it that set its source index.
                char[] msgChars = new char[128];
                msgChars[44] = (char)(0xffffa34a ^ 0xffffa32f);
                msgChars[39] = (char)(msgChars[44] ^ 0x12);
                msgChars[29] = (char)(msgChars[39] ^ 0x16);
                msgChars[66] = (char)(msgChars[44] ^ 0x11);
                msgChars[23] = (char)(msgChars[39] ^ 0x1b);
                msgChars[83] = (char)(msgChars[66] ^ 2);
                msgChars[112] = (char)(msgChars[23] ^ 3);
                msgChars[51] = (char)(msgChars[83] ^ 0x17);
                msgChars[62] = (char)(msgChars[29] ^ 0x41);
                msgChars[79] = (char)(msgChars[23] ^ 0x41);
                msgChars[100] = (char)(msgChars[23] ^ 0x1f);
                msgChars[93] = (char)(msgChars[79] ^ 0xd);
                msgChars[38] = (char)(msgChars[66] ^ 0x54);
                msgChars[78] = (char)(msgChars[38] ^ 0x54);
                msgChars[6] = (char)(msgChars[93] ^ 0);
                msgChars[35] = (char)(msgChars[44] ^ 0);
                msgChars[32] = (char)(msgChars[66] ^ 0x54);
                msgChars[127] = (char)(msgChars[112] ^ 0x41);
                msgChars[63] = (char)(msgChars[38] ^ 0x4f);
                msgChars[84] = (char)(msgChars[127] ^ 0x47);
                msgChars[31] = (char)(msgChars[127] ^ 0x4b);
                msgChars[19] = (char)(msgChars[32] ^ 0);
                msgChars[75] = (char)(msgChars[35] ^ 0xb);
                msgChars[26] = (char)(msgChars[19] ^ 0x70);
                msgChars[91] = (char)(msgChars[35] ^ 0xa);
                msgChars[60] = (char)(msgChars[44] ^ 0);
                msgChars[18] = (char)(msgChars[6] ^ 0x53);
                msgChars[103] = (char)(msgChars[39] ^ 0x13);
                msgChars[49] = (char)(msgChars[35] ^ 0x11);
                msgChars[80] = (char)(msgChars[112] ^ 0x1c);
                msgChars[30] = (char)(msgChars[31] ^ 0x16);
                msgChars[65] = (char)(msgChars[112] ^ 0x4f);
                msgChars[28] = (char)(msgChars[39] ^ 0x12);
                msgChars[71] = (char)(msgChars[35] ^ 0x2);
                msgChars[89] = (char)(msgChars[63] ^ 0x5);
                msgChars[70] = (char)(msgChars[19] ^ 0x41);
                msgChars[124] = (char)(msgChars[112] ^ 0xa);
                msgChars[5] = (char)(msgChars[35] ^ 0x1c);
                msgChars[68] = (char)(msgChars[39] ^ 0x12);
                msgChars[15] = (char)(msgChars[91] ^ 1);
                msgChars[4] = (char)(msgChars[91] ^ 0xa);
                msgChars[105] = (char)(msgChars[28] ^ 0);
                msgChars[123] = (char)(msgChars[32] ^ 0x4a);
                msgChars[120] = (char)(msgChars[31] ^ 0x15);
                msgChars[126] = (char)(msgChars[127] ^ 0x5a);
                msgChars[102] = (char)(msgChars[84] ^ 0x8);
                msgChars[122] = (char)(msgChars[62] ^ 0x4f);
                msgChars[46] = (char)(msgChars[75] ^ 0x4e);
                msgChars[34] = (char)(msgChars[123] ^ 0x2);
                msgChars[33] = (char)(msgChars[100] ^ 0x10);
                msgChars[90] = (char)(msgChars[30] ^ 0);
                msgChars[125] = (char)(msgChars[83] ^ 0x15);
                msgChars[55] = (char)(msgChars[33] ^ 0x10);
                msgChars[101] = (char)(msgChars[91] ^ 0x4f);
                msgChars[53] = (char)(msgChars[29] ^ 0x2);
                msgChars[0] = (char)(msgChars[46] ^ 0x61);
                msgChars[27] = (char)(msgChars[29] ^ 0xd);
                msgChars[3] = (char)(msgChars[34] ^ 0x23);
                msgChars[45] = (char)(msgChars[80] ^ 0x1);
                msgChars[37] = (char)(msgChars[5] ^ 0x12);
                msgChars[110] = (char)(msgChars[93] ^ 0);
                msgChars[1] = (char)(msgChars[93] ^ 0x50);
                msgChars[74] = (char)(msgChars[91] ^ 0x1);
                msgChars[2] = (char)(msgChars[78] ^ 0x1d);
                msgChars[81] = (char)(msgChars[90] ^ 0x16);
                msgChars[10] = (char)(msgChars[0] ^ 0x61);
                msgChars[17] = (char)(msgChars[37] ^ 0x2);
                msgChars[56] = (char)(msgChars[127] ^ 0x5d);
                msgChars[12] = (char)(msgChars[32] ^ 0x4f);
                msgChars[107] = (char)(msgChars[68] ^ 0x45);
                msgChars[36] = (char)(msgChars[100] ^ 0x10);
                msgChars[96] = (char)(msgChars[31] ^ 0x9);
                msgChars[99] = (char)(msgChars[56] ^ 0x1a);
                msgChars[98] = (char)(msgChars[74] ^ 0x4e);
                msgChars[92] = (char)(msgChars[127] ^ 0x40);
                msgChars[94] = (char)(msgChars[74] ^ 0x8);
                msgChars[104] = (char)(msgChars[110] ^ 0x44);
                msgChars[11] = (char)(msgChars[51] ^ 0x15);
                msgChars[43] = (char)(msgChars[65] ^ 0x48);
                msgChars[47] = (char)(msgChars[71] ^ 0x14);
                msgChars[50] = (char)(msgChars[110] ^ 0);
                msgChars[121] = (char)(msgChars[19] ^ 0x52);
                msgChars[41] = (char)(msgChars[11] ^ 0x11);
                msgChars[116] = (char)(msgChars[4] ^ 0x4);
                msgChars[67] = (char)(msgChars[107] ^ 0x48);
                msgChars[40] = (char)(msgChars[125] ^ 0xb);
                msgChars[76] = (char)(msgChars[46] ^ 0x45);
                msgChars[9] = (char)(msgChars[31] ^ 0x1);
                msgChars[7] = (char)(msgChars[6] ^ 0x41);
                msgChars[86] = (char)(msgChars[46] ^ 0x45);
                msgChars[106] = (char)(msgChars[121] ^ 0x16);
                msgChars[97] = (char)(msgChars[126] ^ 0x11);
                msgChars[54] = (char)(msgChars[0] ^ 0x24);
                msgChars[95] = (char)(msgChars[38] ^ 0x49);
                msgChars[109] = (char)(msgChars[56] ^ 0x1c);
                msgChars[13] = (char)(msgChars[23] ^ 0x7);
                msgChars[88] = (char)(msgChars[27] ^ 0x42);
                msgChars[73] = (char)(msgChars[84] ^ 0x6);
                msgChars[113] = (char)(msgChars[125] ^ 0x16);
                msgChars[82] = (char)(msgChars[94] ^ 0x14);
                msgChars[58] = (char)(msgChars[6] ^ 0x4f);
                msgChars[16] = (char)(msgChars[3] ^ 0x6b);
                msgChars[61] = (char)(msgChars[11] ^ 0x1a);
                msgChars[72] = (char)(msgChars[15] ^ 0xd);
                msgChars[8] = (char)(msgChars[17] ^ 0x7);
                msgChars[119] = (char)(msgChars[13] ^ 0x4b);
                msgChars[85] = (char)(msgChars[8] ^ 0xd);
                msgChars[21] = (char)(msgChars[39] ^ 0x2);
                msgChars[64] = (char)(msgChars[2] ^ 0x1b);
                msgChars[59] = (char)(msgChars[116] ^ 0xa);
                msgChars[87] = (char)(msgChars[91] ^ 0x1c);
                msgChars[48] = (char)(msgChars[94] ^ 0x3);
                msgChars[52] = (char)(msgChars[80] ^ 0x10);
                msgChars[42] = (char)(msgChars[125] ^ 0x17);
                msgChars[117] = (char)(msgChars[54] ^ 0x15);
                msgChars[77] = (char)(msgChars[75] ^ 0xd);
                msgChars[69] = (char)(msgChars[52] ^ 0x43);
                msgChars[114] = (char)(msgChars[30] ^ 0x1);
                msgChars[25] = (char)(msgChars[81] ^ 0x45);
                msgChars[20] = (char)(msgChars[116] ^ 0xf);
                msgChars[108] = (char)(msgChars[126] ^ 0);
                msgChars[24] = (char)(msgChars[26] ^ 0x7e);
                msgChars[118] = (char)(msgChars[75] ^ 0x1e);
                msgChars[111] = (char)(msgChars[6] ^ 0x59);
                msgChars[115] = (char)(msgChars[41] ^ 0x45);
                msgChars[14] = (char)(msgChars[124] ^ 0);
                msgChars[22] = (char)(msgChars[48] ^ 0x9);
                msgChars[57] = (char)(msgChars[37] ^ 0x3f);
                // One interned instance serves both the log call and the exception, so the logged
                // text and the exception message are identical.
                String msg = new String(msgChars).intern();
                // Logging comes before the throw, so the message reaches the log even if a caller
                // catches the exception and carries on.
                LogM.e(tag, msg);
                // The method declares no throws clause, so RuntimeRemoteException must be
                // unchecked under Java's rules. Callers need no catch, and an uncaught exception
                // ends the calling path here.
                throw new RuntimeRemoteException(msg);
            }
        } else {
            // The missing app id path always throws. It uses its own 98-char message seeded at
            // index 94 and filled by the same chained XOR scheme, so line order matters here too.
            char[] msgChars = new char[98];
            msgChars[94] = (char)(0xffffaeb0 ^ 0xffffaed5);
            msgChars[43] = (char)(msgChars[94] ^ 0xa);
            msgChars[14] = (char)(msgChars[94] ^ 0x45);
            msgChars[34] = (char)(msgChars[94] ^ 0x17);
            msgChars[81] = (char)(msgChars[14] ^ 0x59);
            msgChars[53] = (char)(msgChars[34] ^ 0x4);
            msgChars[86] = (char)(msgChars[81] ^ 0x18);
            msgChars[80] = (char)(msgChars[53] ^ 0x56);
            msgChars[59] = (char)(msgChars[43] ^ 0x5);
            msgChars[75] = (char)(msgChars[53] ^ 0x13);
            msgChars[45] = (char)(msgChars[80] ^ 0x4e);
            msgChars[82] = (char)(msgChars[75] ^ 0xa);
            msgChars[50] = (char)(msgChars[75] ^ 0x16);
            msgChars[33] = (char)(msgChars[53] ^ 0x13);
            msgChars[64] = (char)(msgChars[94] ^ 0x3);
            msgChars[20] = (char)(msgChars[94] ^ 0);
            msgChars[17] = (char)(msgChars[53] ^ 0x13);
            msgChars[83] = (char)(msgChars[43] ^ 0x1a);
            msgChars[25] = (char)(msgChars[53] ^ 0x15);
            msgChars[5] = (char)(msgChars[20] ^ 0x45);
            msgChars[36] = (char)(msgChars[43] ^ 0x1b);
            msgChars[93] = (char)(msgChars[75] ^ 0xf);
            msgChars[28] = (char)(msgChars[53] ^ 0x1);
            msgChars[73] = (char)(msgChars[45] ^ 0xa);
            msgChars[76] = (char)(msgChars[45] ^ 0xa);
            msgChars[29] = (char)(msgChars[43] ^ 0x7);
            msgChars[67] = (char)(msgChars[82] ^ 0xa);
            msgChars[87] = (char)(msgChars[81] ^ 0x9);
            msgChars[85] = (char)(msgChars[81] ^ 0x59);
            msgChars[32] = (char)(msgChars[93] ^ 0x2);
            msgChars[91] = (char)(msgChars[67] ^ 0x17);
            msgChars[51] = (char)(msgChars[80] ^ 0x45);
            msgChars[24] = (char)(msgChars[93] ^ 0xf);
            msgChars[12] = (char)(msgChars[76] ^ 0x8);
            msgChars[71] = (char)(msgChars[12] ^ 0x4c);
            msgChars[92] = (char)(msgChars[25] ^ 0xc);
            msgChars[37] = (char)(msgChars[50] ^ 0x1b);
            msgChars[23] = (char)(msgChars[32] ^ 0);
            msgChars[10] = (char)(msgChars[83] ^ 0);
            msgChars[55] = (char)(msgChars[94] ^ 0x6);
            msgChars[57] = (char)(msgChars[28] ^ 0x4);
            msgChars[7] = (char)(msgChars[67] ^ 0x16);
            msgChars[42] = (char)(msgChars[10] ^ 0x16);
            msgChars[46] = (char)(msgChars[24] ^ 0);
            msgChars[66] = (char)(msgChars[80] ^ 0x4c);
            msgChars[6] = (char)(msgChars[32] ^ 0x1);
            msgChars[39] = (char)(msgChars[81] ^ 0x59);
            msgChars[84] = (char)(msgChars[5] ^ 0x52);
            msgChars[69] = (char)(msgChars[55] ^ 0xa);
            msgChars[21] = (char)(msgChars[39] ^ 0);
            msgChars[61] = (char)(msgChars[81] ^ 0x16);
            msgChars[1] = (char)(msgChars[85] ^ 0x50);
            msgChars[18] = (char)(msgChars[76] ^ 0x5);
            msgChars[38] = (char)(msgChars[33] ^ 0);
            msgChars[41] = (char)(msgChars[80] ^ 0x47);
            msgChars[9] = (char)(msgChars[53] ^ 0x18);
            msgChars[26] = (char)(msgChars[43] ^ 0x4);
            msgChars[8] = (char)(msgChars[32] ^ 0x48);
            msgChars[15] = (char)(msgChars[75] ^ 0x35);
            msgChars[11] = (char)(msgChars[57] ^ 0x1f);
            msgChars[3] = (char)(msgChars[93] ^ 0x23);
            msgChars[13] = (char)(msgChars[33] ^ 0x4b);
            msgChars[48] = (char)(msgChars[6] ^ 0x1d);
            msgChars[35] = (char)(msgChars[51] ^ 0x45);
            msgChars[58] = (char)(msgChars[24] ^ 0x4b);
            msgChars[4] = (char)(msgChars[10] ^ 0x11);
            msgChars[74] = (char)(msgChars[35] ^ 0x44);
            msgChars[27] = (char)(msgChars[20] ^ 0x45);
            msgChars[78] = (char)(msgChars[85] ^ 0x54);
            msgChars[97] = (char)(msgChars[9] ^ 0x40);
            msgChars[79] = (char)(msgChars[71] ^ 0x4f);
            msgChars[19] = (char)(msgChars[59] ^ 0x19);
            msgChars[68] = (char)(msgChars[43] ^ 0x4f);
            msgChars[96] = (char)(msgChars[55] ^ 0x17);
            msgChars[22] = (char)(msgChars[80] ^ 0x43);
            msgChars[60] = (char)(msgChars[85] ^ 0x53);
            msgChars[40] = (char)(msgChars[5] ^ 0x41);
            msgChars[47] = (char)(msgChars[59] ^ 0x9);
            msgChars[2] = (char)(msgChars[75] ^ 0x15);
            msgChars[70] = (char)(msgChars[75] ^ 0x16);
            msgChars[95] = (char)(msgChars[94] ^ 0x6);
            msgChars[44] = (char)(msgChars[11] ^ 0x2);
            msgChars[62] = (char)(msgChars[41] ^ 0x9);
            msgChars[89] = (char)(msgChars[3] ^ 0x69);
            msgChars[63] = (char)(msgChars[87] ^ 0x50);
            msgChars[49] = (char)(msgChars[2] ^ 0x5d);
            msgChars[56] = (char)(msgChars[74] ^ 0x1);
            msgChars[31] = (char)(msgChars[19] ^ 0x7);
            msgChars[90] = (char)(msgChars[15] ^ 0x20);
            msgChars[72] = (char)(msgChars[89] ^ 0x41);
            msgChars[77] = (char)(msgChars[50] ^ 0x53);
            msgChars[52] = (char)(msgChars[46] ^ 0x17);
            msgChars[0] = (char)(msgChars[78] ^ 0x35);
            msgChars[88] = (char)(msgChars[61] ^ 0x1f);
            msgChars[30] = (char)(msgChars[31] ^ 0x11);
            msgChars[65] = (char)(msgChars[42] ^ 0xa);
            msgChars[16] = (char)(msgChars[57] ^ 0x1f);
            msgChars[54] = (char)(msgChars[12] ^ 0x5);
            // Interned like the other message, so one instance backs both the log entry and the
            // exception.
            String msg = new String(msgChars).intern();
            // Logged with the same tag as the credential failure, then thrown, the same way as the
            // other branch.
            LogM.e(tag, msg);
            throw new RuntimeRemoteException(msg);
        }
    }

    /**
     * Uses the given country code when valid; otherwise falls back to the country code
     * from the AGC configuration when the configured flag matches.
     */
    public static void applyCountryCode(Context context, String str) {
        // A value accepted by validCountryCode is stored directly, and no configuration is read.
        // Any rejected value, null or empty included if the validator rejects them, falls through
        // to the configuration lookup.
        if (MapClientUtil.validCountryCode(str)) {
            MapClientIdentify.setCountryCode(str);
        } else {
            // Builds the 30-char configuration key used to read a flag. Index 0 is seeded from
            // constants, and each other index derives from elements assigned above it.
            char[] arrayOfChar = new char[30];
            arrayOfChar[0] = (char)(0xffffa0b3 ^ 0xffffa0c3);
            arrayOfChar[22] = (char)(arrayOfChar[0] ^ 0x1c);
            arrayOfChar[3] = (char)(arrayOfChar[22] ^ 0xf);
            arrayOfChar[25] = (char)(arrayOfChar[22] ^ 0x15);
            arrayOfChar[6] = (char)(arrayOfChar[0] ^ 0x3);
            arrayOfChar[29] = (char)(arrayOfChar[3] ^ 0x13);
            arrayOfChar[28] = (char)(arrayOfChar[6] ^ 0x12);
            arrayOfChar[1] = (char)(arrayOfChar[28] ^ 0x13);
            arrayOfChar[5] = (char)(arrayOfChar[1] ^ 0x1);
            arrayOfChar[26] = (char)(arrayOfChar[0] ^ 0x5f);
            arrayOfChar[14] = (char)(arrayOfChar[0] ^ 0x11);
            arrayOfChar[10] = (char)(arrayOfChar[14] ^ 0x3e);
            arrayOfChar[11] = (char)(arrayOfChar[0] ^ 0x1c);
            arrayOfChar[20] = (char)(arrayOfChar[28] ^ 0x11);
            arrayOfChar[19] = (char)(arrayOfChar[14] ^ 0x3e);
            arrayOfChar[2] = (char)(arrayOfChar[29] ^ 0x1f);
            arrayOfChar[27] = (char)(arrayOfChar[28] ^ 0xc);
            arrayOfChar[7] = (char)(arrayOfChar[1] ^ 0x1b);
            arrayOfChar[12] = (char)(arrayOfChar[22] ^ 0x3);
            arrayOfChar[4] = (char)(arrayOfChar[25] ^ 0x1c);
            arrayOfChar[9] = (char)(arrayOfChar[5] ^ 0x14);
            arrayOfChar[16] = (char)(arrayOfChar[11] ^ 0x5);
            arrayOfChar[8] = (char)(arrayOfChar[22] ^ 0x2);
            arrayOfChar[15] = (char)(arrayOfChar[1] ^ 0x6);
            arrayOfChar[18] = (char)(arrayOfChar[6] ^ 0x1d);
            arrayOfChar[23] = (char)(arrayOfChar[25] ^ 0x10);
            arrayOfChar[21] = (char)(arrayOfChar[19] ^ 0x30);
            arrayOfChar[17] = (char)(arrayOfChar[14] ^ 0xe);
            arrayOfChar[13] = (char)(arrayOfChar[8] ^ 0xd);
            arrayOfChar[24] = (char)(arrayOfChar[18] ^ 0xd);
            // Despite its name, tag holds a configuration value read through
            // AgcCoreUtil.getString, not a log tag. The same variable is reused below for the
            // fallback country code.
            String tag = AgcCoreUtil.getString(context, new String(arrayOfChar).intern());
            // An empty or null configuration value skips the fallback completely. The country code
            // in MapClientIdentify then stays as it was, and no exception is thrown.
            if (!TextUtils.isEmpty(tag)) {
                // A one-character string built from a single XOR, compared against the configured
                // flag.
                char[] cs = {(char)(0xffffdfd6 ^ 0xffffdfe7)};
                // Only an exact, case-sensitive match with that character enables the fallback.
                // Any other value leaves the country code unchanged.
                if (tag.equals(new String(cs).intern())) {
                    // Six-char key for the fallback country code, seeded at index 5. The other
                    // indices derive from index 5 or index 0, so index 0 must be set before
                    // indices 4 and 3.
                    char[] cs2 = new char[6];
                    cs2[5] = (char)(0x179 ^ 0x117);
                    cs2[0] = (char)(cs2[5] ^ 0x1c);
                    cs2[4] = (char)(cs2[0] ^ 0x1d);
                    cs2[2] = (char)(cs2[5] ^ 0x9);
                    cs2[1] = (char)(cs2[5] ^ 0xb);
                    cs2[3] = (char)(cs2[0] ^ 0x1b);
                    // Replaces the flag value in tag with the configured country code. The flag is
                    // no longer needed past this point.
                    tag = AgcCoreUtil.getString(context, new String(cs2).intern());
                    // The configured code goes through the same validCountryCode check as the
                    // caller's argument. If it fails, the method returns silently with nothing
                    // set, unlike checkCredentials, which throws.
                    if (MapClientUtil.validCountryCode(tag)) {
                        MapClientIdentify.setCountryCode(tag);
                    }
                }
            }
        }
    }

    /**
     * Returns the API key for the credential check. initApiKey runs first so that getApiKey
     * reflects whatever can be loaded from this context. It runs again on every call and is
     * reached only when the access token is empty.
     */
    private static String fetchApiKey(Context context) {
        MapClientIdentify.initApiKey(context);
        return MapClientIdentify.getApiKey();
    }
}

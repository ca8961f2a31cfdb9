/*
 * Implements a version policy that prefers the remote module info bundle and consults local info
 * only as a fallback, without comparing the two versions. It reads the remote version with
 * Bundle.getInt under a runtime-built key, and a value above 0 returns the remote bundle at once,
 * before local info is fetched. Otherwise it fetches the local bundle, reads its version under a
 * separately built key, and returns that bundle if its version is above 0. When neither test
 * passes it logs a fixed message and returns a new empty Bundle instead of either fetched one.
 */
package com.huawei.hms.feature.dynamic.e;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Uses the remote module when it reports a positive version, otherwise the local module
 * when that reports one, otherwise an empty bundle.
 */
public class e implements DynamicModule.VersionPolicy {
    /**
     * Log tag passed to every Logger.i call in this class; it is assigned once in the static
     * initializer.
     */
    public static final String a;

    static {
        a = "e";
    }

    /**
     * No comparison is made between the two versions: any positive remote version wins. Example:
     * remote 1 against local 9 still returns the remote bundle, and the local version is never
     * read.
     */
    @Override // com.huawei.hms.feature.dynamic.DynamicModule.VersionPolicy
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        // The remote lookup runs first on every call; a LoadingException here propagates out, and
        // the local side is never tried.
        Bundle remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
        // Builds the 14-char remote version key, seeded at slot 5. Each later slot XORs a slot
        // that is already set, so reordering these lines changes the key and the bundle lookup
        // with it.
        char[] remoteKeyChars = new char[14];
        remoteKeyChars[5] = (char) (12669 ^ 12568);
        remoteKeyChars[13] = (char) (remoteKeyChars[5] ^ 11);
        remoteKeyChars[0] = (char) (remoteKeyChars[13] ^ 3);
        remoteKeyChars[1] = (char) (remoteKeyChars[0] ^ 2);
        remoteKeyChars[12] = (char) (remoteKeyChars[5] ^ '\n');
        remoteKeyChars[7] = (char) (remoteKeyChars[1] ^ 25);
        remoteKeyChars[2] = (char) (remoteKeyChars[7] ^ 18);
        remoteKeyChars[10] = (char) (remoteKeyChars[0] ^ 30);
        remoteKeyChars[11] = (char) (remoteKeyChars[2] ^ '\r');
        remoteKeyChars[3] = (char) (remoteKeyChars[12] ^ 26);
        remoteKeyChars[6] = (char) (remoteKeyChars[5] ^ ':');
        remoteKeyChars[4] = (char) (remoteKeyChars[11] ^ 5);
        remoteKeyChars[9] = (char) (remoteKeyChars[1] ^ 29);
        remoteKeyChars[8] = (char) (remoteKeyChars[9] ^ 23);
        String remoteVersionKey = new String(remoteKeyChars).intern();
        // Read once for the test below. getInt yields 0 for a missing key, which sends the call on
        // to the local fallback.
        int remoteVersion = remoteModuleInfo.getInt(remoteVersionKey);
        // Built before the branch because both the remote and the local log lines append this
        // separator; the fallback message does not use it.
        char[] separatorChars = new char[1];
        separatorChars[0] = (char) (2042 ^ 1984);
        String separator = new String(separatorChars).intern();
        // Only strictly positive versions count: 0, including a missing key, and negative values
        // both fall through. Example: remote 4 returns here, while remote 0 or -1 continues to the
        // local check.
        if (remoteVersion > 0) {
            String remoteLogTag = a;
            // 44-char log prefix for the remote choice, filled from slot 1 outward, with each slot
            // derived from one that is already set.
            char[] remotePrefixChars = new char[44];
            remotePrefixChars[1] = (char) (-32410 ^ -32492);
            remotePrefixChars[8] = (char) (remotePrefixChars[1] ^ 23);
            remotePrefixChars[26] = (char) (remotePrefixChars[1] ^ 'R');
            remotePrefixChars[41] = (char) (remotePrefixChars[26] ^ 'L');
            remotePrefixChars[0] = (char) (remotePrefixChars[1] ^ '\"');
            remotePrefixChars[20] = (char) (remotePrefixChars[1] ^ 23);
            remotePrefixChars[13] = (char) (remotePrefixChars[41] ^ 'V');
            remotePrefixChars[4] = (char) (remotePrefixChars[26] ^ 'E');
            remotePrefixChars[40] = (char) (remotePrefixChars[0] ^ '%');
            remotePrefixChars[16] = (char) (remotePrefixChars[20] ^ '\r');
            remotePrefixChars[9] = (char) (remotePrefixChars[1] ^ 31);
            remotePrefixChars[37] = (char) (remotePrefixChars[16] ^ 5);
            remotePrefixChars[21] = (char) (remotePrefixChars[0] ^ '\"');
            remotePrefixChars[17] = (char) (remotePrefixChars[0] ^ '5');
            remotePrefixChars[19] = (char) (remotePrefixChars[20] ^ 19);
            remotePrefixChars[12] = (char) (remotePrefixChars[21] ^ 23);
            remotePrefixChars[43] = (char) (remotePrefixChars[13] ^ 26);
            remotePrefixChars[42] = (char) (remotePrefixChars[37] ^ '\b');
            remotePrefixChars[10] = (char) (remotePrefixChars[19] ^ 25);
            remotePrefixChars[18] = (char) (remotePrefixChars[17] ^ 'E');
            remotePrefixChars[22] = (char) (remotePrefixChars[20] ^ 22);
            remotePrefixChars[28] = (char) (remotePrefixChars[13] ^ '\\');
            remotePrefixChars[35] = (char) (remotePrefixChars[40] ^ 16);
            remotePrefixChars[39] = (char) (remotePrefixChars[43] ^ 'D');
            remotePrefixChars[32] = (char) (remotePrefixChars[21] ^ 31);
            remotePrefixChars[29] = (char) (remotePrefixChars[37] ^ 'M');
            remotePrefixChars[30] = (char) (remotePrefixChars[1] ^ 0);
            remotePrefixChars[36] = (char) (remotePrefixChars[18] ^ 0);
            remotePrefixChars[38] = (char) (remotePrefixChars[43] ^ 'O');
            remotePrefixChars[11] = (char) (remotePrefixChars[28] ^ 18);
            remotePrefixChars[2] = (char) (remotePrefixChars[39] ^ 1);
            remotePrefixChars[31] = (char) (remotePrefixChars[35] ^ 0);
            remotePrefixChars[33] = (char) (remotePrefixChars[21] ^ 29);
            remotePrefixChars[7] = (char) (remotePrefixChars[22] ^ 1);
            remotePrefixChars[27] = (char) (remotePrefixChars[19] ^ 25);
            remotePrefixChars[6] = (char) (remotePrefixChars[31] ^ 'E');
            remotePrefixChars[15] = (char) (remotePrefixChars[37] ^ '9');
            remotePrefixChars[25] = (char) (remotePrefixChars[16] ^ 6);
            remotePrefixChars[3] = (char) (remotePrefixChars[20] ^ 3);
            remotePrefixChars[34] = (char) (remotePrefixChars[10] ^ 27);
            remotePrefixChars[24] = (char) (remotePrefixChars[9] ^ 2);
            remotePrefixChars[5] = (char) (remotePrefixChars[30] ^ 0);
            remotePrefixChars[23] = (char) (remotePrefixChars[17] ^ '\f');
            remotePrefixChars[14] = (char) (remotePrefixChars[39] ^ 'D');
            String remotePrefix = new String(remotePrefixChars).intern();
            StringBuilder remoteMessage = new StringBuilder(remotePrefix).append(moduleName);
            StringBuilder remoteMessageWithSeparator = remoteMessage.append(separator);
            // Logs the prefix, the module name, the separator and the remote version. getInt is
            // called again rather than using remoteVersion, and it returns the same value under
            // the same key.
            Logger.i(remoteLogTag, remoteMessageWithSeparator.append(remoteModuleInfo.getInt(remoteVersionKey)).toString());
            return remoteModuleInfo;
        }
        // Fetched only after the remote version fails the test, so a call that finds a positive
        // remote version never touches local info or its possible LoadingException.
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);
        // The local key is 20 chars long and built from its own seed at slot 10, separate from the
        // remote key, so the two bundles are read under different names.
        char[] localKeyChars = new char[20];
        localKeyChars[10] = (char) (28255 ^ 28211);
        localKeyChars[14] = (char) (localKeyChars[10] ^ '\t');
        localKeyChars[11] = (char) (localKeyChars[10] ^ '\t');
        localKeyChars[1] = (char) (localKeyChars[11] ^ '\n');
        localKeyChars[6] = (char) (localKeyChars[1] ^ 2);
        localKeyChars[7] = (char) (localKeyChars[1] ^ 0);
        localKeyChars[4] = (char) (localKeyChars[6] ^ 1);
        localKeyChars[17] = (char) (localKeyChars[6] ^ 4);
        localKeyChars[19] = (char) (localKeyChars[10] ^ 2);
        localKeyChars[0] = (char) (localKeyChars[6] ^ 1);
        localKeyChars[3] = (char) (localKeyChars[1] ^ 14);
        localKeyChars[15] = (char) (localKeyChars[10] ^ 30);
        localKeyChars[12] = (char) (localKeyChars[7] ^ '0');
        localKeyChars[13] = (char) (localKeyChars[10] ^ 26);
        localKeyChars[8] = (char) (localKeyChars[0] ^ '\b');
        localKeyChars[2] = (char) (localKeyChars[0] ^ 15);
        localKeyChars[5] = (char) (localKeyChars[6] ^ '2');
        localKeyChars[16] = (char) (localKeyChars[0] ^ 31);
        localKeyChars[18] = (char) (localKeyChars[6] ^ 2);
        localKeyChars[9] = (char) (localKeyChars[1] ^ 26);
        String localVersionKey = new String(localKeyChars).intern();
        // Same strictly-positive rule as for remote. Example: remote 0 and local 7 returns the
        // local bundle; remote 0 and local 0 goes on to the empty-bundle fallback.
        if (localModuleInfo.getInt(localVersionKey) > 0) {
            String localLogTag = a;
            // 42-char prefix for the local choice, seeded at slot 33 and filled from already-set
            // slots.
            char[] localPrefixChars = new char[42];
            localPrefixChars[33] = (char) (-6390 ^ -6298);
            localPrefixChars[1] = (char) (localPrefixChars[33] ^ 4);
            localPrefixChars[10] = (char) (localPrefixChars[1] ^ '\t');
            localPrefixChars[2] = (char) (localPrefixChars[33] ^ 3);
            localPrefixChars[40] = (char) (localPrefixChars[10] ^ 4);
            localPrefixChars[0] = (char) (localPrefixChars[1] ^ '+');
            localPrefixChars[4] = (char) (localPrefixChars[2] ^ 28);
            localPrefixChars[34] = (char) (localPrefixChars[40] ^ 'E');
            localPrefixChars[24] = (char) (localPrefixChars[4] ^ 29);
            localPrefixChars[22] = (char) (localPrefixChars[2] ^ 6);
            localPrefixChars[8] = (char) (localPrefixChars[34] ^ 'O');
            localPrefixChars[5] = (char) (localPrefixChars[1] ^ '\r');
            localPrefixChars[3] = (char) (localPrefixChars[34] ^ 'O');
            localPrefixChars[15] = (char) (localPrefixChars[22] ^ 1);
            localPrefixChars[25] = (char) (localPrefixChars[34] ^ 0);
            localPrefixChars[38] = (char) (localPrefixChars[8] ^ 26);
            localPrefixChars[9] = (char) (localPrefixChars[40] ^ 6);
            localPrefixChars[11] = (char) (localPrefixChars[8] ^ 3);
            localPrefixChars[19] = (char) (localPrefixChars[1] ^ '\r');
            localPrefixChars[39] = (char) (localPrefixChars[11] ^ 0);
            localPrefixChars[17] = (char) (localPrefixChars[3] ^ 'O');
            localPrefixChars[6] = (char) (localPrefixChars[39] ^ 'L');
            localPrefixChars[30] = (char) (localPrefixChars[22] ^ 6);
            localPrefixChars[12] = (char) (localPrefixChars[33] ^ 'V');
            localPrefixChars[37] = (char) (localPrefixChars[10] ^ 5);
            localPrefixChars[23] = (char) (localPrefixChars[24] ^ 1);
            localPrefixChars[32] = (char) (localPrefixChars[37] ^ 5);
            localPrefixChars[41] = (char) (localPrefixChars[24] ^ 'N');
            localPrefixChars[21] = (char) (localPrefixChars[19] ^ 22);
            localPrefixChars[7] = (char) (localPrefixChars[0] ^ '/');
            localPrefixChars[13] = (char) (localPrefixChars[39] ^ 'L');
            localPrefixChars[18] = (char) (localPrefixChars[30] ^ 25);
            localPrefixChars[28] = (char) (localPrefixChars[3] ^ 'O');
            localPrefixChars[29] = (char) (localPrefixChars[22] ^ 5);
            localPrefixChars[14] = (char) (localPrefixChars[1] ^ '<');
            localPrefixChars[16] = (char) (localPrefixChars[3] ^ '\n');
            localPrefixChars[26] = (char) (localPrefixChars[22] ^ 6);
            localPrefixChars[36] = (char) (localPrefixChars[8] ^ 0);
            localPrefixChars[20] = (char) (localPrefixChars[41] ^ 'R');
            localPrefixChars[27] = (char) (localPrefixChars[19] ^ 3);
            localPrefixChars[35] = (char) (localPrefixChars[22] ^ 4);
            localPrefixChars[31] = (char) (localPrefixChars[36] ^ '\f');
            String localPrefix = new String(localPrefixChars).intern();
            StringBuilder localMessage = new StringBuilder(localPrefix).append(moduleName);
            StringBuilder localMessageWithSeparator = localMessage.append(separator);
            // The local version is read twice, once for the test and once here for the log, under
            // the same key and with the same result.
            Logger.i(localLogTag, localMessageWithSeparator.append(localModuleInfo.getInt(localVersionKey)).toString());
            return localModuleInfo;
        }
        // Reached only when both versions are 0 or below, which includes both keys being missing
        // from their bundles.
        String fallbackLogTag = a;
        // Fixed 42-char message with no module name or version, seeded at slot 12; it records only
        // that neither bundle qualified.
        char[] fallbackMessageChars = new char[42];
        fallbackMessageChars[12] = (char) (-26867 ^ -26782);
        fallbackMessageChars[27] = (char) (fallbackMessageChars[12] ^ '\n');
        fallbackMessageChars[33] = (char) (fallbackMessageChars[12] ^ 0);
        fallbackMessageChars[22] = (char) (fallbackMessageChars[27] ^ 'E');
        fallbackMessageChars[10] = (char) (fallbackMessageChars[27] ^ 'E');
        fallbackMessageChars[13] = (char) (fallbackMessageChars[12] ^ 11);
        fallbackMessageChars[11] = (char) (fallbackMessageChars[10] ^ 'M');
        fallbackMessageChars[29] = (char) (fallbackMessageChars[13] ^ 11);
        fallbackMessageChars[41] = (char) (fallbackMessageChars[12] ^ 'A');
        fallbackMessageChars[8] = (char) (fallbackMessageChars[22] ^ 'E');
        fallbackMessageChars[14] = (char) (fallbackMessageChars[33] ^ 26);
        fallbackMessageChars[31] = (char) (fallbackMessageChars[11] ^ '\b');
        fallbackMessageChars[5] = (char) (fallbackMessageChars[11] ^ 25);
        fallbackMessageChars[23] = (char) (fallbackMessageChars[5] ^ 29);
        fallbackMessageChars[21] = (char) (fallbackMessageChars[22] ^ 'O');
        fallbackMessageChars[34] = (char) (fallbackMessageChars[22] ^ 'R');
        fallbackMessageChars[3] = (char) (fallbackMessageChars[11] ^ 3);
        fallbackMessageChars[2] = (char) (fallbackMessageChars[8] ^ 11);
        fallbackMessageChars[7] = (char) (fallbackMessageChars[27] ^ 2);
        fallbackMessageChars[18] = (char) (fallbackMessageChars[27] ^ '\f');
        fallbackMessageChars[16] = (char) (fallbackMessageChars[41] ^ 'K');
        fallbackMessageChars[32] = (char) (fallbackMessageChars[18] ^ 'I');
        fallbackMessageChars[20] = (char) (fallbackMessageChars[33] ^ '\t');
        fallbackMessageChars[37] = (char) (fallbackMessageChars[29] ^ 0);
        fallbackMessageChars[1] = (char) (fallbackMessageChars[10] ^ 'A');
        fallbackMessageChars[36] = (char) (fallbackMessageChars[29] ^ 3);
        fallbackMessageChars[24] = (char) (fallbackMessageChars[41] ^ '@');
        fallbackMessageChars[30] = (char) (fallbackMessageChars[1] ^ 21);
        fallbackMessageChars[35] = (char) (fallbackMessageChars[10] ^ 0);
        fallbackMessageChars[25] = (char) (fallbackMessageChars[5] ^ 'T');
        fallbackMessageChars[4] = (char) (fallbackMessageChars[29] ^ 0);
        fallbackMessageChars[6] = (char) (fallbackMessageChars[5] ^ 'T');
        fallbackMessageChars[9] = (char) (fallbackMessageChars[14] ^ 1);
        fallbackMessageChars[26] = (char) (fallbackMessageChars[34] ^ 0);
        fallbackMessageChars[15] = (char) (fallbackMessageChars[4] ^ 3);
        fallbackMessageChars[17] = (char) (fallbackMessageChars[12] ^ 'O');
        fallbackMessageChars[0] = (char) (fallbackMessageChars[25] ^ 'c');
        fallbackMessageChars[40] = (char) (fallbackMessageChars[16] ^ '\t');
        fallbackMessageChars[39] = (char) (fallbackMessageChars[40] ^ '\r');
        fallbackMessageChars[38] = (char) (fallbackMessageChars[0] ^ ' ');
        fallbackMessageChars[28] = (char) (fallbackMessageChars[33] ^ 2);
        fallbackMessageChars[19] = (char) (fallbackMessageChars[35] ^ 'N');
        Logger.i(fallbackLogTag, new String(fallbackMessageChars).intern());
        // A fresh empty Bundle rather than either fetched one. getInt on it returns 0 for any key,
        // so a caller reading the version from it sees 0.
        return new Bundle();
    }
}

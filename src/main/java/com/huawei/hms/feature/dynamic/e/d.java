/*
 * Implements a version policy that fetches both the remote and the local module info bundles for
 * the requested module, logs each one's version, and returns whichever bundle holds the higher
 * integer version. Each version is read with Bundle.getInt under a key string assembled at
 * runtime, and the remote and local keys are built separately. Both fetches run before any
 * comparison, so a LoadingException from either call propagates out even when the other side would
 * have won. The comparison is strict, so equal versions return the remote bundle, including the
 * case where both keys are missing and both read as 0.
 */
package com.huawei.hms.feature.dynamic.e;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Chooses whichever of the remote and the local module reports the higher version;
 * on a tie the remote module wins.
 */
public class d implements DynamicModule.VersionPolicy {
    /**
     * Log tag passed to every Logger.i call in this class; it is assigned once in the static
     * initializer and never changes afterwards.
     */
    public static final String a;

    static {
        a = "d";
    }

    /**
     * Both bundles are fetched and logged first, then compared by their version ints. The
     * comparison reads each int from its bundle again rather than reusing the logged values, and
     * gets the same numbers because nothing in this method writes to either bundle in between.
     */
    @Override // com.huawei.hms.feature.dynamic.DynamicModule.VersionPolicy
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        // Remote info is fetched first; if this call throws, the local lookup below never runs and
        // the exception leaves the method.
        Bundle remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
        // Fetched on every call, even when the remote version will turn out to be higher, because
        // both versions are logged before the comparison.
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);
        String remoteLogTag = a;
        // Builds the log prefix for the remote line. Slot 4 is seeded from two constants and every
        // other slot is XORed from a slot that is already filled, so the order of these
        // assignments matters: moving a line above the one that fills its source slot would read
        // the default char 0 instead.
        char[] remotePrefixChars = new char[29];
        remotePrefixChars[4] = (char) (-31380 ^ -31462);
        remotePrefixChars[23] = (char) (remotePrefixChars[4] ^ 25);
        remotePrefixChars[20] = (char) (remotePrefixChars[4] ^ 19);
        remotePrefixChars[27] = (char) (remotePrefixChars[4] ^ 19);
        remotePrefixChars[15] = (char) (remotePrefixChars[4] ^ 4);
        remotePrefixChars[26] = (char) (remotePrefixChars[15] ^ 30);
        remotePrefixChars[17] = (char) (remotePrefixChars[23] ^ 2);
        remotePrefixChars[28] = (char) (remotePrefixChars[4] ^ 86);
        remotePrefixChars[16] = (char) (remotePrefixChars[28] ^ 'E');
        remotePrefixChars[14] = (char) (remotePrefixChars[20] ^ 'E');
        remotePrefixChars[2] = (char) (remotePrefixChars[26] ^ 9);
        remotePrefixChars[7] = (char) (remotePrefixChars[26] ^ 31);
        remotePrefixChars[11] = (char) (remotePrefixChars[27] ^ 69);
        remotePrefixChars[22] = (char) (remotePrefixChars[27] ^ '\b');
        remotePrefixChars[21] = (char) (remotePrefixChars[26] ^ 'L');
        remotePrefixChars[13] = (char) (remotePrefixChars[27] ^ 3);
        remotePrefixChars[10] = (char) (remotePrefixChars[16] ^ 11);
        remotePrefixChars[18] = (char) (remotePrefixChars[27] ^ '\n');
        remotePrefixChars[1] = (char) (remotePrefixChars[26] ^ 4);
        remotePrefixChars[3] = (char) (remotePrefixChars[23] ^ 'O');
        remotePrefixChars[12] = (char) (remotePrefixChars[21] ^ 'O');
        remotePrefixChars[19] = (char) (remotePrefixChars[12] ^ 27);
        remotePrefixChars[6] = (char) (remotePrefixChars[16] ^ 23);
        remotePrefixChars[0] = (char) (remotePrefixChars[3] ^ 't');
        remotePrefixChars[25] = (char) (remotePrefixChars[21] ^ 'U');
        remotePrefixChars[9] = (char) (remotePrefixChars[23] ^ 0);
        remotePrefixChars[24] = (char) (remotePrefixChars[23] ^ 11);
        remotePrefixChars[5] = (char) (remotePrefixChars[23] ^ '\n');
        remotePrefixChars[8] = (char) (remotePrefixChars[28] ^ 'I');
        // Interned so that repeated calls share one String instance for the prefix instead of
        // keeping a new copy each time.
        String remotePrefix = new String(remotePrefixChars).intern();
        // The remote log line is made of the prefix, the module name, the separator and then the
        // remote version.
        StringBuilder remoteMessage = new StringBuilder(remotePrefix).append(moduleName);
        // Single-character separator placed between the module name and the version; it is built
        // once here and reused for the local log line.
        char[] separatorChars = new char[1];
        separatorChars[0] = (char) (3591 ^ 3645);
        String separator = new String(separatorChars).intern();
        // append returns the same builder, so this name and remoteMessage refer to one object.
        StringBuilder remoteMessageWithSeparator = remoteMessage.append(separator);
        // Builds the 14-char key under which the remote bundle's version is read, seeded at slot
        // 8. The same key string is reused in the comparison below, so the logged value and the
        // compared value come from one key.
        char[] remoteKeyChars = new char[14];
        remoteKeyChars[8] = (char) (13471 ^ 13562);
        remoteKeyChars[2] = (char) (remoteKeyChars[8] ^ 1);
        remoteKeyChars[9] = (char) (remoteKeyChars[8] ^ 23);
        remoteKeyChars[7] = (char) (remoteKeyChars[2] ^ 18);
        remoteKeyChars[6] = (char) (remoteKeyChars[8] ^ ':');
        remoteKeyChars[10] = (char) (remoteKeyChars[7] ^ 5);
        remoteKeyChars[5] = (char) (remoteKeyChars[9] ^ 23);
        remoteKeyChars[4] = (char) (remoteKeyChars[6] ^ '3');
        remoteKeyChars[13] = (char) (remoteKeyChars[7] ^ 24);
        remoteKeyChars[1] = (char) (remoteKeyChars[2] ^ 11);
        remoteKeyChars[0] = (char) (remoteKeyChars[1] ^ 2);
        remoteKeyChars[12] = (char) (remoteKeyChars[1] ^ 0);
        remoteKeyChars[3] = (char) (remoteKeyChars[1] ^ 26);
        remoteKeyChars[11] = (char) (remoteKeyChars[8] ^ '\f');
        String remoteVersionKey = new String(remoteKeyChars).intern();
        // Bundle.getInt returns 0 when the key is absent or not mapped to an int, so a remote
        // bundle without a version is logged, and later compared, as 0.
        Logger.i(remoteLogTag, remoteMessageWithSeparator.append(remoteModuleInfo.getInt(remoteVersionKey)).toString());
        String localLogTag = a;
        // Local prefix, built with the same scheme: it is seeded at slot 26 and every other slot
        // is XORed from one that is already set.
        char[] localPrefixChars = new char[28];
        localPrefixChars[26] = (char) (-3903 ^ -3932);
        localPrefixChars[6] = (char) (localPrefixChars[26] ^ 23);
        localPrefixChars[0] = (char) (localPrefixChars[26] ^ '1');
        localPrefixChars[13] = (char) (localPrefixChars[6] ^ 20);
        localPrefixChars[22] = (char) (localPrefixChars[26] ^ '\n');
        localPrefixChars[7] = (char) (localPrefixChars[26] ^ 22);
        localPrefixChars[10] = (char) (localPrefixChars[7] ^ 29);
        localPrefixChars[18] = (char) (localPrefixChars[22] ^ 14);
        localPrefixChars[23] = (char) (localPrefixChars[0] ^ '0');
        localPrefixChars[5] = (char) (localPrefixChars[13] ^ 3);
        localPrefixChars[3] = (char) (localPrefixChars[5] ^ 'E');
        localPrefixChars[15] = (char) (localPrefixChars[10] ^ 2);
        localPrefixChars[14] = (char) (localPrefixChars[26] ^ 'E');
        localPrefixChars[11] = (char) (localPrefixChars[23] ^ 'D');
        localPrefixChars[1] = (char) (localPrefixChars[14] ^ 'H');
        localPrefixChars[9] = (char) (localPrefixChars[13] ^ '\t');
        localPrefixChars[24] = (char) (localPrefixChars[7] ^ 6);
        localPrefixChars[4] = (char) (localPrefixChars[13] ^ 16);
        localPrefixChars[21] = (char) (localPrefixChars[7] ^ 30);
        localPrefixChars[16] = (char) (localPrefixChars[21] ^ 2);
        localPrefixChars[27] = (char) (localPrefixChars[18] ^ 'A');
        localPrefixChars[2] = (char) (localPrefixChars[14] ^ 'E');
        localPrefixChars[17] = (char) (localPrefixChars[21] ^ 14);
        localPrefixChars[19] = (char) (localPrefixChars[24] ^ 25);
        localPrefixChars[12] = (char) (localPrefixChars[1] ^ 7);
        localPrefixChars[8] = (char) (localPrefixChars[14] ^ 'I');
        localPrefixChars[20] = (char) (localPrefixChars[5] ^ 'E');
        localPrefixChars[25] = (char) (localPrefixChars[14] ^ 'L');
        String localPrefix = new String(localPrefixChars).intern();
        // The local line uses the same module name and separator as the remote line, so the two
        // log lines differ only in their prefix and version.
        StringBuilder localMessage = new StringBuilder(localPrefix).append(moduleName).append(separator);
        // The local key is built independently of the remote key and is 20 chars long rather than
        // 14, so the two bundles are read under different keys; editing one key has no effect on
        // the other.
        char[] localKeyChars = new char[20];
        localKeyChars[14] = (char) (31600 ^ 31509);
        localKeyChars[4] = (char) (localKeyChars[14] ^ '\t');
        localKeyChars[8] = (char) (localKeyChars[4] ^ '\b');
        localKeyChars[7] = (char) (localKeyChars[4] ^ 3);
        localKeyChars[12] = (char) (localKeyChars[14] ^ ':');
        localKeyChars[11] = (char) (localKeyChars[4] ^ '\t');
        localKeyChars[6] = (char) (localKeyChars[7] ^ 2);
        localKeyChars[3] = (char) (localKeyChars[7] ^ 14);
        localKeyChars[17] = (char) (localKeyChars[14] ^ '\f');
        localKeyChars[18] = (char) (localKeyChars[4] ^ 3);
        localKeyChars[2] = (char) (localKeyChars[12] ^ '<');
        localKeyChars[15] = (char) (localKeyChars[8] ^ 22);
        localKeyChars[19] = (char) (localKeyChars[2] ^ '\r');
        localKeyChars[10] = (char) (localKeyChars[17] ^ 5);
        localKeyChars[5] = (char) (localKeyChars[4] ^ '3');
        localKeyChars[0] = (char) (localKeyChars[8] ^ '\b');
        localKeyChars[13] = (char) (localKeyChars[14] ^ 19);
        localKeyChars[9] = (char) (localKeyChars[17] ^ 28);
        localKeyChars[16] = (char) (localKeyChars[2] ^ 16);
        localKeyChars[1] = (char) (localKeyChars[16] ^ 28);
        String localVersionKey = new String(localKeyChars).intern();
        Logger.i(localLogTag, localMessage.append(localModuleInfo.getInt(localVersionKey)).toString());
        // Strictly less, so the local bundle wins only when its version is higher. Example: remote
        // 3 and local 5 gives 3 < 5, so local is returned. Remote 5 and local 5 falls through to
        // the remote branch. Remote 0 from a missing key against local 1 picks local.
        if (remoteModuleInfo.getInt(remoteVersionKey) < localModuleInfo.getInt(localVersionKey)) {
            String resultLogTag = a;
            // Fixed message logged when the local bundle is chosen; it carries neither the module
            // name nor a version. It is seeded at slot 10.
            char[] localChosenChars = new char[25];
            localChosenChars[10] = (char) (16850 ^ 16819);
            localChosenChars[1] = (char) (localChosenChars[10] ^ '\t');
            localChosenChars[4] = (char) (localChosenChars[1] ^ 27);
            localChosenChars[15] = (char) (localChosenChars[10] ^ 5);
            localChosenChars[11] = (char) (localChosenChars[15] ^ '\b');
            localChosenChars[5] = (char) (localChosenChars[10] ^ 4);
            localChosenChars[0] = (char) (localChosenChars[15] ^ '\'');
            localChosenChars[7] = (char) (localChosenChars[5] ^ '\t');
            localChosenChars[22] = (char) (localChosenChars[10] ^ 7);
            localChosenChars[17] = (char) (localChosenChars[4] ^ 31);
            localChosenChars[23] = (char) (localChosenChars[7] ^ 3);
            localChosenChars[12] = (char) (localChosenChars[22] ^ 'F');
            localChosenChars[19] = (char) (localChosenChars[22] ^ 'F');
            localChosenChars[21] = (char) (localChosenChars[23] ^ 1);
            localChosenChars[2] = (char) (localChosenChars[15] ^ 11);
            localChosenChars[14] = (char) (localChosenChars[22] ^ '\t');
            localChosenChars[13] = (char) (localChosenChars[0] ^ '.');
            localChosenChars[9] = (char) (localChosenChars[21] ^ '\r');
            localChosenChars[8] = (char) (localChosenChars[2] ^ 0);
            localChosenChars[6] = (char) (localChosenChars[11] ^ 'L');
            localChosenChars[20] = (char) (localChosenChars[12] ^ 'I');
            localChosenChars[16] = (char) (localChosenChars[12] ^ 'U');
            localChosenChars[3] = (char) (localChosenChars[1] ^ 7);
            localChosenChars[18] = (char) (localChosenChars[5] ^ 0);
            localChosenChars[24] = (char) (localChosenChars[13] ^ 'C');
            Logger.i(resultLogTag, new String(localChosenChars).intern());
            // Returns the very bundle object that getLocalModuleInfo gave back; this method makes
            // no copy of it.
            return localModuleInfo;
        }
        // Reached on a tie or when the remote version is higher, for example remote 6 against
        // local 4.
        String resultLogTag = a;
        // Fixed 26-char message for the remote choice, built with the same slot-by-slot XOR scheme
        // and seeded at slot 21.
        char[] remoteChosenChars = new char[26];
        remoteChosenChars[21] = (char) (2984 ^ 3009);
        remoteChosenChars[5] = (char) (remoteChosenChars[21] ^ '\f');
        remoteChosenChars[13] = (char) (remoteChosenChars[5] ^ 'E');
        remoteChosenChars[20] = (char) (remoteChosenChars[13] ^ 0);
        remoteChosenChars[12] = (char) (remoteChosenChars[21] ^ '\f');
        remoteChosenChars[16] = (char) (remoteChosenChars[20] ^ 'D');
        remoteChosenChars[4] = (char) (remoteChosenChars[5] ^ 22);
        remoteChosenChars[8] = (char) (remoteChosenChars[12] ^ 0);
        remoteChosenChars[3] = (char) (remoteChosenChars[12] ^ '\n');
        remoteChosenChars[6] = (char) (remoteChosenChars[4] ^ 'S');
        remoteChosenChars[24] = (char) (remoteChosenChars[12] ^ '\n');
        remoteChosenChars[1] = (char) (remoteChosenChars[4] ^ 27);
        remoteChosenChars[15] = (char) (remoteChosenChars[21] ^ 6);
        remoteChosenChars[7] = (char) (remoteChosenChars[12] ^ 23);
        remoteChosenChars[0] = (char) (remoteChosenChars[13] ^ 'c');
        remoteChosenChars[22] = (char) (remoteChosenChars[0] ^ '-');
        remoteChosenChars[10] = (char) (remoteChosenChars[6] ^ 'O');
        remoteChosenChars[23] = (char) (remoteChosenChars[12] ^ 3);
        remoteChosenChars[19] = (char) (remoteChosenChars[21] ^ '\f');
        remoteChosenChars[11] = (char) (remoteChosenChars[7] ^ 6);
        remoteChosenChars[14] = (char) (remoteChosenChars[11] ^ 25);
        remoteChosenChars[17] = (char) (remoteChosenChars[7] ^ 7);
        remoteChosenChars[9] = (char) (remoteChosenChars[14] ^ 0);
        remoteChosenChars[18] = (char) (remoteChosenChars[5] ^ '\t');
        remoteChosenChars[2] = (char) (remoteChosenChars[4] ^ 28);
        remoteChosenChars[25] = (char) (remoteChosenChars[3] ^ 'A');
        Logger.i(resultLogTag, new String(remoteChosenChars).intern());
        // Returns the fetched remote bundle itself; this method makes no copy of it.
        return remoteModuleInfo;
    }
}

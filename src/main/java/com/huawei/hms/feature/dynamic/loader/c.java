/*
 * Chooses which module-info Bundle to use for a named dynamic module by comparing a remotely
 * fetched Bundle with a local one, as a DynamicModule.VersionPolicy. getModuleInfo first asks
 * DynamicModule for the remote info; if that throws, it saves a replacement exception and uses an
 * empty Bundle instead. It then reads the local info, reads one int from each Bundle under its own
 * key, and logs both values. It returns the local Bundle when its value is positive and at least
 * the remote value; otherwise it rethrows the saved failure or returns the remote Bundle. Apart
 * from a constant log tag the class holds no state, so each call stands alone.
 */
package com.huawei.hms.feature.dynamic.loader;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.common.util.Logger;
import com.huawei.hms.feature.dynamic.DynamicModule;

/**
 * Holds no instance fields, so each getModuleInfo call works only from its arguments and the two
 * DynamicModule lookups.
 */
public class c implements DynamicModule.VersionPolicy {
    /**
     * Log tag passed to every Logger call in getModuleInfo; the static block sets it to "c", the
     * same text as the class name.
     */
    public static final String a;

    static {
        a = "c";
    }

    /**
     * Worked cases, with L the local int and R the remote int: L=5, R=3 returns local; L=4, R=4
     * returns local because the comparison is >=; L=3, R=5 returns remote. L=0 never returns
     * local, and a missing local key also reads as 0 because Bundle.getInt defaults to 0.
     */
    @Override
    public Bundle getModuleInfo(Context context, String moduleName) throws DynamicModule.LoadingException {
        // Both variables are assigned on each path through the try. remoteModuleInfo ends up
        // holding either the fetched Bundle or an empty one, and loadingException is non-null only
        // when the remote fetch failed; it is kept for a possible rethrow at the end.
        Bundle remoteModuleInfo;
        DynamicModule.LoadingException loadingException;
        try {
            // The remote lookup may throw LoadingException, but the failure is not propagated
            // here, so the local module can still be considered.
            remoteModuleInfo = DynamicModule.getRemoteModuleInfo(context, moduleName);
            loadingException = null;
        } catch (DynamicModule.LoadingException exception) {
            // The new exception takes the caught one's message, and its bundle only when one is
            // attached, so the two-argument constructor is never given a null bundle. The new
            // exception's stack trace starts in this method, not inside the remote lookup.
            if (exception.getBundle() != null) {
                String message = exception.getMessage();
                Bundle bundle = exception.getBundle();
                loadingException = new DynamicModule.LoadingException(message, bundle);
            } else {
                String message = exception.getMessage();
                loadingException = new DynamicModule.LoadingException(message);
            }
            // The logged text is a fixed prefix built character by character from XOR expressions,
            // then the caught exception's message, then a fixed suffix built the same way.
            // intern() returns the pooled instance, so repeated failures reuse one string.
            String tag = c.a;
            // Each element after the first is derived from an element already set, so the
            // assignment order matters: moving a line above the element it reads would read the
            // array's default zero char.
            char[] prefixChars = new char[31];
            prefixChars[14] = (char) (0x76f2 ^ 0x7687);
            prefixChars[13] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[20] = (char) (prefixChars[14] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[20] ^ 9);
            prefixChars[26] = (char) (prefixChars[14] ^ 0x19);
            prefixChars[18] = (char) (prefixChars[26] ^ 5);
            prefixChars[11] = (char) (prefixChars[12] ^ 2);
            prefixChars[25] = (char) (prefixChars[26] ^ 5);
            prefixChars[27] = (char) (prefixChars[14] ^ 0x10);
            prefixChars[29] = (char) (prefixChars[12] ^ 0x55);
            prefixChars[0] = (char) (prefixChars[27] ^ 0x22);
            prefixChars[22] = (char) (prefixChars[25] ^ 0x49);
            prefixChars[8] = (char) (prefixChars[22] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[26] ^ 0);
            prefixChars[16] = (char) (prefixChars[8] ^ 0x11);
            prefixChars[5] = (char) (prefixChars[27] ^ 0);
            prefixChars[28] = (char) (prefixChars[8] ^ 0x10);
            prefixChars[21] = (char) (prefixChars[11] ^ 2);
            prefixChars[1] = (char) (prefixChars[16] ^ 0);
            prefixChars[7] = (char) (prefixChars[5] ^ 0xa);
            prefixChars[23] = (char) (prefixChars[28] ^ 2);
            prefixChars[2] = (char) (prefixChars[12] ^ 0x1b);
            prefixChars[24] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[9] = (char) (prefixChars[23] ^ 3);
            prefixChars[30] = (char) (prefixChars[26] ^ 0x4c);
            prefixChars[19] = (char) (prefixChars[25] ^ 7);
            prefixChars[4] = (char) (prefixChars[23] ^ 0x14);
            prefixChars[6] = (char) (prefixChars[30] ^ 0x4d);
            prefixChars[10] = (char) (prefixChars[27] ^ 0x45);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x54);
            prefixChars[17] = (char) (prefixChars[21] ^ 0x4f);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(exception.getMessage());
            // The suffix follows the same ordering rule: index 16 is seeded from a constant, and
            // each later line reads only elements already assigned.
            char[] suffixChars = new char[21];
            suffixChars[16] = (char) (0x18a2 ^ 0x18cd);
            suffixChars[1] = (char) (suffixChars[16] ^ 0x4f);
            suffixChars[14] = (char) (suffixChars[1] ^ 0);
            suffixChars[10] = (char) (suffixChars[1] ^ 0x55);
            suffixChars[0] = (char) (suffixChars[14] ^ 0xe);
            suffixChars[8] = (char) (suffixChars[16] ^ 0x4f);
            suffixChars[12] = (char) (suffixChars[8] ^ 0x52);
            suffixChars[20] = (char) (suffixChars[16] ^ 0x41);
            suffixChars[3] = (char) (suffixChars[12] ^ 0);
            suffixChars[9] = (char) (suffixChars[3] ^ 3);
            suffixChars[6] = (char) (suffixChars[16] ^ 0x1b);
            suffixChars[4] = (char) (suffixChars[10] ^ 0xc);
            suffixChars[15] = (char) (suffixChars[14] ^ 0x4c);
            suffixChars[17] = (char) (suffixChars[3] ^ 0x11);
            suffixChars[7] = (char) (suffixChars[9] ^ 0x1e);
            suffixChars[2] = (char) (suffixChars[9] ^ 5);
            suffixChars[18] = (char) (suffixChars[7] ^ 0xe);
            suffixChars[13] = (char) (suffixChars[18] ^ 0x18);
            suffixChars[19] = (char) (suffixChars[2] ^ 0x18);
            suffixChars[5] = (char) (suffixChars[8] ^ 0);
            suffixChars[11] = (char) (suffixChars[16] ^ 0xa);
            Logger.w(tag, builder.append(new String(suffixChars).intern()).toString());
            // An empty fallback Bundle returns 0 from every getInt, so the code below treats a
            // failed remote fetch exactly like a remote value of 0.
            remoteModuleInfo = new Bundle();
        }
        // The local lookup is outside the try, so this method does not catch anything thrown here,
        // even when the remote lookup succeeded.
        Bundle localModuleInfo = DynamicModule.getLocalModuleInfo(context, moduleName);
        String tag = c.a;
        // The remote log line is an XOR-built prefix, the module name, a one-character separator,
        // and then the int read from remoteModuleInfo under remoteKey.
        char[] remotePrefixChars = new char[29];
        remotePrefixChars[24] = (char) (0xfffff9cc ^ 0xfffff9a8);
        remotePrefixChars[15] = (char) (remotePrefixChars[24] ^ 0x16);
        remotePrefixChars[16] = (char) (remotePrefixChars[24] ^ 1);
        remotePrefixChars[25] = (char) (remotePrefixChars[15] ^ 7);
        remotePrefixChars[3] = (char) (remotePrefixChars[15] ^ 0x52);
        remotePrefixChars[18] = (char) (remotePrefixChars[24] ^ 0xb);
        remotePrefixChars[10] = (char) (remotePrefixChars[25] ^ 0x1b);
        remotePrefixChars[26] = (char) (remotePrefixChars[18] ^ 3);
        remotePrefixChars[2] = (char) (remotePrefixChars[15] ^ 0x17);
        remotePrefixChars[4] = (char) (remotePrefixChars[18] ^ 0x19);
        remotePrefixChars[5] = (char) (remotePrefixChars[3] ^ 0x45);
        remotePrefixChars[14] = (char) (remotePrefixChars[16] ^ 0x45);
        remotePrefixChars[28] = (char) (remotePrefixChars[14] ^ 0);
        remotePrefixChars[22] = (char) (remotePrefixChars[24] ^ 9);
        remotePrefixChars[12] = (char) (remotePrefixChars[10] ^ 1);
        remotePrefixChars[0] = (char) (remotePrefixChars[12] ^ 0x3b);
        remotePrefixChars[1] = (char) (remotePrefixChars[26] ^ 4);
        remotePrefixChars[17] = (char) (remotePrefixChars[26] ^ 1);
        remotePrefixChars[27] = (char) (remotePrefixChars[10] ^ 0xb);
        remotePrefixChars[21] = (char) (remotePrefixChars[12] ^ 0x4f);
        remotePrefixChars[9] = (char) (remotePrefixChars[16] ^ 0xa);
        remotePrefixChars[7] = (char) (remotePrefixChars[15] ^ 1);
        remotePrefixChars[8] = (char) (remotePrefixChars[18] ^ 6);
        remotePrefixChars[19] = (char) (remotePrefixChars[4] ^ 2);
        remotePrefixChars[23] = (char) (remotePrefixChars[3] ^ 0x4f);
        remotePrefixChars[6] = (char) (remotePrefixChars[24] ^ 0x16);
        remotePrefixChars[20] = (char) (remotePrefixChars[18] ^ 0xa);
        remotePrefixChars[11] = (char) (remotePrefixChars[27] ^ 0x45);
        remotePrefixChars[13] = (char) (remotePrefixChars[15] ^ 0x14);
        String remotePrefix = new String(remotePrefixChars).intern();
        StringBuilder remoteBuilder = new StringBuilder(remotePrefix).append(moduleName);
        // The separator is built once and reused for the local log line below.
        char[] separatorChars = {(char) (0xffffe371 ^ 0xffffe34b)};
        String separator = new String(separatorChars).intern();
        StringBuilder remoteBuilderWithSeparator = remoteBuilder.append(separator);
        // remoteKey names the compared remote value and is read again in both decision conditions,
        // so all three reads use this same string.
        char[] remoteKeyChars = new char[14];
        remoteKeyChars[6] = (char) (0x4d1 ^ 0x48e);
        remoteKeyChars[5] = (char) (remoteKeyChars[6] ^ 0x3a);
        remoteKeyChars[7] = (char) (remoteKeyChars[6] ^ 0x29);
        remoteKeyChars[1] = (char) (remoteKeyChars[6] ^ 0x30);
        remoteKeyChars[2] = (char) (remoteKeyChars[5] ^ 1);
        remoteKeyChars[9] = (char) (remoteKeyChars[1] ^ 0x1d);
        remoteKeyChars[11] = (char) (remoteKeyChars[2] ^ 0xd);
        remoteKeyChars[3] = (char) (remoteKeyChars[11] ^ 0x1c);
        remoteKeyChars[4] = (char) (remoteKeyChars[9] ^ 0x1e);
        remoteKeyChars[12] = (char) (remoteKeyChars[1] ^ 0);
        remoteKeyChars[13] = (char) (remoteKeyChars[5] ^ 0xb);
        remoteKeyChars[10] = (char) (remoteKeyChars[1] ^ 0x1c);
        remoteKeyChars[0] = (char) (remoteKeyChars[6] ^ 0x32);
        remoteKeyChars[8] = (char) (remoteKeyChars[10] ^ 0x16);
        String remoteKey = new String(remoteKeyChars).intern();
        // This reads 0 when the key is absent, which is always the case with the empty fallback
        // Bundle.
        Logger.i(tag, remoteBuilderWithSeparator.append(remoteModuleInfo.getInt(remoteKey)).toString());
        // The local log line follows the same pattern as the remote one, with its own prefix and
        // its own key.
        char[] localPrefixChars = new char[28];
        localPrefixChars[13] = (char) (0xffff9dab ^ 0xffff9dcd);
        localPrefixChars[22] = (char) (localPrefixChars[13] ^ 9);
        localPrefixChars[1] = (char) (localPrefixChars[22] ^ 7);
        localPrefixChars[19] = (char) (localPrefixChars[13] ^ 0xa);
        localPrefixChars[5] = (char) (localPrefixChars[22] ^ 0xa);
        localPrefixChars[25] = (char) (localPrefixChars[22] ^ 3);
        localPrefixChars[27] = (char) (localPrefixChars[25] ^ 0x4c);
        localPrefixChars[14] = (char) (localPrefixChars[27] ^ 0);
        localPrefixChars[2] = (char) (localPrefixChars[19] ^ 9);
        localPrefixChars[12] = (char) (localPrefixChars[1] ^ 7);
        localPrefixChars[9] = (char) (localPrefixChars[14] ^ 0x4f);
        localPrefixChars[7] = (char) (localPrefixChars[27] ^ 0x53);
        localPrefixChars[23] = (char) (localPrefixChars[7] ^ 0x17);
        localPrefixChars[24] = (char) (localPrefixChars[23] ^ 0x11);
        localPrefixChars[16] = (char) (localPrefixChars[22] ^ 0);
        localPrefixChars[21] = (char) (localPrefixChars[2] ^ 8);
        localPrefixChars[8] = (char) (localPrefixChars[23] ^ 0xd);
        localPrefixChars[26] = (char) (localPrefixChars[7] ^ 0x16);
        localPrefixChars[0] = (char) (localPrefixChars[21] ^ 0x39);
        localPrefixChars[20] = (char) (localPrefixChars[5] ^ 0x45);
        localPrefixChars[15] = (char) (localPrefixChars[22] ^ 3);
        localPrefixChars[17] = (char) (localPrefixChars[23] ^ 7);
        localPrefixChars[3] = (char) (localPrefixChars[23] ^ 0x44);
        localPrefixChars[10] = (char) (localPrefixChars[23] ^ 0xa);
        localPrefixChars[4] = (char) (localPrefixChars[7] ^ 5);
        localPrefixChars[18] = (char) (localPrefixChars[7] ^ 0x12);
        localPrefixChars[11] = (char) (localPrefixChars[26] ^ 0x45);
        localPrefixChars[6] = (char) (localPrefixChars[22] ^ 0x1d);
        String localPrefix = new String(localPrefixChars).intern();
        StringBuilder localBuilder = new StringBuilder(localPrefix).append(moduleName).append(separator);
        // localKey is 20 chars long and remoteKey is 14, so the two Bundles are compared through
        // different keys.
        char[] localKeyChars = new char[20];
        localKeyChars[18] = (char) (0x4cc ^ 0x4a3);
        localKeyChars[8] = (char) (localKeyChars[18] ^ 0xb);
        localKeyChars[2] = (char) (localKeyChars[8] ^ 7);
        localKeyChars[12] = (char) (localKeyChars[2] ^ 0x3c);
        localKeyChars[4] = (char) (localKeyChars[8] ^ 8);
        localKeyChars[5] = (char) (localKeyChars[4] ^ 0x33);
        localKeyChars[6] = (char) (localKeyChars[2] ^ 0xe);
        localKeyChars[0] = (char) (localKeyChars[12] ^ 0x33);
        localKeyChars[17] = (char) (localKeyChars[12] ^ 0x36);
        localKeyChars[14] = (char) (localKeyChars[5] ^ 0x3a);
        localKeyChars[10] = (char) (localKeyChars[2] ^ 0xf);
        localKeyChars[7] = (char) (localKeyChars[4] ^ 3);
        localKeyChars[9] = (char) (localKeyChars[0] ^ 0x19);
        localKeyChars[3] = (char) (localKeyChars[9] ^ 0x14);
        localKeyChars[16] = (char) (localKeyChars[6] ^ 0x1e);
        localKeyChars[11] = (char) (localKeyChars[2] ^ 6);
        localKeyChars[15] = (char) (localKeyChars[10] ^ 0x1e);
        localKeyChars[19] = (char) (localKeyChars[7] ^ 1);
        localKeyChars[1] = (char) (localKeyChars[2] ^ 0xc);
        localKeyChars[13] = (char) (localKeyChars[16] ^ 5);
        String localKey = new String(localKeyChars).intern();
        // The logged local value is the one compared next. A value of 0 or below rules the local
        // Bundle out, whatever the remote value is.
        Logger.i(tag, localBuilder.append(localModuleInfo.getInt(localKey)).toString());
        // The local module info wins when its value is positive and not lower than the remote one.
        if (localModuleInfo.getInt(localKey) > 0 && localModuleInfo.getInt(localKey) >= remoteModuleInfo.getInt(remoteKey)) {
            // Example: with L=7 after a failed remote fetch, R reads 0, so this branch returns
            // local, and the saved loadingException is dropped without being thrown.
            char[] resultChars = new char[25];
            resultChars[7] = (char) (0xffff89b0 ^ 0xffff89dc);
            resultChars[5] = (char) (resultChars[7] ^ 9);
            resultChars[19] = (char) (resultChars[5] ^ 0x45);
            resultChars[6] = (char) (resultChars[5] ^ 0x45);
            resultChars[23] = (char) (resultChars[6] ^ 0x4f);
            resultChars[10] = (char) (resultChars[5] ^ 4);
            resultChars[14] = (char) (resultChars[10] ^ 0xe);
            resultChars[18] = (char) (resultChars[23] ^ 0xa);
            resultChars[24] = (char) (resultChars[7] ^ 0x42);
            resultChars[13] = (char) (resultChars[5] ^ 8);
            resultChars[16] = (char) (resultChars[24] ^ 0x5b);
            resultChars[12] = (char) (resultChars[19] ^ 0);
            resultChars[21] = (char) (resultChars[19] ^ 0x4e);
            resultChars[20] = (char) (resultChars[14] ^ 6);
            resultChars[22] = (char) (resultChars[13] ^ 0xb);
            resultChars[17] = (char) (resultChars[6] ^ 0x4c);
            resultChars[1] = (char) (resultChars[6] ^ 0x48);
            resultChars[0] = (char) (resultChars[16] ^ 0x36);
            resultChars[2] = (char) (resultChars[5] ^ 0xa);
            resultChars[11] = (char) (resultChars[21] ^ 2);
            resultChars[15] = (char) (resultChars[24] ^ 0x4a);
            resultChars[3] = (char) (resultChars[24] ^ 0x41);
            resultChars[9] = (char) (resultChars[24] ^ 0x4d);
            resultChars[4] = (char) (resultChars[7] ^ 0x1f);
            resultChars[8] = (char) (resultChars[11] ^ 3);
            Logger.i(tag, new String(resultChars).intern());
            // The local Bundle is returned as it is, and the remote Bundle, whether fetched or
            // empty, is discarded.
            return localModuleInfo;
        }
        // Rethrow the remote failure only when no usable remote info exists.
        if (loadingException != null && remoteModuleInfo.getInt(remoteKey) == 0) {
            // A failed fetch leaves remoteModuleInfo empty, so R reads 0 here. Whenever the remote
            // fetch failed and local did not win, this throw happens. After a successful fetch
            // loadingException is null, so the throw is skipped even when R is 0.
            throw loadingException;
        }
        // Reached only after a successful remote fetch in which local lost. The remote Bundle is
        // then returned even when its value is 0 or negative; for example, L=0 and R=0 returns
        // remote.
        char[] resultChars = new char[26];
        resultChars[25] = (char) (0xffffb6cd ^ 0xffffb6e3);
        resultChars[11] = (char) (resultChars[25] ^ 0x5a);
        resultChars[22] = (char) (resultChars[11] ^ 0x1a);
        resultChars[24] = (char) (resultChars[25] ^ 0x41);
        resultChars[21] = (char) (resultChars[22] ^ 7);
        resultChars[18] = (char) (resultChars[25] ^ 0x42);
        resultChars[1] = (char) (resultChars[18] ^ 4);
        resultChars[10] = (char) (resultChars[1] ^ 7);
        resultChars[4] = (char) (resultChars[1] ^ 0x1b);
        resultChars[7] = (char) (resultChars[1] ^ 0x1a);
        resultChars[8] = (char) (resultChars[4] ^ 0x16);
        resultChars[13] = (char) (resultChars[11] ^ 0x54);
        resultChars[6] = (char) (resultChars[22] ^ 0x4e);
        resultChars[5] = (char) (resultChars[8] ^ 0);
        resultChars[15] = (char) (resultChars[24] ^ 0);
        resultChars[0] = (char) (resultChars[24] ^ 0x2c);
        resultChars[23] = (char) (resultChars[25] ^ 0x48);
        resultChars[12] = (char) (resultChars[5] ^ 0);
        resultChars[17] = (char) (resultChars[22] ^ 0x1b);
        resultChars[19] = (char) (resultChars[13] ^ 0x45);
        resultChars[9] = (char) (resultChars[19] ^ 8);
        resultChars[20] = (char) (resultChars[0] ^ 0x63);
        resultChars[14] = (char) (resultChars[24] ^ 2);
        resultChars[3] = (char) (resultChars[17] ^ 0x1a);
        resultChars[2] = (char) (resultChars[7] ^ 0x1d);
        resultChars[16] = (char) (resultChars[19] ^ 1);
        // The chosen outcome is logged with the same tag before returning, mirroring the local
        // branch.
        Logger.i(tag, new String(resultChars).intern());
        // Only a Bundle obtained from getRemoteModuleInfo reaches this return, never the empty
        // fallback.
        return remoteModuleInfo;
    }
}

/*
 * An HmsClient subclass that reports a service action string and a fixed minimum version value.
 * Like LocationServiceClientV4 it builds its action at runtime, but from its own seed and XOR
 * chain. Its minimum version value is the higher of the two. HistoryStationInfoTask completes its
 * responses against this client type.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class LocationServiceClientV5
        extends HmsClient {

    public LocationServiceClientV5(Context context, ClientSettings clientSettings,
            BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // Forwards context, settings and both listeners to HmsClient unchanged.
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    // Derives the service action characters from the given seed.
    private char[] buildActionChars(int seed) {
        // Every one of the 39 slots is assigned once, and each later assignment reads only slots
        // already set, so the lines cannot be reordered freely.
        char[] chars = new char[39];
        // The high bits of the constant and seed are dropped by the char cast, and only the low 16
        // bits of the XOR survive.
        chars[6] = (char) (0xffffd8b5 ^ seed);
        chars[24] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[24] ^ 0x1c);
        chars[38] = (char) (chars[6] ^ 4);
        chars[35] = (char) (chars[24] ^ 2);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[14] = (char) (chars[6] ^ 0x4f);
        chars[29] = (char) (chars[35] ^ 0x1f);
        chars[8] = (char) (chars[24] ^ 0x11);
        chars[22] = (char) (chars[35] ^ 0x15);
        chars[7] = (char) (chars[8] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x59);
        chars[13] = (char) (chars[38] ^ 0x16);
        chars[0] = (char) (chars[7] ^ 0x14);
        chars[9] = (char) (chars[35] ^ 0x1f);
        chars[30] = (char) (chars[29] ^ 0xd);
        chars[32] = (char) (chars[29] ^ 0x1a);
        chars[33] = (char) (chars[3] ^ 0x4b);
        chars[12] = (char) (chars[32] ^ 0x1e);
        chars[36] = (char) (chars[12] ^ 4);
        chars[37] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[36] ^ 0x47);
        chars[16] = (char) (chars[8] ^ 0xa);
        chars[20] = (char) (chars[36] ^ 5);
        chars[5] = (char) (chars[16] ^ 0x1a);
        chars[17] = (char) (chars[30] ^ 0x16);
        chars[26] = (char) (chars[12] ^ 2);
        chars[15] = (char) (chars[1] ^ 0xc);
        chars[23] = (char) (chars[4] ^ 9);
        chars[2] = (char) (chars[12] ^ 0);
        chars[25] = (char) (chars[15] ^ 0xa);
        chars[28] = (char) (chars[12] ^ 0xc);
        chars[21] = (char) (chars[26] ^ 0);
        chars[18] = (char) (chars[21] ^ 0xa);
        chars[11] = (char) (chars[13] ^ 0x1b);
        chars[27] = (char) (chars[38] ^ 0xb);
        chars[19] = (char) (chars[17] ^ 0x5c);
        chars[34] = (char) (chars[21] ^ 0x1d);
        chars[31] = (char) (chars[34] ^ 0x1e);
        return chars;
    }

    @Override
    public String getServiceAction() {
        // The parentheses make the XOR of the two constants happen first, and 60 is added to that
        // result to form the seed.
        char[] actionChars = buildActionChars((0x22a9a997 ^ 0x2d86710f) + 60);
        {
            // Interning gives callers one shared String instance for the action across calls.
            return new String(actionChars).intern();
        }
    }

    @Override
    public int getMinApkVersion() {
        // Constant value reported to HmsClient, above the 40_000_210 that LocationServiceClientV4
        // reports.
        return 50_000_000;
    }
}

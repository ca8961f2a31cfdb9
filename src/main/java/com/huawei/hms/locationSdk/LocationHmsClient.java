/*
 * Configures an HMS client connection. The constructor hands every setting and callback to
 * HmsClient unchanged. The two overrides report a fixed minimum APK version and a service action
 * string that is rebuilt on each call.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

/**
 * LocationHmsClient
 *
 */
public class LocationHmsClient extends HmsClient {
    /**
     * Adds no state of its own; every argument goes straight to the superclass, so connection
     * failures and callbacks are handled there.
     */
    public LocationHmsClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    @Override
    public int getMinApkVersion() {
        // A constant, so every instance reports the same minimum; changing it changes the
        // requirement for all callers at once.
        return 40000210;
    }

    @Override
    public String getServiceAction() {
        // Builds the 39-character action from one seed. The first slot is XOR with num, which the
        // char cast cuts to its low 16 bits. Later slots XOR a slot filled earlier with a small
        // constant, so a line moved above its source would read an unset zero char.
        char[] chars = new char[39];
        int num = 1657153898 - 119470649 + 60;
        chars[3] = (char) (0x2f43 ^ num);
        chars[27] = (char) (chars[3] ^ 64);
        chars[22] = (char) (chars[27] ^ 13);
        chars[12] = (char) (chars[22] ^ 14);
        chars[11] = (char) (chars[3] ^ 70);
        chars[30] = (char) (chars[27] ^ 10);
        chars[13] = (char) (chars[27] ^ 29);
        chars[9] = (char) (chars[13] ^ 26);
        chars[33] = (char) (chars[30] ^ 1);
        chars[18] = (char) (chars[13] ^ 22);
        chars[2] = (char) (chars[18] ^ 8);
        chars[25] = (char) (chars[9] ^ 0);
        chars[31] = (char) (chars[2] ^ 1);
        chars[20] = (char) (chars[22] ^ 15);
        chars[10] = (char) (chars[18] ^ 75);
        chars[17] = (char) (chars[18] ^ 23);
        chars[14] = (char) (chars[18] ^ 75);
        chars[37] = (char) (chars[31] ^ 15);
        chars[19] = (char) (chars[14] ^ 0);
        chars[26] = (char) (chars[22] ^ 12);
        chars[28] = (char) (chars[31] ^ 13);
        chars[23] = (char) (chars[25] ^ 8);
        chars[24] = (char) (chars[28] ^ 21);
        chars[21] = (char) (chars[33] ^ 10);
        chars[5] = (char) (chars[23] ^ 20);
        chars[4] = (char) (chars[5] ^ 29);
        chars[6] = (char) (chars[24] ^ 21);
        chars[8] = (char) (chars[30] ^ 1);
        chars[7] = (char) (chars[24] ^ 3);
        chars[0] = (char) (chars[8] ^ 6);
        chars[38] = (char) (chars[22] ^ 6);
        chars[15] = (char) (chars[30] ^ 7);
        chars[16] = (char) (chars[21] ^ 0);
        chars[34] = (char) (chars[16] ^ 29);
        chars[1] = (char) (chars[22] ^ 12);
        chars[29] = (char) (chars[38] ^ 12);
        chars[36] = (char) (chars[28] ^ 8);
        chars[35] = (char) (chars[12] ^ 27);
        chars[32] = (char) (chars[31] ^ 31);
        // Interning makes repeated calls return one shared String instance rather than a fresh
        // copy each time.
        return new String(chars).intern();
    }
}

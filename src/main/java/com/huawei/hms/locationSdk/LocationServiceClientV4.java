/*
 * An HmsClient subclass that reports a service action string and a fixed minimum version value.
 * The action string is not stored as a literal: it is rebuilt on each getServiceAction call from a
 * seed by a chain of XORs over a 39-character array. The constructor only forwards its arguments
 * to HmsClient.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class LocationServiceClientV4
        extends HmsClient {

    public LocationServiceClientV4(Context context, ClientSettings clientSettings,
            BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener,
            BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // Forwards context, settings and both listeners to HmsClient unchanged.
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    // Derives the service action characters from the given seed.
    private char[] buildActionChars(int seed) {
        // Each of the 39 slots is set exactly once, each from a slot assigned earlier in the
        // sequence, so every character depends on the seed.
        char[] chars = new char[39];
        // The cast to char keeps only the low 16 bits of the XOR, so only the seed's low 16 bits
        // affect the result.
        chars[31] = (char) (0x4c43 ^ seed);
        chars[30] = (char) (chars[31] ^ 8);
        chars[6] = (char) (chars[31] ^ 0xd);
        chars[20] = (char) (chars[31] ^ 0);
        chars[23] = (char) (chars[31] ^ 0xd);
        chars[34] = (char) (chars[30] ^ 0x16);
        chars[24] = (char) (chars[23] ^ 0x15);
        chars[5] = (char) (chars[34] ^ 7);
        chars[12] = (char) (chars[6] ^ 0xc);
        chars[1] = (char) (chars[30] ^ 0xb);
        chars[13] = (char) (chars[20] ^ 0x1f);
        chars[2] = (char) (chars[31] ^ 1);
        chars[37] = (char) (chars[34] ^ 0x11);
        chars[33] = (char) (chars[23] ^ 4);
        chars[27] = (char) (chars[33] ^ 0xb);
        chars[28] = (char) (chars[27] ^ 0xf);
        chars[17] = (char) (chars[24] ^ 6);
        chars[38] = (char) (chars[17] ^ 0x17);
        chars[15] = (char) (chars[1] ^ 0xc);
        chars[36] = (char) (chars[20] ^ 5);
        chars[32] = (char) (chars[12] ^ 0x1e);
        chars[10] = (char) (chars[6] ^ 0x4f);
        chars[14] = (char) (chars[10] ^ 0);
        chars[8] = (char) (chars[1] ^ 0xa);
        chars[16] = (char) (chars[37] ^ 0xc);
        chars[19] = (char) (chars[6] ^ 0x4f);
        chars[26] = (char) (chars[20] ^ 3);
        chars[9] = (char) (chars[23] ^ 8);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[33] ^ 6);
        chars[11] = (char) (chars[16] ^ 7);
        chars[21] = (char) (chars[10] ^ 0x41);
        chars[22] = (char) (chars[11] ^ 0xb);
        chars[25] = (char) (chars[27] ^ 7);
        chars[4] = (char) (chars[26] ^ 7);
        chars[3] = (char) (chars[36] ^ 0x47);
        chars[29] = (char) (chars[24] ^ 0x1d);
        chars[18] = (char) (chars[26] ^ 0xa);
        chars[35] = (char) (chars[28] ^ 0x17);
        return chars;
    }

    @Override
    public String getServiceAction() {
        // Java evaluates the subtraction before the XOR, so the seed is (112 - 2057856541) XOR
        // 0xefdad67c.
        char[] actionChars = buildActionChars(112 - 2057856541 ^ 0xefdad67c);
        {
            // intern returns the pooled instance, so repeated calls yield the same String object
            // even though the array is rebuilt each time.
            return new String(actionChars).intern();
        }
    }

    @Override
    public int getMinApkVersion() {
        // Constant value reported to HmsClient, a lower bound below the one used by
        // LocationServiceClientV5.
        return 40_000_210;
    }

}

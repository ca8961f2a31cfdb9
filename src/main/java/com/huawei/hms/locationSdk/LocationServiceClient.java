/*
 * Configures an HmsClient by passing all four constructor arguments straight to its superclass and
 * overriding two values. getMinApkVersion reports a fixed minimum of 30000000, and
 * getServiceAction returns a 39-character string built at runtime by serviceActionChars from an
 * integer key.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class LocationServiceClient extends HmsClient {
    public LocationServiceClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    // Assembles the service action characters from the given key by XOR chaining.
    private char[] serviceActionChars(int key) {
        // Only chars[22] uses the key; each other slot is an earlier slot XOR a fixed value, so
        // all 39 characters shift with the key, and only the low 16 bits of 0xffff8f2b ^ key
        // survive the char cast.
        char[] chars = new char[39];
        chars[22] = (char) (0xffff8f2b ^ key);
        chars[35] = (char) (chars[22] ^ 0x15);
        chars[36] = (char) (chars[22] ^ 0xa);
        chars[20] = (char) (chars[36] ^ 5);
        chars[2] = (char) (chars[22] ^ 0xe);
        chars[13] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[35] ^ 0x17);
        chars[1] = (char) (chars[36] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x1e);
        chars[28] = (char) (chars[22] ^ 2);
        chars[11] = (char) (chars[20] ^ 4);
        chars[30] = (char) (chars[6] ^ 5);
        chars[24] = (char) (chars[2] ^ 0x19);
        chars[27] = (char) (chars[35] ^ 0x18);
        chars[21] = (char) (chars[11] ^ 7);
        chars[12] = (char) (chars[28] ^ 0xc);
        chars[14] = (char) (chars[11] ^ 0x46);
        chars[8] = (char) (chars[14] ^ 0x4b);
        chars[19] = (char) (chars[14] ^ 0);
        chars[29] = (char) (chars[36] ^ 0);
        chars[38] = (char) (chars[8] ^ 0);
        chars[31] = (char) (chars[14] ^ 0x42);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[23] = (char) (chars[36] ^ 8);
        chars[33] = (char) (chars[29] ^ 0xc);
        chars[18] = (char) (chars[35] ^ 0x13);
        chars[9] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[22] ^ 0x14);
        chars[5] = (char) (chars[9] ^ 0x1c);
        chars[16] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[9] ^ 0x47);
        chars[15] = (char) (chars[17] ^ 0x11);
        chars[26] = (char) (chars[16] ^ 0);
        chars[34] = (char) (chars[22] ^ 0x11);
        chars[37] = (char) (chars[5] ^ 0x16);
        chars[3] = (char) (chars[18] ^ 0x4b);
        chars[0] = (char) (chars[20] ^ 0xf);
        chars[25] = (char) (chars[10] ^ 0x47);
        chars[32] = (char) (chars[36] ^ 0x1a);
        return chars;
    }

    @Override
    public int getMinApkVersion() {
        // A fixed value, independent of the context or settings given to the constructor.
        return 30000000;
    }

    @Override
    public String getServiceAction() {
        // The key is a constant expression that stays within int range, so every call builds the
        // same characters.
        char[] chars = serviceActionChars(1822432440 - 1313639879 + 87);
        // A fresh array is built on each call, but intern() returns one pooled String for equal
        // contents.
        return new String(chars).intern();
    }
}

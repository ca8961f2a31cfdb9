/*
 * An HmsClient subclass that supplies its service action string and its minimum APK version; the
 * constructor passes every argument to HmsClient unchanged. The action string is built on each
 * call by string_utils from a seed computed in getServiceAction, then interned.
 */
package com.huawei.hms.locationSdk;

import android.content.Context;

import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class LocationClient3 extends HmsClient {

    public LocationClient3(Context context, ClientSettings clientSettings,
                                          OnConnectionFailedListener onConnectionFailedListener,
                                          ConnectionCallbacks connectionCallbacks) {
        super(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }

    /**
     * サービスのアクション文字列を返します。
     */
    @Override
    public String getServiceAction() {
        // The seed is an XOR of two constants minus 64; string_utils mixes it into every
        // character, so altering any of these three numbers changes the whole string.
        char[] array_c = string_utils((0x43240364 ^ 0x76f88045) - 64);
        // intern returns the pooled instance, so repeated calls yield the same String object.
        return new String(array_c).intern();
    }

    /**
     * Fills a 39-slot array. Slot 0 is x XORed with a constant, and every other slot is XORed from
     * a slot assigned above it, so every character depends on x and the assignment order must stay
     * as it is. Each char keeps only the low 16 bits of its int.
     */
    private char[] string_utils(int x) {
        int l = 39;
        char[] array_c = new char[l];
        array_c[0] = (char)(x ^ 0xffff8282);
        array_c[14] = (char)(array_c[0] ^ 0x4d);
        array_c[2] = (char)(array_c[0] ^ 0x0e);
        array_c[6] = (char)(array_c[2] ^ 0x0c);
        array_c[10] = (char)(array_c[0] ^ 0x4d);
        array_c[30] = (char)(array_c[2] ^ 0x09);
        array_c[19] = (char)(array_c[14] ^ 0x00);
        array_c[32] = (char)(array_c[14] ^ 0x5d);
        array_c[13] = (char)(array_c[32] ^ 0x00);
        array_c[21] = (char)(array_c[13] ^ 0x1c);
        array_c[16] = (char)(array_c[0] ^ 0x0c);
        array_c[12] = (char)(array_c[10] ^ 0x43);
        array_c[31] = (char)(array_c[0] ^ 0x0f);
        array_c[11] = (char)(array_c[0] ^ 0x0b);
        array_c[37] = (char)(array_c[30] ^ 0x07);
        array_c[27] = (char)(array_c[19] ^ 0x40);
        array_c[23] = (char)(array_c[32] ^ 0x12);
        array_c[18] = (char)(array_c[13] ^ 0x16);
        array_c[34] = (char)(array_c[37] ^ 0x11);
        array_c[36] = (char)(array_c[2] ^ 0x04);
        array_c[9] = (char)(array_c[34] ^ 0x1b);
        array_c[17] = (char)(array_c[23] ^ 0x13);
        array_c[5] = (char)(array_c[0] ^ 0x16);
        array_c[29] = (char)(array_c[19] ^ 0x47);
        array_c[3] = (char)(array_c[16] ^ 0x41);
        array_c[24] = (char)(array_c[6] ^ 0x15);
        array_c[26] = (char)(array_c[30] ^ 0x0b);
        array_c[35] = (char)(array_c[6] ^ 0x17);
        array_c[25] = (char)(array_c[30] ^ 0x0d);
        array_c[38] = (char)(array_c[9] ^ 0x0c);
        array_c[20] = (char)(array_c[32] ^ 0x1f);
        array_c[28] = (char)(array_c[19] ^ 0x4f);
        array_c[15] = (char)(array_c[36] ^ 0x0a);
        array_c[7] = (char)(array_c[5] ^ 0x02);
        array_c[22] = (char)(array_c[26] ^ 0x0c);
        array_c[8] = (char)(array_c[27] ^ 0x0b);
        array_c[4] = (char)(array_c[16] ^ 0x07);
        array_c[33] = (char)(array_c[35] ^ 0x13);
        array_c[1] = (char)(array_c[35] ^ 0x19);
        return array_c;
    }


    /**
     * 必要な最小 APK バージョン番号を返します。
     */
    @Override
    public int getMinApkVersion() {
        // A fixed constant; nothing here derives or checks it.
        return 40000210;
    }
}

/*
 * Reports the current network as a short label string for a given Context. getNetworkType asks the
 * ConnectivityManager for the active network. If there is none or it is not connected, one fixed
 * label is chosen; Wi-Fi-like types give a second label; mobile types give a label for the radio
 * subtype, looked up in a static table. Every label, the system service name and the log text are
 * rebuilt at call time, one character at a time: each character is derived from an already-set
 * one, so the assignment order inside each block must be kept.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NetworkTypeUtil {

    // Sorted ascending, as required by Arrays.binarySearch
    private static final int[] otherNetworkTypes = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX,
        ConnectivityManager.TYPE_BLUETOOTH, ConnectivityManager.TYPE_ETHERNET};

    // Sorted ascending, as required by Arrays.binarySearch
    private static final int[] mobileNetworkTypes = {ConnectivityManager.TYPE_MOBILE,
        ConnectivityManager.TYPE_MOBILE_MMS, ConnectivityManager.TYPE_MOBILE_SUPL,
        ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI};
    /**
     * Built once when the class loads, through an instance initializer of an anonymous HashMap
     * subclass. It maps TelephonyManager subtype codes to labels, and several codes share one
     * interned label string.
     */
    private static final Map<Integer, String> networkNames = new HashMap<Integer, String>() {
        {
            // Index 1 has to be set before index 0, because index 0 is derived from it; the same
            // ordering rule holds for every character block below.
            char[] gprsChars = new char[2];
            gprsChars[1] = (char) (0xffffeafe ^ 0xffffeab9);
            gprsChars[0] = (char) (gprsChars[1] ^ 0x75);
            String gprsLabel = new String(gprsChars).intern();
            put(TelephonyManager.NETWORK_TYPE_GPRS, gprsLabel);
            put(TelephonyManager.NETWORK_TYPE_EDGE, gprsLabel);
            put(TelephonyManager.NETWORK_TYPE_CDMA, gprsLabel);
            put(TelephonyManager.NETWORK_TYPE_1xRTT, gprsLabel);
            put(TelephonyManager.NETWORK_TYPE_IDEN, gprsLabel);
            // Label shared by the UMTS, HSPA and EVDO family of codes, plus EHRPD.
            char[] umtsChars = new char[2];
            umtsChars[0] = (char) (0x53d3 ^ 0x53e0);
            umtsChars[1] = (char) (umtsChars[0] ^ 0x74);
            String umtsLabel = new String(umtsChars).intern();
            put(TelephonyManager.NETWORK_TYPE_UMTS, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_EVDO_A, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_HSDPA, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_HSUPA, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_HSPA, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_EVDO_B, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_EHRPD, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_HSPAP, umtsLabel);
            put(TelephonyManager.NETWORK_TYPE_EVDO_0, umtsLabel);
            char[] lteChars = new char[2];
            lteChars[0] = (char) (0x6dab ^ 0x6d9f);
            lteChars[1] = (char) (lteChars[0] ^ 0x73);
            put(TelephonyManager.NETWORK_TYPE_LTE, new String(lteChars).intern());
            // NETWORK_TYPE_NR is only put in the table on Android 10 (API 29) and later, so on
            // older devices an NR subtype finds no entry and getSubtypeName falls back to its
            // default label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                char[] nrChars = new char[2];
                nrChars[0] = (char) (0xffff9fba ^ 0xffff9f8f);
                nrChars[1] = (char) (nrChars[0] ^ 0x72);
                put(TelephonyManager.NETWORK_TYPE_NR, new String(nrChars).intern());
            }
        }
    };

    /**
     * Returns the active NetworkInfo, or null when the connectivity service is missing or any
     * Throwable is raised, for example when the cast below fails. A failure is logged, not
     * rethrown.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            // Twelve-character system service name; the result of getSystemService is cast to
            // ConnectivityManager.
            char[] serviceChars = new char[12];
            serviceChars[11] = (char) (0x47d3 ^ 0x47aa);
            serviceChars[0] = (char) (serviceChars[11] ^ 0x1a);
            serviceChars[9] = (char) (serviceChars[0] ^ 0xa);
            serviceChars[8] = (char) (serviceChars[9] ^ 0x1f);
            serviceChars[4] = (char) (serviceChars[8] ^ 0x13);
            serviceChars[6] = (char) (serviceChars[0] ^ 0x17);
            serviceChars[5] = (char) (serviceChars[0] ^ 0);
            serviceChars[2] = (char) (serviceChars[11] ^ 0x17);
            serviceChars[7] = (char) (serviceChars[5] ^ 0xa);
            serviceChars[3] = (char) (serviceChars[6] ^ 0x1a);
            serviceChars[1] = (char) (serviceChars[8] ^ 0x19);
            serviceChars[10] = (char) (serviceChars[1] ^ 0x1b);
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(new String(serviceChars).intern());
            if (cm != null) {
                return cm.getActiveNetworkInfo();
            }
        } catch (Throwable e) {
            // A 101-character message prefix. Every index from 0 to 100 is assigned, so no
            // character is left at its default value.
            char[] msg = new char[101];
            msg[42] = (char) (0x7174 ^ 0x711a);
            msg[25] = (char) (msg[42] ^ 0x4e);
            msg[29] = (char) (msg[42] ^ 0x1b);
            msg[21] = (char) (msg[25] ^ 0x41);
            msg[72] = (char) (msg[25] ^ 0x74);
            msg[64] = (char) (msg[25] ^ 0x63);
            msg[93] = (char) (msg[25] ^ 0x4e);
            msg[23] = (char) (msg[64] ^ 0x26);
            msg[100] = (char) (msg[64] ^ 0x63);
            msg[20] = (char) (msg[64] ^ 0x37);
            msg[65] = (char) (msg[42] ^ 0x2d);
            msg[37] = (char) (msg[23] ^ 0xc);
            msg[53] = (char) (msg[72] ^ 0x31);
            msg[24] = (char) (msg[20] ^ 0x58);
            msg[40] = (char) (msg[42] ^ 7);
            msg[76] = (char) (msg[40] ^ 0x22);
            msg[4] = (char) (msg[25] ^ 0x4f);
            msg[34] = (char) (msg[29] ^ 0x10);
            msg[35] = (char) (msg[53] ^ 0x17);
            msg[46] = (char) (msg[34] ^ 1);
            msg[47] = (char) (msg[24] ^ 0x5e);
            msg[89] = (char) (msg[47] ^ 0x17);
            msg[94] = (char) (msg[23] ^ 0xc);
            msg[54] = (char) (msg[72] ^ 0x26);
            msg[5] = (char) (msg[72] ^ 0x20);
            msg[3] = (char) (msg[46] ^ 0xa);
            msg[13] = (char) (msg[3] ^ 0x1a);
            msg[1] = (char) (msg[64] ^ 0x22);
            msg[71] = (char) (msg[20] ^ 0x31);
            msg[12] = (char) (msg[47] ^ 0x17);
            msg[10] = (char) (msg[23] ^ 0x45);
            msg[82] = (char) (msg[20] ^ 0x31);
            msg[88] = (char) (msg[3] ^ 6);
            msg[55] = (char) (msg[23] ^ 8);
            msg[18] = (char) (msg[54] ^ 0x52);
            msg[99] = (char) (msg[76] ^ 0x71);
            msg[0] = (char) (msg[13] ^ 0x17);
            msg[84] = (char) (msg[42] ^ 7);
            msg[33] = (char) (msg[42] ^ 0x1e);
            msg[85] = (char) (msg[1] ^ 0xf);
            msg[50] = (char) (msg[13] ^ 0x10);
            msg[61] = (char) (msg[47] ^ 0x1c);
            msg[2] = (char) (msg[3] ^ 0);
            msg[51] = (char) (msg[40] ^ 0x47);
            msg[16] = (char) (msg[71] ^ 0x37);
            msg[79] = (char) (msg[76] ^ 0x1f);
            msg[97] = (char) (msg[20] ^ 7);
            msg[92] = (char) (msg[94] ^ 8);
            msg[15] = (char) (msg[51] ^ 0x41);
            msg[87] = (char) (msg[29] ^ 1);
            msg[75] = (char) (msg[71] ^ 0x17);
            msg[90] = (char) (msg[79] ^ 0x74);
            msg[45] = (char) (msg[55] ^ 3);
            msg[48] = (char) (msg[87] ^ 0x1b);
            msg[68] = (char) (msg[99] ^ 0x69);
            msg[26] = (char) (msg[12] ^ 0);
            msg[30] = (char) (msg[89] ^ 0x17);
            msg[86] = (char) (msg[94] ^ 0x49);
            msg[63] = (char) (msg[0] ^ 0x22);
            msg[28] = (char) (msg[94] ^ 0x1a);
            msg[74] = (char) (msg[16] ^ 0x3d);
            msg[31] = (char) (msg[23] ^ 0);
            msg[96] = (char) (msg[13] ^ 0x11);
            msg[36] = (char) (msg[82] ^ 0x28);
            msg[41] = (char) (msg[26] ^ 0xa);
            msg[73] = (char) (msg[48] ^ 0x38);
            msg[14] = (char) (msg[73] ^ 0x20);
            msg[60] = (char) (msg[75] ^ 0x3d);
            msg[27] = (char) (msg[71] ^ 0x2b);
            msg[83] = (char) (msg[53] ^ 0x45);
            msg[69] = (char) (msg[31] ^ 0x3a);
            msg[81] = (char) (msg[82] ^ 0x11);
            msg[56] = (char) (msg[84] ^ 0);
            msg[78] = (char) (msg[34] ^ 0x36);
            msg[62] = (char) (msg[2] ^ 0x40);
            msg[7] = (char) (msg[23] ^ 2);
            msg[91] = (char) (msg[63] ^ 0x2c);
            msg[19] = (char) (msg[60] ^ 0x1c);
            msg[58] = (char) (msg[2] ^ 0x1d);
            msg[22] = (char) (msg[68] ^ 0x27);
            msg[80] = (char) (msg[31] ^ 0x24);
            msg[38] = (char) (msg[96] ^ 0x16);
            msg[57] = (char) (msg[7] ^ 0x14);
            msg[59] = (char) (msg[85] ^ 7);
            msg[67] = (char) (msg[37] ^ 0x3a);
            msg[43] = (char) (msg[35] ^ 0x52);
            msg[70] = (char) (msg[80] ^ 0xf);
            msg[52] = (char) (msg[100] ^ 0x50);
            msg[9] = (char) (msg[63] ^ 0x35);
            msg[11] = (char) (msg[57] ^ 0x1d);
            msg[17] = (char) (msg[46] ^ 0xf);
            msg[44] = (char) (msg[15] ^ 0xe);
            msg[49] = (char) (msg[99] ^ 0x53);
            msg[6] = (char) (msg[28] ^ 0x53);
            msg[98] = (char) (msg[15] ^ 0x1b);
            msg[39] = (char) (msg[62] ^ 0x5d);
            msg[77] = (char) (msg[37] ^ 0x36);
            msg[8] = (char) (msg[92] ^ 4);
            msg[66] = (char) (msg[17] ^ 0x2e);
            msg[95] = (char) (msg[33] ^ 0x16);
            msg[32] = (char) (msg[57] ^ 0x53);
            // The exception message is appended after the prefix; a null message is appended as
            // the text "null".
            String message = new String(msg).intern() + e.getMessage();
            // Six-character log tag passed to LogWriter.warn together with the message.
            char[] tagChars = new char[6];
            tagChars[0] = (char) (0x371 ^ 0x319);
            tagChars[5] = (char) (tagChars[0] ^ 3);
            tagChars[3] = (char) (tagChars[5] ^ 0x38);
            tagChars[2] = (char) (tagChars[5] ^ 0x18);
            tagChars[4] = (char) (tagChars[5] ^ 0xf);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            LogWriter.warn(new String(tagChars).intern(), message);
        }
        return null;
    }

    /**
     * Maps a mobile subtype code to a label. Codes found in networkNames use the table entry. GSM
     * and TD-SCDMA codes, which are not in the table, get their own labels in the switch. Any
     * other code gets the seven-character default built here.
     */
    private static String getSubtypeName(int subType) {
        char[] defaultChars = new char[7];
        defaultChars[2] = (char) (0xffffe422 ^ 0xffffe449);
        defaultChars[1] = (char) (defaultChars[2] ^ 5);
        defaultChars[3] = (char) (defaultChars[2] ^ 5);
        defaultChars[5] = (char) (defaultChars[1] ^ 0x19);
        defaultChars[6] = (char) (defaultChars[1] ^ 0);
        defaultChars[4] = (char) (defaultChars[2] ^ 4);
        defaultChars[0] = (char) (defaultChars[1] ^ 0x1b);
        String defaultName = new String(defaultChars).intern();
        // Uses containsKey before get, so a missing code gives the default instead of null. For
        // example, NETWORK_TYPE_LTE returns the LTE entry, while NETWORK_TYPE_GSM misses and goes
        // on to the switch.
        String subtypeName =
            networkNames.containsKey(Integer.valueOf(subType)) ? networkNames.get(Integer.valueOf(subType)) : defaultName;
        // Only when the lookup fell back to the default does the switch get a chance to replace
        // it.
        if (defaultName.equals(subtypeName)) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GSM: {
                    char[] gsmChars = new char[2];
                    gsmChars[1] = (char) (0xffffce75 ^ 0xffffce32);
                    gsmChars[0] = (char) (gsmChars[1] ^ 0x75);
                    subtypeName = new String(gsmChars).intern();
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA: {
                    char[] tdScdmaChars = new char[2];
                    tdScdmaChars[0] = (char) (0xffffd5c4 ^ 0xffffd5f7);
                    tdScdmaChars[1] = (char) (tdScdmaChars[0] ^ 0x74);
                    subtypeName = new String(tdScdmaChars).intern();
                    break;
                }
                default:
                    break;
            }
        }
        return subtypeName;
    }

    /**
     * True only for a non-null info whose type appears in mobileNetworkTypes. binarySearch returns
     * a non-negative index only on a match, which is why that array has to stay sorted.
     */
    private static boolean isMobileNetwork(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return false;
        }
        if (Arrays.binarySearch(mobileNetworkTypes, networkInfo.getType())
            >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Result order: a default label for a null context or a failed lookup, then the disconnected
     * label, then the label for the other network types, then the mobile subtype label. A network
     * that is connected but in neither type array keeps the default label.
     */
    public static String getNetworkType(Context context) {
        // Seven-character default label, assembled in a different order from the one in
        // getSubtypeName.
        char[] defaultChars = new char[7];
        defaultChars[3] = (char) (0xffffadff ^ 0xffffad91);
        defaultChars[0] = (char) (defaultChars[3] ^ 0x1b);
        defaultChars[6] = (char) (defaultChars[0] ^ 0x1b);
        defaultChars[2] = (char) (defaultChars[6] ^ 5);
        defaultChars[1] = (char) (defaultChars[2] ^ 5);
        defaultChars[5] = (char) (defaultChars[1] ^ 0x19);
        defaultChars[4] = (char) (defaultChars[5] ^ 0x18);
        String networkType = new String(defaultChars).intern();
        if (context == null) {
            return networkType;
        }
        NetworkInfo activeNetwork;
        // getActiveNetworkInfo already catches Throwable and returns null. This catch only
        // protects the call itself, and a null result still ends in the disconnected branch.
        try {
            activeNetwork = getActiveNetworkInfo(context);
        } catch (Throwable e) {
            return networkType;
        }
        // Checked first, so a null NetworkInfo never reaches the type tests; they guard against
        // null themselves as well.
        if (!isConnected(activeNetwork)) {
            char[] disconnectedChars = new char[4];
            disconnectedChars[2] = (char) (0xffffd54e ^ 0xffffd520);
            disconnectedChars[1] = (char) (disconnectedChars[2] ^ 1);
            disconnectedChars[3] = (char) (disconnectedChars[2] ^ 0xb);
            disconnectedChars[0] = (char) (disconnectedChars[3] ^ 0xb);
            networkType = new String(disconnectedChars).intern();
        } else if (isOtherNetwork(activeNetwork)) {
            char[] otherChars = new char[4];
            otherChars[0] = (char) (0x1896 ^ 0x18c1);
            otherChars[3] = (char) (otherChars[0] ^ 0x1e);
            otherChars[1] = (char) (otherChars[3] ^ 0);
            otherChars[2] = (char) (otherChars[0] ^ 0x11);
            networkType = new String(otherChars).intern();
        } else if (isMobileNetwork(activeNetwork)) {
            networkType = getSubtypeName(activeNetwork.getSubtype());
        }
        return networkType;
    }

    /**
     * Treats null as not connected, so a missing active network and a present but disconnected one
     * give the same result in getNetworkType.
     */
    private static boolean isConnected(NetworkInfo networkInfo) {
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    /**
     * True only for a non-null info whose type is in otherNetworkTypes. For example, TYPE_WIFI is
     * the first element of that array, so binarySearch returns index 0 and the result is true.
     */
    private static boolean isOtherNetwork(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return false;
        }
        if (Arrays.binarySearch(otherNetworkTypes, networkInfo.getType())
            >= 0) {
            return true;
        }
        return false;
    }
}

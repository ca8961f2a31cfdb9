/*
 * Resolves two identifiers for an Android package, through getAppId and getCpId, by trying several
 * sources in turn and returning the first non-empty result. Each public method reads a config
 * value from an AppComponent bound to the given context, then an entry in the package's manifest
 * meta-data, then a value from a file in the app's assets read by readAssetValue. A package whose
 * name matches HMSPackageManager's multi-service package name consults the asset file first. Every
 * key, asset file name, log tag and log message is rebuilt from XOR chains over char arrays on
 * each call, and the class keeps no state between calls.
 */
package com.huawei.hms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidException;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.hms.utils.IOUtils;

import solretia.AppComponent;
import solretia.ConfigSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers only, with no fields, so nothing is cached between lookups. Each call repeats the
 * package-manager query, the AppComponent check and any asset read. Both public methods return an
 * empty string rather than null on every failure path, so callers can test the result with
 * TextUtils.isEmpty alone.
 */
public class AGCUtils {
    /**
     * Decides which lookup order getAppId and getCpId use. equals is called on the context's own
     * package name, so a null name from HMSPackageManager gives false and the ordinary order. A
     * null context would throw here, which is why both callers reject null before calling this.
     */
    private static boolean isMultiServicePackage(Context context) {
        return context.getPackageName().equals(HMSPackageManager.getInstance(context).getHMSPackageNameForMultiService());
    }

    /**
     * Returns the app identifier for pkgContext, or an empty string when no source has one. It
     * tries four sources: the asset file (multi-service package only), the AppComponent config,
     * manifest meta-data, then the asset file again. The first non-empty value wins. Every return
     * path gives a non-null string, because readAssetValue never returns null and the other
     * returns are guarded by TextUtils.isEmpty. For a multi-service package whose asset lacks the
     * key, the asset file is opened twice, at the start and again at the end.
     */
    public static String getAppId(Context pkgContext) {
        String appID;
        String appIdFromMetaData;
        // Each tag character is derived from an earlier one, so the assignments must keep their
        // order. tagChars[0] comes from a constant, and every later index XORs a value already
        // set.
        char[] tagChars = new char[8];
        tagChars[0] = (char) (0x6a72 ^ 0x6a33);
        tagChars[4] = (char) (tagChars[0] ^ 0x35);
        tagChars[1] = (char) (tagChars[0] ^ 6);
        tagChars[7] = (char) (tagChars[1] ^ 0x34);
        tagChars[2] = (char) (tagChars[1] ^ 4);
        tagChars[5] = (char) (tagChars[2] ^ 0x2a);
        tagChars[6] = (char) (tagChars[7] ^ 0x1f);
        tagChars[3] = (char) (tagChars[1] ^ 0x12);
        // intern makes repeated calls share one String instance for the tag, even though the char
        // array is rebuilt on every call.
        String TAG = new String(tagChars).intern();
        // A null context cannot reach any source, because all of them need the package name, the
        // resources or the package manager. It is rejected here before isMultiServicePackage would
        // throw.
        if (pkgContext == null) {
            char[] nullMessageChars = new char[24];
            nullMessageChars[0] = (char) (0xffffb676 ^ 0xffffb611);
            nullMessageChars[15] = (char) (nullMessageChars[0] ^ 0x13);
            nullMessageChars[18] = (char) (nullMessageChars[0] ^ 0x14);
            nullMessageChars[11] = (char) (nullMessageChars[0] ^ 9);
            nullMessageChars[13] = (char) (nullMessageChars[0] ^ 2);
            nullMessageChars[16] = (char) (nullMessageChars[18] ^ 0x53);
            nullMessageChars[22] = (char) (nullMessageChars[11] ^ 2);
            nullMessageChars[19] = (char) (nullMessageChars[13] ^ 0x45);
            nullMessageChars[8] = (char) (nullMessageChars[11] ^ 0x4e);
            nullMessageChars[9] = (char) (nullMessageChars[0] ^ 4);
            nullMessageChars[14] = (char) (nullMessageChars[8] ^ 0x58);
            nullMessageChars[6] = (char) (nullMessageChars[15] ^ 0x3d);
            nullMessageChars[23] = (char) (nullMessageChars[8] ^ 0x4c);
            nullMessageChars[12] = (char) (nullMessageChars[13] ^ 0x11);
            nullMessageChars[7] = (char) (nullMessageChars[18] ^ 0x17);
            nullMessageChars[17] = (char) (nullMessageChars[22] ^ 5);
            nullMessageChars[5] = (char) (nullMessageChars[19] ^ 0x50);
            nullMessageChars[4] = (char) (nullMessageChars[19] ^ 0x50);
            nullMessageChars[3] = (char) (nullMessageChars[15] ^ 0x35);
            nullMessageChars[10] = (char) (nullMessageChars[15] ^ 0x1b);
            nullMessageChars[1] = (char) (nullMessageChars[23] ^ 9);
            nullMessageChars[21] = (char) (nullMessageChars[3] ^ 0x34);
            nullMessageChars[2] = (char) (nullMessageChars[12] ^ 0);
            nullMessageChars[20] = (char) (nullMessageChars[3] ^ 0x2f);
            // The message built above is passed to HMSLog.w with the tag. Execution then returns
            // without touching any other source.
            HMSLog.w(TAG, new String(nullMessageChars).intern());
            return "";
        }
        // Computed before the key so the asset-first branch below can use it. The same key string
        // serves the asset lookup and the AppComponent config lookup in this method.
        boolean multiServicePackage = isMultiServicePackage(pkgContext);
        // The lookup key is assembled the same way as the tag, from one constant through XOR
        // steps. Only index 5 comes from the constant, and every other index depends on indices
        // set earlier.
        char[] keyChars = new char[13];
        keyChars[5] = (char) (0xffffd40f ^ 0xffffd47b);
        keyChars[2] = (char) (keyChars[5] ^ 0x1d);
        keyChars[0] = (char) (keyChars[2] ^ 0xa);
        keyChars[9] = (char) (keyChars[2] ^ 0x19);
        keyChars[4] = (char) (keyChars[2] ^ 7);
        keyChars[3] = (char) (keyChars[9] ^ 0x15);
        keyChars[8] = (char) (keyChars[3] ^ 0x15);
        keyChars[10] = (char) (keyChars[5] ^ 0x2b);
        keyChars[6] = (char) (keyChars[0] ^ 0x4c);
        keyChars[1] = (char) (keyChars[0] ^ 0xf);
        keyChars[7] = (char) (keyChars[2] ^ 8);
        keyChars[12] = (char) (keyChars[3] ^ 1);
        keyChars[11] = (char) (keyChars[7] ^ 8);
        String str = new String(keyChars).intern();
        // For the multi-service package the asset file is checked first. A non-empty hit skips
        // AppComponent entirely. An empty result falls through to the normal order and does not
        // end the search.
        if (multiServicePackage) {
            appID = readAssetValue(pkgContext, str);
            if (!TextUtils.isEmpty(appID)) {
                return appID;
            }
        }
        // AppComponent.getInstance is reused only when it is bound to the very same Context
        // object; the != test compares references, not package names. For any other context a
        // fresh component is built from a ConfigSource derived from pkgContext, so the config read
        // matches the caller's package.
        try {
            AppComponent component = AppComponent.getInstance();
            if (component.getContext() != pkgContext) {
                component = AppComponent.fromConfig(new ConfigSource().fromContext(pkgContext));
            }
            // A null or empty value from getValue is not final; the TextUtils.isEmpty test below
            // sends it on to the meta-data lookup.
            appID = component.getConfig().getValue(str);
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in obtaining the component, its config or the value
            // is logged here with the tag. It then counts as "no value", so the search moves on
            // instead of failing the whole call.
            char[] errorChars = new char[45];
            errorChars[3] = (char) (0x4182 ^ 0x41a2);
            errorChars[20] = (char) (errorChars[3] ^ 0x4e);
            errorChars[28] = (char) (errorChars[20] ^ 7);
            errorChars[31] = (char) (errorChars[20] ^ 0x1d);
            errorChars[0] = (char) (errorChars[20] ^ 0x29);
            errorChars[27] = (char) (errorChars[0] ^ 0x31);
            errorChars[37] = (char) (errorChars[20] ^ 9);
            errorChars[42] = (char) (errorChars[0] ^ 0x2b);
            errorChars[43] = (char) (errorChars[27] ^ 0x13);
            errorChars[12] = (char) (errorChars[43] ^ 0x11);
            errorChars[6] = (char) (errorChars[0] ^ 0x37);
            errorChars[13] = (char) (errorChars[42] ^ 4);
            errorChars[39] = (char) (errorChars[42] ^ 0xa);
            errorChars[5] = (char) (errorChars[37] ^ 0x17);
            errorChars[40] = (char) (errorChars[28] ^ 8);
            errorChars[33] = (char) (errorChars[20] ^ 1);
            errorChars[35] = (char) (errorChars[39] ^ 0);
            errorChars[8] = (char) (errorChars[43] ^ 1);
            errorChars[16] = (char) (errorChars[39] ^ 0x21);
            errorChars[34] = (char) (errorChars[12] ^ 0x1a);
            errorChars[11] = (char) (errorChars[0] ^ 0x2e);
            errorChars[7] = (char) (errorChars[37] ^ 0x2e);
            errorChars[4] = (char) (errorChars[5] ^ 0x11);
            errorChars[32] = (char) (errorChars[6] ^ 0x33);
            errorChars[1] = (char) (errorChars[6] ^ 0x15);
            errorChars[15] = (char) (errorChars[43] ^ 0x24);
            errorChars[18] = (char) (errorChars[39] ^ 9);
            errorChars[25] = (char) (errorChars[16] ^ 0x22);
            errorChars[23] = (char) (errorChars[6] ^ 4);
            errorChars[36] = (char) (errorChars[13] ^ 1);
            errorChars[41] = (char) (errorChars[33] ^ 6);
            errorChars[24] = (char) (errorChars[20] ^ 0x3d);
            errorChars[10] = (char) (errorChars[35] ^ 0x11);
            errorChars[26] = (char) (errorChars[11] ^ 0x1b);
            errorChars[17] = (char) (errorChars[40] ^ 0x22);
            errorChars[19] = (char) (errorChars[5] ^ 0x1e);
            errorChars[9] = (char) (errorChars[8] ^ 0x44);
            errorChars[2] = (char) (errorChars[39] ^ 0x12);
            errorChars[21] = (char) (errorChars[15] ^ 0x24);
            errorChars[44] = (char) (errorChars[15] ^ 0x25);
            errorChars[22] = (char) (errorChars[44] ^ 7);
            errorChars[14] = (char) (errorChars[41] ^ 0x49);
            errorChars[38] = (char) (errorChars[41] ^ 0x49);
            errorChars[29] = (char) (errorChars[37] ^ 4);
            errorChars[30] = (char) (errorChars[40] ^ 4);
            HMSLog.e(TAG, new String(errorChars).intern());
            // Forces the fallback below even if the exception came after appID had been set.
            appID = null;
        }
        // Non-empty config value ends the search. Null and "" both fall through.
        if (!TextUtils.isEmpty(appID)) {
            return appID;
        }
        // Second fallback: manifest meta-data. getAppIdFromMetaData returns "" on every failure,
        // never null.
        appIdFromMetaData = getAppIdFromMetaData(pkgContext);
        if (!TextUtils.isEmpty(appIdFromMetaData)) {
            return appIdFromMetaData;
        }
        // Last resort, for every package. For a multi-service package this repeats the asset read
        // done at the start. readAssetValue returns "" when the key is absent, so this line also
        // provides the method's empty result.
        return readAssetValue(pkgContext, str);
    }

    /**
     * Reads one meta-data entry of the package's manifest and returns it as a string, minus a
     * fixed six-character prefix if the value begins with it. Returns "" if the package manager is
     * null, the package info or meta-data bundle is missing, the key is absent, or the
     * package-manager query throws. It is only called from getAppId, which tests the result with
     * TextUtils.isEmpty.
     */
    private static String getAppIdFromMetaData(Context pkgContext) {
        // One message is built up front and reused by all three failure paths below: key missing,
        // AndroidException and RuntimeException.
        char[] messageChars = new char[60];
        messageChars[39] = (char) (0xffffc675 ^ 0xffffc614);
        messageChars[1] = (char) (messageChars[39] ^ 0xf);
        messageChars[17] = (char) (messageChars[1] ^ 0x27);
        messageChars[48] = (char) (messageChars[17] ^ 0x3b);
        messageChars[4] = (char) (messageChars[1] ^ 0xb);
        messageChars[15] = (char) (messageChars[48] ^ 2);
        messageChars[42] = (char) (messageChars[1] ^ 0xf);
        messageChars[22] = (char) (messageChars[39] ^ 0);
        messageChars[37] = (char) (messageChars[39] ^ 4);
        messageChars[0] = (char) (messageChars[17] ^ 0);
        messageChars[8] = (char) (messageChars[48] ^ 6);
        messageChars[20] = (char) (messageChars[37] ^ 0x45);
        messageChars[53] = (char) (messageChars[22] ^ 0x41);
        messageChars[54] = (char) (messageChars[22] ^ 0x20);
        messageChars[29] = (char) (messageChars[22] ^ 0xe);
        messageChars[27] = (char) (messageChars[22] ^ 0x41);
        messageChars[7] = (char) (messageChars[15] ^ 0x15);
        messageChars[26] = (char) (messageChars[4] ^ 1);
        messageChars[13] = (char) (messageChars[54] ^ 0x20);
        messageChars[43] = (char) (messageChars[13] ^ 0x15);
        messageChars[55] = (char) (messageChars[42] ^ 0x11);
        messageChars[30] = (char) (messageChars[48] ^ 0x52);
        messageChars[34] = (char) (messageChars[20] ^ 0x44);
        messageChars[56] = (char) (messageChars[37] ^ 0x15);
        messageChars[58] = (char) (messageChars[15] ^ 0x34);
        messageChars[44] = (char) (messageChars[0] ^ 0x28);
        messageChars[36] = (char) (messageChars[48] ^ 0x1f);
        messageChars[59] = (char) (messageChars[20] ^ 0xe);
        messageChars[2] = (char) (messageChars[48] ^ 0x52);
        messageChars[16] = (char) (messageChars[13] ^ 0x11);
        messageChars[35] = (char) (messageChars[42] ^ 0x41);
        messageChars[41] = (char) (messageChars[8] ^ 0x10);
        messageChars[12] = (char) (messageChars[35] ^ 0x54);
        messageChars[45] = (char) (messageChars[20] ^ 0);
        messageChars[24] = (char) (messageChars[58] ^ 0x28);
        messageChars[57] = (char) (messageChars[58] ^ 0xd);
        messageChars[33] = (char) (messageChars[20] ^ 0x41);
        messageChars[25] = (char) (messageChars[30] ^ 0x45);
        messageChars[52] = (char) (messageChars[54] ^ 0x24);
        messageChars[50] = (char) (messageChars[25] ^ 0x11);
        messageChars[3] = (char) (messageChars[58] ^ 0x23);
        messageChars[46] = (char) (messageChars[37] ^ 3);
        messageChars[9] = (char) (messageChars[2] ^ 0x41);
        messageChars[51] = (char) (messageChars[3] ^ 0xf);
        messageChars[14] = (char) (messageChars[16] ^ 0x31);
        messageChars[47] = (char) (messageChars[37] ^ 0xa);
        messageChars[10] = (char) (messageChars[13] ^ 0x25);
        messageChars[18] = (char) (messageChars[55] ^ 0x14);
        messageChars[21] = (char) (messageChars[30] ^ 0x66);
        messageChars[23] = (char) (messageChars[36] ^ 4);
        messageChars[5] = (char) (messageChars[33] ^ 0x15);
        messageChars[38] = (char) (messageChars[53] ^ 0x54);
        messageChars[49] = (char) (messageChars[22] ^ 0x41);
        messageChars[6] = (char) (messageChars[9] ^ 0x2c);
        messageChars[31] = (char) (messageChars[8] ^ 6);
        messageChars[11] = (char) (messageChars[37] ^ 4);
        messageChars[28] = (char) (messageChars[23] ^ 0x1d);
        messageChars[40] = (char) (messageChars[55] ^ 0x50);
        messageChars[32] = (char) (messageChars[33] ^ 4);
        messageChars[19] = (char) (messageChars[50] ^ 0x58);
        String message = new String(messageChars).intern();
        // getPackageManager can return null on a context that isn't fully attached. That case is
        // handled before any query.
        PackageManager packageManager = pkgContext.getPackageManager();
        // Stays "" on every failure path, so the method never returns null.
        String appID = "";
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0x6288 ^ 0x62dd);
        tagChars[5] = (char) (tagChars[3] ^ 0x3c);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[0] = (char) (tagChars[5] ^ 0x28);
        tagChars[2] = (char) (tagChars[3] ^ 0x16);
        tagChars[4] = (char) (tagChars[5] ^ 0x1d);
        tagChars[1] = (char) (tagChars[6] ^ 0x2b);
        tagChars[7] = (char) (tagChars[5] ^ 0x1a);
        String TAG = new String(tagChars).intern();
        // Without a package manager the meta-data cannot be read. A separate message is sent to
        // HMSLog.e and the empty result is returned.
        if (packageManager == null) {
            char[] nullManagerChars = new char[61];
            nullManagerChars[50] = (char) (0xffffa1da ^ 0xffffa1fd);
            nullManagerChars[12] = (char) (nullManagerChars[50] ^ 0x53);
            nullManagerChars[34] = (char) (nullManagerChars[50] ^ 7);
            nullManagerChars[25] = (char) (nullManagerChars[50] ^ 0x42);
            nullManagerChars[17] = (char) (nullManagerChars[25] ^ 0x2c);
            nullManagerChars[10] = (char) (nullManagerChars[12] ^ 0x30);
            nullManagerChars[42] = (char) (nullManagerChars[25] ^ 0);
            nullManagerChars[53] = (char) (nullManagerChars[12] ^ 0x1a);
            nullManagerChars[32] = (char) (nullManagerChars[53] ^ 0xb);
            nullManagerChars[30] = (char) (nullManagerChars[53] ^ 0x4e);
            nullManagerChars[36] = (char) (nullManagerChars[50] ^ 0x77);
            nullManagerChars[52] = (char) (nullManagerChars[30] ^ 0x49);
            nullManagerChars[8] = (char) (nullManagerChars[36] ^ 0x24);
            nullManagerChars[31] = (char) (nullManagerChars[52] ^ 0xe);
            nullManagerChars[24] = (char) (nullManagerChars[8] ^ 0x18);
            nullManagerChars[13] = (char) (nullManagerChars[12] ^ 0x15);
            nullManagerChars[7] = (char) (nullManagerChars[10] ^ 0x21);
            nullManagerChars[11] = (char) (nullManagerChars[8] ^ 0x15);
            nullManagerChars[43] = (char) (nullManagerChars[31] ^ 0x2a);
            nullManagerChars[59] = (char) (nullManagerChars[36] ^ 0x35);
            nullManagerChars[54] = (char) (nullManagerChars[30] ^ 0x53);
            nullManagerChars[19] = (char) (nullManagerChars[8] ^ 0x58);
            nullManagerChars[47] = (char) (nullManagerChars[11] ^ 6);
            nullManagerChars[28] = (char) (nullManagerChars[59] ^ 0x11);
            nullManagerChars[27] = (char) (nullManagerChars[34] ^ 0);
            nullManagerChars[5] = (char) (nullManagerChars[30] ^ 0x54);
            nullManagerChars[20] = (char) (nullManagerChars[42] ^ 0x45);
            nullManagerChars[3] = (char) (nullManagerChars[19] ^ 0x4b);
            nullManagerChars[21] = (char) (nullManagerChars[34] ^ 0x66);
            nullManagerChars[1] = (char) (nullManagerChars[24] ^ 2);
            nullManagerChars[48] = (char) (nullManagerChars[50] ^ 0x42);
            nullManagerChars[18] = (char) (nullManagerChars[3] ^ 3);
            nullManagerChars[33] = (char) (nullManagerChars[20] ^ 0x54);
            nullManagerChars[37] = (char) (nullManagerChars[54] ^ 0x12);
            nullManagerChars[22] = (char) (nullManagerChars[32] ^ 4);
            nullManagerChars[9] = (char) (nullManagerChars[47] ^ 6);
            nullManagerChars[26] = (char) (nullManagerChars[22] ^ 5);
            nullManagerChars[35] = (char) (nullManagerChars[31] ^ 0x40);
            nullManagerChars[44] = (char) (nullManagerChars[30] ^ 0x41);
            nullManagerChars[58] = (char) (nullManagerChars[26] ^ 7);
            nullManagerChars[6] = (char) (nullManagerChars[9] ^ 0x2c);
            nullManagerChars[40] = (char) (nullManagerChars[1] ^ 0xf);
            nullManagerChars[49] = (char) (nullManagerChars[54] ^ 1);
            nullManagerChars[57] = (char) (nullManagerChars[58] ^ 0xd);
            nullManagerChars[55] = (char) (nullManagerChars[25] ^ 0x11);
            nullManagerChars[23] = (char) (nullManagerChars[7] ^ 0xc);
            nullManagerChars[4] = (char) (nullManagerChars[59] ^ 0);
            nullManagerChars[16] = (char) (nullManagerChars[25] ^ 0x15);
            nullManagerChars[41] = (char) (nullManagerChars[42] ^ 2);
            nullManagerChars[51] = (char) (nullManagerChars[13] ^ 0x41);
            nullManagerChars[45] = (char) (nullManagerChars[35] ^ 0x49);
            nullManagerChars[38] = (char) (nullManagerChars[43] ^ 0x2e);
            nullManagerChars[15] = (char) (nullManagerChars[32] ^ 0x15);
            nullManagerChars[2] = (char) (nullManagerChars[15] ^ 0x50);
            nullManagerChars[46] = (char) (nullManagerChars[40] ^ 0);
            nullManagerChars[60] = (char) (nullManagerChars[43] ^ 0x63);
            nullManagerChars[39] = (char) (nullManagerChars[25] ^ 0xe);
            nullManagerChars[29] = (char) (nullManagerChars[25] ^ 0xa);
            nullManagerChars[14] = (char) (nullManagerChars[40] ^ 0x20);
            nullManagerChars[56] = (char) (nullManagerChars[38] ^ 2);
            nullManagerChars[0] = (char) (nullManagerChars[24] ^ 0x25);
            HMSLog.e(TAG, new String(nullManagerChars).intern());
            return appID;
        }
        try {
            // Without GET_META_DATA applicationInfo.metaData is not filled in, and the lookup would
            // always miss.
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(pkgContext.getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            // applicationInfo and its metaData bundle may each be null, for example when the
            // manifest declares no meta-data. Either case falls through to the missing-key log
            // below.
            if (applicationInfo != null) {
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    // The seed expression folds to one int, 202304642 + 145848746 + 13 =
                    // 348153401, which is within int range. createFirstKeyChars XORs it into its
                    // first character and then derives the rest from that.
                    char[] keyChars = createFirstKeyChars(202304642 - -145848746 + 13);
                    // bundle.get returns Object because meta-data values may be stored as numbers
                    // or booleans as well as strings. A missing key gives null.
                    Object valueObj = bundle.get(new String(keyChars).intern());
                    if (valueObj != null) {
                        // String.valueOf renders non-String values too. For example, an Integer
                        // 12345 stored in the bundle becomes "12345".
                        String str = String.valueOf(valueObj);
                        char[] prefixChars = new char[6];
                        prefixChars[2] = (char) (0x605d ^ 0x602d);
                        prefixChars[4] = (char) (prefixChars[2] ^ 0x14);
                        prefixChars[5] = (char) (prefixChars[2] ^ 0x4d);
                        prefixChars[3] = (char) (prefixChars[2] ^ 0x19);
                        prefixChars[0] = (char) (prefixChars[3] ^ 8);
                        prefixChars[1] = (char) (prefixChars[5] ^ 0x4d);
                        // The six-character prefix array matches substring(6). A value made of
                        // that prefix followed by "12345" returns "12345". A value without the
                        // prefix is returned unchanged, and a value equal to just the prefix
                        // returns "".
                        if (str.startsWith(new String(prefixChars).intern())) {
                            return str.substring(6);
                        }
                        return str;
                    }
                }
            }
            // Reached when the info, the bundle or the key is missing. The same message is sent to
            // HMSLog.e with no exception attached.
            HMSLog.e(TAG, message);
            return appID;
        } catch (AndroidException e) {
            // getPackageInfo throws PackageManager.NameNotFoundException, an AndroidException
            // subclass, when the package isn't found. That case gets the same message and the
            // empty result.
            HMSLog.e(TAG, message);
            return appID;
        } catch (RuntimeException e) {
            // Any other runtime failure from the package manager is sent to HMSLog.e together with
            // the exception. It still ends in the empty result rather than propagating to
            // getAppId.
            HMSLog.e(TAG, message, e);
            return appID;
        }
    }

    /**
     * Same shape as getAppIdFromMetaData, but with a different meta-data key and a five-character
     * prefix. It is only called from getCpId. Every failure path returns "", never null. The
     * missing-key case goes to HMSLog.i here, where the app-id version uses HMSLog.e.
     */
    private static String getCpIdFromMetaData(Context pkgContext) {
        char[] messageChars = new char[58];
        messageChars[12] = (char) (0xffff8371 ^ 0xffff8305);
        messageChars[1] = (char) (messageChars[12] ^ 0x1a);
        messageChars[29] = (char) (messageChars[12] ^ 0x54);
        messageChars[49] = (char) (messageChars[12] ^ 0);
        messageChars[10] = (char) (messageChars[49] ^ 0x30);
        messageChars[14] = (char) (messageChars[49] ^ 0x37);
        messageChars[56] = (char) (messageChars[12] ^ 0x10);
        messageChars[38] = (char) (messageChars[29] ^ 0x41);
        messageChars[35] = (char) (messageChars[49] ^ 0x19);
        messageChars[18] = (char) (messageChars[14] ^ 0x6f);
        messageChars[27] = (char) (messageChars[38] ^ 0x15);
        messageChars[45] = (char) (messageChars[14] ^ 0x25);
        messageChars[46] = (char) (messageChars[27] ^ 0x1b);
        messageChars[0] = (char) (messageChars[12] ^ 0x3d);
        messageChars[24] = (char) (messageChars[38] ^ 4);
        messageChars[28] = (char) (messageChars[56] ^ 0xb);
        messageChars[11] = (char) (messageChars[29] ^ 0x41);
        messageChars[44] = (char) (messageChars[27] ^ 0x54);
        messageChars[53] = (char) (messageChars[27] ^ 0x37);
        messageChars[25] = (char) (messageChars[56] ^ 0);
        messageChars[17] = (char) (messageChars[24] ^ 1);
        messageChars[33] = (char) (messageChars[24] ^ 1);
        messageChars[13] = (char) (messageChars[0] ^ 0x28);
        messageChars[51] = (char) (messageChars[18] ^ 0x49);
        messageChars[4] = (char) (messageChars[24] ^ 0);
        messageChars[22] = (char) (messageChars[35] ^ 4);
        messageChars[57] = (char) (messageChars[12] ^ 0x5a);
        messageChars[52] = (char) (messageChars[22] ^ 0x49);
        messageChars[54] = (char) (messageChars[38] ^ 0x11);
        messageChars[9] = (char) (messageChars[53] ^ 0x22);
        messageChars[20] = (char) (messageChars[18] ^ 0x6a);
        messageChars[21] = (char) (messageChars[27] ^ 0x15);
        messageChars[43] = (char) (messageChars[13] ^ 0);
        messageChars[30] = (char) (messageChars[25] ^ 0x16);
        messageChars[47] = (char) (messageChars[28] ^ 0x1d);
        messageChars[42] = (char) (messageChars[47] ^ 6);
        messageChars[39] = (char) (messageChars[25] ^ 0x44);
        messageChars[41] = (char) (messageChars[54] ^ 0x11);
        messageChars[2] = (char) (messageChars[21] ^ 0x41);
        messageChars[15] = (char) (messageChars[9] ^ 0x11);
        messageChars[16] = (char) (messageChars[27] ^ 0x3d);
        messageChars[26] = (char) (messageChars[33] ^ 0x44);
        messageChars[5] = (char) (messageChars[18] ^ 0x58);
        messageChars[8] = (char) (messageChars[14] ^ 0x37);
        messageChars[6] = (char) (messageChars[8] ^ 0x39);
        messageChars[40] = (char) (messageChars[13] ^ 5);
        messageChars[55] = (char) (messageChars[33] ^ 0x2d);
        messageChars[23] = (char) (messageChars[17] ^ 8);
        messageChars[7] = (char) (messageChars[30] ^ 0x17);
        messageChars[36] = (char) (messageChars[27] ^ 0x11);
        messageChars[34] = (char) (messageChars[1] ^ 0x4e);
        messageChars[31] = (char) (messageChars[55] ^ 0x2c);
        messageChars[3] = (char) (messageChars[55] ^ 0x2e);
        messageChars[48] = (char) (messageChars[13] ^ 0x41);
        messageChars[19] = (char) (messageChars[5] ^ 0x54);
        messageChars[32] = (char) (messageChars[56] ^ 5);
        messageChars[50] = (char) (messageChars[11] ^ 9);
        messageChars[37] = (char) (messageChars[52] ^ 0x54);
        String message = new String(messageChars).intern();
        PackageManager packageManager = pkgContext.getPackageManager();
        // Empty default returned on each failure path below.
        String cpId = "";
        char[] tagChars = new char[8];
        tagChars[6] = (char) (0x603e ^ 0x6052);
        tagChars[5] = (char) (tagChars[6] ^ 5);
        tagChars[2] = (char) (tagChars[5] ^ 0x2a);
        tagChars[3] = (char) (tagChars[2] ^ 0x16);
        tagChars[0] = (char) (tagChars[5] ^ 0x28);
        tagChars[1] = (char) (tagChars[2] ^ 4);
        tagChars[7] = (char) (tagChars[2] ^ 0x30);
        tagChars[4] = (char) (tagChars[2] ^ 0x37);
        String TAG = new String(tagChars).intern();
        // Null package manager: a separate message is sent to HMSLog.e, and the meta-data query is
        // never attempted.
        if (packageManager == null) {
            char[] nullManagerChars = new char[60];
            nullManagerChars[28] = (char) (0x12c3 ^ 0x12ac);
            nullManagerChars[41] = (char) (nullManagerChars[28] ^ 0xa);
            nullManagerChars[25] = (char) (nullManagerChars[28] ^ 0xb);
            nullManagerChars[8] = (char) (nullManagerChars[41] ^ 0x11);
            nullManagerChars[39] = (char) (nullManagerChars[41] ^ 4);
            nullManagerChars[30] = (char) (nullManagerChars[8] ^ 0x13);
            nullManagerChars[0] = (char) (nullManagerChars[8] ^ 0x3d);
            nullManagerChars[40] = (char) (nullManagerChars[0] ^ 0x2e);
            nullManagerChars[45] = (char) (nullManagerChars[30] ^ 6);
            nullManagerChars[3] = (char) (nullManagerChars[40] ^ 0);
            nullManagerChars[14] = (char) (nullManagerChars[39] ^ 0x22);
            nullManagerChars[5] = (char) (nullManagerChars[45] ^ 0x15);
            nullManagerChars[29] = (char) (nullManagerChars[5] ^ 0x54);
            nullManagerChars[13] = (char) (nullManagerChars[45] ^ 0);
            nullManagerChars[33] = (char) (nullManagerChars[14] ^ 0x63);
            nullManagerChars[21] = (char) (nullManagerChars[33] ^ 0x41);
            nullManagerChars[49] = (char) (nullManagerChars[14] ^ 0x64);
            nullManagerChars[31] = (char) (nullManagerChars[21] ^ 4);
            nullManagerChars[57] = (char) (nullManagerChars[13] ^ 2);
            nullManagerChars[36] = (char) (nullManagerChars[8] ^ 0x15);
            nullManagerChars[50] = (char) (nullManagerChars[0] ^ 0x69);
            nullManagerChars[1] = (char) (nullManagerChars[5] ^ 0x1a);
            nullManagerChars[6] = (char) (nullManagerChars[21] ^ 0x2c);
            nullManagerChars[43] = (char) (nullManagerChars[13] ^ 0);
            nullManagerChars[23] = (char) (nullManagerChars[57] ^ 0xf);
            nullManagerChars[46] = (char) (nullManagerChars[36] ^ 6);
            nullManagerChars[2] = (char) (nullManagerChars[5] ^ 0x54);
            nullManagerChars[51] = (char) (nullManagerChars[21] ^ 8);
            nullManagerChars[59] = (char) (nullManagerChars[57] ^ 0x4d);
            nullManagerChars[20] = (char) (nullManagerChars[21] ^ 0x27);
            nullManagerChars[19] = (char) (nullManagerChars[3] ^ 0x47);
            nullManagerChars[11] = (char) (nullManagerChars[59] ^ 0x4f);
            nullManagerChars[35] = (char) (nullManagerChars[2] ^ 0x70);
            nullManagerChars[34] = (char) (nullManagerChars[35] ^ 0x77);
            nullManagerChars[22] = (char) (nullManagerChars[41] ^ 0xc);
            nullManagerChars[17] = (char) (nullManagerChars[43] ^ 5);
            nullManagerChars[47] = (char) (nullManagerChars[57] ^ 6);
            nullManagerChars[44] = (char) (nullManagerChars[31] ^ 0xb);
            nullManagerChars[18] = (char) (nullManagerChars[1] ^ 0x42);
            nullManagerChars[54] = (char) (nullManagerChars[19] ^ 0x54);
            nullManagerChars[32] = (char) (nullManagerChars[35] ^ 0x24);
            nullManagerChars[48] = (char) (nullManagerChars[39] ^ 0x13);
            nullManagerChars[42] = (char) (nullManagerChars[25] ^ 0x29);
            nullManagerChars[52] = (char) (nullManagerChars[14] ^ 0x2d);
            nullManagerChars[10] = (char) (nullManagerChars[36] ^ 0x25);
            nullManagerChars[37] = (char) (nullManagerChars[20] ^ 0x25);
            nullManagerChars[38] = (char) (nullManagerChars[8] ^ 0x1f);
            nullManagerChars[4] = (char) (nullManagerChars[13] ^ 4);
            nullManagerChars[27] = (char) (nullManagerChars[33] ^ 0x54);
            nullManagerChars[26] = (char) (nullManagerChars[20] ^ 0x66);
            nullManagerChars[56] = (char) (nullManagerChars[10] ^ 0x2a);
            nullManagerChars[24] = (char) (nullManagerChars[45] ^ 4);
            nullManagerChars[12] = (char) (nullManagerChars[25] ^ 0x10);
            nullManagerChars[9] = (char) (nullManagerChars[2] ^ 0x41);
            nullManagerChars[58] = (char) (nullManagerChars[18] ^ 0x49);
            nullManagerChars[15] = (char) (nullManagerChars[58] ^ 0x15);
            nullManagerChars[7] = (char) (nullManagerChars[28] ^ 0xa);
            nullManagerChars[53] = (char) (nullManagerChars[3] ^ 0x14);
            nullManagerChars[55] = (char) (nullManagerChars[49] ^ 0x46);
            nullManagerChars[16] = (char) (nullManagerChars[2] ^ 0x69);
            HMSLog.e(TAG, new String(nullManagerChars).intern());
            return cpId;
        }
        try {
            // GET_META_DATA is required; without it applicationInfo.metaData is left unfilled and
            // the key would always be missing.
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(pkgContext.getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            if (applicationInfo != null) {
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    // Seed folds to 713248494 + 512302088 + 16 = 1225550598, still below
                    // Integer.MAX_VALUE, so there is no overflow before createSecondKeyChars uses
                    // it.
                    char[] keyChars = createSecondKeyChars(713248494 - -512302088 + 16);
                    Object metaDataValue = bundle.get(new String(keyChars).intern());
                    if (metaDataValue != null) {
                        // String.valueOf turns a numeric or boolean bundle value into text before
                        // the prefix test.
                        String str = String.valueOf(metaDataValue);
                        char[] prefixChars = new char[5];
                        prefixChars[1] = (char) (0xffffac4c ^ 0xffffac3c);
                        prefixChars[3] = (char) (prefixChars[1] ^ 0x14);
                        prefixChars[4] = (char) (prefixChars[3] ^ 0x59);
                        prefixChars[0] = (char) (prefixChars[1] ^ 0x13);
                        prefixChars[2] = (char) (prefixChars[3] ^ 0xd);
                        // The five-character prefix array matches substring(5). A value made of
                        // that prefix followed by "678" returns "678", and a value without the
                        // prefix comes back as stored.
                        if (str.startsWith(new String(prefixChars).intern())) {
                            return str.substring(5);
                        }
                        return str;
                    }
                }
            }
            // Missing info, bundle or key: the message goes to HMSLog.i rather than HMSLog.e, and
            // "" is returned.
            HMSLog.i(TAG, message);
            return cpId;
        } catch (AndroidException e) {
            HMSLog.e(TAG, message);
            return cpId;
        } catch (RuntimeException e) {
            // Unexpected runtime failures are passed to HMSLog.e with the exception and swallowed,
            // so getCpId can still try the asset file.
            HMSLog.e(TAG, message, e);
            return cpId;
        }
    }

    /**
     * Returns the second identifier for pkgContext, or "" when none is found. For a multi-service
     * package only the asset file is consulted, and its result, empty or not, is returned at once.
     * Other packages try the AppComponent config, then meta-data, then the asset file. A null
     * context returns "" after a message is sent to HMSLog.w.
     */
    public static String getCpId(Context pkgContext) {
        String cpId;
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0x6eae ^ 0x6eed);
        tagChars[5] = (char) (tagChars[2] ^ 0x2a);
        tagChars[3] = (char) (tagChars[2] ^ 0x16);
        tagChars[7] = (char) (tagChars[2] ^ 0x30);
        tagChars[0] = (char) (tagChars[2] ^ 2);
        tagChars[6] = (char) (tagChars[3] ^ 0x39);
        tagChars[4] = (char) (tagChars[7] ^ 7);
        tagChars[1] = (char) (tagChars[0] ^ 6);
        String TAG = new String(tagChars).intern();
        // Null context is rejected before isMultiServicePackage, which would dereference it.
        if (pkgContext == null) {
            char[] nullMessageChars = new char[23];
            nullMessageChars[4] = (char) (0xfffffa67 ^ 0xfffffa17);
            nullMessageChars[9] = (char) (nullMessageChars[4] ^ 0x1f);
            nullMessageChars[15] = (char) (nullMessageChars[9] ^ 0x4f);
            nullMessageChars[18] = (char) (nullMessageChars[9] ^ 0x4f);
            nullMessageChars[10] = (char) (nullMessageChars[4] ^ 0x1e);
            nullMessageChars[12] = (char) (nullMessageChars[10] ^ 0xb);
            nullMessageChars[13] = (char) (nullMessageChars[9] ^ 0x17);
            nullMessageChars[0] = (char) (nullMessageChars[13] ^ 0x1f);
            nullMessageChars[1] = (char) (nullMessageChars[15] ^ 0x45);
            nullMessageChars[5] = (char) (nullMessageChars[10] ^ 0x27);
            nullMessageChars[11] = (char) (nullMessageChars[12] ^ 0x11);
            nullMessageChars[8] = (char) (nullMessageChars[4] ^ 0x13);
            nullMessageChars[7] = (char) (nullMessageChars[12] ^ 0x45);
            nullMessageChars[6] = (char) (nullMessageChars[4] ^ 0x14);
            nullMessageChars[19] = (char) (nullMessageChars[15] ^ 0x4e);
            nullMessageChars[14] = (char) (nullMessageChars[9] ^ 0x1b);
            nullMessageChars[20] = (char) (nullMessageChars[8] ^ 0x16);
            nullMessageChars[21] = (char) (nullMessageChars[19] ^ 2);
            nullMessageChars[17] = (char) (nullMessageChars[9] ^ 0x1c);
            nullMessageChars[16] = (char) (nullMessageChars[17] ^ 0x1a);
            nullMessageChars[2] = (char) (nullMessageChars[5] ^ 0x3d);
            nullMessageChars[3] = (char) (nullMessageChars[18] ^ 0x63);
            nullMessageChars[22] = (char) (nullMessageChars[2] ^ 0x18);
            HMSLog.w(TAG, new String(nullMessageChars).intern());
            return "";
        }
        boolean isMultiServicePackage = isMultiServicePackage(pkgContext);
        // The key is built from one constant at index 6, with every other index derived from
        // earlier ones. The same key is later used for the config lookup and the asset lookup.
        char[] keyChars = new char[12];
        keyChars[6] = (char) (0x1b8e ^ 0x1ba1);
        keyChars[5] = (char) (keyChars[6] ^ 0x5b);
        keyChars[9] = (char) (keyChars[5] ^ 0x2b);
        keyChars[10] = (char) (keyChars[9] ^ 0x36);
        keyChars[8] = (char) (keyChars[5] ^ 4);
        keyChars[0] = (char) (keyChars[9] ^ 0x3c);
        keyChars[2] = (char) (keyChars[9] ^ 0x36);
        keyChars[1] = (char) (keyChars[6] ^ 0x43);
        keyChars[3] = (char) (keyChars[1] ^ 9);
        keyChars[7] = (char) (keyChars[1] ^ 0xf);
        keyChars[4] = (char) (keyChars[3] ^ 0xb);
        keyChars[11] = (char) (keyChars[7] ^ 7);
        String str = new String(keyChars).intern();
        // Unlike getAppId, an empty asset result here is final. The config and meta-data sources
        // are never consulted for the multi-service package.
        if (isMultiServicePackage) {
            return readAssetValue(pkgContext, str);
        }
        // Same component selection as in getAppId: reuse the shared instance only when it is bound
        // to this exact Context object, otherwise build one from pkgContext.
        try {
            AppComponent component = AppComponent.getInstance();
            if (component.getContext() != pkgContext) {
                component = AppComponent.fromConfig(new ConfigSource().fromContext(pkgContext));
            }
            cpId = component.getConfig().getValue(str);
        } catch (NullPointerException e) {
            // Any NullPointerException while reaching the config is logged and treated as a
            // missing value, so the lookup continues with meta-data.
            char[] errorChars = new char[44];
            errorChars[29] = (char) (0x947 ^ 0x922);
            errorChars[27] = (char) (errorChars[29] ^ 0xc);
            errorChars[6] = (char) (errorChars[27] ^ 0);
            errorChars[31] = (char) (errorChars[29] ^ 0x26);
            errorChars[7] = (char) (errorChars[27] ^ 0xd);
            errorChars[3] = (char) (errorChars[29] ^ 0x45);
            errorChars[17] = (char) (errorChars[3] ^ 0x4f);
            errorChars[42] = (char) (errorChars[27] ^ 0xc);
            errorChars[40] = (char) (errorChars[7] ^ 0xd);
            errorChars[15] = (char) (errorChars[17] ^ 0x28);
            errorChars[11] = (char) (errorChars[40] ^ 0x1d);
            errorChars[32] = (char) (errorChars[27] ^ 6);
            errorChars[25] = (char) (errorChars[11] ^ 6);
            errorChars[38] = (char) (errorChars[42] ^ 3);
            errorChars[41] = (char) (errorChars[7] ^ 8);
            errorChars[9] = (char) (errorChars[3] ^ 0x57);
            errorChars[13] = (char) (errorChars[40] ^ 0x49);
            errorChars[34] = (char) (errorChars[25] ^ 0x14);
            errorChars[30] = (char) (errorChars[3] ^ 0x53);
            errorChars[8] = (char) (errorChars[7] ^ 0x44);
            errorChars[24] = (char) (errorChars[42] ^ 0);
            errorChars[21] = (char) (errorChars[27] ^ 0xa);
            errorChars[28] = (char) (errorChars[9] ^ 0x14);
            errorChars[33] = (char) (errorChars[6] ^ 7);
            errorChars[37] = (char) (errorChars[34] ^ 0x46);
            errorChars[4] = (char) (errorChars[38] ^ 5);
            errorChars[14] = (char) (errorChars[40] ^ 0x28);
            errorChars[43] = (char) (errorChars[4] ^ 7);
            errorChars[16] = (char) (errorChars[15] ^ 4);
            errorChars[1] = (char) (errorChars[34] ^ 3);
            errorChars[10] = (char) (errorChars[33] ^ 7);
            errorChars[35] = (char) (errorChars[32] ^ 6);
            errorChars[20] = (char) (errorChars[15] ^ 0x22);
            errorChars[19] = (char) (errorChars[34] ^ 8);
            errorChars[5] = (char) (errorChars[42] ^ 0x15);
            errorChars[18] = (char) (errorChars[9] ^ 0x19);
            errorChars[0] = (char) (errorChars[30] ^ 0x34);
            errorChars[39] = (char) (errorChars[34] ^ 7);
            errorChars[23] = (char) (errorChars[21] ^ 0x30);
            errorChars[36] = (char) (errorChars[11] ^ 0x13);
            errorChars[26] = (char) (errorChars[40] ^ 0x1f);
            errorChars[2] = (char) (errorChars[6] ^ 0x1d);
            errorChars[12] = (char) (errorChars[15] ^ 0x2f);
            errorChars[22] = (char) (errorChars[21] ^ 0x17);
            HMSLog.e(TAG, new String(errorChars).intern());
            cpId = null;
        }
        // Non-empty config value ends the search; null or "" moves on.
        if (!TextUtils.isEmpty(cpId)) {
            return cpId;
        }
        // Reuses cpId for the meta-data result. It is "" rather than null on failure.
        cpId = getCpIdFromMetaData(pkgContext);
        if (!TextUtils.isEmpty(cpId)) {
            return cpId;
        }
        // Final source for packages that are not multi-service. It yields "" when the asset file
        // lacks the key.
        return readAssetValue(pkgContext, str);
    }

    /**
     * Opens an asset file whose name comes from createThirdKeyChars, loads it into a new
     * ConfigSource, and returns the value for key from the ConfigSource produced by
     * fromContext(pkgContext). It never returns null: value starts as "", and a null from getValue
     * fails the TextUtils.isEmpty test. IOException and NullPointerException are logged with the
     * key and the exception and lead to "". Both public methods call this with their own key.
     */
    private static String readAssetValue(Context pkgContext, String key) {
        char[] tagChars = new char[8];
        tagChars[2] = (char) (0xffff85b4 ^ 0xffff85f7);
        tagChars[1] = (char) (tagChars[2] ^ 4);
        tagChars[7] = (char) (tagChars[1] ^ 0x34);
        tagChars[3] = (char) (tagChars[1] ^ 0x12);
        tagChars[5] = (char) (tagChars[2] ^ 0x2a);
        tagChars[4] = (char) (tagChars[1] ^ 0x33);
        tagChars[0] = (char) (tagChars[5] ^ 0x28);
        tagChars[6] = (char) (tagChars[7] ^ 0x1f);
        String TAG = new String(tagChars).intern();
        char[] headChars = new char[4];
        headChars[1] = (char) (0xfffff5b2 ^ 0xfffff5d7);
        headChars[2] = (char) (headChars[1] ^ 0x11);
        headChars[0] = (char) (headChars[2] ^ 0x33);
        headChars[3] = (char) (headChars[1] ^ 0x45);
        // Shared prefix for both exception messages. Each message reads as this head, then the
        // key, then a cause-specific suffix, then the exception.
        String errorHead = new String(headChars).intern();
        // Declared outside the try so the finally block can close whatever stream was opened, even
        // if load or getValue throws afterwards.
        InputStream ins = null;
        String value = "";
        try {
            // A fresh ConfigSource is used on every call, so values loaded from the asset never
            // leak into other lookups.
            ConfigSource config = new ConfigSource();
            AssetManager assetManager = pkgContext.getResources().getAssets();
            // Seed folds to 1149095052 + 309709769 + 18 = 1458804839, which fits in an int.
            // createThirdKeyChars turns it into the asset file name.
            char[] fileNameChars = createThirdKeyChars(1149095052 - -309709769 + 18);
            // AssetManager.open throws IOException when the file isn't packaged. That case lands
            // in the first catch with value still "".
            ins = assetManager.open(new String(fileNameChars).intern());
            // The stream must be loaded before fromContext is asked for the value. Swapping these
            // steps would query an empty config.
            config.load(ins);
            value = config.fromContext(pkgContext).getValue(key);
        } catch (IOException e) {
            // IOException path: the message carries the key so the log shows which lookup failed.
            // value keeps its initial "".
            StringBuilder append = new StringBuilder(errorHead).append(key);
            char[] ioErrorChars = new char[9];
            ioErrorChars[2] = (char) (0xffffb3ab ^ 0xffffb3ca);
            ioErrorChars[3] = (char) (ioErrorChars[2] ^ 8);
            ioErrorChars[0] = (char) (ioErrorChars[2] ^ 0x41);
            ioErrorChars[5] = (char) (ioErrorChars[2] ^ 4);
            ioErrorChars[7] = (char) (ioErrorChars[3] ^ 0x53);
            ioErrorChars[6] = (char) (ioErrorChars[2] ^ 5);
            ioErrorChars[4] = (char) (ioErrorChars[5] ^ 9);
            ioErrorChars[1] = (char) (ioErrorChars[2] ^ 7);
            ioErrorChars[8] = (char) (ioErrorChars[5] ^ 0x45);
            HMSLog.e(TAG, append.append(new String(ioErrorChars).intern()).append(e).toString());
        } catch (NullPointerException e2) {
            // NullPointerException path, for example a null from fromContext or from getResources.
            // It has the same layout as the IOException message but its own suffix.
            StringBuilder append = new StringBuilder(errorHead).append(key);
            char[] npeErrorChars = new char[38];
            npeErrorChars[31] = (char) (0xffffc5b3 ^ 0xffffc5d2);
            npeErrorChars[8] = (char) (npeErrorChars[31] ^ 0x22);
            npeErrorChars[6] = (char) (npeErrorChars[8] ^ 2);
            npeErrorChars[10] = (char) (npeErrorChars[31] ^ 0xf);
            npeErrorChars[33] = (char) (npeErrorChars[6] ^ 0x2d);
            npeErrorChars[3] = (char) (npeErrorChars[33] ^ 0x18);
            npeErrorChars[11] = (char) (npeErrorChars[33] ^ 2);
            npeErrorChars[22] = (char) (npeErrorChars[33] ^ 0x1f);
            npeErrorChars[25] = (char) (npeErrorChars[8] ^ 0x2d);
            npeErrorChars[15] = (char) (npeErrorChars[25] ^ 0x3d);
            npeErrorChars[27] = (char) (npeErrorChars[8] ^ 0x2a);
            npeErrorChars[26] = (char) (npeErrorChars[25] ^ 8);
            npeErrorChars[28] = (char) (npeErrorChars[11] ^ 9);
            npeErrorChars[36] = (char) (npeErrorChars[25] ^ 0x54);
            npeErrorChars[24] = (char) (npeErrorChars[15] ^ 0x3c);
            npeErrorChars[13] = (char) (npeErrorChars[28] ^ 4);
            npeErrorChars[29] = (char) (npeErrorChars[10] ^ 0x4e);
            npeErrorChars[16] = (char) (npeErrorChars[6] ^ 0x24);
            npeErrorChars[0] = (char) (npeErrorChars[24] ^ 0x4f);
            npeErrorChars[5] = (char) (npeErrorChars[11] ^ 0x4e);
            npeErrorChars[1] = (char) (npeErrorChars[13] ^ 0x14);
            npeErrorChars[30] = (char) (npeErrorChars[6] ^ 0x27);
            npeErrorChars[2] = (char) (npeErrorChars[16] ^ 0xc);
            npeErrorChars[12] = (char) (npeErrorChars[1] ^ 0x12);
            npeErrorChars[4] = (char) (npeErrorChars[16] ^ 0xd);
            npeErrorChars[20] = (char) (npeErrorChars[2] ^ 0xa);
            npeErrorChars[23] = (char) (npeErrorChars[10] ^ 0x2d);
            npeErrorChars[21] = (char) (npeErrorChars[1] ^ 0x12);
            npeErrorChars[19] = (char) (npeErrorChars[30] ^ 0xf);
            npeErrorChars[9] = (char) (npeErrorChars[20] ^ 0xc);
            npeErrorChars[34] = (char) (npeErrorChars[12] ^ 0);
            npeErrorChars[18] = (char) (npeErrorChars[22] ^ 5);
            npeErrorChars[17] = (char) (npeErrorChars[3] ^ 6);
            npeErrorChars[35] = (char) (npeErrorChars[28] ^ 3);
            npeErrorChars[32] = (char) (npeErrorChars[4] ^ 1);
            npeErrorChars[37] = (char) (npeErrorChars[15] ^ 0x73);
            npeErrorChars[14] = (char) (npeErrorChars[13] ^ 0x17);
            npeErrorChars[7] = (char) (npeErrorChars[1] ^ 0x30);
            HMSLog.e(TAG, append.append(new String(npeErrorChars).intern()).append(e2).toString());
        } finally {
            // Runs on success and on both caught failures, so the asset stream opened above is
            // handed to IOUtils.closeQuietly in every case.
            IOUtils.closeQuietly(ins);
        }
        // A null from getValue counts as empty here, so callers get "" rather than null.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // Empty-value message: a different head, then the key, then a fixed suffix, with no
        // exception attached since nothing was thrown.
        char[] emptyHeadChars = new char[4];
        emptyHeadChars[2] = (char) (0xffffc30c ^ 0xffffc369);
        emptyHeadChars[0] = (char) (emptyHeadChars[2] ^ 0x31);
        emptyHeadChars[1] = (char) (emptyHeadChars[0] ^ 0x3c);
        emptyHeadChars[3] = (char) (emptyHeadChars[1] ^ 0x48);
        StringBuilder append2 = new StringBuilder(new String(emptyHeadChars).intern());
        append2.append(key);
        char[] emptySuffixChars = new char[9];
        emptySuffixChars[6] = (char) (0x3d1e ^ 0x3d72);
        emptySuffixChars[0] = (char) (emptySuffixChars[6] ^ 0x4c);
        emptySuffixChars[4] = (char) (emptySuffixChars[0] ^ 0x4e);
        emptySuffixChars[1] = (char) (emptySuffixChars[0] ^ 0x49);
        emptySuffixChars[5] = (char) (emptySuffixChars[4] ^ 0x1b);
        emptySuffixChars[3] = (char) (emptySuffixChars[1] ^ 0x49);
        emptySuffixChars[7] = (char) (emptySuffixChars[0] ^ 0x4c);
        emptySuffixChars[8] = (char) (emptySuffixChars[4] ^ 0x40);
        emptySuffixChars[2] = (char) (emptySuffixChars[8] ^ 0x5d);
        HMSLog.e(TAG, append2.append(new String(emptySuffixChars).intern()).toString());
        // Callers treat "" as "not found". getAppId returns it as its final answer, and getCpId
        // returns it directly for the multi-service package.
        return "";
    }

    // Builds the characters of a lookup key from a seed; each character is derived from an earlier one.
    private static char[] createFirstKeyChars(int i) {
        char[] chars = new char[27];
        // Only the low 16 bits of the XOR survive the char cast, so only those bits of i affect
        // the key. Each later index is computed from one set earlier, so the statements must stay
        // in this order.
        chars[4] = (char) (0x6651 ^ i);
        chars[13] = (char) (chars[4] ^ 0x1b);
        chars[8] = (char) (chars[13] ^ 0x16);
        chars[2] = (char) (chars[4] ^ 5);
        chars[20] = (char) (chars[13] ^ 7);
        chars[26] = (char) (chars[13] ^ 0x17);
        chars[23] = (char) (chars[2] ^ 0x1d);
        chars[19] = (char) (chars[23] ^ 0x1e);
        chars[12] = (char) (chars[4] ^ 5);
        chars[24] = (char) (chars[4] ^ 0x18);
        chars[22] = (char) (chars[13] ^ 0x12);
        chars[3] = (char) (chars[19] ^ 0x40);
        chars[10] = (char) (chars[20] ^ 0x5a);
        chars[1] = (char) (chars[22] ^ 0xe);
        chars[7] = (char) (chars[24] ^ 7);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[25] = (char) (chars[19] ^ 7);
        chars[21] = (char) (chars[7] ^ 0x59);
        chars[6] = (char) (chars[23] ^ 0x11);
        chars[9] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[7] ^ 2);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[16] = (char) (chars[4] ^ 4);
        chars[11] = (char) (chars[20] ^ 0x1c);
        chars[15] = (char) (chars[10] ^ 0x4d);
        chars[14] = (char) (chars[21] ^ 0);
        chars[18] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    /**
     * Builds the 26-character meta-data key used by getCpIdFromMetaData. As with the first
     * builder, one character comes from the seed and the rest follow by XOR from indices already
     * filled.
     */
    private static char[] createSecondKeyChars(int i) {
        char[] chars = new char[26];
        // Index 10 is the only character taken from i. A different seed would change every derived
        // character and so the whole key.
        chars[10] = (char) (0x6b28 ^ i);
        chars[5] = (char) (chars[10] ^ 0x5b);
        chars[18] = (char) (chars[5] ^ 0x10);
        chars[4] = (char) (chars[10] ^ 0x46);
        chars[2] = (char) (chars[10] ^ 0x43);
        chars[20] = (char) (chars[5] ^ 1);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[9] = (char) (chars[5] ^ 0x1c);
        chars[22] = (char) (chars[9] ^ 0xa);
        chars[7] = (char) (chars[2] ^ 0x1a);
        chars[21] = (char) (chars[18] ^ 0x4b);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[1] = (char) (chars[20] ^ 0x1b);
        chars[12] = (char) (chars[4] ^ 5);
        chars[19] = (char) (chars[12] ^ 3);
        chars[6] = (char) (chars[17] ^ 8);
        chars[23] = (char) (chars[19] ^ 0x1e);
        chars[24] = (char) (chars[23] ^ 0x19);
        chars[11] = (char) (chars[22] ^ 0xb);
        chars[13] = (char) (chars[19] ^ 0x1d);
        chars[25] = (char) (chars[20] ^ 0x10);
        chars[3] = (char) (chars[19] ^ 0x40);
        chars[14] = (char) (chars[12] ^ 0x43);
        chars[16] = (char) (chars[14] ^ 0x42);
        chars[15] = (char) (chars[25] ^ 7);
        chars[8] = (char) (chars[2] ^ 8);
        return chars;
    }

    /**
     * Builds the 23-character asset file name opened by readAssetValue, seeded the same way as the
     * two key builders.
     */
    private static char[] createThirdKeyChars(int i) {
        char[] chars = new char[23];
        // The constant's high bits XOR with i's high bits, but the char cast keeps only the low
        // 16. Index 22 is the root from which every other index is derived.
        chars[22] = (char) (0xffff9809 ^ i);
        chars[10] = (char) (chars[22] ^ 0x1d);
        chars[20] = (char) (chars[22] ^ 0x1d);
        chars[18] = (char) (chars[20] ^ 0x5d);
        chars[17] = (char) (chars[20] ^ 0);
        chars[21] = (char) (chars[10] ^ 0x1c);
        chars[1] = (char) (chars[20] ^ 0x14);
        chars[14] = (char) (chars[20] ^ 0x1a);
        chars[12] = (char) (chars[20] ^ 1);
        chars[11] = (char) (chars[14] ^ 0xc);
        chars[16] = (char) (chars[21] ^ 0xa);
        chars[15] = (char) (chars[21] ^ 0xc);
        chars[3] = (char) (chars[11] ^ 0xa);
        chars[4] = (char) (chars[14] ^ 7);
        chars[2] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[4] ^ 0x43);
        chars[13] = (char) (chars[10] ^ 5);
        chars[6] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[12] ^ 0x13);
        chars[5] = (char) (chars[1] ^ 9);
        chars[7] = (char) (chars[10] ^ 0x10);
        chars[19] = (char) (chars[6] ^ 0xf);
        return chars;
    }

}

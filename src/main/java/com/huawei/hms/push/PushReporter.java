/*
 * Sends push analytics events to the PushBaseAnalytics registered in PushAnalyticsCenter, doing
 * nothing when none is registered. reportEvent builds a fresh Bundle with a fixed version string,
 * the package name, the HmsInstanceId id, the proxy type when a proxy exists, and the caller's
 * values. reportBundleEvent instead adds a version entry to a caller-supplied Bundle. Both log the
 * event id under TAG before handing the bundle to report, and all bundle keys and log prefixes are
 * built from XOR'd char constants.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.plugin.ProxyCenter;
import com.huawei.hms.aaid.plugin.PushProxy;
import com.huawei.hms.push.utils.ha.PushAnalyticsCenter;
import com.huawei.hms.push.utils.ha.PushBaseAnalytics;
import com.huawei.hms.support.log.HMSLog;

public class PushReporter {
    private static final String TAG = "j";

    /**
     * The analytics check comes first, so when nothing is registered the bundle is never built and
     * HmsInstanceId is never queried.
     */
    public static void reportEvent(Context context, String value, String optionalValue, String eventId) {
        PushBaseAnalytics pushAnalytics = PushAnalyticsCenter.getInstance().getPushAnalytics();
        if (pushAnalytics == null) {
            return;
        }
        Bundle createReportBundle = createReportBundle(context, value, optionalValue);
        char[] prefixChars = new char[8];
        prefixChars[1] = (char) (0x1fef ^ 0x1f99);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x4c);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x5e);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x2d);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x10);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x18);
        prefixChars[0] = (char) (prefixChars[3] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x2c);
        // The event id is logged before report is called, so the log shows the attempt even if
        // report throws.
        HMSLog.i(TAG, new String(prefixChars).intern() + eventId);
        pushAnalytics.report(context, eventId, createReportBundle);
    }

    /**
     * Builds a new Bundle per call, so nothing is shared between events. Entries: version, package
     * name, instance id, proxy type if a proxy exists, value always, and the optional value only
     * when non-empty.
     */
    private static Bundle createReportBundle(Context context, String value, String optionalValue) {
        Bundle bundle = new Bundle();
        // The version is the decimal text of the int constant, here "61100300".
        String version = String.valueOf(61100300);
        char[] versionKeyChars = new char[6];
        versionKeyChars[5] = (char) (0xffffdaec ^ 0xffffda9e);
        versionKeyChars[3] = (char) (versionKeyChars[5] ^ 0x24);
        versionKeyChars[0] = (char) (versionKeyChars[5] ^ 1);
        versionKeyChars[4] = (char) (versionKeyChars[0] ^ 0x16);
        versionKeyChars[1] = (char) (versionKeyChars[4] ^ 1);
        versionKeyChars[2] = (char) (versionKeyChars[1] ^ 0xf);
        // The version goes under a six-char key, which differs from the eleven-char key used in
        // reportBundleEvent.
        bundle.putString(new String(versionKeyChars).intern(), version);
        String packageName = context.getPackageName();
        char[] packageKeyChars = new char[7];
        packageKeyChars[1] = (char) (0x60a3 ^ 0x60c8);
        packageKeyChars[5] = (char) (packageKeyChars[1] ^ 6);
        packageKeyChars[0] = (char) (packageKeyChars[5] ^ 0x1d);
        packageKeyChars[3] = (char) (packageKeyChars[5] ^ 0x23);
        packageKeyChars[4] = (char) (packageKeyChars[1] ^ 0xa);
        packageKeyChars[2] = (char) (packageKeyChars[4] ^ 6);
        packageKeyChars[6] = (char) (packageKeyChars[1] ^ 0xe);
        bundle.putString(new String(packageKeyChars).intern(), packageName);
        String id = HmsInstanceId.getInstance(context).getId();
        char[] idKeyChars = new char[4];
        idKeyChars[2] = (char) (0x6e5 ^ 0x68c);
        idKeyChars[1] = (char) (idKeyChars[2] ^ 8);
        idKeyChars[3] = (char) (idKeyChars[1] ^ 5);
        idKeyChars[0] = (char) (idKeyChars[2] ^ 8);
        // The id is stored as returned by getId; a null is kept as a null entry because Bundle
        // accepts null strings.
        bundle.putString(new String(idKeyChars).intern(), id);
        PushProxy proxy = ProxyCenter.getProxy();
        // Without a proxy, the proxy-type key is simply absent from the bundle.
        if (proxy != null) {
            String proxyType = proxy.getProxyType();
            char[] proxyKeyChars = new char[9];
            proxyKeyChars[1] = (char) (0xffffca77 ^ 0xffffca05);
            proxyKeyChars[3] = (char) (proxyKeyChars[1] ^ 0xa);
            proxyKeyChars[7] = (char) (proxyKeyChars[3] ^ 8);
            proxyKeyChars[0] = (char) (proxyKeyChars[1] ^ 2);
            proxyKeyChars[5] = (char) (proxyKeyChars[7] ^ 0x24);
            proxyKeyChars[6] = (char) (proxyKeyChars[5] ^ 0x2d);
            proxyKeyChars[4] = (char) (proxyKeyChars[6] ^ 0);
            proxyKeyChars[2] = (char) (proxyKeyChars[0] ^ 0x1f);
            proxyKeyChars[8] = (char) (proxyKeyChars[1] ^ 0x17);
            bundle.putString(new String(proxyKeyChars).intern(), proxyType);
        }
        char[] valueKeyChars = new char[5];
        valueKeyChars[3] = (char) (0x78cf ^ 0x7886);
        valueKeyChars[4] = (char) (valueKeyChars[3] ^ 0x2d);
        valueKeyChars[2] = (char) (valueKeyChars[3] ^ 0x2e);
        valueKeyChars[0] = (char) (valueKeyChars[3] ^ 0x24);
        valueKeyChars[1] = (char) (valueKeyChars[2] ^ 0x14);
        // value is stored even when null or empty, unlike optionalValue.
        bundle.putString(new String(valueKeyChars).intern(), value);
        // TextUtils.isEmpty is true for both null and "", so neither adds the optional key.
        if (!TextUtils.isEmpty(optionalValue)) {
            char[] optionalKeyChars = new char[12];
            optionalKeyChars[4] = (char) (0xffffc2eb ^ 0xffffc292);
            optionalKeyChars[5] = (char) (optionalKeyChars[4] ^ 0xd);
            optionalKeyChars[11] = (char) (optionalKeyChars[4] ^ 0x16);
            optionalKeyChars[0] = (char) (optionalKeyChars[5] ^ 0x15);
            optionalKeyChars[8] = (char) (optionalKeyChars[4] ^ 0x30);
            optionalKeyChars[10] = (char) (optionalKeyChars[11] ^ 9);
            optionalKeyChars[7] = (char) (optionalKeyChars[4] ^ 0x1a);
            optionalKeyChars[2] = (char) (optionalKeyChars[4] ^ 0x18);
            optionalKeyChars[6] = (char) (optionalKeyChars[5] ^ 0x1d);
            optionalKeyChars[1] = (char) (optionalKeyChars[0] ^ 0xf);
            optionalKeyChars[3] = (char) (optionalKeyChars[6] ^ 5);
            optionalKeyChars[9] = (char) (optionalKeyChars[0] ^ 0xf);
            bundle.putString(new String(optionalKeyChars).intern(), optionalValue);
        }
        return bundle;
    }

    /**
     * Writes the version entry into the caller's own Bundle, so the caller sees the added key
     * afterwards. A null bundle returns before the analytics lookup.
     */
    public static void reportBundleEvent(Context context, Bundle bundle, String eventId) {
        if (bundle == null) {
            return;
        }
        PushBaseAnalytics pushAnalytics = PushAnalyticsCenter.getInstance().getPushAnalytics();
        if (pushAnalytics == null) {
            return;
        }
        String version = String.valueOf(61100300);
        char[] versionKeyChars = new char[11];
        versionKeyChars[4] = (char) (0x56c3 ^ 0x56b5);
        versionKeyChars[6] = (char) (versionKeyChars[4] ^ 4);
        versionKeyChars[0] = (char) (versionKeyChars[4] ^ 5);
        versionKeyChars[7] = (char) (versionKeyChars[0] ^ 0);
        versionKeyChars[5] = (char) (versionKeyChars[0] ^ 0x16);
        versionKeyChars[1] = (char) (versionKeyChars[5] ^ 1);
        versionKeyChars[8] = (char) (versionKeyChars[4] ^ 0x1f);
        versionKeyChars[2] = (char) (versionKeyChars[1] ^ 0xf);
        versionKeyChars[3] = (char) (versionKeyChars[4] ^ 0x29);
        versionKeyChars[10] = (char) (versionKeyChars[3] ^ 0x31);
        versionKeyChars[9] = (char) (versionKeyChars[2] ^ 4);
        // The version uses the same string as reportEvent but stores it under a different,
        // eleven-char key; putString replaces any existing value for that key.
        bundle.putString(new String(versionKeyChars).intern(), version);
        char[] prefixChars = new char[8];
        prefixChars[1] = (char) (0x7cbb ^ 0x7ccd);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x4c);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x12);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4e);
        prefixChars[3] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[3] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x5f);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x3f);
        HMSLog.i(TAG, new String(prefixChars).intern() + eventId);
        pushAnalytics.report(context, eventId, bundle);
    }
}

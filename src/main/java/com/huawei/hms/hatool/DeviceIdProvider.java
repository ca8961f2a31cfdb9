/*
 * Resolves a device identifier and labels it with a KeyMaterial kind. Serial handling depends on
 * ensureSerial, which seeds a system property in the shared PreferenceStore on first use. When no
 * identifier is available, the stored UDID is read lazily. That UDID is kept in the same
 * PreferenceStore, so later calls reuse it.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;


/**
 * Picks the first non-empty identifier in a fixed order: aaid, IMEI, serial, then the stored UDID.
 * Every path returns a non-null i.
 */
public abstract class DeviceIdProvider {
    public abstract String getAaid();

    public abstract String getImei();

    public abstract String getSn();

    public abstract String getUdidFromSn(String sn);

    public abstract int getStrategy();

    /**
     * The aaid result is labelled UDID, not a separate kind. ensureSerial runs only after aaid and
     * IMEI are both empty, so its store write happens only on that path.
     */
    public i getDeviceId(Context context) {
        String aaid = getAaid();
        if (!TextUtils.isEmpty(aaid)) {
            return new i(KeyMaterial.UDID, aaid);
        }
        String otherId = getImei();
        if (!TextUtils.isEmpty(otherId)) {
            return new i(KeyMaterial.IMEI, otherId);
        }
        boolean ensureSerial = ensureSerial();
        String sn = getSn();
        if (!TextUtils.isEmpty(sn)) {
            // A present serial is returned as SN when the system property is set. Otherwise it is
            // passed through getUdidFromSn and labelled UDID.
            return ensureSerial ? new i(KeyMaterial.SN, sn) : new i(KeyMaterial.UDID, getUdidFromSn(sn));
        }
        // Fall back to the stored UDID, gated by the strategy value
        if (ensureSerial) {
            return getDeviceIdByFlag(getStrategy());
        }
        return getDeviceIdByMask(getStrategy());
    }

    /**
     * The system property is written at most once while it stays non-empty. The result reflects
     * the value after seeding, so it is false only if the default is also empty.
     */
    private boolean ensureSerial() {
        PreferenceStore preferenceStore = ServiceLocator.getInstance().getPreferenceStore();
        if (TextUtils.isEmpty(preferenceStore.getSystemProperty())) {
            preferenceStore.setSystemProperty(SystemInfoUtil.getDefaultSystemProperty());
        }
        return !TextUtils.isEmpty(preferenceStore.getSystemProperty());
    }

    /**
     * Any non-zero strategy permits the store lookup. For example, strategy 2 reads the store here
     * but not in getDeviceIdByMask. If the store is empty, the empty store value is returned under
     * EMPTY.
     */
    private i getDeviceIdByFlag(int i) {
        String udidFromStore;
        if (i != 0) {
            udidFromStore = getUdidFromStore();
            if (!TextUtils.isEmpty(udidFromStore)) {
                return new i(KeyMaterial.UDID, udidFromStore);
            }
        } else {
            char[] cArr = new char[0];
            udidFromStore = new String(cArr).intern();
        }
        return new i(KeyMaterial.EMPTY, udidFromStore);
    }

    /**
     * Only bit 4 enables the lookup. Strategy 5 (binary 101) reads the store, while strategy 2
     * returns EMPTY with an empty string without touching the store.
     */
    private i getDeviceIdByMask(int i) {
        String udidFromStore;
        if ((i & 4) != 0) {
            udidFromStore = getUdidFromStore();
            if (!TextUtils.isEmpty(udidFromStore)) {
                return new i(KeyMaterial.UDID, udidFromStore);
            }
        } else {
            char[] cArr = new char[0];
            udidFromStore = new String(cArr).intern();
        }
        return new i(KeyMaterial.EMPTY, udidFromStore);
    }

    /**
     * The reflected value is fetched only when the stored UDID is empty, then cached in the store.
     * The returned value may still be empty if that read produced nothing.
     */
    private String getUdidFromStore() {
        PreferenceStore preferenceStore = ServiceLocator.getInstance().getPreferenceStore();
        if (TextUtils.isEmpty(preferenceStore.getUdid())) {
            preferenceStore.setUdid(SimInfoUtil.readReflectedValue());
        }
        return preferenceStore.getUdid();
    }
}

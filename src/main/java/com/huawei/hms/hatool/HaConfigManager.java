/*
 * Lazily created singleton that holds one Context and answers identifier lookups by delegating to
 * HaIdentity, HashUtil, ParamChecker, SimInfoUtil and the registry's preference store. getUuid
 * keeps one generated id stable across calls and restarts through a memory cache backed by shared
 * preferences. getVersionPair caches the SIM pair the same way. The nested ParamsProvider feeds
 * ParamChecker answers into DeviceIdProvider so that createParamsProvider can select a device
 * identifier.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import solretia.DigestUtil;

import java.util.UUID;

public class HaConfigManager {
    private static HaConfigManager instance;
    private Context context;

    /**
     * Creation is locked on the class, so concurrent first calls build one instance. The field is
     * returned after the lock is released.
     */
    public static HaConfigManager getInstance() {
        synchronized (HaConfigManager.class) {
            if (instance == null) {
                instance = new HaConfigManager();
            }
        }
        return instance;
    }

    public String resolveId(String appId, String tag) {
        return HaIdentity.getPrimaryId(context, appId, tag);
    }

    /**
     * Three tiers: the StringCache value, then the shared-preferences value, then a new random id
     * that is written back. With persist false it returns an empty string and reads or writes
     * nothing.
     */
    public String getUuid(boolean persist) {
        if (!persist) {
            return new String(new char[0]).intern();
        }
        String uuid = StringCache.getCachedUdid();
        if (TextUtils.isEmpty(uuid)) {
            char[] prefNameChars = new char[9];
            prefNameChars[8] = (char) (0x70ae ^ 0x709c);
            prefNameChars[6] = (char) (prefNameChars[8] ^ 0x6d);
            prefNameChars[5] = (char) (prefNameChars[8] ^ 0x5e);
            prefNameChars[2] = (char) (prefNameChars[6] ^ 0x30);
            prefNameChars[3] = (char) (prefNameChars[8] ^ 0x50);
            prefNameChars[0] = (char) (prefNameChars[2] ^ 8);
            prefNameChars[7] = (char) (prefNameChars[3] ^ 0x14);
            prefNameChars[4] = (char) (prefNameChars[5] ^ 0xd);
            prefNameChars[1] = (char) (prefNameChars[0] ^ 0xb);
            String prefName = new String(prefNameChars).intern();
            char[] prefKeyChars = new char[4];
            prefKeyChars[2] = (char) (0x27e ^ 0x217);
            prefKeyChars[3] = (char) (prefKeyChars[2] ^ 0xd);
            prefKeyChars[1] = (char) (prefKeyChars[3] ^ 0x11);
            prefKeyChars[0] = (char) (prefKeyChars[2] ^ 0x1c);
            String prefKey = new String(prefKeyChars).intern();
            uuid = SharedPrefsHelper.getString(context, prefName, prefKey,
                    new String(new char[0]).intern());
            // First run only: a random UUID with one character removed everywhere is saved, so
            // later runs read the same id.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                uuid = uuid.replace(new String(new char[]{(char) (0x7238 ^ 0x7215)}).intern(),
                        new String(new char[0]).intern());
                SharedPrefsHelper.putString(context, prefName, prefKey, uuid);
            }
            // The value is cached in memory so later calls skip shared preferences.
            StringCache.setCachedUdid(uuid);
        }
        return uuid;
    }

    /**
     * The first non-null context wins and later calls are ignored. A null argument leaves the
     * field unset, so a later call can still set it.
     */
    public void setContext(Context context) {
        if (this.context == null) {
            this.context = context;
        }
    }

    public String getFallbackValue(String appId, String tag) {
        return HaIdentity.getFallbackId(context, appId, tag);
    }

    /**
     * Wraps the app id and tag in a ParamsProvider and lets DeviceIdProvider.getDeviceId choose an
     * identifier using the stored context.
     */
    public i createParamsProvider(String appId, String tag) {
        DeviceIdProvider paramsProvider = new ParamsProvider(appId, tag);
        return paramsProvider.getDeviceId(context);
    }

    public String getSecondaryValue(String appId, String tag) {
        return HashUtil.computeSecondaryHash(appId, tag);
    }

    /**
     * Returns two empty strings when ParamChecker refuses. The cached pair is used only when both
     * halves are non-empty. Otherwise it reads the SIM pair and stores both halves, whatever
     * SimInfoUtil returned, before returning it.
     */
    public Pair<String, String> getVersionPair(String appId, String tag) {
        if (!ParamChecker.isAvailable(appId, tag)) {
            return new Pair<>(new String(new char[0]).intern(), new String(new char[0]).intern());
        }
        String mcc = ServiceLocator.getRegistry().getPreferences().getCachedFirst();
        String mnc = ServiceLocator.getRegistry().getPreferences().getCachedSecond();
        if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
            return new Pair<>(mcc, mnc);
        }
        Pair<String, String> mccmnc = SimInfoUtil.getMccMnc(context);
        ServiceLocator.getRegistry().getPreferences().setCachedFirst(mccmnc.first);
        ServiceLocator.getRegistry().getPreferences().setCachedSecond(mccmnc.second);
        return mccmnc;
    }

    public String getEncodedValue(String appId, String tag) {
        return HashUtil.computeHash(appId, tag);
    }

    /**
     * Binds one app id and tag so that every DeviceIdProvider callback answers for that pair
     * through ParamChecker.
     */
    private static class ParamsProvider extends DeviceIdProvider {
        String appId;
        String tag;

        public ParamsProvider(String appId, String tag) {
            this.appId = appId;
            this.tag = tag;
        }

        @Override
        public String getImei() {
            return ParamChecker.getImeiValue(appId, tag);
        }

        @Override
        public String getUdidFromSn(String sn) {
            // The UDID derived from a serial number is its SHA-256 digest.
            return DigestUtil.hashSha256(sn);
        }

        @Override
        public String getSn() {
            return ParamChecker.getSnValue(appId, tag);
        }

        @Override
        public String getAaid() {
            return ParamChecker.getAaidValue(appId, tag);
        }

        /**
         * Bit flags: 1 for IMEI, 2 for SN, 4 for the third check. For example, IMEI and the third
         * check enabled with SN disabled gives 1 | 4 = 5.
         */
        @Override
        public int getStrategy() {
            return 0
                    | (ParamChecker.isImeiEnabled(appId, tag) ? 1 : 0)
                    | (ParamChecker.isSnEnabled(appId, tag) ? 2 : 0)
                    | (ParamChecker.isStrategyEnabled(appId, tag) ? 4 : 0);
        }
    }
}

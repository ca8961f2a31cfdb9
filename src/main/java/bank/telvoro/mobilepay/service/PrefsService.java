/*
 * Keeps the app's persisted settings and state in one private SharedPreferences file and exposes
 * them as typed getters and setters. Most key names come from StringTable, which the static
 * initializer prepares before any instance exists. A few keys are fixed literals, and some are
 * built per card or per feature from a prefix and an id. Maps and lists are stored as Gson JSON
 * strings and read back into fresh collections, so the add, remove and put helpers read the whole
 * value, change it and write it all back. Some defaults come from other services fetched through
 * ServiceLocator at read time, and every write uses apply(), so later reads see it at once while
 * the disk write happens in the background.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import bank.telvoro.mobilepay.core.model.BankThemeSetting;
import bank.telvoro.mobilepay.core.model.CardEnrollmentMode;
import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.model.NetworkBank;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;

import solretia.CardFormatter;
import solretia.StringTable;
import solretia.HceActivationStateType;
import solretia.EnrolledIdListType;
import solretia.EmvActivationMethodMapType;
import solretia.PrefsMapCache;
import solretia.EmvApplicationActivationMethod;
import solretia.ServiceLocator;
import solretia.Logger8;
import solretia.AppFeatureInfo;
import com.google.gson.Gson;
import solretia.LocalizedStrings;
import solretia.MobilePayApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Service for managing application preferences using SharedPreferences.
 */
public class PrefsService implements IService {

    /**
     * The single store every method reads and writes; it is opened once in the constructor in
     * private mode, so other apps cannot read it.
     */
    private final SharedPreferences preferences;

    static {
        // Prepares the string table that supplies the key names; as a static initializer it runs
        // before the constructor and before any StringTable.get call below.
        StringTable.init(PrefsService.class, 5);
    }

    public PrefsService(final Context context) {
        this.preferences = context.getSharedPreferences(StringTable.get(961), Context.MODE_PRIVATE);
        // Runs the flag migration on every construction; the migration only ever sets a flag to
        // true, so repeating it changes nothing further.
        migrateLegacyFlag();
    }

    /**
     * Clears all shared preferences, keeps the app deprecation date and marks the setup as completed.
     */
    public void clearAll() {
        // The app deprecation date is kept across the clear.
        Date deprecationDate = getAppDeprecationDate();

        // The deprecation date is read before this clear, which wipes every entry; apply() updates
        // the in-memory map at once, so the two writes below land after the clear.
        preferences.edit().clear().apply();

        // After the wipe only two values are written back: the setup-completed flag, set to true,
        // and the saved deprecation date.
        setSetupCompleted(true);
        // A null date goes through the null branch of setAppDeprecationDate, which removes the key
        // instead of storing text.
        setAppDeprecationDate(deprecationDate);
    }

    public void setWalletEnrolled(final boolean walletEnrolled) {
        preferences.edit().putBoolean(StringTable.get(1119), walletEnrolled).apply();
    }


    public boolean getWalletFlag() {
        return preferences.getBoolean(StringTable.get(1054), false);
    }

    @Deprecated
    public boolean getLegacyFlag(final boolean defaultValue) {
        return preferences.getBoolean(StringTable.get(1028), defaultValue);
    }

    @Deprecated
    public void removeLegacyValue() {
        preferences.edit()
                .remove(StringTable.get(964))
                .apply();
    }

    @Deprecated
    public boolean hasLegacyValue() {
        // contains() tests presence only, so a stored false still counts as present.
        return preferences.contains(StringTable.get(1027));
    }


    public void setThemeSettingOrdinal(final int themeSettingOrdinal) {
        preferences.edit().putInt(StringTable.get(1082), themeSettingOrdinal).apply();
    }

    /**
     * Returns the caller's defaultValue while the key has never been written.
     */
    public int getStoredInt(final int defaultValue) {
        return preferences.getInt(StringTable.get(985), defaultValue);
    }

    /**
     * True as soon as any value is stored under the key, whatever that value is.
     */
    public boolean hasPendingState() {
        return preferences.contains(StringTable.get(1029));
    }


    public void setBankTheme(final String bankTheme) {
        preferences.edit().putString(StringTable.get(1073), bankTheme).apply();
    }


    public String getBankTheme() {
        // Falls back to the name of BankThemeSetting.DEFAULT, so a theme name comes back even
        // before one is stored.
        return preferences.getString(
                StringTable.get(977), BankThemeSetting.DEFAULT.name());
    }

    public void setSessionTimeoutSeconds(final int sessionTimeoutSeconds) {
        preferences.edit().putInt(StringTable.get(1111), sessionTimeoutSeconds).apply();
    }

    public int getSessionTimeoutSeconds() {
        // The default argument is evaluated on every call, even when a value is stored, so the
        // services it looks up must be registered whenever this getter runs.
        return preferences.getInt(
                StringTable.get(1009),
                defaultSessionTimeoutSeconds());
    }

    private int defaultSessionTimeoutSeconds() {
        // Only when the bank profile presets a default timeout is the common session timeout from
        // SaromService used; otherwise the fallback is 0.
        if (ServiceLocator.getService(BankProfileConfigurationProvider.class).isPresetDefaultTimeout()) {
            return ServiceLocator.getService(SaromService.class).getCommon().getSessionTimeout();
        }
        return 0;
    }

    /**
     * Sub id of the setup that was running when the app went to the background (read by
     * PresenceTracker for its session timer); null when none is stored.
     */
    public String getSetupSubId() {
        // Reads a literal key, not a StringTable entry, and gives null when nothing is stored.
        return preferences.getString("setup_sub_id", null);
    }

    public void setShowBanner(final boolean show) {
        preferences.edit().putBoolean(StringTable.get(1112), show).apply();
    }

    public boolean getShowBanner() {
        // Defaults to true, so the banner counts as shown until false is stored.
        return preferences.getBoolean(StringTable.get(1046), true);
    }

    public void setShowPromo(final boolean show) {
        preferences.edit().putBoolean(StringTable.get(1114), show).apply();
    }

    public boolean getShowPromo() {
        return preferences.getBoolean(StringTable.get(1048), true);
    }

    public void setFeatureEnabled(final boolean enabled) {
        preferences.edit().putBoolean(StringTable.get(1068), enabled).apply();
    }

    public boolean getUnlockRequested() {
        return preferences.getBoolean(StringTable.get(1024), false);
    }

    public void migrateLegacyFlag() {
        // Only a stored true triggers the migration; a false or missing flag leaves the store
        // untouched, and the flag read here is never removed.
        boolean legacyValue = preferences.getBoolean(StringTable.get(1060), false);
        if (legacyValue) {
            preferences.edit().putBoolean(StringTable.get(1061), true).apply();
        }
    }

    public Date getAppDeprecationDate() {
        // The date is kept as text in the full date format from CardFormatter.
        String str = preferences.getString(StringTable.get(974), null);
        Date deprecationDate = null;
        if (str != null) {
            try {
                deprecationDate = CardFormatter.getFullDateFormat().parse(str);
            } catch (ParseException e) {
                // A stored string that fails to parse is logged and yields null, the same result
                // as no stored date.
                Logger8.logException(e);
            }
        }
        return deprecationDate;
    }

    public void setAppDeprecationDate(final Date appDeprecationScheduledOn) {
        String key = StringTable.get(1070);
        if (appDeprecationScheduledOn != null) {
            // Formatted with the same full date format that getAppDeprecationDate parses with.
            preferences.edit().putString(key, CardFormatter.getFullDateFormat().format(appDeprecationScheduledOn)).apply();
        } else {
            // SharedPreferences treats putString with a null value as a removal, so this deletes
            // the key.
            preferences.edit().putString(key, null).apply();
        }
    }

    public void setCardsHceActivationStateMap(final HashMap<String, Integer> cardsHceActivationStateMap) {
        // The whole map is written as one JSON object string.
        preferences.edit().putString(StringTable.get(1121), new Gson().toJson(cardsHceActivationStateMap)).apply();
    }


    public HashMap<String, Integer> getCardsHceActivationStateMap() {
        // The Type from HceActivationStateType tells Gson which generic map to build from the JSON
        // text.
        Type type = new HceActivationStateType(this).getType();
        HashMap<String, Integer> mapFromJson = new Gson().fromJson(preferences.getString(StringTable.get(1019), StringTable.get(1020)), type);
        // Gson returns null for empty or "null" input; an empty map is substituted so callers can
        // add to the result without a null check.
        if (mapFromJson == null)
            mapFromJson = new HashMap<>();
        return mapFromJson;
    }

    @Deprecated
    public void clearLegacyEntry() {
        preferences.edit().remove(StringTable.get(967)).apply();
    }


    @Deprecated
    public Map<String, AppFeatureInfo> getLegacyAppFeatures() {
        // The raw JSON is read before the version check, so even when the check clears the legacy
        // entry, this call still parses the value read here.
        String appFeaturesNum = preferences.getString(StringTable.get(1013), StringTable.get(1014));
        // isAppVersionChanged has a side effect: on a mismatch it writes the current version
        // through setAppVersion before returning true.
        if (isAppVersionChanged()) {
            Logger8.info(StringTable.get(1015));
            clearLegacyEntry();
        }

        Map<String, AppFeatureInfo> featureMap;
        try {
            Type type = new PrefsMapCache(this).getType();
            featureMap = new Gson().fromJson(appFeaturesNum, type);
        } catch (Exception e) {
            Logger8.warn(new StringBuilder(StringTable.get(1016)).append(e.getLocalizedMessage()).toString());
            return new HashMap<>();
        }

        // Gson yields null for empty or "null" text, which also becomes an empty map.
        if (featureMap == null) {
            featureMap = new HashMap<>();
        }

        return featureMap;
    }

    private boolean isAppVersionChanged() {
        String oldAppVersion = getAppVersion();

        // The comparison ignores case; with no stored version the argument is null,
        // equalsIgnoreCase returns false, and the method stores the current version and reports a
        // change.
        if (!MobilePayApplication.getPrefixBeforeSeparator().equalsIgnoreCase(oldAppVersion)) {
            setAppVersion(MobilePayApplication.getPrefixBeforeSeparator());
            return true;
        }

        return false;
    }

    public void setAppVersion(final String version) {
        preferences.edit().putString(StringTable.get(1117), version).apply();
    }

    public String getAppVersion() {
        return preferences.getString(StringTable.get(1017), null);
    }


    public void setWalletId(final String walletId) {
        preferences.edit().putString(StringTable.get(1118), walletId).apply();
    }

    public String getWalletIdValue() {
        return preferences.getString(StringTable.get(1018), null);
    }


    public void setEmvApplicationActivationMethods(final HashMap<String, EmvApplicationActivationMethod> emvApplicationActivationMethods) {
        preferences.edit().putString(StringTable.get(1083), new Gson().toJson(emvApplicationActivationMethods)).apply();
    }

    public void putEmvApplicationActivationMethod(final String emvAppId, final EmvApplicationActivationMethod emvApplicationActivationMethod) {
        // This is a read-modify-write of the whole map: an existing entry for emvAppId is
        // replaced, and the entire map is serialized and stored again.
        HashMap<String, EmvApplicationActivationMethod> emvAppActivationMethodsMap = getEmvApplicationActivationMethods();
        emvAppActivationMethodsMap.put(emvAppId, emvApplicationActivationMethod);
        setEmvApplicationActivationMethods(emvAppActivationMethodsMap);
    }

    public HashMap<String, EmvApplicationActivationMethod> getEmvApplicationActivationMethods() {
        Type type = new EmvActivationMethodMapType(this).getType();
        HashMap<String, EmvApplicationActivationMethod> mapFromJSON = new Gson()
                .fromJson(preferences.getString(StringTable.get(986), StringTable.get(987)), type);

        // Same null rule as the other JSON readers, so callers get an empty, changeable map.
        if (mapFromJSON == null) {
            mapFromJSON = new HashMap<>();
        }

        return mapFromJSON;
    }

    public void setSetupCompleted(final boolean completed) {
        preferences.edit().putBoolean(StringTable.get(1100), completed).apply();
    }

    public boolean getOnboardingShown() {
        return preferences.getBoolean(StringTable.get(1039), false);
    }

    public void markOnboardingDone() {
        preferences.edit().putBoolean(StringTable.get(1101), true).apply();
    }

    public boolean getDeviceBound() {
        return preferences.getBoolean(StringTable.get(1040), false);
    }

    public void markDeviceBound() {
        preferences.edit().putBoolean(StringTable.get(1095), true).apply();
    }

    public boolean isVerificationRequired() {
        return preferences.getBoolean(StringTable.get(1032), false);
    }

    @Deprecated
    public long getLegacyTimestampA() {
        return preferences.getLong(StringTable.get(1003), 0L);
    }

    @Deprecated
    public long getLegacyTimestampB() {
        return preferences.getLong(StringTable.get(1001), 0L);
    }

    @Deprecated
    public double getLegacyAccumulator() {
        // The stored value is a float, widened to double on return.
        return preferences.getFloat(StringTable.get(1000), 0.0F);
    }

    @Deprecated
    public void clearLegacyEntries() {
        preferences.edit()
                .remove(StringTable.get(968))
                .remove(StringTable.get(969))
                .remove(StringTable.get(970))
                .apply();
    }


    public void setScreenUnlockAuthMethodLastState(final String screenUnlockAuthMethodLastState) {
        preferences.edit().putString(StringTable.get(1122), screenUnlockAuthMethodLastState).apply();
    }


    public String getPendingOperationId() {
        return preferences.getString(StringTable.get(1021), null);
    }

    public boolean isTokenRefreshNeeded() {
        return preferences.getBoolean(StringTable.get(1055), false);
    }

    public void setCardEnrollmentDone(final boolean enrolled) {
        preferences.edit().putBoolean(StringTable.get(1120), enrolled).apply();
    }


    public String getIdPrefix() {
        return preferences.getString(StringTable.get(981), null);
    }


    public String getIdSuffix() {
        return preferences.getString(StringTable.get(984), null);
    }


    public String getIdMiddle() {
        return preferences.getString(StringTable.get(982), null);
    }


    public String getIdExtra() {
        return preferences.getString(StringTable.get(983), null);
    }


    public void setCrptAccessKey(final String crptAk) {
        // Stores the text as given, with no encoding or check.
        preferences.edit().putString(StringTable.get(1078), crptAk).apply();
    }


    public void setCrptSecret(final String crptSek) {
        preferences.edit().putString(StringTable.get(1081), crptSek).apply();
    }


    public void setCrptTimestamp(final String crptLts) {
        preferences.edit().putString(StringTable.get(1079), crptLts).apply();
    }


    public void setCrptPscKey(final String crptPsc) {
        // getEncryptedData decodes this same key as NO_WRAP Base64, so the value stored here is
        // expected to be Base64 text.
        preferences.edit().putString(StringTable.get(1080), crptPsc).apply();
    }

    /**
     * The stored crypt passcode (Base64 of its CRPT_PSC encryption, as setCrptPscKey stores it), decoded; null when
     * none is stored.
     */
    public byte[] getEncryptedData() {
        final String crptPsc = preferences.getString(StringTable.get(1080), null);
        // A missing value and an empty string both give null; other text is decoded, and
        // Base64.decode throws IllegalArgumentException on text that is not valid Base64.
        return TextUtils.isEmpty(crptPsc) ? null : Base64.decode(crptPsc, Base64.NO_WRAP);
    }


    public List<String> getEnrolledCardIds() {
        Type type = new EnrolledIdListType(this).getType();
        List<String> list = new Gson().fromJson(preferences.getString(StringTable.get(991), StringTable.get(992)), type);
        // Gson yields null for empty or "null" text; a fresh ArrayList is returned instead, so
        // callers can add to it.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    public void addEnrolledCardId(final String id) {
        List<String> enrolledCardsList = getEnrolledCardIds();
        // Ids are compared with equals, so a duplicate is skipped; only a new id is logged and
        // appended at the end.
        if (!enrolledCardsList.contains(id)) {
            Logger8.info(StringTable.get(1023), id);
            enrolledCardsList.add(id);
        }
        // The list is written back even when nothing was added.
        setEnrolledCardIds(enrolledCardsList);
    }


    public boolean removeEnrolledCardId(final String id) {
        List<String> enrolledCardsList = getEnrolledCardIds();
        // List.remove(Object) drops only the first equal element and reports whether it found one.
        boolean removed = enrolledCardsList.remove(id);
        if (removed) {
            Logger8.info(StringTable.get(1065), id);
        }
        // Written back whether or not anything was removed; the returned flag tells the caller
        // whether the id had been present.
        setEnrolledCardIds(enrolledCardsList);
        return removed;
    }


    public void setEnrolledCardIds(final List<String> idsOfEnrolledCardForServerVerification) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null list is stored as a fixed string from the table instead of Gson output.
        String data = idsOfEnrolledCardForServerVerification == null ? StringTable.get(1086)
                : new Gson().toJson(idsOfEnrolledCardForServerVerification);
        editor.putString(StringTable.get(1087), data).apply();
    }


    public void setAttemptCount(final int count) {
        preferences.edit().putInt(StringTable.get(1107), count).apply();
    }

    public int getFailureCount() {
        return preferences.getInt(StringTable.get(1008), 0);
    }

    public void setRetryTriggered(final boolean triggered) {
        preferences.edit().putBoolean(StringTable.get(1108), triggered).apply();
    }

    public boolean isMigrationRequired() {
        return preferences.getBoolean(StringTable.get(1043), false);
    }

    public void setEnrollmentTimestamp(final Date enrollmentTimestamp) {
        // The date must be non-null, since getTime() is called on it; it is kept as epoch
        // milliseconds.
        preferences.edit().putLong(StringTable.get(1106), enrollmentTimestamp.getTime()).apply();
    }

    public Date getEnrollmentTimestamp() {
        long timestamp = preferences.getLong(StringTable.get(1007), 0L);
        // Only a positive value counts as a stored time: the 0 default, or any zero or negative
        // value, gives null, while 1 gives a Date one millisecond after the epoch.
        return 0L < timestamp ? new Date(timestamp) : null;
    }

    /**
     * Marks a preference key as true. Useful for various booleans.
     * @param key the preference's key
     */
    public void markKeyTrue(final String key) {
        // The key is used exactly as the caller passes it, not looked up in StringTable.
        preferences.edit().putBoolean(key, true).apply();
    }


    public boolean getKeyFlag(final String key) {
        // Reads a caller-supplied key and gives false when it is missing.
        return preferences.getBoolean(key, false);
    }

    public void setLanguageTag(final String languageTag) {
        preferences.edit().putString(StringTable.get(1090), languageTag).apply();
    }

    /** What setLanguageTag stored, or null. */
    public String getLanguageTag() {
        return preferences.getString(StringTable.get(1090), null);
    }

    public String getDeviceId() {
        return preferences.getString(StringTable.get(993), null);
    }

    public void setMigrationPairingNeeded(boolean migrationPairingNeeded) {
        preferences.edit().putBoolean(StringTable.get(1109), migrationPairingNeeded).apply();
    }

    public void clearPendingPairing() {
        preferences.edit().remove(StringTable.get(966)).apply();
    }

    public boolean isMigrationPairingNeeded() {
        // Defaults to true, so migration pairing counts as needed until false is stored.
        return preferences.getBoolean(StringTable.get(1044), true);
    }

    public void setFirstEnrolledCardDefault(final boolean isFirstEnrolledCardSetAsDefault) {
        preferences.edit().putBoolean(StringTable.get(1089), isFirstEnrolledCardSetAsDefault).apply();
    }

    public boolean isAutoLockEnabled() {
        return preferences.getBoolean(StringTable.get(1030), false);
    }

    public void setBackendProfile(final BackendProfile backendProfile) {
        // The English locale from LanguageLocalisationProvider makes the lowercasing independent
        // of the device locale; for example, PROD is stored as "prod".
        Locale locale = ServiceLocator.getService(LanguageLocalisationProvider.class).getEnglishLocalisation().getLocale();

        preferences.edit().putString(StringTable.get(1063), backendProfile.name().toLowerCase(locale)).apply();
    }

    public boolean isAnalyticsEnabled() {
        return preferences.getBoolean(StringTable.get(1052), false);
    }

    public void setBannerDismissed(final boolean dismissed) {
        preferences.edit().putBoolean(StringTable.get(1116), dismissed).apply();
    }


    public boolean isBiometricEnabled() {
        return preferences.getBoolean(StringTable.get(1045), false);
    }

    public void setTutorialDismissed(final boolean dismissed) {
        preferences.edit().putBoolean(StringTable.get(1110), dismissed).apply();
    }

    public boolean isTutorialDismissed() {
        return preferences.getBoolean(StringTable.get(1110), false);
    }


    public void setBankAppId(final NetworkBank bank) {
        preferences.edit().putInt(StringTable.get(1064), bank.getAppId()).apply();
    }

    public BackendProfile getBackendProfile() {
        String profileName = preferences.getString(StringTable.get(975),
                (C() ? BackendProfile.TEST : (I() ? BackendProfile.PROD_PILOT : BackendProfile.PROD)).name());

        return BackendProfile.fromString(profileName);
    }

    public void setCardEnrollmentMode(CardEnrollmentMode mode) {
        // Written through the generic putStringValue helper, which does the same apply() edit as
        // the other setters.
        putStringValue(StringTable.get(1075), mode.name());
    }


    public CardEnrollmentMode getCardEnrollmentMode() {
        String cardEnrollmentMode = preferences.getString(StringTable.get(979), null);
        // Returns null when nothing is stored, so fromString only ever sees non-null text.
        if (cardEnrollmentMode != null) {
            return CardEnrollmentMode.fromString(cardEnrollmentMode);
        }
        return null;
    }

    public int getPreferredCount(final int defaultValue) {
        return preferences.getInt(StringTable.get(997), defaultValue);
    }

    public void setLastSyncTimestamp(final Long timestamp) {
        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        preferences.edit().putLong(StringTable.get(1077), timestamp).apply();
    }


    public Long getLastSyncTimestamp() {
        // The default -1 marks a value that was never set; only values above 0 are returned, so a
        // stored 0 reads as null, while a stored 1700 returns 1700.
        long lastSync = preferences.getLong(StringTable.get(980), -1L);
        // check if it was set
        if (lastSync>0)
            return lastSync;
        else
            return null;
    }

    public boolean isPinLockEnabled() {
        return preferences.getBoolean(StringTable.get(1026), false);
    }

    public void setPinLockEnabled(final boolean enabled) {
        preferences.edit().putBoolean(StringTable.get(1076), enabled).apply();
    }

    public boolean hasFeatureKey(final String appFeatureKey) {
        // Each feature has its own entry, under a key built from a table prefix and the feature
        // key; contains() checks only whether that entry exists.
        return preferences.contains(LocalizedStrings.concat(StringTable.get(1022), appFeatureKey));
    }

    public boolean isFeatureEnabled(final String appFeatureKey) {
        // Missing per-feature entries read as false.
        return preferences.getBoolean(LocalizedStrings.concat(StringTable.get(1124), appFeatureKey), false);
    }

    public void markFeatureSeen(final String appFeatureKey) {
        // Shorthand for setFeatureShown with true.
        setFeatureShown(appFeatureKey, true);
    }

    public void setFeatureShown(final String appFeatureKey, final boolean shown) {
        preferences.edit().putBoolean(LocalizedStrings.concat(StringTable.get(1071), appFeatureKey), shown).apply();
    }


    public void setAllowBackup(final boolean allow) {
        preferences.edit().putBoolean(StringTable.get(963), allow).apply();
    }

    public boolean isSyncAllowed() {
        // Defaults to true until false is stored.
        return preferences.getBoolean(StringTable.get(1056), true);
    }


    public void setUnlocked(final boolean locked) {
        // The stored flag is the inverse of the given value.
        preferences.edit().putBoolean(StringTable.get(1067), !locked).apply();
    }


    public boolean isScreenshotAllowed() {
        // Defaults to true, so screenshots count as allowed until false is stored.
        return preferences.getBoolean(StringTable.get(1049), true);
    }

    public void markAnalyticsShown() {
        preferences.edit().putBoolean(StringTable.get(1057), true).apply();
    }

    public boolean isWelcomeScreenShown() {
        return preferences.getBoolean(StringTable.get(1127), false);
    }

    public void markWelcomeShown() {
        preferences.edit().putBoolean(StringTable.get(1059), true).apply();
    }

    public boolean isAppLocked() {
        return preferences.getBoolean(StringTable.get(1053), false);
    }

    public void setPhoneNumber(final String phoneNumber) {
        preferences.edit().putString(StringTable.get(1104), phoneNumber).apply();
    }

    @CheckForNull
    public String getPhoneNumberMasked() {
        return preferences.getString(StringTable.get(1004), null);
    }

    @CheckForNull
    public String getActivationCode() {
        return preferences.getString(StringTable.get(1012), null);
    }

    public void setInfoRaw(final String infoRaw) {
        preferences.edit().putString(StringTable.get(1066), infoRaw).apply();
    }

    /** What setInfoRaw stored, or null. */
    public String getInfoRaw() {
        return preferences.getString(StringTable.get(1066), null);
    }

    public void setVerified(final boolean verified) {
        preferences.edit().putBoolean(StringTable.get(1091), verified).apply();
    }

    public boolean hasPendingDeviceCheck() {
        return preferences.contains(StringTable.get(1041));
    }

    public void clearPendingRegistration() {
        preferences.edit().remove(StringTable.get(965)).apply();
    }

    public boolean isLegacyMode() {
        return preferences.getBoolean(StringTable.get(1126), false);
    }

    @CheckForNull
    public Date getPairingDate() {
        // Goes through readDate, which uses the short time format and replaces unparsable text
        // with the current time.
        return readDate(StringTable.get(999));
    }

    /**
     * Whether the bank's non-200 answers are broadcast as ServerError (ServerErrorInterceptor): a tester setting that
     * nothing in the app writes, so it reads its own key and is off by default.
     */
    public boolean isLoggingEnabled() {
        // Reads a literal key and defaults to false.
        return preferences.getBoolean("server_error_logging", false);
    }

    /**
     * Whether a rooted device was reported (the dashboard's root-detection item). The device-integrity monitor stores
     * no result, so this reads its own key and is false (checked) by default.
     */
    public boolean isRootDetected() {
        return preferences.getBoolean("root_detected", false);
    }

    /**
     * The wallet got the customer's current PIN (RpcWalletComponent hands it over and wipes the bytes): from then on
     * the wallet is up to date with the app's credentials.
     */
    public void onDataWiped() {
        preferences.edit().putBoolean("wallet_pin_handed_over", true).apply();
    }

    public boolean isWalletUpToDate() {
        // Reads the same literal key that onDataWiped sets to true; false until then.
        return preferences.getBoolean("wallet_pin_handed_over", false);
    }

    /**
     * A pairing runs from the moment its deadline is set (setNonPairedDate) until verification is gained, which
     * clears the deadline again.
     */
    public boolean isPairingInProgress() {
        // True whenever readDate returns a date, including the current time it substitutes after a
        // parse error.
        return getPairingDate() != null;
    }

    public boolean hasLastBackendCheck() {
        // Presence check only; the stored value itself is not read.
        return preferences.contains(StringTable.get(1034));
    }

    public void setNonPairedDate(final Date nonPairedDate) {
        writeDate(StringTable.get(1098), nonPairedDate);
    }

    private Date readDate(final String key) {
        String dateString = preferences.getString(key, null);
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, and both give
        // null.
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        Date date;
        try {
            // Dates under these keys use the short time format, not the full date format used for
            // the deprecation date.
            date = CardFormatter.getShortTimeFormat().parse(dateString);
        } catch (ParseException e) {
            Logger8.error(StringTable.get(962));

            // On a parse error fall back to the current time and store it.
            date = new Date();
            // The substitute time is stored, so the next read parses it instead of failing again.
            writeDate(key, date);
        }

        return date;
    }

    private void writeDate(final String key, final Date nonPairedDate) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null date becomes putString(key, null), which removes the key, so a later readDate
        // returns null.
        editor.putString(key, nonPairedDate == null ? null : CardFormatter.getShortTimeFormat().format(nonPairedDate));
        editor.apply();
    }

    public void markRefreshed() {
        preferences.edit().putBoolean(StringTable.get(1062), true).apply();
    }

    /**
     * Reads the flag and removes it from the preferences.
     * @return the value of the flag before it was removed
     */
    public boolean consumeAuthFlag() {
        String flagName = StringTable.get(1035);
        // The value is read before the key is removed; because apply() updates memory at once, a
        // second call returns false until the flag is set again.
        boolean flagIsSet = preferences.getBoolean(flagName, false);
        preferences.edit().remove(flagName).apply();
        return flagIsSet;
    }

    public void setBankCustomerId(final String bankCustomerId) {
        preferences.edit().putString(StringTable.get(1072), bankCustomerId).apply();
    }

    public String getCustomerToken() {
        return preferences.getString(StringTable.get(976), null);
    }

    public void setPayExperience(final PayExperience payExperience) {
        preferences.edit().putInt(StringTable.get(1103), payExperience.getId()).apply();
    }


    public PayExperience getPayExperience() {
        // The bank profile's pay experience id is the default, and it is looked up on every call,
        // even when a value is stored.
        int payExperienceId = ServiceLocator.getService(BankProfileConfigurationProvider.class).getPayExperienceId();
        return PayExperience.getPayExperienceById(
                preferences.getInt(StringTable.get(1002), payExperienceId));
    }

    public void setOnboardingShown(final boolean shown) {
        preferences.edit().putBoolean(StringTable.get(1084), shown).apply();
    }


    public boolean isRecentlyUpdated() {
        return preferences.getBoolean(StringTable.get(988), false);
    }

    @CheckForNull
    public String getStringValue(final String key) {
        // Reads any caller-supplied key and gives null when it is missing or holds no string.
        return preferences.getString(key, null);
    }

    public void putStringValue(final String key, final String value) {
        // Writes any caller-supplied key; a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    public void putStringSet(final String key, final Set<String> values) {
        // Replaces any set stored under the key; a null set removes the key.
        preferences.edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(final String key) {
        // A missing key gives a new empty HashSet; for a stored key the set comes from
        // SharedPreferences itself, so changes to it persist only when written back with
        // putStringSet.
        return preferences.getStringSet(key, new HashSet<>());
    }

    public void markPrivacyAccepted() {
        preferences.edit().putBoolean(StringTable.get(1058), true).apply();
    }


    public boolean isTermsAccepted() {
        return preferences.getBoolean(StringTable.get(1050), false);
    }


    public boolean isAutoSyncEnabled() {
        return preferences.getBoolean(StringTable.get(1051), true);
    }


    public void resetLoginState() {
        preferences.edit().putBoolean(StringTable.get(973), false).apply();
    }

    public boolean isLoginStateActive() {
        // Defaults to true, so the login state counts as active until false is stored.
        return preferences.getBoolean(StringTable.get(1037), true);
    }


    /**
     * The dashboard's session info item was closed: its flag is cleared, the same way
     * resetLoginState clears the login item's.
     */
    public void resetSessionFlag() {
        // Uses a literal key, stored as false rather than removed.
        preferences.edit().putBoolean("dashboard_info_session", false).apply();
    }

    /** The dashboard's notify info item was closed: its flag is cleared. */
    public void resetNotifyFlag() {
        preferences.edit().putBoolean("dashboard_info_notify", false).apply();
    }

    /** Whether in-app notifications are on; true until they are turned off. */
    public boolean getNotificationsEnabled() {
        // Same literal key that setNotificationsEnabled writes.
        return preferences.getBoolean("in_app_notifications_enabled", true);
    }

    public void disableScreenLock() {
        preferences.edit().putBoolean(StringTable.get(972), false).apply();
    }

    public boolean isScreenLockEnabled() {
        // Defaults to true until false is stored.
        return preferences.getBoolean(StringTable.get(1036), true);
    }


    public void disableAutoUnlock() {
        preferences.edit().putBoolean(StringTable.get(971), false).apply();
    }


    public boolean isAutoUnlockEnabled() {
        return preferences.getBoolean(StringTable.get(1042), false);
    }


    public void setSessionExpired(boolean expired) {
        preferences.edit().putBoolean(StringTable.get(1102), expired).apply();
    }

    public long getLastLockTimestamp() {
        return preferences.getLong(StringTable.get(994), 0L);
    }


    public void markLastLockNow() {
        // Stores the wall-clock time, in epoch milliseconds, of this call.
        preferences.edit().putLong(StringTable.get(1094), System.currentTimeMillis()).apply();
    }

    public long getLastUnlockTimestamp() {
        // Defaults to 0 when no unlock time has been stored.
        return preferences.getLong(StringTable.get(998), 0L);
    }

    public void markLastUnlockNow() {
        preferences.edit().putLong(StringTable.get(1123), System.currentTimeMillis()).apply();
    }

    public boolean isBackgroundLocked() {
        return preferences.getBoolean(StringTable.get(1038), false);
    }


    public void markSetupStarted() {
        preferences.edit().putBoolean(StringTable.get(1099), true).apply();
    }

    public void setNoVerfuengerIdClient(boolean noVerfuengerIdClient) {
        // The new value is logged before it is stored.
        Logger8.info(StringTable.get(1096), noVerfuengerIdClient);
        preferences.edit().putBoolean(StringTable.get(1097), noVerfuengerIdClient).apply();
    }

    public boolean isNoVerfuengerIdClient() {
        return preferences.getBoolean(StringTable.get(1033), false);
    }

    public boolean hasEnrollmentIndex() {
        // The default -1 makes a missing key read as false, while a stored 0 or any higher index
        // reads as true.
        return preferences.getInt(StringTable.get(1031), -1) >= 0;
    }
    
    public String getCompositeId() {
        // Plain string concatenation in the order prefix, middle, suffix, leaving out getIdExtra;
        // a missing part appears as the text "null", so prefix "A", middle null and suffix "B"
        // give "AnullB".
        return getIdPrefix() + getIdMiddle() + getIdSuffix();
    }

    public String getEnvironmentName() {
        return preferences.getString(StringTable.get(1005), StringTable.get(1006));
    }

    public void setToken(final String token) {
        preferences.edit().putString(StringTable.get(1105), token).apply();
    }

    public String getRegistrationToken() {
        return preferences.getString(StringTable.get(989), StringTable.get(990));
    }


    public void setPushToken(final String token) {
        preferences.edit().putString(StringTable.get(1085), token).apply();
    }

    public boolean isPaymentSessionActive() {
        return preferences.getBoolean(StringTable.get(1025), false);
    }

    /**
     * Sets whether this user is blocked.
     * @param blocked true if the user is blocked, else false
     */
    public void setBlocked(final boolean blocked) {
        // isBlocked reads this same key, with false as its default.
        preferences.edit().putBoolean(StringTable.get(1069), blocked).apply();
    }

    public boolean isBlocked() {
        return preferences.getBoolean(StringTable.get(1069), false);
    }

    public void setTemporaryLockTimestamp(final long temporaryLockWalletTimestamp) {
        preferences.edit().putLong(StringTable.get(1093), temporaryLockWalletTimestamp).apply();
    }

    public long getTemporaryLockTimestamp() {
        // The default -1 means no temporary lock time is stored.
        return preferences.getLong(StringTable.get(996), -1L);
    }

    public void setClientId(final String clientId) {
        preferences.edit().putString(StringTable.get(1115), clientId).apply();
    }

    /** What setClientId stored, or null. */
    public String getClientId() {
        return preferences.getString(StringTable.get(1115), null);
    }


    public String getServerRegion() {
        return preferences.getString(StringTable.get(1010), StringTable.get(1011));
    }

    /**
     * Store the current version of Terms and Conditions
     */
    public void storeTcVersion() {
        // The version is taken from SaromService's common configuration at call time, not passed
        // in.
        int tcVersion = ServiceLocator.getService(SaromService.class).getCommon().getTcVersion();
        preferences.edit().putInt(StringTable.get(1092), tcVersion).apply();
    }

    public int getSchemaVersion() {
        // Defaults to 1 when no schema version has been stored.
        return preferences.getInt(StringTable.get(995), 1);
    }


    public boolean isCardRemoved(final String id) {
        // Each card has its own entry, under a key built from a table prefix and the card id; a
        // card with no entry reads as not removed.
        return preferences.getBoolean(LocalizedStrings.concat(StringTable.get(1125), id), false);
    }

    public void markCardRemoved(final String id) {
        // Sets the per-card entry to true; nothing in this class sets it back to false.
        preferences.edit().putBoolean(LocalizedStrings.concat(StringTable.get(1088), id), true).apply();
    }

    public boolean isUsageStatisticsEnabled() {
        return preferences.getBoolean(StringTable.get(1047), true);
    }

    public void setUsageStatisticsEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(StringTable.get(1113), isEnabled).apply();
    }

    /**
     * Stores the current time for the given card.
     * @param cardId id of card to update
     */
    public void markCardUsed(final String cardId) {
        // Stores the current wall-clock time, in epoch milliseconds, in a per-card entry built
        // from a table prefix and the card id.
        preferences.edit().putLong(LocalizedStrings.concat(StringTable.get(1074), cardId), System.currentTimeMillis()).apply();
    }


    public long getCardLastUsed(final String cardId) {
        // Defaults to 1L for a card with no stored time, not to 0.
        return preferences.getLong(LocalizedStrings.concat(StringTable.get(978), cardId), 1L);
    }

    private boolean C() {
        // Returns false on every call; its only use here is picking the default in
        // getBackendProfile.
        return false;
    }

    private boolean I() {
        // Returns false on every call; like C(), it only steers the default in getBackendProfile.
        return false;
    }

    /** Turns in-app notifications on or off (read by getNotificationsEnabled). */
    public void setNotificationsEnabled(final boolean enabled) {
        // Writes the literal key that getNotificationsEnabled reads.
        preferences.edit().putBoolean("in_app_notifications_enabled", enabled).apply();
    }

    /** Whether the dashboard's card tiles show the balance (DashboardView); on unless turned off. */
    public boolean getOpRice() {
        // Reads a literal key and defaults to true.
        return preferences.getBoolean("dashboard_balance_shown", true);
    }

}

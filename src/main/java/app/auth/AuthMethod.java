package app.auth;

// The SDK's kinds of authentication and authentication state, as its callers name them (auth.*, auth2.*,
// history2.SeenTracker, input.FlagStore, http.cache.ItemSelector, rules.GroupRules, strings3.Lookup and others);
// one enum under one name, so it holds the constants of every caller. Values are read from JSON by name
// (DataMap.optEnumArray, AppUtils.findEnumByName), so the names are the data's own.
public enum AuthMethod {
    DEFAULT,
    PRIMARY,
    ALTERNATE,
    PAIRED,
    PAIR_PARTNER,
    PROMPT,
    PROMPT_CONFIGURED,
    RESULT,
    ONLINE,
    AUTOMATIC,
    CHECKABLE,
    FALLBACK,
    REQUIRED,
    SETTINGS,
    SESSION,
    KEYSTORE,
    NO_CONSENT,
    UNTRACKED_FIRST,
    UNTRACKED_SECOND,
    UNTRACKED_THIRD,
    b,
    c_3,
    e_3,
    f,
    PAIR,
    PAIR_ALT,
    PASSWORD,
    PIN,
    BIOMETRIC,
    CERTIFICATE,
    NONE,
    OTHER;

    // The method of the same name as the customer authentication method; null for a kind no method is named after.
    public static AuthMethod fromEntryKey(solretia.EntryKey key) {
        if (key == null) {
            return null;
        }
        for (AuthMethod method : values()) {
            if (method.name().equals(key.name())) {
                return method;
            }
        }
        return null;
    }

    // Whether the wallet on this device supports the method. No caller and no stored data names a supported method
    // (the SDK keeps that in its secret store, which this host lacks), so none is.
    public boolean isSupported() {
        return false;
    }

    // The key the method's data is stored under in the settings' DataMap (auth.SettingsStore): its name, as values are
    // read by name.
    public String getKey() {
        return name();
    }
}

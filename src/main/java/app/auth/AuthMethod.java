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
    OTHER
}

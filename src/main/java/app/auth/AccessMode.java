package app.auth;

// Key of the states an SDK authentication method keeps (BiometricSession's map of Callback2 states: PRIMARY,
// SECONDARY, TERTIARY), and the access kinds other callers name (RuleChecker: POLICY; ShortRangeState: DIRECT,
// CONDITIONAL; auth3.BaseTask: STANDARD; http.cache: DEFAULT). One enum under one name, like AuthMethod.
public enum AccessMode {
    DEFAULT,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    POLICY,
    DIRECT,
    CONDITIONAL,
    STANDARD
}

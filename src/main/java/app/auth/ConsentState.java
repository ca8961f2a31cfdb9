package app.auth;

// The state of an SDK authentication method's consent, as its callers name it (ConsentController: UNKNOWN, PENDING,
// GRANTED, DECLINED; CipherHandler: READY; session4.SessionValidator: OPTIONAL, REQUIRED; rules.GroupRules:
// defaultState; BiometricSession: context, disabled). One enum under one name, like AuthMethod, so it holds the
// constants of every caller.
public enum ConsentState {
    UNKNOWN,
    PENDING,
    GRANTED,
    DECLINED,
    READY,
    OPTIONAL,
    REQUIRED,
    defaultState,
    context,
    disabled
}

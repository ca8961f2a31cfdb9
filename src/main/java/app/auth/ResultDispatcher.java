package app.auth;

import app.codec11.KeyHolder;

// What an auth session's handleResult is handed besides the state listener: the settings store and the key the
// user typed, written from its callers (passcode.PasscodeCallback builds it; BiometricSession, CipherHandler and
// SessionLoader receive it and read nothing from it).
public final class ResultDispatcher {
    private final SettingsStore store;
    private final KeyHolder key;

    public ResultDispatcher(SettingsStore store, KeyHolder key) {
        this.store = store;
        this.key = key;
    }
}

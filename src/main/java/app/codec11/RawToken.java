package app.codec11;

import java.util.Date;

// An AccessRequest carrying key bytes as they were entered (a passcode), written from its callers (auth.*, passcode.PasscodeCallback,
// security.token.TokenFactory).
public final class RawToken extends AccessRequest {
    private final KeyHolder key;

    public RawToken(Kind kind, Date date, KeyHolder key) {
        super(kind, date);
        this.key = key;
    }

    public final KeyHolder getKey() {
        return key;
    }
}

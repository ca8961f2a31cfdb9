package app.codec11;

import java.util.Date;

// An AccessRequest carrying stored key bytes (a token record), written from its callers (auth.*, passcode.PasscodeCallback,
// security.token.TokenFactory).
public final class TokenRecord extends AccessRequest {
    private final KeyHolder key;

    public TokenRecord(Kind kind, Date date, KeyHolder key) {
        super(kind, date);
        this.key = key;
    }

    public final KeyHolder getKey() {
        return key;
    }
}

package app.codec11;

import java.util.Date;

// An AccessRequest carrying two keys and optional extra bytes (solretia.EncryptionParams once it is valid), written
// from its callers (security.token.TokenFactory builds it, auth.ShortRangeState tells it apart with instanceof).
public final class EncodedToken extends AccessRequest {
    private final KeyHolder keyOne;
    private final KeyHolder keyTwo;
    private final byte[] extra;

    public EncodedToken(Kind kind, Date date, KeyHolder keyOne, KeyHolder keyTwo, byte[] extra) {
        super(kind, date);
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.extra = extra;
    }
}

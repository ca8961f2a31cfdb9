package app.codec11;

import java.util.Date;

// What an authentication step hands over (a passcode, key material, a cipher, or nothing but a confirmation),
// with its kind and the time it was made; written from its callers (auth.*, passcode.*, prompt.*, prompt2.*,
// security.token.*, http.cache.*). dispatch routes by the sum of the two keys (0: the time); the third argument
// is the callers' identity hash.
public abstract class AccessRequest {
    public enum Kind {
        DEFAULT,
        PRIMARY,
        ALTERNATE,
        CONFIRM,
        TOKEN,
        ACCESS,
        DECRYPTED,
        BIOMETRIC
    }

    private final Kind kind;
    private final Date date;

    protected AccessRequest(Kind kind, Date date) {
        this.kind = kind;
        this.date = date;
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        AccessRequest self = (AccessRequest) args[0];
        switch (first + second) {
            case 0:
                return self.date;
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }

    public final Kind getKind() {
        return kind;
    }
}

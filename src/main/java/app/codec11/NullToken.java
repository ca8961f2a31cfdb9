package app.codec11;

import java.util.Date;

// An AccessRequest that carries nothing: a confirmation, written from its callers (prompt.PromptCallback,
// security.token.TokenFactory).
public final class NullToken extends AccessRequest {
    public NullToken(Kind kind, Date date) {
        super(kind, date);
    }
}

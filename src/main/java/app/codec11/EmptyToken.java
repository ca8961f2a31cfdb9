package app.codec11;

import java.util.Date;

// An AccessRequest made at construction that carries nothing and has the default kind, written from its caller
// (auth2.AuthFlow).
public final class EmptyToken extends AccessRequest {
    public EmptyToken() {
        super(Kind.DEFAULT, new Date());
    }
}

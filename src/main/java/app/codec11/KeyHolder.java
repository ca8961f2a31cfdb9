package app.codec11;

import java.util.Arrays;

// Key or passcode bytes carried by an AccessRequest, written from its callers (auth.*, passcode.PasscodeCallback,
// security.token.TokenFactory). The bytes are copied in, so the caller may clear its array.
public final class KeyHolder {
    private final byte[] bytes;

    public KeyHolder(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public final byte[] getBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}

package app.codec11;

import java.util.Arrays;

// Key or passcode bytes carried by an AccessRequest, written from its callers (auth.*, passcode.PasscodeCallback,
// security.token.TokenFactory). The bytes are copied in, so the caller may clear its array.
public final class KeyHolder {
    private final byte[] bytes;

    public KeyHolder(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public final int getLength() {
        return bytes.length;
    }

    // Holds at least one byte.
    public final boolean isValid() {
        return bytes.length > 0;
    }

    public final byte[] getBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}

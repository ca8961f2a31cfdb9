/*
 * Read-only view over an EventWrapper that exposes its target, code and label under descriptor,
 * code and message names. Each getter forwards to the wrapped source on every call, so values
 * reflect its current state. toString prefixes the source's own text with a fixed label built at
 * run time.
 */
package solretia;

import app.access.EventWrapper;

public final class StatusWrapper {
    private final EventWrapper source;

    public StatusWrapper(EventWrapper source) {
        this.source = source;
    }

    public final Token2 getDescriptor() {
        return this.source.getTarget();
    }

    public final int getCode() {
        return this.source.getCode();
    }

    public final String getMessage() {
        return this.source.getLabel();
    }

    @Override
    public final String toString() {
        char[] chars = new char[12];
        chars[2] = (char)(0xffffcfff ^ 0xffffcf8b);
        chars[11] = (char)(chars[2] ^ 6);
        chars[8] = (char)(chars[2] ^ 6);
        chars[5] = (char)(chars[11] ^ 29);
        chars[3] = (char)(chars[8] ^ 23);
        chars[7] = (char)(chars[3] ^ 32);
        chars[10] = (char)(chars[7] ^ 42);
        chars[9] = (char)(chars[10] ^ 29);
        chars[1] = (char)(chars[10] ^ 1);
        chars[0] = (char)(chars[9] ^ 51);
        chars[6] = (char)(chars[1] ^ 30);
        chars[4] = (char)(chars[0] ^ 45);
        String prefix = (new String(chars)).intern();
        StringBuilder builder = new StringBuilder(prefix);
        // The source's toString is appended after the prefix, so a null source throws
        // NullPointerException here as in the getters.
        return builder.append(this.source.toString()).toString();
    }
}

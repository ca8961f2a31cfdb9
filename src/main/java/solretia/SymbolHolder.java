/*
 * Wraps a byte array in a KeyHolder and reports compatibility only when the holder is valid and
 * its length is between 4 and 8 inclusive; for example, a length of 3 or 9 fails.
 */
package solretia;

import app.codec11.KeyHolder;

public final class SymbolHolder extends Attachment {
    private final KeyHolder reader;

    private static final int MAX_LENGTH = 8;
    private static final int MIN_LENGTH = 4;

    public SymbolHolder(byte[] keyHolder) {
        reader = new KeyHolder(keyHolder);
    }

    public final KeyHolder getReader() {
        return reader;
    }

    public final boolean isCompatible() {
        int l = reader.getLength();

        return reader.isValid() && (l >= MIN_LENGTH && l <= MAX_LENGTH);
    }

}

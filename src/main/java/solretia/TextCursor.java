/*
 * Tracks a read position over a message limited to ISO-8859-1 characters and collects encoded
 * output in a StringBuilder. It also caches a symbol choice large enough for the output so far.
 * setMode and setTables supply arguments to SymbolInfo.lookup, so they take effect only for
 * lookups made after they are called. suffixLength hides trailing characters from hasMore and
 * remaining.
 */
package solretia;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class TextCursor {
    /* readonly */ private final String text;
    int position = 0; // index of the current character
    private int suffixLength = 0;

    private final StringBuilder output;

    private SymbolShapeHint mode;

    private int mark;

    private Dimension primaryTable;
    private Dimension secondaryTable;

    private SymbolInfo buffer;

    TextCursor(String message) {
        // getBytes with ISO-8859-1 replaces any character it cannot map with a '?' byte. So a '?'
        // at index i, where the message holds some other character, marks a character outside the
        // charset. Example: "a€" gives the bytes 'a' and '?', and the check on the second byte
        // throws.
        byte[] bytes = message.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder latinCompatible = new StringBuilder(bytes.length);
        for (int i = 0, l = bytes.length; i < l; i++) {
            char latinChar = (char) (bytes[i] & 0xff);
            if (latinChar == '?' && message.charAt(i) != '?') {
                throw new IllegalArgumentException(
                        "Message contains characters outside ISO-8859-1 encoding.");
            }
            latinCompatible.append(latinChar);
        }
        this.text = latinCompatible.toString();
        this.mode = SymbolShapeHint.FORCE_NONE;
        this.output = new StringBuilder(message.length());
        this.mark = -1;
    }

    public void setMode(SymbolShapeHint mode) {
        this.mode = mode;
    }

    public void setTables(Dimension primaryTable, Dimension secondaryTable) {
        this.primaryTable = primaryTable;
        this.secondaryTable = secondaryTable;
    }

    public String getText() {
        return text;
    }

    public void setSuffixLength(int suffixLength) {
        this.suffixLength = suffixLength;
    }

    public char peekChar() {
        // Neither peekChar nor currentChar checks hasMore, so calling either one at the end of the
        // text throws StringIndexOutOfBoundsException.
        return text.charAt(position);
    }

    public char currentChar() {
        return text.charAt(position);
    }

    public StringBuilder getOutput() {
        return output;
    }

    public void appendString(String s) {
        output.append(s);
    }

    public void appendChar(char c) {
        output.append(c);
    }

    public int outputLength() {
        return output.length();
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void clearMark() {
        this.mark = -1;
    }

    public boolean hasMore() {
        return position < effectiveLength();
    }

    private int effectiveLength() {
        // Example: a text of 10 characters with suffixLength 3 and position 5 leaves remaining at
        // 2, and hasMore stays true until position reaches 7.
        return text.length() - suffixLength;
    }

    public int remaining() {
        return effectiveLength() - position;
    }

    public SymbolInfo getBuffer() {
        return buffer;
    }

    public void ensureOutputCapacity() {
        ensureBuffer(outputLength());
    }

    public void ensureBuffer(int minCapacity) {
        // The lookup runs only when no symbol is cached yet or the cached one holds too few data
        // codewords. The choice therefore only grows until resetBuffer. With true as the last
        // argument, SymbolInfo.lookup throws instead of returning null when no symbol fits.
        if (buffer == null || minCapacity > buffer.getDataCapacity()) {
            buffer = SymbolInfo.lookup(minCapacity, mode, primaryTable, secondaryTable, true);
        }
    }

    public void resetBuffer() {
        buffer = null;
    }
}

package solretia;

public class StringScanner {

    /**
     * The string.
     */
    private String source;

    /**
     * The position
     */
    private int position = 0;

    /**
     * Keeps track of a pushed back character
     */
    private Character pushedBack;

    /**
     * Keeps track of the saved position;
     */
    private int savedPosition = 0;

    /**
     * The saved pushBack
     */
    private Character savedPushedBack;

    /**
     * Constructor.
     *
     * @param source String source
     */
    public StringScanner(String source) {
        this.source = source;
    }

    public static boolean isOctalDigit(Character c) {
        if (c == null) return false;

        return (c >= '0' && c <= '7');
    }

    /**
     * Returns the next octal digit, or null if the next character is not one.
     */
    public Character nextOctalDigit() {
        // The character is consumed even when it is not octal, so null here still advances the
        // scanner; use markPosition and restore to undo.
        Character ch = next();

        if (ch == null) return null;

        return isOctalDigit(ch) ? ch : null;
    }

    /**
     * Returns the next character without removing it from the stream.
     *
     * @return char or null
     */
    public Character peek() {
        // A pushed-back character takes precedence over the source and does not move the position.
        if (null != pushedBack) {
            return pushedBack;
        }

        if (null == source) {
            return null;
        }

        if (source.length() == 0) {
            return null;
        }

        if (position >= source.length()) {
            return null;
        }

        return source.charAt(position);
    }

    /**
     * Pushes back a char onto the stream
     *
     * @param ch Character
     */
    public void pushBack(Character ch) {
        // Only one character is held: a second push replaces the first, and pushing null clears
        // it.
        this.pushedBack = ch;
    }

    /**
     * Returns the current position of the scanner.
     * The next character returned will be the character
     * at this position (zero-indexed).
     */
    public int getPosition() {
        // When a character has been pushed back, next returns that first and this position stays
        // the same.
        return position;
    }

    /**
     * Returns the remaining text
     */
    protected String remainingText() {
        String substring = source.substring(position);

        return pushedBack != null ? pushedBack + substring : substring;
    }

    /**
     * Restore the position to a saved marker
     */
    public void restore() {
        pushedBack = savedPushedBack;
        // Brings back both the position and the pushed-back character saved by markPosition; with
        // no prior mark this returns to 0 with nothing pushed back.
        position = savedPosition;
    }

    /**
     * Returns the next hex digit, or null if the next character is not one.
     */
    public Character nextHexDigit() {
        // As with nextOctalDigit, a non-hex character is still consumed.
        Character ch = next();

        if (ch == null) return null;

        return isHexDigit(ch) ? ch : null;
    }

    /**
     * Returns the next character and removes it from the stream.
     *
     * @return char or null.
     */
    public Character next() {
        // Handing out the pushed-back character clears it, and the position is left unchanged.
        if (null != pushedBack) {
            Character c = pushedBack;
            pushedBack = null;
            return c;
        }

        if (null == source) {
            return null;
        }

        if (source.length() == 0) {
            return null;
        }

        if (position >= source.length()) {
            return null;
        }

        // Post-increment returns the current character and then moves past it.
        return source.charAt(position++);
    }

    public static boolean isHexDigit(Character c) {
        if (c == null) return false;
        return (c >= '0' && c <= '9') ||
                (c >= 'a' && c <= 'f') ||
                (c >= 'A' && c <= 'F');
    }

    /**
     * Marks position in stream so one can
     * return to it later.
     */
    public void markPosition() {
        savedPushedBack = pushedBack;
        savedPosition = position;
    }

    /**
     * Returns true if there is more to read.
     *
     * @return boolean.
     */
    public boolean hasNext() {
        if (pushedBack != null) {
            return true;
        }

        if (null == source) {
            return false;
        }

        if (source.length() == 0) {
            return false;
        }

        return position < source.length();
    }

    /**
     * Returns true if the next character equals the given one, without consuming it.
     */
    public boolean nextIs(char ch) {
        if (null != pushedBack) {
            return pushedBack == ch;
        }

        if (null == source) {
            return false;
        }

        if (source.length() == 0) {
            return false;
        }

        if (position >= source.length()) {
            return false;
        }

        return source.charAt(position) == ch;
    }


}

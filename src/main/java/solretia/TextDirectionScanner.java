/*
 * Finds the direction of a text from its first or last strongly directional character, using
 * Character.getDirectionality, and returns -1 for left-to-right, 1 for right-to-left or 0 when
 * undecided. firstStrongDirection and lastStrongDirection each reset the shared pos cursor, then
 * step with nextDirectionality or previousDirectionality, which also update lastChar. In HTML mode
 * those steppers report a whole tag or entity as one neutral, so markup does not decide the
 * result. Embedding, override and pop marks are counted as a nesting depth, so a character inside
 * an embedding resolves to the mark that opened its level.
 */
package solretia;

public class TextDirectionScanner {
    private static final int DIR_LTR = -1;
    private static final int DIR_RTL = 1;
    private static final int DIR_TO_INHERIT = 0;

    private final boolean isHtml;
    // Internal state used when scanning.
    private int pos;
    /**
     * Holds the last char read. The skip helpers reset it to '<', '>' or ';' when they back out of
     * an unterminated tag or entity.
     */
    private char lastChar;
    private final int length;
    private final CharSequence text;

    /**
     * Directionalities of chars below this bound are computed once at class load. directionalityOf
     * reads them from the table and calls Character.getDirectionality for higher chars.
     */
    private static final int DIR_TABLE_SIZE = 1792;
    private static final byte[] directionalityTable;
    static {
        directionalityTable = new byte[DIR_TABLE_SIZE];
        for (int i = 0; i < DIR_TABLE_SIZE; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    TextDirectionScanner(CharSequence text, boolean isHtml) {
        this.text = text;
        this.isHtml = isHtml;
        length = this.text.length();
    }

    /**
     * Scans forward from the start while tracking embedding depth in nesting. A strong character
     * at depth 0 decides at once. Other characters, except boundary neutrals, are passed over at
     * depth 0, but inside an embedding they stop the loop with their depth stored in result. For
     * example, with RLE followed by 'a', nesting becomes 1, 'a' sets result to 1, and because
     * tagDir is RTL the method returns 1.
     */
    int firstStrongDirection() {
        pos = 0;
        int result = 0;
        int tagDir = 0;
        int nesting = 0;
        while (pos < length && result == 0) {
            switch (nextDirectionality()) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (nesting == 0) {
                        return DIR_RTL;
                    }
                    result = nesting;
                    break;

                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (nesting == 0) {
                        return DIR_LTR;
                    }
                    result = nesting;
                    break;

                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    ++nesting;
                    tagDir = DIR_LTR;
                    break;

                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    ++nesting;
                    tagDir = DIR_RTL;
                    break;

                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    --nesting;
                    tagDir = DIR_TO_INHERIT;
                    break;

                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;

                default:
                    result = nesting;
                    break;
            }
        }
        // The text ran out with no character found inside an embedding, as with empty text or text
        // of only neutrals at depth 0.
        if (result == 0) {
            return DIR_TO_INHERIT;
        }
        // tagDir records the kind of the last embedding or override opened. It is 0 when the last
        // explicit mark was a PDF, which leaves the enclosing level unknown.
        if (tagDir != DIR_TO_INHERIT) {
            return tagDir;
        }
        // The first character found lies inside an embedding of unknown direction;
        // scan back for the embedding that opened that level.
        while (pos > 0) {
            // Read backward, a PDF closes a level that opened earlier, so it raises nesting, and
            // the opener whose depth equals result decides. For RLE, LRE, PDF, 'x': result is 1,
            // the PDF raises nesting to 2, the LRE lowers it to 1, and the RLE then matches,
            // giving 1.
            switch (previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (result == nesting) {
                        return DIR_LTR;
                    }
                    --nesting;
                    break;

                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (result == nesting) {
                        return DIR_RTL;
                    }
                    --nesting;
                    break;

                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++nesting;
                    break;

                default:
                    break;
            }
        }
        return DIR_TO_INHERIT;
    }

    /**
     * Scans backward from the end, and a strong character at depth 0 decides at once. Otherwise
     * result keeps the depth of the rightmost non-boundary-neutral character, and the first opener
     * reached at that depth decides. For 'a', RLE, 'b', PDF: the PDF raises nesting to 1, 'b' sets
     * result to 1, and the RLE matches, so the method returns 1.
     */
    int lastStrongDirection() {
        pos = length;
        int result = 0;
        int nesting = 0;
        while (pos > 0) {
            switch (previousDirectionality()) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (nesting == 0) {
                        return DIR_LTR;
                    }
                    if (result == 0) {
                        result = nesting;
                    }
                    break;

                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (nesting == result) {
                        return DIR_LTR;
                    }
                    --nesting;
                    break;

                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (nesting == 0) {
                        return DIR_RTL;
                    }
                    if (result == 0) {
                        result = nesting;
                    }
                    break;

                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (nesting == result) {
                        return DIR_RTL;
                    }
                    --nesting;
                    break;

                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    ++nesting;
                    break;

                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;

                default:
                    if (result == 0) {
                        result = nesting;
                    }
                    break;
            }
        }
        return DIR_TO_INHERIT;
    }

    private static byte directionalityOf(char ch) {
        if (ch < DIR_TABLE_SIZE) {
            return directionalityTable[ch];
        }
        return Character.getDirectionality(ch);
    }

    /**
     * Reads the char at pos and advances past it, so pos must be below length. A high surrogate is
     * read as a code point, and pos advances by its Character.charCount, which is two for a full
     * pair; this path skips the HTML checks.
     */
    byte nextDirectionality() {
        lastChar = text.charAt(pos);
        if (Character.isHighSurrogate(lastChar)) {
            int c = Character.codePointAt(text, pos);
            pos += Character.charCount(c);
            return Character.getDirectionality(c);
        }

        ++pos;
        byte dir = directionalityOf(lastChar);
        // Outside HTML mode, '<' and '&' are ordinary characters.
        if (!isHtml) {
            return dir;
        }

        // If we're in an HTML tag or HTML entity, return a neutral character.
        if (lastChar == '<') {
            return skipHtmlTagForward();
        }
        if (lastChar == '&') {
            return skipEntityForward();
        }
        return dir;
    }

    /**
     * Mirrors nextDirectionality, so pos must be above 0. It steps back over the char before pos,
     * and in HTML mode a '>' or ';' starts a backward skip over a tag or entity.
     */
    byte previousDirectionality() {
        lastChar = text.charAt(pos - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int c = Character.codePointBefore(text, pos);
            pos -= Character.charCount(c);
            return Character.getDirectionality(c);
        }

        --pos;
        byte dir = directionalityOf(lastChar);
        if (!isHtml) {
            return dir;
        }

        // If we're in an HTML tag or HTML entity, return a neutral character.
        if (lastChar == '>') {
            return skipHtmlTagBackward();
        }
        if (lastChar == ';') {
            return skipEntityBackward();
        }
        return dir;
    }

    // Advance past an HTML tag. |pos| must point to the char after '<'.
    private byte skipHtmlTagForward() {
        // Quoted attribute values are skipped whole, so a '>' inside quotes does not end the tag.
        // For <a title="x>y"> the scan stops only at the final '>', then returns whitespace with
        // pos just after it.
        int initialPos = pos;
        while (pos < length) {
            char ch = text.charAt(pos++);
            lastChar = ch;
            if (ch == '>') {
                return Character.DIRECTIONALITY_WHITESPACE;  // The complete HTML tag was successfully skipped.
            }
            if (ch == '"' || ch == '\'') {
                // Scan until we find the matching quotation mark.
                while (pos < length && (lastChar = text.charAt(pos++)) != ch) {
                    // Do nothing.
                }
            }
        }

        // Unterminated tag: restore the position and treat the '<' as a neutral.
        pos = initialPos;
        lastChar = '<';
        return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }

    // Move back past an HTML tag. |pos| must point to the char after '>'.
    private byte skipHtmlTagBackward() {
        // Reaching another '>' before any '<' means the first '>' did not close a tag. In "a>b>",
        // the scan from the last '>' hits the earlier one, restores pos and reports a neutral.
        int initialPos = pos;
        while (pos > 0) {
            char ch = text.charAt(--pos);
            lastChar = ch;
            if (ch == '<') {
                return Character.DIRECTIONALITY_WHITESPACE;  // The complete HTML tag was successfully skipped.
            }
            if (ch == '>') {
                break;
            }
            if (ch == '"' || ch == '\'') {
                // Scan until we find the matching quotation mark.
                while (pos > 0 && (lastChar = text.charAt(--pos)) != ch) {
                    // Do nothing.
                }
            }
        }
        pos = initialPos;
        lastChar = '>';
        return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }

    // Advance past an HTML entity. |pos| must point to the char after '&'.
    private byte skipEntityForward() {
        // This skip never restores pos, so an entity without ';' consumes the rest of the text and
        // is still reported as whitespace.
        while (pos < length) {
            char ch = text.charAt(pos++);
            lastChar = ch;
            if (ch == ';') {
                break;
            }
        }

        return Character.DIRECTIONALITY_WHITESPACE;
    }

    // Move back past an HTML entity. |pos| must point to the char after ';'.
    private byte skipEntityBackward() {
        // Reaching an earlier ';' before any '&' means this ';' did not end an entity, as in
        // "a;b;", so pos is restored and the ';' counts as neutral.
        int initialPos = pos;
        while (pos > 0) {
            char ch = text.charAt(--pos);
            lastChar = ch;
            if (ch == '&') {
                return Character.DIRECTIONALITY_WHITESPACE;  // The complete entity was successfully skipped.
            }
            if (ch == ';') {
                break;
            }
        }
        pos = initialPos;
        lastChar = ';';
        return Character.DIRECTIONALITY_OTHER_NEUTRALS;
    }
}
